/*
 * Connects a RiversFragment to its layout. The constructor looks up each bound view by id, casts
 * it to the declared type, stores it in the fragment's field, and routes clicks on the selector
 * row to the fragment's onClick. Lookups use the required-view helpers, so a missing id or a wrong
 * view type fails during binding rather than later. unbind reverses all of this by nulling every
 * field and removing the click listener, and it may run only once per instance.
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
import lecho.lib.hellocharts.view.ColumnChartView;

public class RiversFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks an instance that is already unbound.
   */
  private RiversFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View valueTypeLlView;

  @UiThread
  public RiversFragment_ViewBinding(final RiversFragment target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    // This view is both a field and a click source, so it is looked up untyped, then cast
    // separately, and remembered in valueTypeLlView.
    view = Utils.findRequiredView(source, R.id.value_type_ll, "field 'valueTypeLl' and method 'onClick'");
    target.valueTypeLl = Utils.castView(view, R.id.value_type_ll, "field 'valueTypeLl'", RelativeLayout.class);
    valueTypeLlView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself,
    // so a burst of taps reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.textColor1 = Utils.findRequiredViewAsType(source, R.id.textColor1, "field 'textColor1'", TextView.class);
    target.textColor2 = Utils.findRequiredViewAsType(source, R.id.textColor2, "field 'textColor2'", TextView.class);
    target.textColor3 = Utils.findRequiredViewAsType(source, R.id.textColor3, "field 'textColor3'", TextView.class);
    target.textColor4 = Utils.findRequiredViewAsType(source, R.id.textColor4, "field 'textColor4'", TextView.class);
    target.textColor5 = Utils.findRequiredViewAsType(source, R.id.textColor5, "field 'textColor5'", TextView.class);
    target.textColor6 = Utils.findRequiredViewAsType(source, R.id.textColor6, "field 'textColor6'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.streetPmRankingText = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_text, "field 'streetPmRankingText'", TextView.class);
    target.riversCountText = Utils.findRequiredViewAsType(source, R.id.rivers_count_text, "field 'riversCountText'", TextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.streetPmRankingRl = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_rl, "field 'streetPmRankingRl'", RelativeLayout.class);
    target.annotatedColumnLl = Utils.findRequiredViewAsType(source, R.id.annotated_column_ll, "field 'annotatedColumnLl'", LinearLayout.class);
    target.riversRecyclerView = Utils.findRequiredViewAsType(source, R.id.rivers_RecyclerView, "field 'riversRecyclerView'", RecyclerView.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", ColumnChartView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.channelTypeText = Utils.findRequiredViewAsType(source, R.id.channel_type_text, "field 'channelTypeText'", TextView.class);
    target.waterQualityText = Utils.findRequiredViewAsType(source, R.id.water_quality_text, "field 'waterQualityText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiversFragment target = this.target;
    // A second call throws because the first call set target to null on the line below, before
    // clearing any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;
    target.titleRl = null;
    target.textColor1 = null;
    target.textColor2 = null;
    target.textColor3 = null;
    target.textColor4 = null;
    target.textColor5 = null;
    target.textColor6 = null;
    target.line = null;
    target.streetPmRankingText = null;
    target.riversCountText = null;
    target.updateTimeText = null;
    target.streetPmRankingRl = null;
    target.annotatedColumnLl = null;
    target.riversRecyclerView = null;
    target.barChart = null;
    target.nestedScrollView = null;
    target.channelTypeText = null;
    target.waterQualityText = null;

    // Removing the listener means the view no longer routes clicks to the fragment's onClick after
    // unbinding.
    valueTypeLlView.setOnClickListener(null);
    valueTypeLlView = null;
  }
}
