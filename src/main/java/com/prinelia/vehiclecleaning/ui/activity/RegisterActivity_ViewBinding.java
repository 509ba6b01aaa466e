/*
 * Connects RegisterActivity's annotated fields and click handlers to the views of its layout, and
 * later disconnects them. The constructor looks up each view by id and casts it to the field's
 * type. For the back, send-code and register views, it installs a listener that calls onClickBack,
 * onSendCaptcha or onClickRegister. unbind nulls every field and detaches those three listeners,
 * and can run only once per instance.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinelia.vehiclecleaning.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as already released.
   */
  private RegisterActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View backView;

  private View sendCaptchaView;

  private View registerView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'mTvLeftText'", TextView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtSmsCaptcha = Utils.findRequiredViewAsType(source, R.id.et_sms_captcha, "field 'mEtSmsCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send_captcha, "field 'mBtSendCaptcha' and method 'onSendCaptcha'");
    target.mBtSendCaptcha = Utils.castView(view, R.id.bt_send_captcha, "field 'mBtSendCaptcha'", Button.class);
    sendCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSendCaptcha();
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    target.mEtNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'mBtRegister' and method 'onClickRegister'");
    target.mBtRegister = Utils.castView(view, R.id.bt_register, "field 'mBtRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    target.mEtInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'mEtInviteCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvLeftText = null;
    target.mTvRightText = null;
    target.mEtPhoneNumber = null;
    target.mEtSmsCaptcha = null;
    target.mBtSendCaptcha = null;
    target.mEtPassword = null;
    target.mEtNickname = null;
    target.mBtRegister = null;
    target.mEtInviteCode = null;

    backView.setOnClickListener(null);
    backView = null;
    sendCaptchaView.setOnClickListener(null);
    sendCaptchaView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
