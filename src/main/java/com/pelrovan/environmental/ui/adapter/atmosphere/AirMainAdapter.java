/*
 * Feeds a RecyclerView with one air-quality reading split into two rows: position 0 is the station
 * summary (sampling time, AQI, primary pollutant and its concentration, quality level), and
 * position 1 shows per-pollutant values with colour badges. setAirMainBean stores the reading
 * without notifying the RecyclerView, so a refresh must be requested for it to appear, and until a
 * bean is set the list is empty. getItemViewType picks the row kind from the position,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it from the stored
 * bean. The click listener given to the constructor is attached to three summary-row views.
 */
package com.pelrovan.environmental.ui.adapter.atmosphere;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.AirMainBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ShapeCornerBgView;

public class AirMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the summary row's formatted sampling time from its latest bind.
     */
    private String updateTime = null;
    private AirMainBean airMainBean = null;
    /**
     * May be null from the constructor; onCreateViewHolder then takes the parent's context, which
     * the bind code relies on for its string lookups.
     */
    private Context mContext;
    /**
     * Shared by the pull_rl layout and two text views, so its handler must tell them apart by the
     * clicked view.
     */
    private View.OnClickListener mOnClickListener;

    public AirMainAdapter(Context context, View.OnClickListener onClickListener) {
        mContext = context;
        mOnClickListener = onClickListener;
    }

    public AirMainBean getAirMainBean() {
        return airMainBean;
    }

    /**
     * Does not call notifyDataSetChanged; the caller must do so for the new row count and values
     * to show.
     */
    public void setAirMainBean(AirMainBean airMainBean) {
        this.airMainBean = airMainBean;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to ITEM_STATION (ordinal 0); every other position, in practice only 1,
        // maps to ITEM_STATION_DETAILS (ordinal 1).
        return position == ITEM_TYPE.ITEM_STATION.ordinal() ? ITEM_TYPE.ITEM_STATION.ordinal() : ITEM_TYPE.ITEM_STATION_DETAILS.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Fallback for a null constructor context; the inflater and the later string lookups both
        // use mContext.
        if (null == mContext) {
            mContext = parent.getContext();
        }
        if (viewType == ITEM_TYPE.ITEM_STATION.ordinal()) {
            return new AirMainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_air_main_station, parent, false));
        } else {
            return new AirMainDetailsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_air_main_station_details, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // With no bean nothing is bound, though getItemCount already returns 0 in that case.
        if (null != airMainBean) {
            AirMainBean.DataBean dataBean = airMainBean.getData();
            if (holder instanceof AirMainViewHolder) {
                AirMainViewHolder airMainViewHolder = (AirMainViewHolder) holder;
                // Stretches the summary row's height to match its parent.
                airMainViewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
                updateTime = CommonUtils.longToString(dataBean.getSamplingTime(), "yyyy-MM-dd HH:mm");
                airMainViewHolder.updateTimeText.setText(updateTime);
                airMainViewHolder.airQualityText.setText(CommonUtils.getMathRound(dataBean.getAqi()));
                airMainViewHolder.primaryPollutantText.setText(String.format(mContext.getString(R.string.primary_pollutant), airMainBean.getPollute_name()));
                // An empty pollutant name, or one containing "--", gets the unknown string rather
                // than a value and unit.
                if (TextUtils.isEmpty(airMainBean.getPollute_name()) || airMainBean.getPollute_name().contains("--")) {
                    airMainViewHolder.concentrationText.setText(String.format(mContext.getString(R.string.concentration), mContext.getString(R.string.unknown)));
                } else {
                    // The unit from getValueUnit for the pollutant name is appended after the
                    // formatted concentration text, not inside it.
                    airMainViewHolder.concentrationText.setText(String.format(mContext.getString(R.string.concentration), airMainBean.getPollute_value() + "") + CommonUtils.getValueUnit(mContext, airMainBean.getPollute_name()));
                }
                String qualityLevel = CommonUtils.getQualityLevel(mContext, dataBean.getAqi_Quality());
                airMainViewHolder.airQualityLevelText.setTitleText(qualityLevel);
                // Color.parseColor throws IllegalArgumentException unless the string is a #RRGGBB,
                // #AARRGGBB or named colour, so the colour strings must be in that form.
                airMainViewHolder.airQualityLevelText.setTitleTextColor(Color.parseColor(dataBean.getAqi_Color()));
                // All three views share one listener, which is set again on every bind.
                airMainViewHolder.pullRl.setOnClickListener(mOnClickListener);
                airMainViewHolder.pingshanStreetText.setOnClickListener(mOnClickListener);
                airMainViewHolder.cityControlStationText.setOnClickListener(mOnClickListener);
            } else if (holder instanceof AirMainDetailsViewHolder) {
                AirMainDetailsViewHolder airMainDetailsViewHolder = (AirMainDetailsViewHolder) holder;
                // Pollutant readings go through getMathRound for display; CO below uses
                // turnInvalidData instead.
                airMainDetailsViewHolder.pmText.setText(CommonUtils.getMathRound(dataBean.getPm25()));
                airMainDetailsViewHolder.pmTenText.setText(CommonUtils.getMathRound(dataBean.getPm10()));
                airMainDetailsViewHolder.oxygenSaturationText.setText(CommonUtils.getMathRound(dataBean.getSo2()));
                airMainDetailsViewHolder.nitrogenDioxideText.setText(CommonUtils.getMathRound(dataBean.getNo2()));
                airMainDetailsViewHolder.carbonDioxideText.setText(CommonUtils.turnInvalidData(dataBean.getCo()));
                airMainDetailsViewHolder.ozoneText.setText(CommonUtils.getMathRound(dataBean.getO3()));

                // Each badge colour comes from the matching colour string and is parsed just like
                // the AQI colour above.
                airMainDetailsViewHolder.pmShapeCornerBgView.setBgColor(Color.parseColor(dataBean.getPm25_Color()));
                airMainDetailsViewHolder.pmTenShapeCornerBgView.setBgColor(Color.parseColor(dataBean.getPm10_Color()));
                airMainDetailsViewHolder.oxygenSaturationShapeCornerBgView.setBgColor(Color.parseColor(dataBean.getSo2_Color()));
                airMainDetailsViewHolder.nitrogenDioxideShapeCornerBgView.setBgColor(Color.parseColor(dataBean.getNo2_Color()));
                airMainDetailsViewHolder.carbonDioxideShapeCornerBgView.setBgColor(Color.parseColor(dataBean.getCo_Color()));
                airMainDetailsViewHolder.ozoneShapeCornerBgView.setBgColor(Color.parseColor(dataBean.getO3_Color()));
            }
        }

    }

    @Override
    public int getItemCount() {
        // Always exactly two rows once a bean is set, matching the two view types.
        return null == airMainBean ? 0 : 2;
    }

    /**
     * Ordinals serve as the view-type ids, so reordering the constants changes which layout each
     * position gets.
     */
    enum ITEM_TYPE {
        ITEM_STATION,
        ITEM_STATION_DETAILS
    }

    /**
     * Holds the summary row's views, looked up once by id when the holder is created.
     */
    class AirMainViewHolder extends RecyclerView.ViewHolder {

        TextView updateTimeText;

        TextView cityControlStationText;

        TextView pingshanStreetText;

        TextView airQualityText;

        TextView primaryPollutantText;

        CircularTextView airQualityLevelText;
        TextView concentrationText;

        RelativeLayout detailsLl;

        /**
         * Click target that receives mOnClickListener in onBindViewHolder.
         */
        RelativeLayout pullRl;

        AirMainViewHolder(View v) {
            super(v);

            updateTimeText = v.findViewById(R.id.update_time_text);
            cityControlStationText = v.findViewById(R.id.city_control_station_text);
            pingshanStreetText = v.findViewById(R.id.pingshan_street_text);
            airQualityText = v.findViewById(R.id.air_quality_text);
            primaryPollutantText = v.findViewById(R.id.primary_pollutant_text);
            airQualityLevelText = v.findViewById(R.id.air_quality_level_text);
            concentrationText = v.findViewById(R.id.concentration_text);

            detailsLl = v.findViewById(R.id.details_ll);

            pullRl = v.findViewById(R.id.pull_rl);
        }


    }

    /**
     * Holds the details row's six value texts and their matching colour badges, looked up by id in
     * the constructor.
     */
    class AirMainDetailsViewHolder extends RecyclerView.ViewHolder {

        TextView pmText;

        TextView pmTenText;

        TextView oxygenSaturationText;

        TextView nitrogenDioxideText;

        TextView carbonDioxideText;

        TextView ozoneText;

        ShapeCornerBgView pmShapeCornerBgView;
        ShapeCornerBgView pmTenShapeCornerBgView;
        ShapeCornerBgView oxygenSaturationShapeCornerBgView;
        ShapeCornerBgView nitrogenDioxideShapeCornerBgView;
        ShapeCornerBgView carbonDioxideShapeCornerBgView;
        ShapeCornerBgView ozoneShapeCornerBgView;

        /**
         * The constructor assigns this with findViewById.
         */
        @BindView(R.id.details_ll)
        LinearLayout detailsLl;

        AirMainDetailsViewHolder(View v) {
            super(v);
            pmText = v.findViewById(R.id.pm_text);
            pmTenText = v.findViewById(R.id.pm_ten_text);
            oxygenSaturationText = v.findViewById(R.id.oxygen_saturation_text);
            nitrogenDioxideText = v.findViewById(R.id.nitrogen_dioxide_text);
            carbonDioxideText = v.findViewById(R.id.carbon_dioxide_text);
            ozoneText = v.findViewById(R.id.ozone_text);
            pmShapeCornerBgView = v.findViewById(R.id.pm_shapeCornerBgView);
            pmTenShapeCornerBgView = v.findViewById(R.id.pm_ten_shapeCornerBgView);
            oxygenSaturationShapeCornerBgView = v.findViewById(R.id.oxygen_saturation_shapeCornerBgView);
            nitrogenDioxideShapeCornerBgView = v.findViewById(R.id.nitrogen_dioxide_shapeCornerBgView);
            carbonDioxideShapeCornerBgView = v.findViewById(R.id.carbon_dioxide_shapeCornerBgView);
            ozoneShapeCornerBgView = v.findViewById(R.id.ozone_shapeCornerBgView);

            detailsLl = v.findViewById(R.id.details_ll);
        }


    }

}
