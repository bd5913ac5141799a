/*
 * Connects a SewerageAdapter.SewerageAdapterViewHolder to the views of one inflated row. The
 * constructor looks up each bound view by its id and stores it in the matching holder field, and
 * unbind clears those fields again. ButterKnife.bind in the holder's constructor creates this
 * object, so the lookups run once per holder rather than on each bind.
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

public class SewerageAdapter$SewerageAdapterViewHolder_ViewBinding implements Unbinder {
  private SewerageAdapter.SewerageAdapterViewHolder target;

  @UiThread
  public SewerageAdapter$SewerageAdapterViewHolder_ViewBinding(
      SewerageAdapter.SewerageAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the row lacks the id or the view has
    // another class, so the row layout must contain all five ids.
    target.serialNumberText = Utils.findRequiredViewAsType(source, R.id.serial_number_text, "field 'serialNumberText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.qualityLevelText = Utils.findRequiredViewAsType(source, R.id.quality_level_text, "field 'qualityLevelText'", CircularTextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SewerageAdapter.SewerageAdapterViewHolder target = this.target;
    // A second unbind call throws instead of clearing twice; setting target to null first is what
    // makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serialNumberText = null;
    target.nameText = null;
    target.qualityLevelText = null;
    target.typeText = null;
    target.detailsLl = null;
  }
}
