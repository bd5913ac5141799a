/*
 * Binds the view fields of a daily-test list row to views found by id in the inflated row, and
 * releases them again in unbind. The constructor fills each field of the target holder from the
 * source view. unbind clears the same fields. A binding can be unbound only once, since a second
 * call throws.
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
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ShapeCornerBgView;

/**
 * Created by ButterKnife.bind for each DailyTestViewHolder. It keeps the holder only so that
 * unbind can clear its fields later.
 */
public class DailyTestAdapter$DailyTestViewHolder_ViewBinding implements Unbinder {
  private DailyTestAdapter.DailyTestViewHolder target;

  @UiThread
  public DailyTestAdapter$DailyTestViewHolder_ViewBinding(DailyTestAdapter.DailyTestViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that carries the quoted field description if
    // the id is missing from the row layout or the view has another type, so every id below must
    // exist in the row XML with the matching class.
    target.waterLevelText = Utils.findRequiredViewAsType(source, R.id.water_level_text, "field 'waterLevelText'", CircularTextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.ammoniaNitrogenView = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_view, "field 'ammoniaNitrogenView'", ShapeCornerBgView.class);
    target.ammoniaNitrogenText = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_text, "field 'ammoniaNitrogenText'", TextView.class);
    target.ammoniaNitrogenRl = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_rl, "field 'ammoniaNitrogenRl'", RelativeLayout.class);
    target.totalPhosphorusView = Utils.findRequiredViewAsType(source, R.id.total_phosphorus_view, "field 'totalPhosphorusView'", ShapeCornerBgView.class);
    target.totalPhosphorusText = Utils.findRequiredViewAsType(source, R.id.total_phosphorus_text, "field 'totalPhosphorusText'", TextView.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTestAdapter.DailyTestViewHolder target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding lets go of the holder before clearing its fields, so any later call hits the
    // guard above.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.waterLevelText = null;
    target.nameText = null;
    target.updateTimeText = null;
    target.ammoniaNitrogenView = null;
    target.ammoniaNitrogenText = null;
    target.ammoniaNitrogenRl = null;
    target.totalPhosphorusView = null;
    target.totalPhosphorusText = null;
    target.detailsLl = null;
  }
}
