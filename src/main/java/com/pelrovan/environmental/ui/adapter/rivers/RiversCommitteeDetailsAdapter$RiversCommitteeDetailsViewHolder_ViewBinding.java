/*
 * Connects each view of a river committee details row to the matching holder field by resource id.
 * The views run from the update time and site name through the water quality readings and their
 * unit labels to the value type controls and a hellocharts line chart. Lookups happen once in the
 * constructor, and unbind nulls the same nineteen fields so the holder stops referencing the row's
 * views. Unbind may run only once, since a second call finds no target and throws.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import lecho.lib.hellocharts.view.LineChartView;

public class RiversCommitteeDetailsAdapter$RiversCommitteeDetailsViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; null once unbind has run, which is the only state unbind checks.
     */
    private RiversCommitteeDetailsAdapter.RiversCommitteeDetailsViewHolder target;

    @UiThread
    public RiversCommitteeDetailsAdapter$RiversCommitteeDetailsViewHolder_ViewBinding(RiversCommitteeDetailsAdapter.RiversCommitteeDetailsViewHolder target,
                                                                                      View source) {
        this.target = target;

        // Each call throws if the id is absent from the row or the view found is not of the
        // requested class, and the quoted text names the field in that error. A failure aborts the
        // constructor with the earlier fields already set.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
        target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
        // Containers are looked up with their own types, RelativeLayout or LinearLayout, so
        // changing a container's type in the layout breaks binding.
        target.streetPmRankingRl = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_rl, "field 'streetPmRankingRl'", RelativeLayout.class);
        target.siteNameText = Utils.findRequiredViewAsType(source, R.id.site_name_text, "field 'siteNameText'", TextView.class);
        target.waterQualityCategoryText = Utils.findRequiredViewAsType(source, R.id.water_quality_category_text, "field 'waterQualityCategoryText'", TextView.class);
        target.pollutionIndexText = Utils.findRequiredViewAsType(source, R.id.pollution_index_text, "field 'pollutionIndexText'", TextView.class);
        target.codText = Utils.findRequiredViewAsType(source, R.id.cod_text, "field 'codText'", TextView.class);
        target.ammoniaNitrogenText = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_text, "field 'ammoniaNitrogenText'", TextView.class);
        target.nitrogenDioxideUnitText = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_unit_text, "field 'nitrogenDioxideUnitText'", TextView.class);
        target.totalPhosphorusText = Utils.findRequiredViewAsType(source, R.id.total_phosphorus_text, "field 'totalPhosphorusText'", TextView.class);
        target.carbonDioxideUnitText = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_unit_text, "field 'carbonDioxideUnitText'", TextView.class);
        target.anionicSurfactantsText = Utils.findRequiredViewAsType(source, R.id.anionic_surfactants_text, "field 'anionicSurfactantsText'", TextView.class);
        target.anionicSurfactantsUnitText = Utils.findRequiredViewAsType(source, R.id.anionic_surfactants_unit_text, "field 'anionicSurfactantsUnitText'", TextView.class);
        // everyMonthValueBtn is bound as a TextView, so the view under that id must be a TextView
        // or a subclass of it.
        target.everyMonthValueBtn = Utils.findRequiredViewAsType(source, R.id.every_month_value_btn, "field 'everyMonthValueBtn'", TextView.class);
        target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
        target.valueTypeLl = Utils.findRequiredViewAsType(source, R.id.value_type_ll, "field 'valueTypeLl'", LinearLayout.class);
        target.valueTypeRl = Utils.findRequiredViewAsType(source, R.id.value_type_rl, "field 'valueTypeRl'", RelativeLayout.class);
        // The view under this id must be a hellocharts LineChartView; note the id is the
        // camel-case lineView, unlike the underscore style of the others.
        target.lineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineView'", LineChartView.class);
        target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field first makes a repeated call fail before
        // touching the holder.
        RiversCommitteeDetailsAdapter.RiversCommitteeDetailsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here, so adding a binding means adding its
        // reset too.
        target.line = null;
        target.updateTimeText = null;
        target.streetPmRankingRl = null;
        target.siteNameText = null;
        target.waterQualityCategoryText = null;
        target.pollutionIndexText = null;
        target.codText = null;
        target.ammoniaNitrogenText = null;
        target.nitrogenDioxideUnitText = null;
        target.totalPhosphorusText = null;
        target.carbonDioxideUnitText = null;
        target.anionicSurfactantsText = null;
        target.anionicSurfactantsUnitText = null;
        target.everyMonthValueBtn = null;
        target.valueTypeText = null;
        target.valueTypeLl = null;
        target.valueTypeRl = null;
        target.lineView = null;
        target.detailsLl = null;
    }
}
