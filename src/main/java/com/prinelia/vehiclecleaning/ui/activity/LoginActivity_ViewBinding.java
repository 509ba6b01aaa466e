/*
 * Connects LoginActivity's annotated view fields and click handlers to the views under a root
 * view, and undoes this on unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each view is looked up by id and cast to its field's type. Each clickable
 * view gets a debouncing listener that forwards to onClickLogin, JumpToRegister or JumpToFindPsd.
 * The clickable views are also kept here, so unbind can detach their listeners after clearing the
 * activity's fields; unbind may be called only once.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings were already
   * cleared.
   */
  private LoginActivity target;

  /**
   * These references let unbind remove the listeners after the activity's own view fields have
   * been set to null.
   */
  private View loginButtonView;
  private View registerView;
  private View forgetPsdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field for the error raised when the id is missing or the
    // view has the wrong type.
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", AppCompatEditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // The view is looked up once and then used both for the cast field and for the click listener,
    // so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'mBtLogin' and method 'onClickLogin'");
    target.mBtLogin = Utils.castView(view, R.id.bt_login, "field 'mBtLogin'", Button.class);
    this.loginButtonView = view;
    // The debouncing wrapper skips rapid repeat clicks, so a double tap does not start two login
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'mTvRegister' and method 'JumpToRegister'");
    target.mTvRegister = Utils.castView(view, R.id.tv_register, "field 'mTvRegister'", TextView.class);
    this.registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_psd, "field 'mTvForgetPsd' and method 'JumpToFindPsd'");
    target.mTvForgetPsd = Utils.castView(view, R.id.tv_forget_psd, "field 'mTvForgetPsd'", TextView.class);
    this.forgetPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToFindPsd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its view fields can still be
    // set to null below.
    LoginActivity target = this.target;
    // A second unbind fails here instead of calling into views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhone = null;
    target.mEtPassword = null;
    target.mBtLogin = null;
    target.mTvRegister = null;
    target.mTvForgetPsd = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer point back to it.
    loginButtonView.setOnClickListener(null);
    this.loginButtonView = null;
    registerView.setOnClickListener(null);
    this.registerView = null;
    forgetPsdView.setOnClickListener(null);
    this.forgetPsdView = null;
  }
}
