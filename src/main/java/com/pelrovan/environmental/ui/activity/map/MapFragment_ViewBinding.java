/*
 * Wires a map screen fragment to its layout through the ButterKnife `Unbinder` contract. The
 * constructor looks up every view the fragment needs in a given root view, casts each to its
 * declared widget type and stores it in a field of the fragment. Seventeen of those views also get
 * a debounced click listener that hands the tapped view to the fragment's single `onClick` method.
 * A private copy of each clickable view is kept here so that `unbind` can later clear the
 * fragment's fields, detach those listeners and mark the binding as spent; `unbind` can run only
 * once per binding.
 */
package com.pelrovan.environmental.ui.activity.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dalvetra.commonlibrary.widget.indicatorseekbar.IndicatorSeekBar;
import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ShapeCornerBgView;

/**
 * Holds the fragment being bound plus one reference per clickable view; an instance is valid from
 * construction until the first `unbind` call.
 */
public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by `unbind`; a null value means the bindings are already
   * cleared, which is what makes a second `unbind` throw.
   */
  private MapFragment target;

  /**
   * Kept separately from the fragment's own `navigateRl` because `unbind` nulls the fragment
   * fields before it removes listeners, so this copy is the only remaining handle for detaching
   * the click listener.
   */
  private View navigateRlView;

  /**
   * Same role as `navigateRlView`: the retained view whose listener `unbind` removes; each of the
   * seventeen `...View` fields below follows this pattern.
   */
  private View atmosphereLlView;

  private View detailsSiteLlView;

  private View realTimeTextView;

  private View realTimeAqiBtnView;

  private View realTimePmRlView;

  private View longTermTextView;

  private View longTermAqiBtnView;

  private View longTermPmRlView;

  private View examinationSectionBtnView;

  private View sewerageBodyBtnView;

  private View ammoniaNitrogenBtnView;

  private View totalPhosphorusBtnView;

  private View riversLlView;

  private View sewageLlView;

  private View detailsRiverLlView;

  private View detailsSewageLlView;

  /**
   * Must run on the main thread, as the annotation states, since it reads the view tree and
   * installs click listeners; `source` must be the root that contains every id used below.
   */
  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    // Stored so that `unbind` can reach the same fragment later; the click lambdas below capture
    // the `target` parameter instead, not this field.
    this.target = target;

    // One scratch variable reused for each clickable view: it holds the looked-up view long enough
    // to cast it, keep it in a `...View` field and attach a listener.
    View view;
    // `findRequiredViewAsType` throws when the id is absent under `source` or the view is not of
    // the given class; the quoted description appears in that exception message to name the field
    // at fault.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Only the map widget is bound here; any lifecycle calls the map view needs are left to the
    // fragment.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.siteNameText = Utils.findRequiredViewAsType(source, R.id.site_name_text, "field 'siteNameText'", TextView.class);
    target.airQualityIndexText = Utils.findRequiredViewAsType(source, R.id.air_quality_index_text, "field 'airQualityIndexText'", TextView.class);
    // The level badge is bound as the project's `CircularTextView`, so the layout must declare
    // that exact class or the cast fails.
    target.qualityLevelText = Utils.findRequiredViewAsType(source, R.id.quality_level_text, "field 'qualityLevelText'", CircularTextView.class);
    target.siteAirIndexText = Utils.findRequiredViewAsType(source, R.id.site_air_index_text, "field 'siteAirIndexText'", TextView.class);
    // Each pollutant reading has a `ShapeCornerBgView` paired with value and unit text views; this
    // binding only stores them, and colouring them is up to the fragment.
    target.pmShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.pm_shapeCornerBgView, "field 'pmShapeCornerBgView'", ShapeCornerBgView.class);
    target.pmText = Utils.findRequiredViewAsType(source, R.id.pm_text, "field 'pmText'", TextView.class);
    target.pmUnitText = Utils.findRequiredViewAsType(source, R.id.pm_unit_text, "field 'pmUnitText'", TextView.class);
    target.pmTenShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.pm_ten_shapeCornerBgView, "field 'pmTenShapeCornerBgView'", ShapeCornerBgView.class);
    target.pmTenText = Utils.findRequiredViewAsType(source, R.id.pm_ten_text, "field 'pmTenText'", TextView.class);
    target.pmTenUnitText = Utils.findRequiredViewAsType(source, R.id.pm_ten_unit_text, "field 'pmTenUnitText'", TextView.class);
    target.oxygenSaturationShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_shapeCornerBgView, "field 'oxygenSaturationShapeCornerBgView'", ShapeCornerBgView.class);
    target.oxygenSaturationText = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_text, "field 'oxygenSaturationText'", TextView.class);
    target.oxygenSaturationUnitText = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_unit_text, "field 'oxygenSaturationUnitText'", TextView.class);
    target.nitrogenDioxideShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_shapeCornerBgView, "field 'nitrogenDioxideShapeCornerBgView'", ShapeCornerBgView.class);
    target.nitrogenDioxideText = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_text, "field 'nitrogenDioxideText'", TextView.class);
    target.nitrogenDioxideUnitText = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_unit_text, "field 'nitrogenDioxideUnitText'", TextView.class);
    target.carbonDioxideShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_shapeCornerBgView, "field 'carbonDioxideShapeCornerBgView'", ShapeCornerBgView.class);
    target.carbonDioxideText = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_text, "field 'carbonDioxideText'", TextView.class);
    target.carbonDioxideUnitText = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_unit_text, "field 'carbonDioxideUnitText'", TextView.class);
    target.ozoneShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.ozone_shapeCornerBgView, "field 'ozoneShapeCornerBgView'", ShapeCornerBgView.class);
    target.exponentText = Utils.findRequiredViewAsType(source, R.id.exponent_text, "field 'exponentText'", TextView.class);
    target.ozoneUnitText = Utils.findRequiredViewAsType(source, R.id.ozone_unit_text, "field 'ozoneUnitText'", TextView.class);
    // Clickable views are found and cast in two steps, so the uncast view can be kept in a field
    // and given a listener; the description mentions both the field and `onClick` for error
    // messages.
    view = Utils.findRequiredView(source, R.id.navigate_rl, "field 'navigateRl' and method 'onClick'");
    // `castView` throws when the found view is not a `RelativeLayout`; in that case the exception
    // leaves the fragment fields that were assigned before it set, and the constructor never
    // returns a binding.
    target.navigateRl = Utils.castView(view, R.id.navigate_rl, "field 'navigateRl'", RelativeLayout.class);
    navigateRlView = view;
    // `DebouncingOnClickListener` drops further clicks until the main thread re-enables it, so a
    // quick double tap does not call `onClick` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view funnels into this one `onClick`, passing the tapped view, so the
        // fragment must tell the sources apart, for example by `getId()`.
        target.onClick(p0);
      }
    });
    // Second of the seventeen clickable views; same find, cast, retain and listen order as above.
    view = Utils.findRequiredView(source, R.id.atmosphere_ll, "field 'atmosphereLl' and method 'onClick'");
    target.atmosphereLl = Utils.castView(view, R.id.atmosphere_ll, "field 'atmosphereLl'", LinearLayout.class);
    atmosphereLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a `RelativeLayout`, so the layout element with this id must be one, whatever the
    // field name suggests.
    view = Utils.findRequiredView(source, R.id.details_site_ll, "field 'detailsSiteLl' and method 'onClick'");
    target.detailsSiteLl = Utils.castView(view, R.id.details_site_ll, "field 'detailsSiteLl'", RelativeLayout.class);
    detailsSiteLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain `TextView` can be clickable too; its taps reach the same `onClick` as the buttons.
    view = Utils.findRequiredView(source, R.id.real_time_text, "field 'realTimeText' and method 'onClick'");
    target.realTimeText = Utils.castView(view, R.id.real_time_text, "field 'realTimeText'", TextView.class);
    realTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as `Button`; the cast fails if the layout uses any other class for this id.
    view = Utils.findRequiredView(source, R.id.real_time_aqi_btn, "field 'realTimeAqiBtn' and method 'onClick'");
    target.realTimeAqiBtn = Utils.castView(view, R.id.real_time_aqi_btn, "field 'realTimeAqiBtn'", Button.class);
    realTimeAqiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups without a listener sit between the clickable ones; that order does not matter for
    // the result, but a missing view stops binding at that point.
    target.realTimePmText = Utils.findRequiredViewAsType(source, R.id.real_time_pm_text, "field 'realTimePmText'", TextView.class);
    // Tapping this container reaches `onClick` as a different view than the text inside it.
    view = Utils.findRequiredView(source, R.id.real_time_pm_rl, "field 'realTimePmRl' and method 'onClick'");
    target.realTimePmRl = Utils.castView(view, R.id.real_time_pm_rl, "field 'realTimePmRl'", RelativeLayout.class);
    realTimePmRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The real-time row and the frame bound next get no listener; their fields are set only so the
    // fragment can show, hide or fill them.
    target.realTimeLl = Utils.findRequiredViewAsType(source, R.id.real_time_ll, "field 'realTimeLl'", LinearLayout.class);
    target.atmosphereRealTimeFl = Utils.findRequiredViewAsType(source, R.id.atmosphere_real_time_fl, "field 'atmosphereRealTimeFl'", FrameLayout.class);
    // The long-term group repeats the real-time pattern with its own ids: a text tab, an AQI
    // button and a PM container, all clickable.
    view = Utils.findRequiredView(source, R.id.long_term_text, "field 'longTermText' and method 'onClick'");
    target.longTermText = Utils.castView(view, R.id.long_term_text, "field 'longTermText'", TextView.class);
    longTermTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as `realTimeAqiBtn` except the id, so both buttons reach `onClick` and only the view id
    // separates them.
    view = Utils.findRequiredView(source, R.id.long_term_aqi_btn, "field 'longTermAqiBtn' and method 'onClick'");
    target.longTermAqiBtn = Utils.castView(view, R.id.long_term_aqi_btn, "field 'longTermAqiBtn'", Button.class);
    longTermAqiBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.longTermPmText = Utils.findRequiredViewAsType(source, R.id.long_term_pm_text, "field 'longTermPmText'", TextView.class);
    // Retained in `longTermPmRlView` so that `unbind` can remove its listener.
    view = Utils.findRequiredView(source, R.id.long_term_pm_rl, "field 'longTermPmRl' and method 'onClick'");
    target.longTermPmRl = Utils.castView(view, R.id.long_term_pm_rl, "field 'longTermPmRl'", RelativeLayout.class);
    longTermPmRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.longTermLl = Utils.findRequiredViewAsType(source, R.id.long_term_ll, "field 'longTermLl'", LinearLayout.class);
    target.atmosphereLongTermFl = Utils.findRequiredViewAsType(source, R.id.atmosphere_long_term_fl, "field 'atmosphereLongTermFl'", FrameLayout.class);
    // The two buttons from here on also route to `onClick`; seventeen views in all are wired this
    // way, and each has a matching `...View` field.
    view = Utils.findRequiredView(source, R.id.examination_section_btn, "field 'examinationSectionBtn' and method 'onClick'");
    target.examinationSectionBtn = Utils.castView(view, R.id.examination_section_btn, "field 'examinationSectionBtn'", Button.class);
    examinationSectionBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sewerage_body_btn, "field 'sewerageBodyBtn' and method 'onClick'");
    target.sewerageBodyBtn = Utils.castView(view, R.id.sewerage_body_btn, "field 'sewerageBodyBtn'", Button.class);
    sewerageBodyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container lookups with no listener; only the fragment code decides how they are used.
    target.mapRiverLl = Utils.findRequiredViewAsType(source, R.id.map_river_ll, "field 'mapRiverLl'", LinearLayout.class);
    target.riversScreenLl = Utils.findRequiredViewAsType(source, R.id.rivers_screen_ll, "field 'riversScreenLl'", LinearLayout.class);
    // Clickable `Button`; because this pair is wired like the others, any filter behaviour lives
    // in the fragment's `onClick`.
    view = Utils.findRequiredView(source, R.id.ammonia_nitrogen_btn, "field 'ammoniaNitrogenBtn' and method 'onClick'");
    target.ammoniaNitrogenBtn = Utils.castView(view, R.id.ammonia_nitrogen_btn, "field 'ammoniaNitrogenBtn'", Button.class);
    ammoniaNitrogenBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.total_phosphorus_btn, "field 'totalPhosphorusBtn' and method 'onClick'");
    target.totalPhosphorusBtn = Utils.castView(view, R.id.total_phosphorus_btn, "field 'totalPhosphorusBtn'", Button.class);
    totalPhosphorusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups for the text views that sit between the buttons above and the clickable
    // containers below.
    target.riversNameText = Utils.findRequiredViewAsType(source, R.id.rivers_name_text, "field 'riversNameText'", TextView.class);
    target.riversInfoText = Utils.findRequiredViewAsType(source, R.id.rivers_info_text, "field 'riversInfoText'", TextView.class);
    // Bound as `CircularTextView`, like `qualityLevelText`; a plain `TextView` under this id would
    // fail the cast.
    target.siteQualityText = Utils.findRequiredViewAsType(source, R.id.site_quality_text, "field 'siteQualityText'", CircularTextView.class);
    target.ammoniaNitrogenText = Utils.findRequiredViewAsType(source, R.id.ammonia_nitrogen_text, "field 'ammoniaNitrogenText'", TextView.class);
    target.tpShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.tp_shapeCornerBgView, "field 'tpShapeCornerBgView'", ShapeCornerBgView.class);
    target.totalPhosphorusText = Utils.findRequiredViewAsType(source, R.id.total_phosphorus_text, "field 'totalPhosphorusText'", TextView.class);
    // From here to `detailsSewageLl` are the last four clickable views; each is stored both on the
    // fragment and in its own `...View` field.
    view = Utils.findRequiredView(source, R.id.rivers_ll, "field 'riversLl' and method 'onClick'");
    target.riversLl = Utils.castView(view, R.id.rivers_ll, "field 'riversLl'", LinearLayout.class);
    riversLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sewage_ll, "field 'sewageLl' and method 'onClick'");
    target.sewageLl = Utils.castView(view, R.id.sewage_ll, "field 'sewageLl'", LinearLayout.class);
    sewageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Cast to `RelativeLayout`; a layout that declares this id with another type makes the
    // constructor throw here.
    view = Utils.findRequiredView(source, R.id.details_river_ll, "field 'detailsRiverLl' and method 'onClick'");
    target.detailsRiverLl = Utils.castView(view, R.id.details_river_ll, "field 'detailsRiverLl'", RelativeLayout.class);
    detailsRiverLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view; after it the constructor only does plain lookups, none of which adds a
    // listener.
    view = Utils.findRequiredView(source, R.id.details_sewage_ll, "field 'detailsSewageLl' and method 'onClick'");
    target.detailsSewageLl = Utils.castView(view, R.id.details_sewage_ll, "field 'detailsSewageLl'", RelativeLayout.class);
    detailsSewageLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rest of the lookups only fill fragment fields, so `unbind` needs no `...View` copies for
    // them.
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.currentText = Utils.findRequiredViewAsType(source, R.id.current_text, "field 'currentText'", TextView.class);
    target.currentValueText = Utils.findRequiredViewAsType(source, R.id.current_value_text, "field 'currentValueText'", TextView.class);
    target.sewageSiteNameText = Utils.findRequiredViewAsType(source, R.id.sewage_site_name_text, "field 'sewageSiteNameText'", TextView.class);
    target.remarkMoreText = Utils.findRequiredViewAsType(source, R.id.remark_more_text, "field 'remarkMoreText'", TextView.class);
    target.sewageLevelText = Utils.findRequiredViewAsType(source, R.id.sewage_level_text, "field 'sewageLevelText'", CircularTextView.class);
    target.sewageTpShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.sewage_tp_shapeCornerBgView, "field 'sewageTpShapeCornerBgView'", ShapeCornerBgView.class);
    target.sewageTotalPhosphorusText = Utils.findRequiredViewAsType(source, R.id.sewage_total_phosphorus_text, "field 'sewageTotalPhosphorusText'", TextView.class);
    target.sewageDoShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.sewage_do_shapeCornerBgView, "field 'sewageDoShapeCornerBgView'", ShapeCornerBgView.class);
    target.sewageDoText = Utils.findRequiredViewAsType(source, R.id.sewage_do_text, "field 'sewageDoText'", TextView.class);
    target.riversAmmoniaNitrogenShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.rivers_ammonia_nitrogen_shapeCornerBgView, "field 'riversAmmoniaNitrogenShapeCornerBgView'", ShapeCornerBgView.class);
    target.sewageTransparencyShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.sewage_transparency_shapeCornerBgView, "field 'sewageTransparencyShapeCornerBgView'", ShapeCornerBgView.class);
    target.sewageTransparencyText = Utils.findRequiredViewAsType(source, R.id.sewage_transparency_text, "field 'sewageTransparencyText'", TextView.class);
    target.sewageOrpShapeCornerBgView = Utils.findRequiredViewAsType(source, R.id.sewage_orp_shapeCornerBgView, "field 'sewageOrpShapeCornerBgView'", ShapeCornerBgView.class);
    target.sewageOrpText = Utils.findRequiredViewAsType(source, R.id.sewage_orp_text, "field 'sewageOrpText'", TextView.class);
    target.airTypeText = Utils.findRequiredViewAsType(source, R.id.air_type_text, "field 'airTypeText'", TextView.class);
    // `IndicatorSeekBar` comes from the common library; the binding only stores it, and any
    // listeners on it are the fragment's job.
    target.mIndicatorSeekBar = Utils.findRequiredViewAsType(source, R.id.mIndicatorSeekBar, "field 'mIndicatorSeekBar'", IndicatorSeekBar.class);
    // This is the final lookup; once it returns, every one of the seventy-five fragment fields
    // handled in `unbind` has been assigned.
    target.airTimeRl = Utils.findRequiredViewAsType(source, R.id.air_time_rl, "field 'airTimeRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is nulled just below but the fragment is still needed to
    // clear its fields.
    MapFragment target = this.target;
    // A second call, or a call after a failed clear, sees null here and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // Nulling every bound field lets the fragment let go of the old view tree; fragment code that
    // reads these fields after unbinding gets null.
    target.titleText = null;
    target.titleRl = null;
    target.tabLayout = null;
    target.mapView = null;
    target.siteNameText = null;
    target.airQualityIndexText = null;
    target.qualityLevelText = null;
    target.siteAirIndexText = null;
    target.pmShapeCornerBgView = null;
    target.pmText = null;
    target.pmUnitText = null;
    target.pmTenShapeCornerBgView = null;
    target.pmTenText = null;
    target.pmTenUnitText = null;
    target.oxygenSaturationShapeCornerBgView = null;
    target.oxygenSaturationText = null;
    target.oxygenSaturationUnitText = null;
    target.nitrogenDioxideShapeCornerBgView = null;
    target.nitrogenDioxideText = null;
    target.nitrogenDioxideUnitText = null;
    target.carbonDioxideShapeCornerBgView = null;
    target.carbonDioxideText = null;
    target.carbonDioxideUnitText = null;
    target.ozoneShapeCornerBgView = null;
    target.exponentText = null;
    target.ozoneUnitText = null;
    // Only the fragment's copy is cleared here; the listener itself stays on the view until it is
    // removed further down.
    target.navigateRl = null;
    target.atmosphereLl = null;
    target.detailsSiteLl = null;
    target.realTimeText = null;
    target.realTimeAqiBtn = null;
    target.realTimePmText = null;
    target.realTimePmRl = null;
    target.realTimeLl = null;
    target.atmosphereRealTimeFl = null;
    target.longTermText = null;
    target.longTermAqiBtn = null;
    target.longTermPmText = null;
    target.longTermPmRl = null;
    target.longTermLl = null;
    target.atmosphereLongTermFl = null;
    target.examinationSectionBtn = null;
    target.sewerageBodyBtn = null;
    target.mapRiverLl = null;
    target.riversScreenLl = null;
    target.ammoniaNitrogenBtn = null;
    target.totalPhosphorusBtn = null;
    target.riversNameText = null;
    target.riversInfoText = null;
    target.siteQualityText = null;
    target.ammoniaNitrogenText = null;
    target.tpShapeCornerBgView = null;
    target.totalPhosphorusText = null;
    target.riversLl = null;
    target.sewageLl = null;
    target.detailsRiverLl = null;
    target.detailsSewageLl = null;
    target.updateTimeText = null;
    target.currentText = null;
    target.currentValueText = null;
    target.sewageSiteNameText = null;
    target.remarkMoreText = null;
    target.sewageLevelText = null;
    target.sewageTpShapeCornerBgView = null;
    target.sewageTotalPhosphorusText = null;
    target.sewageDoShapeCornerBgView = null;
    target.sewageDoText = null;
    target.riversAmmoniaNitrogenShapeCornerBgView = null;
    target.sewageTransparencyShapeCornerBgView = null;
    target.sewageTransparencyText = null;
    target.sewageOrpShapeCornerBgView = null;
    target.sewageOrpText = null;
    target.airTypeText = null;
    target.mIndicatorSeekBar = null;
    target.airTimeRl = null;

    // The fragment fields are already null, so the retained `...View` references are the only way
    // to reach these views and detach their listeners.
    navigateRlView.setOnClickListener(null);
    // Dropping the retained view after its listener is removed also drops the last link from this
    // binding to that view.
    navigateRlView = null;
    atmosphereLlView.setOnClickListener(null);
    atmosphereLlView = null;
    detailsSiteLlView.setOnClickListener(null);
    detailsSiteLlView = null;
    realTimeTextView.setOnClickListener(null);
    realTimeTextView = null;
    realTimeAqiBtnView.setOnClickListener(null);
    realTimeAqiBtnView = null;
    realTimePmRlView.setOnClickListener(null);
    realTimePmRlView = null;
    longTermTextView.setOnClickListener(null);
    longTermTextView = null;
    longTermAqiBtnView.setOnClickListener(null);
    longTermAqiBtnView = null;
    longTermPmRlView.setOnClickListener(null);
    longTermPmRlView = null;
    examinationSectionBtnView.setOnClickListener(null);
    examinationSectionBtnView = null;
    sewerageBodyBtnView.setOnClickListener(null);
    sewerageBodyBtnView = null;
    ammoniaNitrogenBtnView.setOnClickListener(null);
    ammoniaNitrogenBtnView = null;
    totalPhosphorusBtnView.setOnClickListener(null);
    totalPhosphorusBtnView = null;
    riversLlView.setOnClickListener(null);
    riversLlView = null;
    sewageLlView.setOnClickListener(null);
    sewageLlView = null;
    detailsRiverLlView.setOnClickListener(null);
    detailsRiverLlView = null;
    // Last of the seventeen listener removals; once it runs, no view bound here can call the
    // fragment's `onClick`.
    detailsSewageLlView.setOnClickListener(null);
    detailsSewageLlView = null;
  }
}
