/*
 * Runs the phone-number sign-up screen. The send-code button checks the number and asks the
 * presenter for an SMS code, and the register button checks every field and submits them through
 * the same presenter. The presenter answers through the VerifyContract.View callbacks. A returned
 * code token starts a resend countdown, and the submit reply decides whether the screen finishes
 * with the phone number or clears fields. The countdown's remaining time is written to shared
 * preferences in onStop and read back in onStart, so the resend lock carries over when the screen
 * is left and reopened.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.content.Intent;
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
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.VerifyCode;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.verify.VerifyContract;
import com.prinelia.vehiclecleaning.verify.VerifyPresenter;

public class RegisterActivity extends BaseActivity<VerifyPresenter> implements VerifyContract.View {

    /**
     * Length of the resend lock in milliseconds: 60 * 1000 = 60000. The button shows it in whole
     * seconds, starting from 60.
     */
    public static final long captchaInterval = 60 * 1000;

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_sms_captcha)
    EditText mEtSmsCaptcha;
    @BindView(R.id.bt_send_captcha)
    Button mBtSendCaptcha;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_nickname)
    EditText mEtNickname;
    @BindView(R.id.bt_register)
    Button mBtRegister;
    @BindView(R.id.et_invite_code)
    EditText mEtInviteCode;
    private String smsCode;
    private String password;
    /**
     * Refreshed from the input on every click; a successful submit returns this value to the
     * caller.
     */
    private String phoneNumber;
    /**
     * Milliseconds left on the resend lock, updated on each tick and saved by onStop. onFinish
     * does not reset it, so after a countdown ends it keeps the last tick's value. onStart resumes
     * only when both this value and the time left after the absence exceed 1000 ms.
     */
    private long captchaRemainMillis;
    /**
     * Token from the last code request; a non-empty value is what starts the countdown.
     */
    private String captchaToken;
    /**
     * At most one timer exists: startCountDown cancels the previous one, and onStop cancels and
     * clears it.
     */
    private CountDownTimer countDownTimer;
    private String nickname;
    private String inviteCode;

    @Override
    public int getContentLayout() {
        return R.layout.activity_register;
    }


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(com.prinelia.common.utils.ResourceUtils
                .getString(R.string.str_register));
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    /**
     * Only checks the number and asks the presenter. The button stays enabled until showVerifyCode
     * receives a token, so the lock starts on the reply, not on the click. An empty entry and a
     * malformed one get different messages.
     */
    @OnClick(R.id.bt_send_captcha)
    public void onSendCaptcha() {
        phoneNumber = mEtPhoneNumber.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtils.showToast(R.string.anccount_not_null);
            return;
        }
        if (!StringUtils.isValidPhone(phoneNumber)) {
            ToastUtils.showToast(R.string.please_input_legal_phone_num);
            return;
        }
        mPresenter.requestVerifyCode(phoneNumber);
    }

    @OnClick(R.id.bt_register)
    public void onClickRegister() {
        submitRegister();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: missing phone or password,
     * missing code, missing nickname, phone format, then password length. The invite code is the
     * only field never checked, and it may be submitted empty.
     */
    private void submitRegister() {
        phoneNumber = mEtPhoneNumber.getText().toString().trim();
        password = mEtPassword.getText().toString().trim();
        smsCode = mEtSmsCaptcha.getText().toString().trim();
        nickname = mEtNickname.getText().toString().trim();
        inviteCode = mEtInviteCode.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNumber) || StringUtils.isEmpty(password)) {
            ToastUtils.showToast(R.string.anccount_password_not_null);
            return;
        }
        if (StringUtils.isEmpty(smsCode)) {
            ToastUtils.showToast(R.string.verify_code_not_null);
            return;
        }
        if (StringUtils.isEmpty(nickname)) {
            ToastUtils.showToast(R.string.nick_name_not_null);
            return;
        }

        if (!StringUtils.isValidPhone(phoneNumber)) {
            ToastUtils.showToast(R.string.please_input_legal_phone_num);
            return;
        }
        // Length is measured after trim, so "  12345 " counts as 5 characters and is rejected; 6
        // or more passes.
        if (password.length() < 6) {
            ToastUtils.showToast(R.string.password_cant_shorter_than_6);
            return;
        }
        mPresenter.submitForm(phoneNumber, password, nickname, smsCode, inviteCode);
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder().appComponent(appComponent)
                .build().injectRegisterActivity(this);
    }

    @Override
    public void showSubmitResult(String message) {
        ToastUtils.showToast(message);
        switch (message) {
            case "成功注册":
                setResult(RESULT_OK, new Intent().putExtra("user_phone", phoneNumber));
                finish();
                break;
            case "验证码错误":
                mEtSmsCaptcha.setText("");
                break;
            case "手机号被占用":
            default:
                mEtPhoneNumber.setText("");
                mEtSmsCaptcha.setText("");
                break;
        }
    }


    @Override
    public void showSubmitError(String error) {
        LogUtils.error(TAG, "注册失败：" + error);
        ToastUtils.showToast("注册失败：" + error);

    }

    @Override
    public void showVerifyCode(VerifyCode data) {
        captchaToken = data.getValidate();
        if (!StringUtils.isEmpty(captchaToken)) {
            startCountDown(captchaInterval);
        }
    }

    @Override
    public void showVerifyCodeError(String error) {
        LogUtils.error(TAG, "获取验证码失败：" + error);
        ToastUtils.showToast("获取验证码失败：" + error);
    }


    @Override
    protected void onStart() {
        captchaRemainMillis = (long) SpUtils.get(mContext, "captcha_leave_count", 0L);
        long leavetime = (long) SpUtils.get(mContext, "captcha_leave_time", 0L);
        long interval = System.currentTimeMillis() - leavetime;
        long remainTime = captchaRemainMillis - interval;
        if (captchaRemainMillis > 1000 && remainTime > 1000) {
            startCountDown(remainTime);
        } else {
            mBtSendCaptcha.setEnabled(true);
            mBtSendCaptcha.setText(R.string.str_send_verify_code);
            captchaRemainMillis = 0L;
        }
        super.onStart();
    }

    @Override
    protected void onStop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        SpUtils.put(mContext, "captcha_leave_count", captchaRemainMillis);
        SpUtils.put(mContext, "captcha_leave_time", System.currentTimeMillis());
        super.onStop();
    }

    /**
     * Ticks every 500 ms, and the label uses millisUntilFinished / 1000 with integer division, so
     * 59600 shows 59.
     */
    private void startCountDown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(millis, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabling on every tick keeps the button locked even though onStart enabled it
                // before a resumed countdown.
                mBtSendCaptcha.setEnabled(false);
                mBtSendCaptcha.setText(StringUtils.format(R.string.str_resend_verify_code,
                        millisUntilFinished / 1000));
                captchaRemainMillis = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                // Re-enables sending but leaves captchaRemainMillis at its last tick value.
                mBtSendCaptcha.setEnabled(true);
                mBtSendCaptcha.setText(R.string.str_send_verify_code);
            }
        };
        countDownTimer.start();
    }
}
