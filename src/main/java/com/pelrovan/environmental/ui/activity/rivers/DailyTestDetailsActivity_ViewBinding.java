/*
 * Connects a DailyTestDetailsActivity to its views. The constructor looks up each required view in
 * the given root and stores it in the matching activity field, then hooks two views' clicks to the
 * activity's onClick through debouncing listeners. The one-argument constructor uses the window's
 * decor view as that root. unbind undoes this once: it clears every bound field and detaches both
 * listeners, and the binding holds a reference to the activity until then.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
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

public class DailyTestDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DailyTestDetailsActivity target;

  /**
   * Keeps the value_type_ll view so unbind can remove its click listener later.
   */
  private View view2131296730;

  /**
   * Keeps the left_rl view for the same reason; unlike value_type_ll, this view is not stored in
   * any activity field.
   */
  private View view2131296446;

  @UiThread
  public DailyTestDetailsActivity_ViewBinding(DailyTestDetailsActivity target) {
    // Binding against the decor view means every id below must exist somewhere in the activity's
    // content. The findRequired calls fail for any missing one and name the quoted field or method
    // in the error.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyTestDetailsActivity_ViewBinding(final DailyTestDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", TextView.class);
    target.everyMonthValueBtn = Utils.findRequiredViewAsType(source, R.id.every_month_value_btn, "field 'everyMonthValueBtn'", TextView.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    // This view is both a field and a click target, so it is looked up untyped first and then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.value_type_ll, "field 'valueTypeLl' and method 'onClick'");
    target.valueTypeLl = Utils.castView(view, R.id.value_type_ll, "field 'valueTypeLl'", LinearLayout.class);
    view2131296730 = view;
    // Debouncing drops clicks that arrive too soon after one already handled. Both listeners
    // forward the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.valueTypeRl = Utils.findRequiredViewAsType(source, R.id.value_type_rl, "field 'valueTypeRl'", RelativeLayout.class);
    target.mColumnChartView = Utils.findRequiredViewAsType(source, R.id.mColumnChartView, "field 'mColumnChartView'", ColumnChartView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'unitText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.optionsText = Utils.findRequiredViewAsType(source, R.id.options_text, "field 'optionsText'", TextView.class);
    target.typeNameText = Utils.findRequiredViewAsType(source, R.id.type_name_text, "field 'typeNameText'", TextView.class);
    target.typeLevelText = Utils.findRequiredViewAsType(source, R.id.type_level_text, "field 'typeLevelText'", TextView.class);
    target.ammoniaNitrogenText = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_text, "field 'ammoniaNitrogenText'", TextView.class);
    target.totalPhosphorusText = Utils.findRequiredViewAsType(source, R.id.total_phosphorus_text, "field 'totalPhosphorusText'", TextView.class);
    target.solubilityValueText = Utils.findRequiredViewAsType(source, R.id.solubility_value_text, "field 'solubilityValueText'", TextView.class);
    target.anionicSurfactantsText = Utils.findRequiredViewAsType(source, R.id.anionic_surfactants_text, "field 'anionicSurfactantsText'", TextView.class);
    target.typeRl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'typeRl'", RelativeLayout.class);
    // left_rl is needed only as a click target, so it is found but never cast or assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.left_rl, "method 'onClick'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May run only once: a second call throws because target is already null. After it runs, every
   * bound field on the activity is null, so activity code that touches them afterwards would fail.
   */
  @Override
  @CallSuper
  public void unbind() {
    DailyTestDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.updateTimeText = null;
    target.line2 = null;
    target.everyMonthValueBtn = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;
    target.valueTypeRl = null;
    target.mColumnChartView = null;
    target.unitText = null;
    target.mRecyclerView = null;
    target.nestedScrollView = null;
    target.optionsText = null;
    target.typeNameText = null;
    target.typeLevelText = null;
    target.ammoniaNitrogenText = null;
    target.totalPhosphorusText = null;
    target.solubilityValueText = null;
    target.anionicSurfactantsText = null;
    target.typeRl = null;

    // Removing the listeners releases the anonymous listener objects, which each capture the
    // target activity.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
