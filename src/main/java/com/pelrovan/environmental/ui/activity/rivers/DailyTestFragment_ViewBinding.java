/*
 * Looks up the RecyclerView with id mRecyclerView inside the given view and stores it in the
 * fragment's field. unbind clears that field and can run only once.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;

public class DailyTestFragment_ViewBinding implements Unbinder {
  private DailyTestFragment target;

  @UiThread
  public DailyTestFragment_ViewBinding(DailyTestFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing from source or the view is not a RecyclerView, and
    // the error names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyTestFragment target = this.target;
    // A second unbind throws IllegalStateException because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
