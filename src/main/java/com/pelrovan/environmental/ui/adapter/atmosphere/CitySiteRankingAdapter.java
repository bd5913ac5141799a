/*
 * Feeds a RecyclerView ranking of air stations, where each row shows its 1-based rank, the station
 * name, and either the PM2.5 or the PM10 reading tinted with that pollutant's color. The owner
 * passes the list through setData, picks the pollutant with setViewTypePosition, and may register
 * a click listener. None of these setters refreshes the RecyclerView, so the caller triggers the
 * redraw. onCreateViewHolder inflates the row layout, and onBindViewHolder fills it from the list
 * entry at that position.
 */
package com.pelrovan.environmental.ui.adapter.atmosphere;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.CitySiteBean;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.widget.interfaces.OnItemClickListener;

import java.util.ArrayList;

/**
 * desc   : 空气质量排名 Adapter
 */

public class CitySiteRankingAdapter extends RecyclerView.Adapter<CitySiteRankingAdapter.CityRankingViewHolder> {

    /**
     * May be null at construction; onCreateViewHolder then falls back to the parent's context
     * before inflating.
     */
    private Context mContext = null;
    private ArrayList<CitySiteBean> mRankingsList = null;
    /**
     * Selects what the value badge shows: 0 for PM2.5, 1 for PM10. Any other value leaves the
     * badge as it was from its last bind.
     */
    private int mViewTypePosition = 0;
    private OnItemClickListener mOnItemClickListener = null;

    public CitySiteRankingAdapter(Context context) {
        mContext = context;
    }

    public void setViewTypePosition(int viewTypePosition) {
        this.mViewTypePosition = viewTypePosition;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list appear on the next
     * bind; a null list gives zero rows.
     */
    public void setData(ArrayList<CitySiteBean> rankingsList){
        this.mRankingsList = rankingsList;
    }

    @Override
    public @NonNull
    CityRankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null){
            mContext = parent.getContext();
        }
        return new CityRankingViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_2_street_pm_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityRankingViewHolder holder, final int position) {
        if (mRankingsList != null && mRankingsList.size() > 0){
            // Setting a null listener in the else branch matters because holders are recycled and
            // would otherwise keep a listener attached on an earlier bind.
            if (mOnItemClickListener != null){
                holder.details_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                });
            }else {
                holder.details_ll.setOnClickListener(null);
            }


            CitySiteBean rankingBean = mRankingsList.get(position);
            // Rank is the list position plus one, e.g. position 0 shows 1. The adapter does no
            // sorting, so the rank follows the list order as given.
            holder.serial_number_text.setText(String.valueOf(position + 1));
            holder.street_name_text.setText(rankingBean.getAirStationName());

            if (mViewTypePosition == 0){//0、PM2.5
                holder.pm_number_text.setTitleText(String.valueOf(rankingBean.getPM25()));
                // Color.parseColor accepts strings such as #RRGGBB and throws
                // IllegalArgumentException for text it can't parse, so the color fields must hold
                // valid color strings.
                holder.pm_number_text.setTitleTextColor(Color.parseColor(rankingBean.getPM25_Color()));
            } else if (mViewTypePosition == 1){//1、PM10
                holder.pm_number_text.setTitleText(String.valueOf(rankingBean.getPM10()));
                holder.pm_number_text.setTitleTextColor(Color.parseColor(rankingBean.getPM10_Color()));
            }

        }
    }

    @Override
    public int getItemCount() {
        return mRankingsList == null ? 0 : mRankingsList.size();
    }

    class CityRankingViewHolder extends RecyclerView.ViewHolder{
        private TextView serial_number_text;
        private TextView street_name_text;
        private CircularTextView pm_number_text;
        private LinearLayout details_ll;

        public CityRankingViewHolder(View itemView) {
            super(itemView);

            serial_number_text = itemView.findViewById(R.id.serial_number_text);
            street_name_text = itemView.findViewById(R.id.street_name_text);
            pm_number_text = itemView.findViewById(R.id.pm_number_text);
            details_ll = itemView.findViewById(R.id.details_ll);
        }
    }

}
