/*
 * Binds the activity's title view and RecyclerView fields, either from a given view or from the
 * window's decor view. unbind nulls both fields and refuses a second call.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.TitleView;

public class RiversDetailsActivity_ViewBinding implements Unbinder {
  private RiversDetailsActivity target;

  @UiThread
  public RiversDetailsActivity_ViewBinding(RiversDetailsActivity target) {
    // Uses the decor view as the root, so both ids are searched through the whole window content;
    // the content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiversDetailsActivity_ViewBinding(RiversDetailsActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiversDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of nulling the fields
    // again.
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
  }
}
