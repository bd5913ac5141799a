/*
 * Binds seventeen views of an AirStreetActivity layout to the activity's fields, and later clears
 * those fields again. The constructor looks up each view by id under a root view and assigns it to
 * the matching field. unbind() sets every one of those fields to null. The target reference is the
 * shared state: it is non-null between binding and the first unbind(), and null afterwards.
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
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.TitleView;

public class AirStreetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs; null afterwards marks the bindings as already
   * cleared.
   */
  private AirStreetActivity target;

  @UiThread
  public AirStreetActivity_ViewBinding(AirStreetActivity target) {
    // Uses the window's decor view as the lookup root, so any id anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirStreetActivity_ViewBinding(AirStreetActivity target, View source) {
    // Storing the target first gives unbind() the object whose fields it must clear.
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class. The quoted field name only labels that error message.
    target.realTimeLl = Utils.findRequiredViewAsType(source, R.id.real_time_ll, "field 'realTimeLl'", LinearLayout.class);
    target.averagePerDayLl = Utils.findRequiredViewAsType(source, R.id.average_per_day_ll, "field 'averagePerDayLl'", LinearLayout.class);
    target.monthlyAverageLl = Utils.findRequiredViewAsType(source, R.id.monthly_average_ll, "field 'monthlyAverageLl'", LinearLayout.class);
    target.annualAverageLl = Utils.findRequiredViewAsType(source, R.id.annual_average_ll, "field 'annualAverageLl'", LinearLayout.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.calendarRl = Utils.findRequiredViewAsType(source, R.id.calendar_rl, "field 'calendarRl'", RelativeLayout.class);
    target.cityStationName = Utils.findRequiredViewAsType(source, R.id.city_station_name, "field 'cityStationName'", TextView.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    target.sortImg = Utils.findRequiredViewAsType(source, R.id.sort_img, "field 'sortImg'", ImageView.class);
    target.sortLl = Utils.findRequiredViewAsType(source, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
    target.menuCityRankingsText = Utils.findRequiredViewAsType(source, R.id.menu_city_rankings_text, "field 'menuCityRankingsText'", TextView.class);
    target.pmValueLl = Utils.findRequiredViewAsType(source, R.id.pm_value_ll, "field 'pmValueLl'", LinearLayout.class);
    target.titleLl = Utils.findRequiredViewAsType(source, R.id.title_ll, "field 'titleLl'", LinearLayout.class);
    // The id and the field share the same name here, unlike most of the other entries.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.remarkMoreText = Utils.findRequiredViewAsType(source, R.id.remark_more_text, "field 'remarkMoreText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AirStreetActivity target = this.target;
    // A second unbind() throws, so callers must unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the binding itself no longer holds the
    // activity.
    this.target = null;

    // Nulling the view fields means the activity stops referencing the layout's views once
    // unbound.
    target.realTimeLl = null;
    target.averagePerDayLl = null;
    target.monthlyAverageLl = null;
    target.annualAverageLl = null;
    target.updateTimeText = null;
    target.calendarRl = null;
    target.cityStationName = null;
    target.valueTypeText = null;
    target.sortImg = null;
    target.sortLl = null;
    target.menuCityRankingsText = null;
    target.pmValueLl = null;
    target.titleLl = null;
    target.mRecyclerView = null;
    target.nestedScrollView = null;
    target.mTitleView = null;
    target.remarkMoreText = null;
  }
}
