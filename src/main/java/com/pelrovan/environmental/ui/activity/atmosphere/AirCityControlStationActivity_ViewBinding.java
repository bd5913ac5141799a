/*
 * Connects AirCityControlStationActivity's annotated view fields to views in a layout root and
 * releases them again. The constructor looks up each field's view by id in the given root, and
 * unbind sets every field back to null. Because the fields are assigned directly, they cannot be
 * private in the activity. The activity's ButterKnife.bind(this) call in onCreate must come after
 * setContentView so that these ids exist.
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

public class AirCityControlStationActivity_ViewBinding implements Unbinder {
    private AirCityControlStationActivity target;

    @UiThread
    public AirCityControlStationActivity_ViewBinding(AirCityControlStationActivity target) {
        // Uses the window's decor view as the search root, which covers the whole content set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AirCityControlStationActivity_ViewBinding(AirCityControlStationActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field name if the id is missing from the layout or the
        // view has another type, so a layout change shows up as an error at bind time rather than
        // later.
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
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
        target.remarkMoreText = Utils.findRequiredViewAsType(source, R.id.remark_more_text, "field 'remarkMoreText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AirCityControlStationActivity target = this.target;
        // Clearing target makes a second unbind throw rather than silently doing nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means a view used after unbind fails with a null pointer instead of
        // pointing at a stale view.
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
