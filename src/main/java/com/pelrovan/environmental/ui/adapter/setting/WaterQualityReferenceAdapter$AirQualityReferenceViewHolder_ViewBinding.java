/*
 * Looks up the five views of a WaterQualityReferenceAdapter.AirQualityReferenceViewHolder in one
 * row and stores them in the holder, then clears them on unbind. It is reached through
 * ButterKnife.bind in the holder constructor, once per holder, and nothing is shared between
 * holders.
 */
package com.pelrovan.environmental.ui.adapter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CircularTextView;

public class WaterQualityReferenceAdapter$AirQualityReferenceViewHolder_ViewBinding implements Unbinder {
  private WaterQualityReferenceAdapter.AirQualityReferenceViewHolder target;

  @UiThread
  public WaterQualityReferenceAdapter$AirQualityReferenceViewHolder_ViewBinding(
      WaterQualityReferenceAdapter.AirQualityReferenceViewHolder target, View source) {
    this.target = target;

    // Each call throws, naming the field, if the row has no view with that id or the view has
    // another class; the row needs all five ids, including info_rl.
    target.qualityImg = Utils.findRequiredViewAsType(source, R.id.quality_img, "field 'qualityImg'", ImageView.class);
    target.indexText = Utils.findRequiredViewAsType(source, R.id.index_text, "field 'indexText'", TextView.class);
    target.levelText = Utils.findRequiredViewAsType(source, R.id.level_text, "field 'levelText'", CircularTextView.class);
    target.infoRl = Utils.findRequiredViewAsType(source, R.id.info_rl, "field 'infoRl'", RelativeLayout.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Setting target to null before clearing the fields makes any second unbind throw instead of
    // repeating the work.
    WaterQualityReferenceAdapter.AirQualityReferenceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qualityImg = null;
    target.indexText = null;
    target.levelText = null;
    target.infoRl = null;
    target.contentText = null;
  }
}
