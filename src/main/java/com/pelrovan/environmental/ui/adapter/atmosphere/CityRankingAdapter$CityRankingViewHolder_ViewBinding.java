/*
 * Fills the seven @BindView fields of CityRankingAdapter.CityRankingViewHolder from a row view and
 * clears them again on unbind(). ButterKnife.bind(this, v) in that holder's constructor leads
 * here, so the field names and view ids must match the holder's annotations.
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

public class CityRankingAdapter$CityRankingViewHolder_ViewBinding implements Unbinder {
    private CityRankingAdapter.CityRankingViewHolder target;

    @UiThread
    public CityRankingAdapter$CityRankingViewHolder_ViewBinding(CityRankingAdapter.CityRankingViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is missing from the row
        // or the view has another type.
        target.rankingText = Utils.findRequiredViewAsType(source, R.id.ranking_text, "field 'rankingText'", TextView.class);
        target.siteNameText = Utils.findRequiredViewAsType(source, R.id.site_name_text, "field 'siteNameText'", TextView.class);
        target.valueText = Utils.findRequiredViewAsType(source, R.id.value_text, "field 'valueText'", TextView.class);
        target.valueLl = Utils.findRequiredViewAsType(source, R.id.value_ll, "field 'valueLl'", LinearLayout.class);
        target.menuCityRankingsText = Utils.findRequiredViewAsType(source, R.id.menu_city_rankings_text, "field 'menuCityRankingsText'", TextView.class);
        target.pmLevelText = Utils.findRequiredViewAsType(source, R.id.pm_level_text, "field 'pmLevelText'", CircularTextView.class);
        target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityRankingAdapter.CityRankingViewHolder target = this.target;
        // A second unbind() finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the holder drops all its view references and this binding
        // cannot be unbound again.
        this.target = null;

        target.rankingText = null;
        target.siteNameText = null;
        target.valueText = null;
        target.valueLl = null;
        target.menuCityRankingsText = null;
        target.pmLevelText = null;
        target.detailsLl = null;
    }
}
