/*
 * Binds the views of the site-details screen onto fields of SiteDetailsActivity, wires two click
 * targets to its onClick, and undoes both in unbind. The constructor looks up each view by
 * resource id under a source view and stores it straight onto the activity. Utils throws if an id
 * is absent or the view has another type, and its message names the field. The two clickable views
 * are also kept in private fields so that unbind can detach their listeners after nulling every
 * activity field. unbind clears target first, so it works only once.
 */
package com.pelrovan.environmental.ui.activity.atmosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ColorArcProgressBar;
import com.pelrovan.environmental.view.ShapeCornerBgView;
import com.pelrovan.environmental.view.TitleView;
import lecho.lib.hellocharts.view.ColumnChartView;

public class SiteDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private SiteDetailsActivity target;

  /**
   * The value_type_ll view, held only so unbind can remove its click listener.
   */
  private View view2131296730;

  /**
   * The left_rl view, held for the same reason; it is never stored on the activity.
   */
  private View view2131296446;

  @UiThread
  public SiteDetailsActivity_ViewBinding(SiteDetailsActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this runs, or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteDetailsActivity_ViewBinding(final SiteDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if source has no view with this id or the view is
    // not of the given class; the quoted text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.powerBar = Utils.findRequiredViewAsType(source, R.id.power_bar, "field 'powerBar'", ColorArcProgressBar.class);
    target.airTitleText = Utils.findRequiredViewAsType(source, R.id.air_title_text, "field 'airTitleText'", TextView.class);
    target.airQualityText = Utils.findRequiredViewAsType(source, R.id.air_quality_text, "field 'airQualityText'", TextView.class);
    target.airQualityLevelText = Utils.findRequiredViewAsType(source, R.id.air_quality_level_text, "field 'airQualityLevelText'", CircularTextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.pmShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.pm_shapeCornerBgView, "field 'pmShapeCornerBgView'", ShapeCornerBgView.class);
    target.pmTenShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.pm_ten_shapeCornerBgView, "field 'pmTenShapeCornerBgView'", ShapeCornerBgView.class);
    target.oxygenSaturationShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_shapeCornerBgView, "field 'oxygenSaturationShapeCornerBgView'", ShapeCornerBgView.class);
    target.nitrogenDioxideShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_shapeCornerBgView, "field 'nitrogenDioxideShapeCornerBgView'", ShapeCornerBgView.class);
    target.carbonDioxideShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_shapeCornerBgView, "field 'carbonDioxideShapeCornerBgView'", ShapeCornerBgView.class);
    target.ozoneShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.ozone_shapeCornerBgView, "field 'ozoneShapeCornerBgView'", ShapeCornerBgView.class);
    target.pmText = Utils.findRequiredViewAsType(source, R.id.pm_text, "field 'pmText'", TextView.class);
    target.pmTenText = Utils.findRequiredViewAsType(source, R.id.pm_ten_text, "field 'pmTenText'", TextView.class);
    target.oxygenSaturationText = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_text, "field 'oxygenSaturationText'", TextView.class);
    target.nitrogenDioxideText = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_text, "field 'nitrogenDioxideText'", TextView.class);
    target.carbonDioxideText = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_text, "field 'carbonDioxideText'", TextView.class);
    target.ozoneText = Utils.findRequiredViewAsType(source, R.id.ozone_text, "field 'ozoneText'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.streetPmRankingRl = Utils.findRequiredViewAsType(source, R.id.street_pm_ranking_rl, "field 'streetPmRankingRl'", RelativeLayout.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.value_type_ll, "field 'valueTypeLl' and method 'onClick'");
    target.valueTypeLl = Utils.castView(view, R.id.value_type_ll, "field 'valueTypeLl'", RelativeLayout.class);
    view2131296730 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click targets call the same onClick, which must tell them apart by the view's id.
        target.onClick(p0);
      }
    });
    target.valueTypeRl = Utils.findRequiredViewAsType(source, R.id.value_type_rl, "field 'valueTypeRl'", RelativeLayout.class);
    target.mColumnChartView = Utils.findRequiredViewAsType(source, R.id.mColumnChartView, "field 'mColumnChartView'", ColumnChartView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.airParameterLl = Utils.findRequiredViewAsType(source, R.id.air_parameter_ll, "field 'airParameterLl'", LinearLayout.class);
    target.airUnitText = Utils.findRequiredViewAsType(source, R.id.air_unit_text, "field 'airUnitText'", TextView.class);
    target.arrowText = Utils.findRequiredViewAsType(source, R.id.arrow_text, "field 'arrowText'", TextView.class);
    target.chartTitleText = Utils.findRequiredViewAsType(source, R.id.chart_title_text, "field 'chartTitleText'", TextView.class);
    target.unitText = Utils.findRequiredViewAsType(source, R.id.unit_text, "field 'unitText'", TextView.class);
    // left_rl is bound only for its click; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.left_rl, "method 'onClick'");
    view2131296446 = view;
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
    SiteDetailsActivity target = this.target;
    // Nulling target before anything else makes unbind one-shot: a second call throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields gets null, so no view access may
    // follow unbind.
    target.mTitleView = null;
    target.powerBar = null;
    target.airTitleText = null;
    target.airQualityText = null;
    target.airQualityLevelText = null;
    target.updateTimeText = null;
    target.pmShapeCornerBgView = null;
    target.pmTenShapeCornerBgView = null;
    target.oxygenSaturationShapeCornerBgView = null;
    target.nitrogenDioxideShapeCornerBgView = null;
    target.carbonDioxideShapeCornerBgView = null;
    target.ozoneShapeCornerBgView = null;
    target.pmText = null;
    target.pmTenText = null;
    target.oxygenSaturationText = null;
    target.nitrogenDioxideText = null;
    target.carbonDioxideText = null;
    target.ozoneText = null;
    target.line = null;
    target.streetPmRankingRl = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;
    target.valueTypeRl = null;
    target.mColumnChartView = null;
    target.nestedScrollView = null;
    target.airParameterLl = null;
    target.airUnitText = null;
    target.arrowText = null;
    target.chartTitleText = null;
    target.unitText = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
