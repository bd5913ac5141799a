/*
 * Looks up each view that CommonFragment uses inside the root view `source` by resource id and
 * stores it, cast to the expected type, into the fragment's fields. unbind() later sets those same
 * fields back to null. The binding keeps the fragment in `target` from construction until unbind,
 * and that field is the only state it holds. The calls must run in order: construct once with the
 * inflated layout, then unbind at most once. A second unbind throws.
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
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ColorArcProgressBar;
import com.pelrovan.environmental.view.ShapeCornerBgView;

/**
 * Has no constructor that takes only the fragment, so the caller must pass the inflated layout
 * root explicitly.
 */
public class CommonFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). Null marks the bindings as cleared, and unbind()
   * checks it to reject a second call.
   */
  private CommonFragment target;

  /**
   * Each lookup needs its id to be present in `source` with a view of the stated class. Otherwise
   * ButterKnife throws an IllegalStateException whose message uses the quoted field description.
   * Lookups run top to bottom, so a failure leaves the earlier fields already assigned and the
   * later ones untouched.
   */
  @UiThread
  public CommonFragment_ViewBinding(CommonFragment target, View source) {
    this.target = target;

    // `source` must be the fragment's own inflated layout. A parent or sibling hierarchy would not
    // contain these ids and would fail on the first lookup.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.powerBar = Utils.findRequiredViewAsType(source, R.id.power_bar, "field 'powerBar'", ColorArcProgressBar.class);
    target.siteRecyclerview = Utils.findRequiredViewAsType(source, R.id.siteRecyclerview, "field 'siteRecyclerview'", RecyclerView.class);
    target.rankingRecyclerview = Utils.findRequiredViewAsType(source, R.id.rankingRecyclerview, "field 'rankingRecyclerview'", RecyclerView.class);
    target.viewRankingText = Utils.findRequiredViewAsType(source, R.id.view_ranking_text, "field 'viewRankingText'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.pageTurningPoint = Utils.findRequiredViewAsType(source, R.id.pageTurningPoint, "field 'pageTurningPoint'", LinearLayout.class);
    target.airTitleText = Utils.findRequiredViewAsType(source, R.id.air_title_text, "field 'airTitleText'", TextView.class);
    target.airQualityText = Utils.findRequiredViewAsType(source, R.id.air_quality_text, "field 'airQualityText'", TextView.class);
    target.airInfoRl = Utils.findRequiredViewAsType(source, R.id.air_info_rl, "field 'airInfoRl'", RelativeLayout.class);
    target.weatherText = Utils.findRequiredViewAsType(source, R.id.weather_text, "field 'weatherText'", TextView.class);
    target.temperatureText = Utils.findRequiredViewAsType(source, R.id.temperature_text, "field 'temperatureText'", TextView.class);
    target.windText = Utils.findRequiredViewAsType(source, R.id.wind_text, "field 'windText'", TextView.class);
    target.humidityText = Utils.findRequiredViewAsType(source, R.id.humidity_text, "field 'humidityText'", TextView.class);
    target.pmText = Utils.findRequiredViewAsType(source, R.id.pm_text, "field 'pmText'", TextView.class);
    target.pmTenText = Utils.findRequiredViewAsType(source, R.id.pm_ten_text, "field 'pmTenText'", TextView.class);
    target.oxygenSaturationText = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_text, "field 'oxygenSaturationText'", TextView.class);
    target.nitrogenDioxideText = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_text, "field 'nitrogenDioxideText'", TextView.class);
    target.carbonDioxideText = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_text, "field 'carbonDioxideText'", TextView.class);
    target.ozoneText = Utils.findRequiredViewAsType(source, R.id.ozone_text, "field 'ozoneText'", TextView.class);
    target.dateSameDayText = Utils.findRequiredViewAsType(source, R.id.date_same_day_text, "field 'dateSameDayText'", TextView.class);
    // Cast to ImageView, not TextView: the layout must hold an image view at each of the three
    // weather ids (today, tomorrow, day after). A text view there fails the type check.
    target.weatherSameDayText = Utils.findRequiredViewAsType(source, R.id.weather_same_day_text, "field 'weatherSameDayText'", ImageView.class);
    target.qualitySameDayText = Utils.findRequiredViewAsType(source, R.id.quality_same_day_text, "field 'qualitySameDayText'", TextView.class);
    target.temperatureSameDayText = Utils.findRequiredViewAsType(source, R.id.temperature_same_day_text, "field 'temperatureSameDayText'", TextView.class);
    target.dateTomorrowText = Utils.findRequiredViewAsType(source, R.id.date_tomorrow_text, "field 'dateTomorrowText'", TextView.class);
    target.weatherTomorrowText = Utils.findRequiredViewAsType(source, R.id.weather_tomorrow_text, "field 'weatherTomorrowText'", ImageView.class);
    target.qualityTomorrowText = Utils.findRequiredViewAsType(source, R.id.quality_tomorrow_text, "field 'qualityTomorrowText'", TextView.class);
    target.temperatureTomorrowText = Utils.findRequiredViewAsType(source, R.id.temperature_tomorrow_text, "field 'temperatureTomorrowText'", TextView.class);
    target.dateAfterTomorrowText = Utils.findRequiredViewAsType(source, R.id.date_after_tomorrow_text, "field 'dateAfterTomorrowText'", TextView.class);
    target.weatherAfterTomorrowText = Utils.findRequiredViewAsType(source, R.id.weather_after_tomorrow_text, "field 'weatherAfterTomorrowText'", ImageView.class);
    target.qualityAfterTomorrowText = Utils.findRequiredViewAsType(source, R.id.quality_after_tomorrow_text, "field 'qualityAfterTomorrowText'", TextView.class);
    target.temperatureAfterTomorrowText = Utils.findRequiredViewAsType(source, R.id.temperature_after_tomorrow_text, "field 'temperatureAfterTomorrowText'", TextView.class);
    // Cast to TextView, so a plain divider View at this id would fail the type check.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.streetPmRankingText = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_text, "field 'streetPmRankingText'", TextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.streetPmRankingRl = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_rl, "field 'streetPmRankingRl'", RelativeLayout.class);
    target.streetNameText = Utils.findRequiredViewAsType(source, R.id.street_name_text, "field 'streetNameText'", TextView.class);
    target.annotatedColumnLl = Utils.findRequiredViewAsType(source, R.id.annotated_column_ll, "field 'annotatedColumnLl'", LinearLayout.class);
    // This line and the six after it cast to the app's own view classes. The layout must declare
    // exactly CircularTextView or ShapeCornerBgView (or subclasses) at these ids.
    target.airQualityLevelText = Utils.findRequiredViewAsType(source, R.id.air_quality_level_text, "field 'airQualityLevelText'", CircularTextView.class);
    target.pmShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.pm_shapeCornerBgView, "field 'pmShapeCornerBgView'", ShapeCornerBgView.class);
    target.pmTenShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.pm_ten_shapeCornerBgView, "field 'pmTenShapeCornerBgView'", ShapeCornerBgView.class);
    target.oxygenSaturationShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_shapeCornerBgView, "field 'oxygenSaturationShapeCornerBgView'", ShapeCornerBgView.class);
    target.nitrogenDioxideShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_shapeCornerBgView, "field 'nitrogenDioxideShapeCornerBgView'", ShapeCornerBgView.class);
    target.carbonDioxideShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_shapeCornerBgView, "field 'carbonDioxideShapeCornerBgView'", ShapeCornerBgView.class);
    target.ozoneShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.ozone_shapeCornerBgView, "field 'ozoneShapeCornerBgView'", ShapeCornerBgView.class);
  }

  /**
   * Must be called at most once, after the constructor. From then on every view field of the
   * fragment is null, so code that touches them afterwards gets a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommonFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise silently null fields that a newer
    // binding may have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    // Each field assigned in the constructor is nulled here. A field added there must also be
    // added here, or the fragment keeps a reference to a view from the discarded layout.
    target.titleText = null;
    target.powerBar = null;
    target.siteRecyclerview = null;
    target.rankingRecyclerview = null;
    target.viewRankingText = null;
    target.nestedScrollView = null;
    target.pageTurningPoint = null;
    target.airTitleText = null;
    target.airQualityText = null;
    target.airInfoRl = null;
    target.weatherText = null;
    target.temperatureText = null;
    target.windText = null;
    target.humidityText = null;
    target.pmText = null;
    target.pmTenText = null;
    target.oxygenSaturationText = null;
    target.nitrogenDioxideText = null;
    target.carbonDioxideText = null;
    target.ozoneText = null;
    target.dateSameDayText = null;
    target.weatherSameDayText = null;
    target.qualitySameDayText = null;
    target.temperatureSameDayText = null;
    target.dateTomorrowText = null;
    target.weatherTomorrowText = null;
    target.qualityTomorrowText = null;
    target.temperatureTomorrowText = null;
    target.dateAfterTomorrowText = null;
    target.weatherAfterTomorrowText = null;
    target.qualityAfterTomorrowText = null;
    target.temperatureAfterTomorrowText = null;
    target.line = null;
    target.streetPmRankingText = null;
    target.updateTimeText = null;
    target.streetPmRankingRl = null;
    target.streetNameText = null;
    target.annotatedColumnLl = null;
    target.airQualityLevelText = null;
    target.pmShapeCornerBgView = null;
    target.pmTenShapeCornerBgView = null;
    target.oxygenSaturationShapeCornerBgView = null;
    target.nitrogenDioxideShapeCornerBgView = null;
    target.carbonDioxideShapeCornerBgView = null;
    target.ozoneShapeCornerBgView = null;
  }
}
