/*
 * Binds AirQualityFragment's title view, tab layout and pager to layout views by id, and unbind
 * sets them to null again. A missing id or a wrong view type fails in the constructor, and
 * unbinding twice throws.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CustomViewPager;
import com.pelrovan.environmental.view.TitleView;

public class AirQualityFragment_ViewBinding implements Unbinder {
  private AirQualityFragment target;

  @UiThread
  public AirQualityFragment_ViewBinding(AirQualityFragment target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    // The layout id is tabLayout while the field is tablayout; the quoted text names the field for
    // error messages.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tablayout'", TabLayout.class);
    target.airViewpager = Utils.findRequiredViewAsType(source, R.id.air_viewpager, "field 'airViewpager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirQualityFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.tablayout = null;
    target.airViewpager = null;
  }
}
