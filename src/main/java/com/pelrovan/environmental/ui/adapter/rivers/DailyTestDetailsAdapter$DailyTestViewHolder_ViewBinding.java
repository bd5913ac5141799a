/*
 * Binds the view fields of a detail-chart row by looking each id up in the inflated row, and
 * clears the same fields in unbind. A second unbind throws.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import lecho.lib.hellocharts.view.LineChartView;

public class DailyTestDetailsAdapter$DailyTestViewHolder_ViewBinding implements Unbinder {
  private DailyTestDetailsAdapter.DailyTestViewHolder target;

  @UiThread
  public DailyTestDetailsAdapter$DailyTestViewHolder_ViewBinding(DailyTestDetailsAdapter.DailyTestViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is absent or the view is of
    // another type.
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'unitText'", TextView.class);
    target.mLineChartView = Utils.findRequiredViewAsType(source, R.id.mLineChartView, "field 'mLineChartView'", LineChartView.class);
    target.beforeText = Utils.findRequiredViewAsType(source, R.id.before_text, "field 'beforeText'", TextView.class);
    target.currentText = Utils.findRequiredViewAsType(source, R.id.current_text, "field 'currentText'", TextView.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTestDetailsAdapter.DailyTestViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind fail at the guard above.
    this.target = null;

    target.unitText = null;
    target.mLineChartView = null;
    target.beforeText = null;
    target.currentText = null;
    target.detailsLl = null;
  }
}
