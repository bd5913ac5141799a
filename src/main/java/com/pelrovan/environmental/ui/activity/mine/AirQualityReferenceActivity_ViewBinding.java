/*
 * Connects AirQualityReferenceActivity to its layout. The constructor looks up three views by id
 * into the activity's fields and routes taps on left_rl to the activity's onClick, and unbind
 * undoes both. Construction must happen after the layout is set, and unbind may run only once.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.TitleView;

public class AirQualityReferenceActivity_ViewBinding implements Unbinder {
  private AirQualityReferenceActivity target;

  private View view2131296446;

  @UiThread
  public AirQualityReferenceActivity_ViewBinding(AirQualityReferenceActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AirQualityReferenceActivity_ViewBinding(final AirQualityReferenceActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is of another type; the quoted text names the field
    // in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.titleContentText = Utils.findRequiredViewAsType(source, R.id.title_content_text, "field 'titleContentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "method 'onClick'");
    view2131296446 = view;
    // ButterKnife's debouncing listener drops a second tap that arrives before the first has been
    // handled, so a quick double tap calls onClick once.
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
    AirQualityReferenceActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;
    target.titleContentText = null;

    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
