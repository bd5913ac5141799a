/*
 * Lists street ranking entries, each row showing a 1-based serial number, the station name and the
 * PM2.5 value in a circular badge tinted by the entry's colour string. setData swaps the list
 * without notifying the RecyclerView, and all rows share one layout.
 */
package com.pelrovan.environmental.ui.adapter.atmosphere;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.StreetRankingsBean;
import com.pelrovan.environmental.view.CircularTextView;

import java.util.ArrayList;

@Deprecated
public class CityRanking2Adapter extends RecyclerView.Adapter<CityRanking2Adapter.CityRankingViewHolder> {


    /**
     * A null context from the constructor is replaced by the parent's in onCreateViewHolder.
     */
    private Context mContext;

    private ArrayList<StreetRankingsBean> rankingsList = null;

    public CityRanking2Adapter(Context context) {
        this.mContext = context;
    }


    /**
     * Keeps a reference to the caller's list itself; the caller must request a refresh afterwards.
     */
    public void setData(ArrayList<StreetRankingsBean> rankingsList) {
        this.rankingsList = rankingsList;
    }


    @NonNull
    @Override
    public CityRankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == mContext) {
            mContext = parent.getContext();
        }
        return new CityRankingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_2_street_pm_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityRankingViewHolder holder, int position) {

        // Guards against an empty list, though getItemCount already yields 0 rows then.
        if (null != rankingsList && rankingsList.size() > 0) {

            StreetRankingsBean item = rankingsList.get(position);

            // The serial number is position plus one, so position 0 shows "1".
            holder.serial_number_text.setText(String.valueOf((position + 1)));
            holder.street_name_text.setText(item.getAirStationName());
            // PM2.5 is shown through String.valueOf without rounding; the colour string must parse
            // with Color.parseColor or it throws.
            holder.pm_number_text.setTitleText(String.valueOf(item.getPM25()));
            holder.pm_number_text.setTitleTextColor(Color.parseColor(item.getPM25_Color()));
        }
    }

    @Override
    public int getItemCount() {
        return null == rankingsList ? 0 : rankingsList.size();
    }

    /**
     * Caches the row's three views by id.
     */
    class CityRankingViewHolder extends RecyclerView.ViewHolder {

        private TextView serial_number_text;

        private TextView street_name_text;

        private CircularTextView pm_number_text;

        public CityRankingViewHolder(View v) {
            super(v);
            serial_number_text = v.findViewById(R.id.serial_number_text);
            street_name_text = v.findViewById(R.id.street_name_text);
            pm_number_text = v.findViewById(R.id.pm_number_text);
        }


    }
}
