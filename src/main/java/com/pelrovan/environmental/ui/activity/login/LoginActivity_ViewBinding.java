/*
 * Binds the eight views of the login screen onto LoginActivity fields and sends login-button
 * clicks to its onClick; unbind reverses this once. Each lookup throws if the view is missing or
 * of another type. The login button is also held privately so that unbind can remove its listener
 * after the activity's fields are nulled.
 */
package com.pelrovan.environmental.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelrovan.environmental.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The login button view, held so unbind can clear its click listener.
   */
  private View view2131296458;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the decor view; LoginActivity calls setContentView before ButterKnife.bind, so
    // the layout is in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.accountImg = Utils.findRequiredViewAsType(source, R.id.account_img, "field 'accountImg'", ImageView.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'accountEt'", EditText.class);
    target.userNameRl = Utils.findRequiredViewAsType(source, R.id.user_name_rl, "field 'userNameRl'", RelativeLayout.class);
    target.passwordImg = Utils.findRequiredViewAsType(source, R.id.password_img, "field 'passwordImg'", ImageView.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordEt'", EditText.class);
    target.passwordRl = Utils.findRequiredViewAsType(source, R.id.password_rl, "field 'passwordRl'", RelativeLayout.class);
    // The button is both a field and a click target, so it is found once and reused for the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131296458 = view;
    // Rapid repeated taps are collapsed, which keeps a double tap from sending two login requests.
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
    LoginActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.accountImg = null;
    target.accountEt = null;
    target.userNameRl = null;
    target.passwordImg = null;
    target.passwordEt = null;
    target.passwordRl = null;
    target.loginBtn = null;

    // Detaching the listener drops its reference to the activity.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
  }
}
