/*
 * Lists monitoring sites in a ranking with alternating row backgrounds and a quality-level badge
 * per row. setChangData picks between two modes: when true, rows show the sort column and PM2.5
 * figures; when false, the sort column is hidden, names get station markers and suffixes, and
 * setViewTypePosition chooses AQI (0) or PM2.5 (anything else). Every bound row stores its
 * position as the tag of detailsLl and carries the shared click listener, so the handler finds the
 * tapped row from that tag. None of the setters notify the RecyclerView.
 */
package com.pelrovan.environmental.ui.adapter.atmosphere;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.bean.AirBean;
import com.pelrovan.environmental.utils.CommonUtils;
import com.pelrovan.environmental.view.CircularTextView;

import java.util.ArrayList;

public class CityRankingAdapter extends RecyclerView.Adapter<CityRankingAdapter.CityRankingViewHolder> {


    private Context mContext;

    /**
     * When true, onBindViewHolder uses the sort-and-PM2.5 form of each row.
     */
    private boolean changData = false;

    private View.OnClickListener onClickListener;
    private ArrayList<AirBean> siteList = null;
    /**
     * A scratch value shared by all rows; each bind sets it in its chosen branch before showing it
     * in pmLevelText.
     */
    private String qualityLevel = null;
    /**
     * Read only when changData is false; 0 selects AQI and any other value selects PM2.5.
     */
    private int viewTypePosition = 0;

    public CityRankingAdapter(Context context, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public void setViewTypePosition(int viewTypePosition) {
        this.viewTypePosition = viewTypePosition;
    }

    public void setChangData(boolean changData) {
        this.changData = changData;
    }

    public void setData(ArrayList<AirBean> siteList) {
        this.siteList = siteList;
    }


    @NonNull
    @Override
    public CityRankingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == mContext) {
            mContext = parent.getContext();
        }
        return new CityRankingViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_street_pm_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityRankingViewHolder holder, int position) {

        // Set before the data check so every row alternates: even positions such as 0 and 2 get
        // color_f2f2f2, and odd ones get white.
        if (position % 2 == 0) {
            holder.detailsLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_f2f2f2));
        } else {
            holder.detailsLl.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite));
        }

        if (null != siteList && siteList.size() > 0) {

            AirBean airBean = siteList.get(position);

            if (changData) {
                holder.menuCityRankingsText.setVisibility(View.VISIBLE);
                // A sort value of 0 is shown as "--"; any other number is shown as itself.
                holder.menuCityRankingsText.setText(String.valueOf(airBean.getSort()).equals("0") ? "--" : String.valueOf(airBean.getSort()));
                holder.siteNameText.setText(airBean.getAirStationName());
                holder.valueText.setText(CommonUtils.getMathRound(airBean.getPM25()));
                // In this mode the badge level always comes from the PM2.5 quality.
                qualityLevel = CommonUtils.getQualityLevel(mContext, airBean.getPM25_Quality());
                holder.valueText.setText(CommonUtils.getMathRound(airBean.getPM25()));
                holder.pmLevelText.setTitleTextColor(Color.parseColor(airBean.getPM25_Color()));
            } else {
                holder.menuCityRankingsText.setVisibility(View.GONE);

                // System stations get a red asterisk via Html.fromHtml; when the name lacks the
                // sub_station text, that text follows the asterisk, so a name "A" becomes "A*"
                // plus the suffix.
                if (airBean.isSysStation()) {
                    if (airBean.getAirStationName().contains(mContext.getString(R.string.sub_station))) {
                        holder.siteNameText.setText(Html.fromHtml(airBean.getAirStationName() + "<font color='#ee2723'>" + "*" + "</font>"));
                    } else {
                        holder.siteNameText.setText(Html.fromHtml(airBean.getAirStationName() + "<font color='#ee2723'>" + "*" + "</font>" + mContext.getString(R.string.sub_station)));
                    }
                } else {
                    // Other stations get the sub_station suffix only if the name does not already
                    // contain it, so a name that already contains it is left as is.
                    if (airBean.getAirStationName().contains(mContext.getString(R.string.sub_station))) {
                        holder.siteNameText.setText(airBean.getAirStationName());
                    } else {
                        holder.siteNameText.setText(String.valueOf(airBean.getAirStationName() + mContext.getString(R.string.sub_station)));
                    }
                }
                //0=aqi,1=pm2.5
                if (viewTypePosition == 0) {
                    qualityLevel = CommonUtils.getQualityLevel(mContext, airBean.getAQI_Quality());
                    holder.valueText.setText(CommonUtils.getMathRound(airBean.getAQI()));
                    holder.pmLevelText.setTitleTextColor(Color.parseColor(airBean.getAQI_Color()));
                } else {
                    // Any non-zero viewTypePosition lands here, not only 1.
                    qualityLevel = CommonUtils.getQualityLevel(mContext, airBean.getPM25_Quality());
                    holder.valueText.setText(CommonUtils.getMathRound(airBean.getPM25()));
                    holder.pmLevelText.setTitleTextColor(Color.parseColor(airBean.getPM25_Color()));
                }
            }

            // Uses whichever quality level the branch above computed for this airBean.
            holder.pmLevelText.setTitleText(qualityLevel);
            holder.rankingText.setText(String.valueOf(airBean.getRanking()));
            // The position tag lets the shared listener read which row was tapped, as an Integer
            // from getTag().
            holder.detailsLl.setTag(position);
            holder.detailsLl.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getItemCount() {
        return null == siteList ? 0 : siteList.size();
    }

    class CityRankingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ranking_text)
        TextView rankingText;

        @BindView(R.id.site_name_text)
        TextView siteNameText;

        @BindView(R.id.value_text)
        TextView valueText;

        @BindView(R.id.value_ll)
        LinearLayout valueLl;

        @BindView(R.id.menu_city_rankings_text)
        TextView menuCityRankingsText;

        @BindView(R.id.pm_level_text)
        CircularTextView pmLevelText;

        @BindView(R.id.details_ll)
        LinearLayout detailsLl;

        public CityRankingViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


    }
}
