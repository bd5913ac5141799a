/*
 * Binds MonitorRanksActivity's fields to views in its window, by id and expected type. The two
 * clickable views, left_img and value_type_ll, get listeners that forward to target.onClick. The
 * binding keeps those two views so unbind() can detach the listeners after nulling every field.
 * The order is fixed: construct after the content view is set, then unbind once, and a second
 * unbind throws.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;

public class MonitorRanksActivity_ViewBinding implements Unbinder {
  private MonitorRanksActivity target;

  /**
   * Held only so unbind() can remove the click listeners set in the constructor.
   */
  private View leftImgView;
  private View valueTypeLlView;

  @UiThread
  public MonitorRanksActivity_ViewBinding(MonitorRanksActivity target) {
    // Searches the window's decor view, so it must run after setContentView or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorRanksActivity_ViewBinding(final MonitorRanksActivity target, View source) {
    this.target = target;

    View view;
    // Finding the view and casting it are separate steps here because the raw View is needed for
    // the listener as well. The description names both the field and the onClick method so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onClick'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    leftImgView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread. A fast double tap on the back image therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onClick can tell the two sources apart by getId().
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.streetPmRankingText = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_text, "field 'streetPmRankingText'", TextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.streetPmRankingRl = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_rl, "field 'streetPmRankingRl'", RelativeLayout.class);
    target.monitoringPointText = Utils.findRequiredViewAsType(source, R.id.monitoring_point_text, "field 'monitoringPointText'", TextView.class);
    target.annotatedColumnLl = Utils.findRequiredViewAsType(source, R.id.annotated_column_ll, "field 'annotatedColumnLl'", LinearLayout.class);
    target.rankingRecyclerview = Utils.findRequiredViewAsType(source, R.id.rankingRecyclerview, "field 'rankingRecyclerview'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.value_type_ll, "field 'valueTypeLl' and method 'onClick'");
    target.valueTypeLl = Utils.castView(view, R.id.value_type_ll, "field 'valueTypeLl'", RelativeLayout.class);
    valueTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Same guard as the other binding: after the first call `target` is null and a repeat throws.
    MonitorRanksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.titleText = null;
    target.titleRl = null;
    target.line = null;
    target.streetPmRankingText = null;
    target.updateTimeText = null;
    target.streetPmRankingRl = null;
    target.monitoringPointText = null;
    target.annotatedColumnLl = null;
    target.rankingRecyclerview = null;
    target.nestedScrollView = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;

    // Listeners are removed last, so the views stop calling into a finished activity. This needs
    // the references kept in the fields, not the target's fields, which were just nulled.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    valueTypeLlView.setOnClickListener(null);
    valueTypeLlView = null;
  }
}
