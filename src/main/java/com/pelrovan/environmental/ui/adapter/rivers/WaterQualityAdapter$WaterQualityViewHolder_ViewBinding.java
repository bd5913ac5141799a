/*
 * Fills the five view fields of a WaterQualityAdapter.WaterQualityViewHolder from one row view and
 * empties them again on unbind. The constructor is reached through ButterKnife.bind in the
 * holder's constructor, so every lookup happens once per holder.
 */
package com.pelrovan.environmental.ui.adapter.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CircularTextView;

public class WaterQualityAdapter$WaterQualityViewHolder_ViewBinding implements Unbinder {
  private WaterQualityAdapter.WaterQualityViewHolder target;

  @UiThread
  public WaterQualityAdapter$WaterQualityViewHolder_ViewBinding(
      WaterQualityAdapter.WaterQualityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the row or the view is not of the given class.
    target.serialNumberText = Utils.findRequiredViewAsType(source, R.id.serial_number_text, "field 'serialNumberText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.qualityLevelText = Utils.findRequiredViewAsType(source, R.id.quality_level_text, "field 'qualityLevelText'", CircularTextView.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the field resets means a repeat unbind hits the null check and
    // throws.
    WaterQualityAdapter.WaterQualityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialNumberText = null;
    target.nameText = null;
    target.typeText = null;
    target.qualityLevelText = null;
    target.detailsLl = null;
  }
}
