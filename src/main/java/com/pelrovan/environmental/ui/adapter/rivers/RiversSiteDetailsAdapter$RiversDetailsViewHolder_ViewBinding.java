/*
 * Connects the view fields of a RiversSiteDetailsAdapter.RiversDetailsViewHolder to the views of
 * one inflated site-details row, and later releases them. The constructor finds each of seventeen
 * views by id under the source view, checks its class and assigns it to the holder. unbind nulls
 * those fields and the stored holder, so a second unbind throws IllegalStateException.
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

public class RiversSiteDetailsAdapter$RiversDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is reset to null by unbind, which is how a repeated release is
   * detected.
   */
  private RiversSiteDetailsAdapter.RiversDetailsViewHolder target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing under source or the view found is
   * not the stated class. The inflated layout must therefore provide every id below with a
   * matching type. The quoted field name appears only in that error.
   */
  @UiThread
  public RiversSiteDetailsAdapter$RiversDetailsViewHolder_ViewBinding(
      RiversSiteDetailsAdapter.RiversDetailsViewHolder target, View source) {
    this.target = target;

    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.streetPmRankingRl = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_rl, "field 'streetPmRankingRl'", RelativeLayout.class);
    target.siteNameText = Utils.findRequiredViewAsType(source, R.id.site_name_text, "field 'siteNameText'", TextView.class);
    target.waterQualityCategoryText = Utils.findRequiredViewAsType(source, R.id.water_quality_category_text, "field 'waterQualityCategoryText'", TextView.class);
    target.pollutionIndexText = Utils.findRequiredViewAsType(source, R.id.pollution_index_text, "field 'pollutionIndexText'", TextView.class);
    target.codText = Utils.findRequiredViewAsType(source, R.id.cod_text, "field 'codText'", TextView.class);
    target.ammoniaNitrogenText = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_text, "field 'ammoniaNitrogenText'", TextView.class);
    target.nitrogenDioxideUnitText = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_unit_text, "field 'nitrogenDioxideUnitText'", TextView.class);
    target.totalPhosphorusText = Utils.findRequiredViewAsType(source, R.id.total_phosphorus_text, "field 'totalPhosphorusText'", TextView.class);
    target.carbonDioxideUnitText = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_unit_text, "field 'carbonDioxideUnitText'", TextView.class);
    target.everyMonthValueBtn = Utils.findRequiredViewAsType(source, R.id.every_month_value_btn, "field 'everyMonthValueBtn'", TextView.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    target.valueTypeLl = Utils.findRequiredViewAsType(source, R.id.value_type_ll, "field 'valueTypeLl'", LinearLayout.class);
    target.valueTypeRl = Utils.findRequiredViewAsType(source, R.id.value_type_rl, "field 'valueTypeRl'", RelativeLayout.class);
    target.lineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineView'", LineChartView.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
  }

  /**
   * The holder reference is cleared before its fields, so a later call sees null and fails fast
   * instead of clearing the holder twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RiversSiteDetailsAdapter.RiversDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field set in the constructor leaves the holder without references to this row's
    // views once released.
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
    target.everyMonthValueBtn = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;
    target.valueTypeRl = null;
    target.lineView = null;
    target.detailsLl = null;
  }
}
