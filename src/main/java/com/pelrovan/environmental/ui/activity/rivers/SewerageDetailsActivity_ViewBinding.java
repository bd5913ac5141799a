/*
 * Connects SewerageDetailsActivity's annotated fields and click handler to the views of a layout,
 * and undoes that on unbind. The constructor looks up each bound view by id and type, assigns it
 * to the activity, and attaches debounced listeners to the two clickable views, both forwarding to
 * the activity's onClick. unbind clears those fields and listeners and can run only once per
 * binding.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.TitleView;
import lecho.lib.hellocharts.view.ColumnChartView;

public class SewerageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; set to null by unbind, which is how a second unbind is detected.
   */
  private SewerageDetailsActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners.
   */
  private View valueTypeLlView;

  private View leftRlView;

  @UiThread
  public SewerageDetailsActivity_ViewBinding(SewerageDetailsActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SewerageDetailsActivity_ViewBinding(SewerageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so layout and fields must stay in step.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.typeNameText = Utils.findRequiredViewAsType(source, R.id.type_name_text, "field 'typeNameText'", TextView.class);
    target.typeLevelText = Utils.findRequiredViewAsType(source, R.id.type_level_text, "field 'typeLevelText'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", RelativeLayout.class);
    target.ammoniaNitrogenText = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_text, "field 'ammoniaNitrogenText'", TextView.class);
    target.ammoniaNitrogenLl = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_ll, "field 'ammoniaNitrogenLl'", LinearLayout.class);
    target.solubilityValueText = Utils.findRequiredViewAsType(source, R.id.solubility_value_text, "field 'solubilityValueText'", TextView.class);
    target.solubilityLl = Utils.findRequiredViewAsType(source, R.id.solubility_ll, "field 'solubilityLl'", LinearLayout.class);
    target.transparencyValueText = Utils.findRequiredViewAsType(source, R.id.transparency_value_text, "field 'transparencyValueText'", TextView.class);
    target.transparencyLl = Utils.findRequiredViewAsType(source, R.id.transparency_ll, "field 'transparencyLl'", LinearLayout.class);
    target.anionicSurfactantsText = Utils.findRequiredViewAsType(source, R.id.anionic_surfactants_text, "field 'anionicSurfactantsText'", TextView.class);
    target.anionicSurfactantsLl = Utils.findRequiredViewAsType(source, R.id.anionic_surfactants_ll, "field 'anionicSurfactantsLl'", LinearLayout.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.everyMonthValueBtn = Utils.findRequiredViewAsType(source, R.id.every_month_value_btn, "field 'everyMonthValueBtn'", TextView.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    // This view is both a field and a click source, so it is found once and then cast to its field
    // type.
    view = Utils.findRequiredView(source, R.id.value_type_ll, "field 'valueTypeLl' and method 'onClick'");
    target.valueTypeLl = Utils.castView(view, R.id.value_type_ll, "field 'valueTypeLl'", RelativeLayout.class);
    valueTypeLlView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.valueTypeRl = Utils.findRequiredViewAsType(source, R.id.value_type_rl, "field 'valueTypeRl'", RelativeLayout.class);
    target.mColumnChartView = Utils.findRequiredViewAsType(source, R.id.mColumnChartView, "field 'mColumnChartView'", ColumnChartView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'unitText'", TextView.class);
    // left_rl has no field; it is looked up only to receive the back click.
    view = Utils.findRequiredView(source, R.id.left_rl, "method 'onClick'");
    leftRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SewerageDetailsActivity target = this.target;
    // A second call throws because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.updateTimeText = null;
    target.typeNameText = null;
    target.typeLevelText = null;
    target.typeRl = null;
    target.ammoniaNitrogenText = null;
    target.ammoniaNitrogenLl = null;
    target.solubilityValueText = null;
    target.solubilityLl = null;
    target.transparencyValueText = null;
    target.transparencyLl = null;
    target.anionicSurfactantsText = null;
    target.anionicSurfactantsLl = null;
    target.line2 = null;
    target.everyMonthValueBtn = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;
    target.valueTypeRl = null;
    target.mColumnChartView = null;
    target.unitText = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    valueTypeLlView.setOnClickListener(null);
    valueTypeLlView = null;
    leftRlView.setOnClickListener(null);
    leftRlView = null;
  }
}
