/*
 * Binds the find-password screen's fields and three clicks to the activity: back, send code and
 * submit. Each view is looked up by id in the given root and cast to its field type. The three
 * clickable views are kept here so that unbind can remove their listeners after nulling the
 * activity's fields. unbind runs only once; a second call throws.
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

public class FindPsdActivity_ViewBinding implements Unbinder {
  private FindPsdActivity target;

  private View viewBack;

  private View viewSendCaptcha;

  private View viewSubmit;

  @UiThread
  public FindPsdActivity_ViewBinding(FindPsdActivity target) {
    // For an activity the root is the window's decor view, so every id in the content layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPsdActivity_ViewBinding(final FindPsdActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing, with a message naming the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'mLlBack' and method 'onClickBack'");
    target.mLlBack = Utils.castView(view, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
    target.mEtSmsCaptcha = Utils.findRequiredViewAsType(source, R.id.et_sms_captcha, "field 'mEtSmsCaptcha'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_send_captcha, "field 'mBtSendCaptcha' and method 'onSendCaptcha'");
    target.mBtSendCaptcha = Utils.castView(view, R.id.bt_send_captcha, "field 'mBtSendCaptcha'", Button.class);
    viewSendCaptcha = view;
    // The send-code click goes through a debounced listener, so repeated taps that arrive before
    // the listener re-arms are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendCaptcha();
      }
    });
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
    // The submit button calls onClickSubmit, so renaming that method needs this call changed
    // too.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onClickSubmit'");
    target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPsdActivity target = this.target;
    // target is nulled on the first call, so this guard makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlBack = null;
    target.mTvTitle = null;
    target.mEtPhoneNumber = null;
    target.mEtSmsCaptcha = null;
    target.mBtSendCaptcha = null;
    target.mEtPassword = null;
    target.mBtSubmit = null;

    // Each stored clickable view drops its listener, so the listener no longer holds the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSendCaptcha.setOnClickListener(null);
    viewSendCaptcha = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
