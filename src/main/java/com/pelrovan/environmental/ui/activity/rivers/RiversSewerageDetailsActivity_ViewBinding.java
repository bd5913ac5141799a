/*
 * Fills each @BindView field of RiversSewerageDetailsActivity with the view found under its id,
 * and sets them all back to null in unbind. The one-argument constructor searches the activity's
 * window decor view, so the activity's content view must already be set; the two-argument form
 * accepts any root view. Binding and unbinding each happen once, in that order, and the target
 * reference doubles as the flag that says whether the bindings are still live.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import lecho.lib.hellocharts.view.LineChartView;

public class RiversSewerageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private RiversSewerageDetailsActivity target;

  /**
   * Delegates to the two-argument constructor with the decor view, the root of the window's whole
   * view hierarchy.
   */
  @UiThread
  public RiversSewerageDetailsActivity_ViewBinding(RiversSewerageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiversSewerageDetailsActivity_ViewBinding(RiversSewerageDetailsActivity target,
      View source) {
    this.target = target;

    // Each call looks the id up under source and casts the result to the given class. A missing
    // view or a wrong type throws IllegalStateException, with the quoted text naming the field, so
    // a layout change that drops one of these ids fails here at bind time rather than later in
    // use.
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.typeNameText = Utils.findRequiredViewAsType(source, R.id.type_name_text, "field 'typeNameText'", TextView.class);
    target.typeLevelText = Utils.findRequiredViewAsType(source, R.id.type_level_text, "field 'typeLevelText'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", RelativeLayout.class);
    target.channelLengthText = Utils.findRequiredViewAsType(source, R.id.channel_length_text, "field 'channelLengthText'", TextView.class);
    target.codHintText = Utils.findRequiredViewAsType(source, R.id.cod_hint_text, "field 'codHintText'", TextView.class);
    target.codValueText = Utils.findRequiredViewAsType(source, R.id.cod_value_text, "field 'codValueText'", TextView.class);
    target.ammoniaNitrogenText = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_text, "field 'ammoniaNitrogenText'", TextView.class);
    target.transparencyText = Utils.findRequiredViewAsType(source, R.id.transparency_text, "field 'transparencyText'", TextView.class);
    target.valueTypeLl1 = Utils.findRequiredViewAsType(source, R.id.value_type_ll1, "field 'valueTypeLl1'", LinearLayout.class);
    target.optionHintText = Utils.findRequiredViewAsType(source, R.id.option_hint_text, "field 'optionHintText'", TextView.class);
    target.optionText = Utils.findRequiredViewAsType(source, R.id.option_text, "field 'optionText'", TextView.class);
    target.optionLl = Utils.findRequiredViewAsType(source, R.id.option_ll, "field 'optionLl'", LinearLayout.class);
    // The field named line is bound as a TextView, so the layout's line element must be a TextView
    // or a subclass.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.streetPmRankingRl = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_rl, "field 'streetPmRankingRl'", RelativeLayout.class);
    target.everyMonthValueBtn = Utils.findRequiredViewAsType(source, R.id.every_month_value_btn, "field 'everyMonthValueBtn'", TextView.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    target.valueTypeLl = Utils.findRequiredViewAsType(source, R.id.value_type_ll, "field 'valueTypeLl'", LinearLayout.class);
    // The cast checks this view against hellocharts' LineChartView class.
    target.lineView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineView'", LineChartView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
  }

  /**
   * Reads target into a local before clearing the field. The nulling below still reaches the
   * activity, while a repeated unbind finds null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    RiversSewerageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset, so the activity no longer refers to the old view hierarchy
    // through any of them.
    target.leftImg = null;
    target.titleText = null;
    target.titleRl = null;
    target.typeNameText = null;
    target.typeLevelText = null;
    target.typeRl = null;
    target.channelLengthText = null;
    target.codHintText = null;
    target.codValueText = null;
    target.ammoniaNitrogenText = null;
    target.transparencyText = null;
    target.valueTypeLl1 = null;
    target.optionHintText = null;
    target.optionText = null;
    target.optionLl = null;
    target.line = null;
    target.updateTimeText = null;
    target.streetPmRankingRl = null;
    target.everyMonthValueBtn = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;
    target.lineView = null;
    target.nestedScrollView = null;
  }
}
