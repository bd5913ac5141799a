/*
 * Shows the air-quality index reference table in a RecyclerView. setDataList hands in the level
 * entries and getItemCount counts them. onBindViewHolder writes each entry's level-based image
 * background, title, colored level label and description into an item_air_quality_reference row.
 * No click handling is attached to the rows.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.QualityReferenceBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;

import java.util.ArrayList;

/**
 * @Description 空气质量指数参考
 */
public class AirQualityReferenceAdapter extends RecyclerView.Adapter<AirQualityReferenceAdapter.AirQualityReferenceViewHolder> {

    /**
     * May start null; onCreateViewHolder fills it from the parent.
     */
    private Context mContext;
    private ArrayList<QualityReferenceBean.LevelArrBean> mDataList;

    public AirQualityReferenceAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the reference it is given and triggers no refresh by itself.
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
        return new AirQualityReferenceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_air_quality_reference, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AirQualityReferenceViewHolder holder, int position) {
        // getItemCount already returns 0 for a null list, so no row reaches this point in that
        // case.
        if (mDataList != null) {
            // The level string picks the background drawable through CommonUtils and is also shown
            // as the label text below.
            holder.airQualityImg.setBackgroundResource(CommonUtils.getAirQualityBackRoundResource(mDataList.get(position).getLevel()));
            holder.airIndexText.setText(mDataList.get(position).getTitle());
            holder.airIndexText.setText(mDataList.get(position).getTitle());
            holder.airLevelText.setTitleText(mDataList.get(position).getLevel());
            // The color string goes straight to Color.parseColor, so each entry needs a parseable
            // color such as #RRGGBB.
            holder.airLevelText.setTitleTextColor(Color.parseColor(mDataList.get(position).getColor()));
            holder.contentText.setText(mDataList.get(position).getContent());
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    class AirQualityReferenceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.air_quality_img)
        ImageView airQualityImg;
        @BindView(R.id.air_index_text)
        TextView airIndexText;
        @BindView(R.id.air_level_text)
        CircularTextView airLevelText;
        @BindView(R.id.content_text)
        TextView contentText;

        /**
         * ButterKnife.bind fills the four annotated fields from itemView.
         */
        private AirQualityReferenceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
