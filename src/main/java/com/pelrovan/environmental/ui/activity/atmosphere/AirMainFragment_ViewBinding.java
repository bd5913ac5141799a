/*
 * Attaches AirMainFragment's four bound view fields to views found by id in its layout, and clears
 * them later. Each lookup requires the view to exist with the declared type. unbind sets the same
 * four fields to null and throws if it is called a second time.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.TitleView;

public class AirMainFragment_ViewBinding implements Unbinder {
  private AirMainFragment target;

  @UiThread
  public AirMainFragment_ViewBinding(AirMainFragment target, View source) {
    this.target = target;

    // Each field is set on its own from the source view, so the order of these lookups does not
    // affect the result.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.airMainRl = Utils.findRequiredViewAsType(source, R.id.air_main_rl, "field 'airMainRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirMainFragment target = this.target;
    // target is nulled before the fields, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mTitleView = null;
    target.airMainRl = null;
  }
}
