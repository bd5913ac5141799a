/*
 * Binds Site2DetailsActivity's view fields and click handlers, and later releases them. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks up each id, casts the view to its field type, and for left_img, daily_value_btn,
 * every_time_value_btn and value_type_ll also installs a listener that forwards to target.onClick.
 * Those four views are kept in fields so that unbind can remove their listeners. unbind can run
 * only once, because it clears target first and a second call throws IllegalStateException.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ColorArcProgressBar;
import com.pelrovan.environmental.view.ShapeCornerBgView;
import lecho.lib.hellocharts.view.LineChartView;

public class Site2DetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as released.
   */
  private Site2DetailsActivity target;

  /**
   * Keeps the left_img view so that unbind can remove its click listener.
   */
  private View view2131296445;

  /**
   * Keeps the daily_value_btn view so that unbind can remove its click listener.
   */
  private View view2131296375;

  /**
   * Keeps the every_time_value_btn view so that unbind can remove its click listener.
   */
  private View view2131296402;

  /**
   * Keeps the value_type_ll view so that unbind can remove its click listener.
   */
  private View view2131296730;

  @UiThread
  public Site2DetailsActivity_ViewBinding(Site2DetailsActivity target) {
    // The decor view is the search root, so setContentView must have run before binding, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Site2DetailsActivity_ViewBinding(final Site2DetailsActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not in the layout, findRequiredView throws an exception whose message names the
    // field and the method, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onClick'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view2131296445 = view;
    // DebouncingOnClickListener filters out repeated clicks that come in quick succession, so a
    // fast double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single step.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.powerBar = Utils.findRequiredViewAsType(source, R.id.power_bar, "field 'powerBar'", ColorArcProgressBar.class);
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
    // The chart and the scroll container must both be bound before onCreate calls drawLinePotion.
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.lineView, "field 'lineChartView'", LineChartView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.daily_value_btn, "field 'dailyValueBtn' and method 'onClick'");
    target.dailyValueBtn = Utils.castView(view, R.id.daily_value_btn, "field 'dailyValueBtn'", Button.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.every_time_value_btn, "field 'everyTimeValueBtn' and method 'onClick'");
    target.everyTimeValueBtn = Utils.castView(view, R.id.every_time_value_btn, "field 'everyTimeValueBtn'", Button.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.value_type_ll, "field 'valueTypeLl' and method 'onClick'");
    target.valueTypeLl = Utils.castView(view, R.id.value_type_ll, "field 'valueTypeLl'", RelativeLayout.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.airQualityLevelText = Utils.findRequiredViewAsType(source, R.id.air_quality_level_text, "field 'airQualityLevelText'", CircularTextView.class);
    target.pmShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.pm_shapeCornerBgView, "field 'pmShapeCornerBgView'", ShapeCornerBgView.class);
    target.pmTenShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.pm_ten_shapeCornerBgView, "field 'pmTenShapeCornerBgView'", ShapeCornerBgView.class);
    target.oxygenSaturationShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_shapeCornerBgView, "field 'oxygenSaturationShapeCornerBgView'", ShapeCornerBgView.class);
    target.nitrogenDioxideShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_shapeCornerBgView, "field 'nitrogenDioxideShapeCornerBgView'", ShapeCornerBgView.class);
    target.carbonDioxideShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_shapeCornerBgView, "field 'carbonDioxideShapeCornerBgView'", ShapeCornerBgView.class);
    target.ozoneShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.ozone_shapeCornerBgView, "field 'ozoneShapeCornerBgView'", ShapeCornerBgView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.streetPmRankingRl = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_rl, "field 'streetPmRankingRl'", RelativeLayout.class);
    target.valueTypeRl = Utils.findRequiredViewAsType(source, R.id.value_type_rl, "field 'valueTypeRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Site2DetailsActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind fail at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views.
    target.leftImg = null;
    target.titleText = null;
    target.titleRl = null;
    target.powerBar = null;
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
    target.lineChartView = null;
    target.nestedScrollView = null;
    target.dailyValueBtn = null;
    target.everyTimeValueBtn = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;
    target.airQualityLevelText = null;
    target.pmShapeCornerBgView = null;
    target.pmTenShapeCornerBgView = null;
    target.oxygenSaturationShapeCornerBgView = null;
    target.nitrogenDioxideShapeCornerBgView = null;
    target.carbonDioxideShapeCornerBgView = null;
    target.ozoneShapeCornerBgView = null;
    target.line = null;
    target.streetPmRankingRl = null;
    target.valueTypeRl = null;

    // The kept views lose their listeners. The anonymous listeners hold the activity as target, so
    // the views no longer reference it after this.
    view2131296445.setOnClickListener(null);
    view2131296445 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
