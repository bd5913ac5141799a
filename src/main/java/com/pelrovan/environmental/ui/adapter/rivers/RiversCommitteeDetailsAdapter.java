/*
 * Feeds a RecyclerView five committee detail rows, each inflated from the committee details
 * layout. Each row's nineteen views are bound into the holder through ButterKnife when the holder
 * is created. The row count is fixed at five and does not depend on any data source.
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

public class RiversCommitteeDetailsAdapter extends RecyclerView.Adapter<RiversCommitteeDetailsAdapter.RiversCommitteeDetailsViewHolder> {
    /**
     * Used for inflation; may be null at construction and is then taken from the first parent
     * seen.
     */
    private Context mContext;

    public RiversCommitteeDetailsAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public RiversCommitteeDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still lets the row's layout params be resolved.
        return new RiversCommitteeDetailsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rivers_committee_details_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RiversCommitteeDetailsViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 5;
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; the binding class
     * writes these package-private fields directly, which is why they cannot be private.
     */
    class RiversCommitteeDetailsViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.anionic_surfactants_text)
        TextView anionicSurfactantsText;
        @BindView(R.id.anionic_surfactants_unit_text)
        TextView anionicSurfactantsUnitText;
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

        public RiversCommitteeDetailsViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the view lookups happen once per inflated row
            // rather than on every rebind.
            ButterKnife.bind(this, itemView);
        }
    }
}
