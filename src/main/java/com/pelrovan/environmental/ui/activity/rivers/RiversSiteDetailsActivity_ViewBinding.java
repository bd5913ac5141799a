/*
 * Binds the views of RiversSiteDetailsActivity by id, wires clicks on value_type_ll to its
 * onClick, and undoes both in unbind. The clickable view is kept in its own field so that unbind
 * can detach its listener; the other views need no such step.
 */
package com.pelrovan.environmental.ui.activity.rivers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;
import com.pelrovan.environmental.widget.GloriousRecyclerView;

public class RiversSiteDetailsActivity_ViewBinding implements Unbinder {
  private RiversSiteDetailsActivity target;

  /**
   * Holds the value_type_ll view only so that unbind can remove its click listener.
   */
  private View view2131296730;

  @UiThread
  public RiversSiteDetailsActivity_ViewBinding(RiversSiteDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiversSiteDetailsActivity_ViewBinding(final RiversSiteDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.valueTypeText = Utils.findRequiredViewAsType(source, R.id.value_type_text, "field 'valueTypeText'", TextView.class);
    // findRequiredView and castView are split here so the uncast View can be kept for the
    // listener. The message names both the field and the onClick method that depend on this id.
    view = Utils.findRequiredView(source, R.id.value_type_ll, "field 'valueTypeLl' and method 'onClick'");
    target.valueTypeLl = Utils.castView(view, R.id.value_type_ll, "field 'valueTypeLl'", RelativeLayout.class);
    view2131296730 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a posted re-enable runs
    // on the main thread, so a quick double tap flips the mode once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is final so the anonymous listener can capture it. The clicked view is passed on,
        // and its id is what the activity's switch checks.
        target.onClick(clickedView);
      }
    });
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", GloriousRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiversSiteDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftImg = null;
    target.titleText = null;
    target.valueTypeText = null;
    target.valueTypeLl = null;
    target.titleRl = null;
    target.mRecyclerView = null;

    // Removing the listener drops the view's path back to the activity through this binding's
    // anonymous class.
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
