/*
 * Fills a RecyclerView of air stations. Each row shows the station name, its AQI value and quality
 * label, and six pollutant readings (PM2.5, PM10, SO2, NO2, CO, O3), each beside a colored badge.
 * Views are bound to holder fields through ButterKnife annotations when onCreateViewHolder builds
 * a holder. The click listener comes in through the constructor and the list through setData.
 * onBindViewHolder reads the entry at each position, and getItemCount sizes the list from the same
 * field.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.CitySiteBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ShapeCornerBgView;
import com.pelrovan.environmental.widget.interfaces.OnItemClickListener;

import java.util.ArrayList;

@Deprecated
public class SiteExponentAdapter extends RecyclerView.Adapter<SiteExponentAdapter.SiteExponentViewHolder> {

    /**
     * A null context is allowed; the first onCreateViewHolder replaces it with the parent's
     * context.
     */
    private Context mContext = null;
    private ArrayList<CitySiteBean> mSiteList = null;
    /**
     * Called for every row click; the constructor is the only place it is set.
     */
    private OnItemClickListener onItemClickListener = null;

    public SiteExponentAdapter(Context context, OnItemClickListener listener) {
        mContext = context;
        onItemClickListener = listener;
    }

    /**
     * Stores the caller's list itself and does not notify the RecyclerView, so the caller
     * refreshes after calling it; null means zero rows.
     */
    public void setData(ArrayList<CitySiteBean> siteList){
        this.mSiteList = siteList;
    }


    @Override
    @NonNull
    public SiteExponentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null){
            mContext = parent.getContext();
        }
        return new SiteExponentViewHolder(LayoutInflater
                .from(mContext).inflate(R.layout.item_site_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SiteExponentViewHolder holder, int position) {
        // The listener is attached again on every bind, so a recycled holder reports the position
        // of its latest bind rather than an earlier one.
        holder.detailsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        if (mSiteList != null && mSiteList.size() > 0){

            CitySiteBean siteBean = mSiteList.get(position);

            holder.siteNameText.setText(siteBean.getAirStationName());
            holder.siteAirIndexText.setText(String.valueOf(siteBean.getAQI()));

            // The label text comes from CommonUtils.getQualityLevel, given mContext and the
            // station's quality field, and the AQI color string tints that label.
            holder.siteQualityText.setTitleText(CommonUtils.getQualityLevel(mContext, siteBean.getAQI_Quality()));
            holder.siteQualityText.setTitleTextColor(Color.parseColor(siteBean.getAQI_Color()));

            // Each badge color goes through Color.parseColor, which throws
            // IllegalArgumentException on text it can't parse, so all six color strings must be
            // valid for a row to bind.
            holder.pmBtn.setBgColor(Color.parseColor(siteBean.getPM25_Color()));
            holder.pmTenBtn.setBgColor(Color.parseColor(siteBean.getPM10_Color()));
            holder.oxygenSaturationBtn.setBgColor(Color.parseColor(siteBean.getSO2_Color()));
            holder.nitrogenDioxideBtn.setBgColor(Color.parseColor(siteBean.getNO2_Color()));
            holder.carbonDioxideBtn.setBgColor(Color.parseColor(siteBean.getCO_Color()));
            holder.ozoneBtn.setBgColor(Color.parseColor(siteBean.getO3_Color()));

            // Readings are shown with String.valueOf and no formatting, and the unit text views
            // keep whatever text the layout gives them.
            holder.pmText.setText(String.valueOf(siteBean.getPM25()));
            holder.pmTenText.setText(String.valueOf(siteBean.getPM10()));
            holder.oxygenSaturationText.setText(String.valueOf(siteBean.getSO2()));
            holder.nitrogenDioxideText.setText(String.valueOf(siteBean.getNO2()));
            holder.carbonDioxideText.setText(String.valueOf(siteBean.getCO()));
            holder.exponentText.setText(String.valueOf(siteBean.getO3()));
        }

    }

    @Override
    public int getItemCount() {
        return mSiteList == null ? 0 : mSiteList.size();
    }

    class SiteExponentViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.site_name_text)TextView siteNameText;
        @BindView(R.id.site_quality_text)CircularTextView siteQualityText;
        @BindView(R.id.site_air_index_text)TextView siteAirIndexText;

        @BindView(R.id.pm_btn)ShapeCornerBgView pmBtn;
        @BindView(R.id.pm_text)TextView pmText;
        @BindView(R.id.pm_unit_text)TextView pmUnitText;

        @BindView(R.id.pm_ten_btn)ShapeCornerBgView pmTenBtn;
        @BindView(R.id.pm_ten_text)TextView pmTenText;
        @BindView(R.id.pm_ten_unit_text)TextView pmTenUnitText;

        @BindView(R.id.oxygen_saturation_btn)ShapeCornerBgView oxygenSaturationBtn;
        @BindView(R.id.oxygen_saturation_text)TextView oxygenSaturationText;
        @BindView(R.id.oxygen_saturation_unit_text)TextView oxygenSaturationUnitText;

        @BindView(R.id.nitrogen_dioxide_btn)ShapeCornerBgView nitrogenDioxideBtn;
        @BindView(R.id.nitrogen_dioxide_text)TextView nitrogenDioxideText;
        @BindView(R.id.nitrogen_dioxide_unit_text)TextView nitrogenDioxideUnitText;

        @BindView(R.id.carbon_dioxide_btn)ShapeCornerBgView carbonDioxideBtn;
        @BindView(R.id.carbon_dioxide_text)TextView carbonDioxideText;
        @BindView(R.id.carbon_dioxide_unit_text)TextView carbonDioxideUnitText;

        @BindView(R.id.ozone_btn)ShapeCornerBgView ozoneBtn;
        @BindView(R.id.exponent_text)TextView exponentText;
        @BindView(R.id.ozone_unit_text)TextView ozoneUnitText;

        @BindView(R.id.details_ll)LinearLayout detailsLl;

        public SiteExponentViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is read; until then every @BindView field is null.
            ButterKnife.bind(this, itemView);
        }
    }
}
