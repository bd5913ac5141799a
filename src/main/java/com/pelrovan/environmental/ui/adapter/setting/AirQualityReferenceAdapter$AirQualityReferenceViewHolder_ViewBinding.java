/*
 * Binds the four views of an AirQualityReferenceAdapter.AirQualityReferenceViewHolder to the
 * matching ids in a row, and unbind sets those holder fields back to null. ButterKnife.bind in the
 * holder constructor builds this object once per holder.
 */
package com.pelrovan.environmental.ui.adapter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CircularTextView;

public class AirQualityReferenceAdapter$AirQualityReferenceViewHolder_ViewBinding implements Unbinder {
  private AirQualityReferenceAdapter.AirQualityReferenceViewHolder target;

  @UiThread
  public AirQualityReferenceAdapter$AirQualityReferenceViewHolder_ViewBinding(
      AirQualityReferenceAdapter.AirQualityReferenceViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row with the listed view class, or the lookup throws with the
    // field's description.
    target.airQualityImg = Utils.findRequiredViewAsType(source, R.id.air_quality_img, "field 'airQualityImg'", ImageView.class);
    target.airIndexText = Utils.findRequiredViewAsType(source, R.id.air_index_text, "field 'airIndexText'", TextView.class);
    target.airLevelText = Utils.findRequiredViewAsType(source, R.id.air_level_text, "field 'airLevelText'", CircularTextView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQualityReferenceAdapter.AirQualityReferenceViewHolder target = this.target;
    // unbind works only once: it sets target to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.airQualityImg = null;
    target.airIndexText = null;
    target.airLevelText = null;
    target.contentText = null;
  }
}
