/*
 * Connects ReleaseNotesActivity to its layout. The constructor fills mTitleView and contentText by
 * id and forwards taps on left_rl to onClick, and unbind reverses this once.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.TitleView;

public class ReleaseNotesActivity_ViewBinding implements Unbinder {
  private ReleaseNotesActivity target;

  private View view2131296446;

  @UiThread
  public ReleaseNotesActivity_ViewBinding(ReleaseNotesActivity target) {
    // The one-argument form searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseNotesActivity_ViewBinding(final ReleaseNotesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws, with the quoted field name in the message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    target.contentText = Utils.findRequiredViewAsType(source, R.id.content_text, "field 'contentText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "method 'onClick'");
    // Kept so unbind can remove the listener from the same view.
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
    ReleaseNotesActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.contentText = null;

    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
