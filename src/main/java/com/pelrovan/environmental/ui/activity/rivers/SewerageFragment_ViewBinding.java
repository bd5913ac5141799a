/*
 * Copies the city rankings menu text, the update time text and the RecyclerView from a view into
 * the fragment's fields. unbind sets all three to null and throws on a second call.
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

public class SewerageFragment_ViewBinding implements Unbinder {
  private SewerageFragment target;

  @UiThread
  public SewerageFragment_ViewBinding(SewerageFragment target, View source) {
    this.target = target;

    // Each lookup requires its view to exist with the stated type, and otherwise throws with the
    // field name in the message.
    target.menuCityRankingsText = Utils.findRequiredViewAsType(source, R.id.menu_city_rankings_text, "field 'menuCityRankingsText'", TextView.class);
    target.updateTimeText = Utils.findRequiredViewAsType(source, R.id.update_time_text, "field 'updateTimeText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SewerageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes any later unbind reach the
    // IllegalStateException above.
    this.target = null;

    target.menuCityRankingsText = null;
    target.updateTimeText = null;
    target.mRecyclerView = null;
  }
}
