/*
 * Shows the water-quality reference levels in a RecyclerView, using a holder class named
 * AirQualityReferenceViewHolder. Entries come in through setDataList and are counted by
 * getItemCount. onBindViewHolder fills item_water_quality_reference rows with a level-based image
 * background, title, colored level label and description. No click listener is set.
 */
package com.pelrovan.environmental.ui.adapter.setting;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.QualityReferenceBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;

import java.util.ArrayList;

/**
 * @Description 水质参考
 */
public class WaterQualityReferenceAdapter extends RecyclerView.Adapter<WaterQualityReferenceAdapter.AirQualityReferenceViewHolder> {

    /**
     * Null is allowed; onCreateViewHolder then takes the parent's context.
     */
    private Context mContext;
    private ArrayList<QualityReferenceBean.LevelArrBean> mDataList;

    public WaterQualityReferenceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Stores the given list and does not refresh the view.
     */
    public void setDataList(ArrayList<QualityReferenceBean.LevelArrBean> mDataList) {
        this.mDataList = mDataList;
    }

    @NonNull
    @Override
    public AirQualityReferenceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (mContext == null) {
            mContext = viewGroup.getContext();
        }
        return new AirQualityReferenceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_water_quality_reference, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AirQualityReferenceViewHolder holder, int position) {
        if (mDataList != null) {
            // The level string selects the image background through CommonUtils' water-quality
            // mapping and is reused as the label text.
            holder.qualityImg.setBackgroundResource(CommonUtils.getWaterQualityBackRoundResource(mDataList.get(position).getLevel()));
            holder.indexText.setText(mDataList.get(position).getTitle());
            holder.levelText.setTitleText(mDataList.get(position).getLevel());
            // Color.parseColor needs a color string such as #RRGGBB for each entry.
            holder.levelText.setTitleTextColor(Color.parseColor(mDataList.get(position).getColor()));
            holder.contentText.setText(mDataList.get(position).getContent());
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class AirQualityReferenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.quality_img)
        ImageView qualityImg;
        @BindView(R.id.index_text)
        TextView indexText;
        @BindView(R.id.level_text)
        CircularTextView levelText;
        @BindView(R.id.info_rl)
        RelativeLayout infoRl;
        @BindView(R.id.content_text)
        TextView contentText;

        /**
         * ButterKnife.bind assigns the five annotated fields from itemView.
         */
        private AirQualityReferenceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
