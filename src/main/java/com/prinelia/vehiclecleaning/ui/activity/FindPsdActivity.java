/*
 * Lets a user reset a password with a phone number, an SMS code and a new password, and puts a
 * cooldown on the send-code button. The click handlers check the input before calling the injected
 * presenter, whose results come back through the View2 callbacks. The cooldown is a single
 * CountDownTimer. remainingMillis tracks its latest tick and is saved with a timestamp in onStop,
 * then read back in onStart. Leaving the screen and coming back therefore resumes the countdown,
 * minus the time spent away.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.VerifyCode;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.mvp.verifycode.VerifyCodeContract;
import com.prinelia.vehiclecleaning.mvp.verifycode.VerifyCodePresenter;

public class FindPsdActivity extends BaseActivity<VerifyCodePresenter>
        implements VerifyCodeContract.View2 {

  @BindView(R.id.ll_back)
  LinearLayout mLlBack;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.et_phone_number)
  EditText mEtPhoneNumber;
  @BindView(R.id.et_sms_captcha)
  EditText mEtSmsCaptcha;
  @BindView(R.id.bt_send_captcha)
  Button mBtSendCaptcha;
  @BindView(R.id.et_password)
  EditText mEtPassword;
  @BindView(R.id.bt_submit)
  Button mBtSubmit;

  /**
   * Cooldown length after a code is sent: 60 000 ms.
   */
  public static final long CAPTCHA_COUNTDOWN_MILLIS = 60 * 1000L;

  private String phone;
  private String password;
  private String validateCode;
  private String smsCode;
  /**
   * Milliseconds left at the latest tick, or zero when no cooldown is active; onStop persists it.
   */
  private long remainingMillis;
  private CountDownTimer countDownTimer;

  @Override
  public int getContentLayout() {
    return R.layout.activity_find_psd;
  }

  @Override
  public void bindView(View view, Bundle savedInstanceState) {
    mTvTitle.setText(ResourceUtils.getString(R.string.title_find_password));
  }

  @OnClick(R.id.ll_back)
  public void onClickBack() {
    finish();
  }

  @OnClick(R.id.bt_send_captcha)
  public void onSendCaptcha() {
    // The phone is checked first for empty and then for mobile format; only a number that passes
    // both reaches the presenter.
    phone = mEtPhoneNumber.getText().toString().trim();
    if (StringUtils.isEmpty(phone)) {
      ToastUtils.showRes(R.string.anccount_not_null);
    } else if (!StringUtils.isMobileNumber(phone)) {
      ToastUtils.showRes(R.string.please_input_legal_phone_num);
    } else {
      mPresenter.sendVerifyCode(phone);
    }
  }

  @OnClick(R.id.bt_submit)
  public void onClickSubmit() {
    submitPasswordReset();

  }

  private void submitPasswordReset() {
    phone = mEtPhoneNumber.getText().toString().trim();
    password = mEtPassword.getText().toString().trim();
    smsCode = mEtSmsCaptcha.getText().toString().trim();
    // The checks run in order and the first one that fails shows its toast; the request is sent
    // only when every check passes. Example: a valid phone and code with a 5-character password
    // stop at the length check.
    if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(password)) {
      ToastUtils.showRes(R.string.anccount_password_not_null);
    } else if (StringUtils.isEmpty(smsCode)) {
      ToastUtils.showRes(R.string.verify_code_not_null);
    } else if (StringUtils.isEmpty(smsCode)) {
      ToastUtils.showRes(R.string.nick_name_not_null);
    } else if (!StringUtils.isMobileNumber(phone)) {
      ToastUtils.showRes(R.string.please_input_legal_phone_num);
    } else if (password.length() < 6) {
      ToastUtils.showRes(R.string.password_cant_shorter_than_6);
    } else {
      mPresenter.resetPassword(phone, smsCode, password);
    }

  }

  @Override
  public void initInjector(AppComponent appComponent) {
    AppComponentImpl.builder()
            .appComponent(appComponent)
            .build().injectFindPsdActivity(this);
  }

  @Override
  public void showVerifyCode(VerifyCode code) {
    // The countdown starts only when the response carries a non-empty validate value; otherwise
    // the button stays enabled.
    validateCode = code.getValidate();
    if (!StringUtils.isEmpty(validateCode)) {
      startCountDown(CAPTCHA_COUNTDOWN_MILLIS);
    }
  }

  @Override
  public void showVerifyCodeError(String error) {
    LogUtils.error(TAG, "获取验证码失败：" + error);
    ToastUtils.show("获取验证码失败：" + error);
  }

  @Override
  public void onResetPasswordSuccess(String success) {
    // Success is decided by exact equality with this server message; any other text counts as
    // failure and keeps the screen open.
    if (success.equals("修改成功")) {
      ToastUtils.show("密码找回成功！");
      finish();
    }else {
      ToastUtils.show("密码找回失败！");
    }

  }

  @Override
  public void onResetPasswordError(String error) {
    LogUtils.error(TAG, "找回密码失败：" + error);
    ToastUtils.show("找回密码失败：" + error);
  }

  @Override
  protected void onStart() {
    // Both stored values default to 0 when nothing was saved, so on a first visit the else branch
    // resets the button.
    remainingMillis = (Long) SpUtils.get(mContext, "captcha_leave_count", 0L);
    // 上次退出时间
    long lastLeaveTime = (Long) SpUtils.get(mContext, "captcha_leave_time", 0L);
    // 本次进入时间
    long nowEnterTime = System.currentTimeMillis();
    // 两次进入的时间差
    long leaveTime = nowEnterTime - lastLeaveTime;
    // 上次倒计时剩余时间 - 两次进入的时间差
    long thisRemainingMillis = remainingMillis - leaveTime;
    // 进入onstart后再次获取到倒计时
    // 剩余时间大于1S表示在冷却中
    if (remainingMillis > 1000 && thisRemainingMillis > 1000) {
      // Example: leaving with 40 000 ms left and returning 15 000 ms later gives 25 000, so the
      // countdown resumes from 25 s. Returning after 45 000 ms gives a negative value, and the
      // button is reset instead.
      startCountDown(thisRemainingMillis);
    } else {
      mBtSendCaptcha.setEnabled(true);
      mBtSendCaptcha.setText(R.string.str_send_verify_code);
      // Clearing this makes the next onStop save zero, so a cooldown that has run out is not
      // resumed later.
      remainingMillis = 0L;
    }
    super.onStart();
  }

  @Override
  protected void onStop() {
    // The timer is cancelled so that no tick runs after the activity stops; remainingMillis keeps
    // its last tick value for saving.
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
    SpUtils.put(mContext, "captcha_leave_count", remainingMillis);
    // Saving the timestamp next to the remaining time lets onStart subtract the time spent away.
    SpUtils.put(mContext, "captcha_leave_time", System.currentTimeMillis());
    super.onStop();
  }

  private void startCountDown(long millisInFuture) {
    // Only one timer runs at a time; a new countdown replaces any that is still running.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    // Ticks every 500 ms while the label shows whole seconds. For example, 59 999 ms shows 59.
    countDownTimer = new CountDownTimer(millisInFuture, 500L) {

      @Override
      public void onTick(long millisUntilFinished) {
        mBtSendCaptcha.setEnabled(false);
        mBtSendCaptcha.setText(StringUtils.getString(R.string.str_resend_verify_code, millisUntilFinished / 1000L));
        // onFinish does not reset this value; onStart resumes only when more than 1000 ms remain.
        remainingMillis = millisUntilFinished;
      }

      @Override
      public void onFinish() {
        mBtSendCaptcha.setEnabled(true);
        mBtSendCaptcha.setText(R.string.str_send_verify_code);
      }
    };
    countDownTimer.start();
  }

}
