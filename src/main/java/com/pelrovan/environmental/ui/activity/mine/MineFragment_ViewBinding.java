/*
 * Connects MineFragment to its inflated view. The constructor fills eleven view fields by id and,
 * for six rows, also attaches a listener that forwards taps to the fragment's onClick. Each of
 * those row views is kept in its own field so unbind can detach its listener later. unbind clears
 * target, nulls every field and removes the six listeners, and it may run only once.
 */
package com.pelrovan.environmental.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvetra.commonlibrary.widget.RoundImageView;
import com.pelrovan.environmental.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as the already-cleared marker.
   */
  private MineFragment target;

  /**
   * This field and the five below each hold one clickable row, so unbind can remove its listener
   * without another lookup.
   */
  private View view2131296571;

  private View view2131296745;

  private View view2131296328;

  private View view2131296572;

  private View view2131296301;

  private View view2131296582;

  /**
   * source must contain every id looked up here; a missing view or a view of the wrong type
   * throws, naming the field in the message.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    target.exitLogonBtn = Utils.findRequiredViewAsType(source, R.id.exit_logon_btn, "field 'exitLogonBtn'", Button.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", RoundImageView.class);
    target.userNameText = Utils.findRequiredViewAsType(source, R.id.user_name_text, "field 'userNameText'", TextView.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", TextView.class);
    target.titleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'titleRl'", RelativeLayout.class);
    // A row that is both a field and a click target is found once as a plain View, then cast for
    // the field, so the same object receives the listener.
    view = Utils.findRequiredView(source, R.id.release_notes_rl, "field 'releaseNotesRl' and method 'onClick'");
    target.releaseNotesRl = Utils.castView(view, R.id.release_notes_rl, "field 'releaseNotesRl'", RelativeLayout.class);
    view2131296572 = view;
    // The debouncing listener ignores a tap that arrives before the previous one has finished, so
    // a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reference_rl, "field 'referenceRl' and method 'onClick'");
    target.referenceRl = Utils.castView(view, R.id.reference_rl, "field 'referenceRl'", RelativeLayout.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.water_quality_rl, "field 'waterQualityRl' and method 'onClick'");
    target.waterQualityRl = Utils.castView(view, R.id.water_quality_rl, "field 'waterQualityRl'", RelativeLayout.class);
    view2131296745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.black_quality_rl, "field 'blackQualityRl' and method 'onClick'");
    target.blackQualityRl = Utils.castView(view, R.id.black_quality_rl, "field 'blackQualityRl'", RelativeLayout.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.air_warning_rl, "field 'airWarningRl' and method 'onClick'");
    target.airWarningRl = Utils.castView(view, R.id.air_warning_rl, "field 'airWarningRl'", RelativeLayout.class);
    view2131296301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the six rows; air_warning_rl and river_warning_rl both land in onClick,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.river_warning_rl, "field 'riverWarningRl' and method 'onClick'");
    target.riverWarningRl = Utils.castView(view, R.id.river_warning_rl, "field 'riverWarningRl'", RelativeLayout.class);
    view2131296582 = view;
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
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that a repeated unbind stops at the check above.
    this.target = null;

    // exitLogonBtn is only a field here; its click listener comes from the fragment and is not
    // removed.
    target.exitLogonBtn = null;
    target.headImg = null;
    target.userNameText = null;
    target.phoneText = null;
    target.titleRl = null;
    target.releaseNotesRl = null;
    target.referenceRl = null;
    target.waterQualityRl = null;
    target.blackQualityRl = null;
    target.airWarningRl = null;
    target.riverWarningRl = null;

    // Detaching each listener drops the anonymous class's reference to the fragment held by the
    // row view.
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131296301.setOnClickListener(null);
    view2131296301 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
  }
}
