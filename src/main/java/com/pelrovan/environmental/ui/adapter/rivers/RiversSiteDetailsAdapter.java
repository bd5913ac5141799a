/*
 * Gives a RecyclerView exactly five rows, each inflated from item_rivers_site_details_info and
 * wrapped in a RiversDetailsViewHolder whose view fields are looked up when it is created.
 * onBindViewHolder makes no changes to the row, so each row shows the layout's own content. The
 * adapter holds no data list; its only state is the context used for inflation.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrovan.environmental.R;
import lecho.lib.hellocharts.view.LineChartView;

public class RiversSiteDetailsAdapter extends RecyclerView.Adapter<RiversSiteDetailsAdapter.RiversDetailsViewHolder> {
    /**
     * May be null from the constructor. onCreateViewHolder then takes the parent's context and
     * keeps it.
     */
    private Context mContext;
    public RiversSiteDetailsAdapter( Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RiversDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (null == mContext) {
            mContext = parent.getContext();
        }
        // With attachToRoot false, RecyclerView attaches the row while the parent's layout params
        // still apply.
        return new RiversDetailsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rivers_site_details_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RiversDetailsViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is fixed at five and does not depend on any data.
        return 5;
    }


    class RiversDetailsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.line)
        TextView line;
        @BindView(R.id.update_time_text)
        TextView updateTimeText;
        @BindView(R.id.street_pm_ranking_rl)
        RelativeLayout streetPmRankingRl;
        @BindView(R.id.site_name_text)
        TextView siteNameText;
        @BindView(R.id.water_quality_category_text)
        TextView waterQualityCategoryText;
        @BindView(R.id.pollution_index_text)
        TextView pollutionIndexText;
        @BindView(R.id.cod_text)
        TextView codText;
        @BindView(R.id.ammonia_nitrogen_text)
        TextView ammoniaNitrogenText;
        @BindView(R.id.nitrogen_dioxide_unit_text)
        TextView nitrogenDioxideUnitText;
        @BindView(R.id.total_phosphorus_text)
        TextView totalPhosphorusText;
        @BindView(R.id.carbon_dioxide_unit_text)
        TextView carbonDioxideUnitText;
        @BindView(R.id.every_month_value_btn)
        TextView everyMonthValueBtn;
        @BindView(R.id.value_type_text)
        TextView valueTypeText;
        @BindView(R.id.value_type_ll)
        LinearLayout valueTypeLl;
        @BindView(R.id.value_type_rl)
        RelativeLayout valueTypeRl;
        @BindView(R.id.lineView)
        LineChartView lineView;
        @BindView(R.id.details_ll)
        LinearLayout detailsLl;

        /**
         * ButterKnife.bind fills the fields through the matching _ViewBinding class, and it throws
         * if the layout lacks any bound id or type.
         */
        public RiversDetailsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
