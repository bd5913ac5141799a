/*
 * Binds the views of an AirRankingFragment layout to that fragment's fields, and later clears
 * them. The constructor looks up each view by id inside the given root view and assigns it to the
 * matching field. unbind later nulls the same eighteen fields so the fragment stops holding the
 * view tree. The calls must come in that order: bind first, then unbind exactly once per binding.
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

public class AirRankingFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private AirRankingFragment target;

    /**
     * Must run on the UI thread. Each lookup throws an exception whose message uses the quoted
     * field text if the id is missing from source or the view is not of the stated class. A layout
     * lacking any one of these ids therefore cannot be bound at all.
     */
    @UiThread
    public AirRankingFragment_ViewBinding(AirRankingFragment target, View source) {
        this.target = target;

        target.cityRankingsLl = Utils.findRequiredViewAsType(source, R.id.city_rankings_ll, "field 'cityRankingsLl'", LinearLayout.class);
        target.streetRankingsLl = Utils.findRequiredViewAsType(source, R.id.street_rankings_ll, "field 'streetRankingsLl'", LinearLayout.class);
        target.pmValueLl = Utils.findRequiredViewAsType(source, R.id.pm_value_ll, "field 'pmValueLl'", LinearLayout.class);
        target.cityRankingsText = Utils.findRequiredViewAsType(source, R.id.city_rankings_text, "field 'cityRankingsText'", TextView.class);
        target.streetRankingsText = Utils.findRequiredViewAsType(source, R.id.street_rankings_text, "field 'streetRankingsText'", TextView.class);
        target.menuCityRankingsText = Utils.findRequiredViewAsType(source, R.id.menu_city_rankings_text, "field 'menuCityRankingsText'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
        target.sortLl = Utils.findRequiredViewAsType(source, R.id.sort_ll, "field 'sortLl'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
        target.sortImg = Utils.findRequiredViewAsType(source, R.id.sort_img, "field 'sortImg'", ImageView.class);
        target.cityStationName = Utils.findRequiredViewAsType(source, R.id.city_station_name, "field 'cityStationName'", TextView.class);
        target.realTimeLl = Utils.findRequiredViewAsType(source, R.id.real_time_ll, "field 'realTimeLl'", LinearLayout.class);
        target.averagePerDayLl = Utils.findRequiredViewAsType(source, R.id.average_per_day_ll, "field 'averagePerDayLl'", LinearLayout.class);
        target.monthlyAverageLl = Utils.findRequiredViewAsType(source, R.id.monthly_average_ll, "field 'monthlyAverageLl'", LinearLayout.class);
        target.annualAverageLl = Utils.findRequiredViewAsType(source, R.id.annual_average_ll, "field 'annualAverageLl'", LinearLayout.class);
        target.calendarRl = Utils.findRequiredViewAsType(source, R.id.calendar_rl, "field 'calendarRl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirRankingFragment target = this.target;
        // A repeated call finds target already null and throws instead of doing nothing, so each
        // binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference before clearing fields, so after this call it no
        // longer keeps the fragment reachable.
        this.target = null;

        // Nulling each bound field lets the detached views be garbage-collected while the fragment
        // object itself may live on.
        target.cityRankingsLl = null;
        target.streetRankingsLl = null;
        target.pmValueLl = null;
        target.cityRankingsText = null;
        target.streetRankingsText = null;
        target.menuCityRankingsText = null;
        target.mRecyclerView = null;
        target.updateTimeText = null;
        target.sortLl = null;
        target.nestedScrollView = null;
        target.valueTypeText = null;
        target.sortImg = null;
        target.cityStationName = null;
        target.realTimeLl = null;
        target.averagePerDayLl = null;
        target.monthlyAverageLl = null;
        target.annualAverageLl = null;
        target.calendarRl = null;
    }
}
