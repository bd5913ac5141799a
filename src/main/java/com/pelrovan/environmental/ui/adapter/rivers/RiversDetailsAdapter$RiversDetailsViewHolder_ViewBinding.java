/*
 * Connects the view fields of a RiversDetailsAdapter.RiversDetailsViewHolder to the views of one
 * inflated row, and later releases them. The constructor looks up each view by id under the source
 * view, checks its class and stores it on the holder. unbind then clears every one of those fields
 * and the stored holder, so each binding can be released only once.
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
import lecho.lib.hellocharts.view.ColumnChartView;

public class RiversDetailsAdapter$RiversDetailsViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, which marks the binding as
   * released.
   */
  private RiversDetailsAdapter.RiversDetailsViewHolder target;

  /**
   * Each Utils.findRequiredViewAsType call throws when its id is missing under source or the view
   * found is not of the given class. The row layout must therefore hold all seventeen ids with
   * matching view types, or creating the holder fails. The quoted text only names the field in
   * that error.
   */
  @UiThread
  public RiversDetailsAdapter$RiversDetailsViewHolder_ViewBinding(
      RiversDetailsAdapter.RiversDetailsViewHolder target, View source) {
    this.target = target;

    target.siteNameText = Utils.findRequiredViewAsType(source, R.id.site_name_text, "field 'siteNameText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'timeText'", TextView.class);
    target.typeNameText = Utils.findRequiredViewAsType(source, R.id.type_name_text, "field 'typeNameText'", TextView.class);
    target.typeLevelText = Utils.findRequiredViewAsType(source, R.id.type_level_text, "field 'typeLevelText'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", RelativeLayout.class);
    target.totalPhosphorusText = Utils.findRequiredViewAsType(source, R.id.total_phosphorus_text, "field 'totalPhosphorusText'", TextView.class);
    target.totalPhosphorusLl = Utils.findRequiredViewAsType(source, R.id.total_phosphorus_ll, "field 'totalPhosphorusLl'", LinearLayout.class);
    target.ammoniaNitrogenText = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_text, "field 'ammoniaNitrogenText'", TextView.class);
    target.ammoniaNitrogenLl = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_ll, "field 'ammoniaNitrogenLl'", LinearLayout.class);
    target.infoLl = Utils.findRequiredViewAsType(source, R.id.info_ll, "field 'infoLl'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.everyMonthValueBtn = Utils.findRequiredViewAsType(source, R.id.every_month_value_btn, "field 'everyMonthValueBtn'", TextView.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    target.valueTypeLl = Utils.findRequiredViewAsType(source, R.id.value_type_ll, "field 'valueTypeLl'", LinearLayout.class);
    target.valueTypeRl = Utils.findRequiredViewAsType(source, R.id.value_type_rl, "field 'valueTypeRl'", RelativeLayout.class);
    target.mColumnChartView = Utils.findRequiredViewAsType(source, R.id.mColumnChartView, "field 'mColumnChartView'", ColumnChartView.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", RelativeLayout.class);
  }

  /**
   * Clearing this.target before the fields means a second call finds null and throws
   * IllegalStateException, rather than clearing a holder again.
   */
  @Override
  @CallSuper
  public void unbind() {
    RiversDetailsAdapter.RiversDetailsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the same seventeen fields the constructor set stops the holder from keeping the
    // row's views reachable after release.
    target.siteNameText = null;
    target.timeText = null;
    target.typeNameText = null;
    target.typeLevelText = null;
    target.typeRl = null;
    target.totalPhosphorusText = null;
    target.totalPhosphorusLl = null;
    target.ammoniaNitrogenText = null;
    target.ammoniaNitrogenLl = null;
    target.infoLl = null;
    target.line2 = null;
    target.everyMonthValueBtn = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;
    target.valueTypeRl = null;
    target.mColumnChartView = null;
    target.detailsLl = null;
  }
}
