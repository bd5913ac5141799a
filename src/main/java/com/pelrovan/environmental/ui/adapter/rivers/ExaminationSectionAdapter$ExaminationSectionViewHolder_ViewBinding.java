/*
 * Binds the view fields of an assessment-section row by looking each id up in the inflated row,
 * and clears the same fields in unbind. A second unbind throws IllegalStateException.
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

public class ExaminationSectionAdapter$ExaminationSectionViewHolder_ViewBinding implements Unbinder {
  private ExaminationSectionAdapter.ExaminationSectionViewHolder target;

  @UiThread
  public ExaminationSectionAdapter$ExaminationSectionViewHolder_ViewBinding(ExaminationSectionAdapter.ExaminationSectionViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or the view is not
    // of the requested type. Note that detailsLl is looked up as a LinearLayout here.
    target.serialNumberText = Utils.findRequiredViewAsType(source, R.id.serial_number_text, "field 'serialNumberText'", TextView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.qualityLevelText = Utils.findRequiredViewAsType(source, R.id.quality_level_text, "field 'qualityLevelText'", CircularTextView.class);
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationSectionAdapter.ExaminationSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the null check above catches a
    // repeated unbind.
    this.target = null;

    target.serialNumberText = null;
    target.nameText = null;
    target.typeText = null;
    target.qualityLevelText = null;
    target.detailsLl = null;
  }
}
