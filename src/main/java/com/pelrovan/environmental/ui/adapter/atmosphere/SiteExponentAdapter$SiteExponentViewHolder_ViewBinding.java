/*
 * Wires each field of SiteExponentAdapter.SiteExponentViewHolder to its view in a row layout and
 * later releases those views. The constructor looks up every view id in source and assigns the
 * result to the matching holder field. unbind clears the holder reference and then every field.
 * ButterKnife.bind in the holder's constructor creates an instance, so each holder is bound once.
 * unbind can succeed at most once per instance.
 */
package com.pelrovan.environmental.ui.adapter.atmosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.CircularTextView;
import com.pelrovan.environmental.view.ShapeCornerBgView;

public class SiteExponentAdapter$SiteExponentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SiteExponentAdapter.SiteExponentViewHolder target;

  @UiThread
  public SiteExponentAdapter$SiteExponentViewHolder_ViewBinding(
      SiteExponentAdapter.SiteExponentViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // from source or the view is not of the given class, so the layout must contain every id below
    // with a matching type.
    target.siteNameText = Utils.findRequiredViewAsType(source, R.id.site_name_text, "field 'siteNameText'", TextView.class);
    target.siteQualityText = Utils.findRequiredViewAsType(source, R.id.site_quality_text, "field 'siteQualityText'", CircularTextView.class);
    target.siteAirIndexText = Utils.findRequiredViewAsType(source, R.id.site_air_index_text, "field 'siteAirIndexText'", TextView.class);
    // The ShapeCornerBgView buttons carry the per-pollutant background colors. Each one is bound
    // in a group of three with its value text and unit text.
    target.pmBtn = Utils.findRequiredViewAsType(source, R.id.pm_btn, "field 'pmBtn'", ShapeCornerBgView.class);
    target.pmText = Utils.findRequiredViewAsType(source, R.id.pm_text, "field 'pmText'", TextView.class);
    target.pmUnitText = Utils.findRequiredViewAsType(source, R.id.pm_unit_text, "field 'pmUnitText'", TextView.class);
    target.pmTenBtn = Utils.findRequiredViewAsType(source, R.id.pm_ten_btn, "field 'pmTenBtn'", ShapeCornerBgView.class);
    target.pmTenText = Utils.findRequiredViewAsType(source, R.id.pm_ten_text, "field 'pmTenText'", TextView.class);
    target.pmTenUnitText = Utils.findRequiredViewAsType(source, R.id.pm_ten_unit_text, "field 'pmTenUnitText'", TextView.class);
    target.oxygenSaturationBtn = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_btn, "field 'oxygenSaturationBtn'", ShapeCornerBgView.class);
    target.oxygenSaturationText = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_text, "field 'oxygenSaturationText'", TextView.class);
    target.oxygenSaturationUnitText = Utils.findRequiredViewAsType(source, R.id.oxygen_saturation_unit_text, "field 'oxygenSaturationUnitText'", TextView.class);
    target.nitrogenDioxideBtn = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_btn, "field 'nitrogenDioxideBtn'", ShapeCornerBgView.class);
    target.nitrogenDioxideText = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_text, "field 'nitrogenDioxideText'", TextView.class);
    target.nitrogenDioxideUnitText = Utils.findRequiredViewAsType(source, R.id.nitrogen_dioxide_unit_text, "field 'nitrogenDioxideUnitText'", TextView.class);
    target.carbonDioxideBtn = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_btn, "field 'carbonDioxideBtn'", ShapeCornerBgView.class);
    target.carbonDioxideText = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_text, "field 'carbonDioxideText'", TextView.class);
    target.carbonDioxideUnitText = Utils.findRequiredViewAsType(source, R.id.carbon_dioxide_unit_text, "field 'carbonDioxideUnitText'", TextView.class);
    target.ozoneBtn = Utils.findRequiredViewAsType(source, R.id.ozone_btn, "field 'ozoneBtn'", ShapeCornerBgView.class);
    target.exponentText = Utils.findRequiredViewAsType(source, R.id.exponent_text, "field 'exponentText'", TextView.class);
    target.ozoneUnitText = Utils.findRequiredViewAsType(source, R.id.ozone_unit_text, "field 'ozoneUnitText'", TextView.class);
    // Row container that SiteExponentAdapter attaches its click listener to.
    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteExponentAdapter.SiteExponentViewHolder target = this.target;
    // A second call fails here instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the check above sees null on any later call.
    this.target = null;

    // Dropping every view reference means these fields no longer keep the row's views reachable
    // through the holder.
    target.siteNameText = null;
    target.siteQualityText = null;
    target.siteAirIndexText = null;
    target.pmBtn = null;
    target.pmText = null;
    target.pmUnitText = null;
    target.pmTenBtn = null;
    target.pmTenText = null;
    target.pmTenUnitText = null;
    target.oxygenSaturationBtn = null;
    target.oxygenSaturationText = null;
    target.oxygenSaturationUnitText = null;
    target.nitrogenDioxideBtn = null;
    target.nitrogenDioxideText = null;
    target.nitrogenDioxideUnitText = null;
    target.carbonDioxideBtn = null;
    target.carbonDioxideText = null;
    target.carbonDioxideUnitText = null;
    target.ozoneBtn = null;
    target.exponentText = null;
    target.ozoneUnitText = null;
    target.detailsLl = null;
  }
}
