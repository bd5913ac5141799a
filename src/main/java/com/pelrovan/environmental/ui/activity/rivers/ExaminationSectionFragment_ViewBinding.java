/*
 * Fills three fields of the fragment from the given view: the update time text, the city rankings
 * menu text and the RecyclerView. unbind sets all three back to null and can run only once.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;

public class ExaminationSectionFragment_ViewBinding implements Unbinder {
  private ExaminationSectionFragment target;

  @UiThread
  public ExaminationSectionFragment_ViewBinding(ExaminationSectionFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view has a different type, so the
    // fragment's layout must contain all three ids.
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.menuCityRankingsText = Utils.findRequiredViewAsType(source, R.id.menu_city_rankings_text, "field 'menuCityRankingsText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExaminationSectionFragment target = this.target;
    // target is cleared before the fields are, so any repeat call fails here instead of touching
    // the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateTimeText = null;
    target.menuCityRankingsText = null;
    target.mRecyclerView = null;
  }
}
