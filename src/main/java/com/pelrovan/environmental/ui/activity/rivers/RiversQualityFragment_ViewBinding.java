/*
 * Looks up the fragment's title bar, tab strip and pager inside a root view the caller passes in,
 * stores them in the fragment's fields, and clears those fields again in unbind. There is no
 * one-argument constructor here, so the caller must supply the fragment's inflated view.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CustomViewPager;
import com.pelrovan.environmental.view.TitleView;

public class RiversQualityFragment_ViewBinding implements Unbinder {
  private RiversQualityFragment target;

  @UiThread
  public RiversQualityFragment_ViewBinding(RiversQualityFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another type; the
    // quoted text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.riversViewpager = Utils.findRequiredViewAsType(source, R.id.rivers_viewpager, "field 'riversViewpager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiversQualityFragment target = this.target;
    // Reading target into a local and clearing the field first makes a second unbind throw instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.tabLayout = null;
    target.riversViewpager = null;
  }
}
