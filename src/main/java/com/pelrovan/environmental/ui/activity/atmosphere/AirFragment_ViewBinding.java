/*
 * Connects AirFragment's view fields to the views of its layout by id, and disconnects them again.
 * The constructor looks up each required view in the source view and casts it to the field's type.
 * unbind then sets those same six fields to null, and it can run only once per binding object.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ColorArcProgressBar;

public class AirFragment_ViewBinding implements Unbinder {
  private AirFragment target;

  @UiThread
  public AirFragment_ViewBinding(AirFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not found or the view has another type, and the
    // quoted field name is used in that error message.
    target.streetNameText = Utils.findRequiredViewAsType(source, R.id.street_name_text, "field 'streetNameText'", TextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.airQualityText = Utils.findRequiredViewAsType(source, R.id.air_quality_text, "field 'airQualityText'", TextView.class);
    target.airInfoFl = Utils.findRequiredViewAsType(source, R.id.air_info_fl, "field 'airInfoFl'", FrameLayout.class);
    target.mColorArcProgressBar = Utils.findRequiredViewAsType(source, R.id.mColorArcProgressBar, "field 'mColorArcProgressBar'", ColorArcProgressBar.class);
    target.airQualityLevelText = Utils.findRequiredViewAsType(source, R.id.air_quality_level_text, "field 'airQualityLevelText'", CircularTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirFragment target = this.target;
    // Clearing target before the fields lets a second unbind call be detected and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.streetNameText = null;
    target.updateTimeText = null;
    target.airQualityText = null;
    target.airInfoFl = null;
    target.mColorArcProgressBar = null;
    target.airQualityLevelText = null;
  }
}
