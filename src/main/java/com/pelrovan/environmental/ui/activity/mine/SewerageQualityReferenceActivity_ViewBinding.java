/*
 * Connects SewerageQualityReferenceActivity to its layout. mTitleView and mWebView are looked up
 * by id, and taps on left_rl are forwarded to onClick. unbind nulls both fields and removes the
 * listener, and a second call throws.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.view.TitleView;

public class SewerageQualityReferenceActivity_ViewBinding implements Unbinder {
  private SewerageQualityReferenceActivity target;

  private View view2131296446;

  @UiThread
  public SewerageQualityReferenceActivity_ViewBinding(SewerageQualityReferenceActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SewerageQualityReferenceActivity_ViewBinding(
      final SewerageQualityReferenceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TitleView.class);
    // Throws if mWebView is absent from the layout or is not a WebView.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.left_rl, "method 'onClick'");
    view2131296446 = view;
    // Debounced, so a second tap before the first is handled does not call onClick again.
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
    SewerageQualityReferenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mWebView = null;

    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
