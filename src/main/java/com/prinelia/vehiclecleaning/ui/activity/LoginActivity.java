/*
 * Shows a phone-and-password login form, checks the input and passes the phone, password and a
 * push registration token to the injected presenter. The push token is read from the "push_token"
 * preference first, and PushAgent is asked for it only when that value is empty. The presenter
 * answers through onLoginSuccess or onLoginError. A success that carries a non-empty token stores
 * the phone and token, then replaces this screen with MainActivity. The register screen is started
 * for a result so that the phone number it returns can fill the phone field.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.login.LoginContract;
import com.prinelia.vehiclecleaning.login.LoginPresenter;
import com.umeng.message.PushAgent;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2{

    @BindView(R.id.et_phone)
    AppCompatEditText mEtPhone;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.tv_register)
    TextView mTvRegister;
    @BindView(R.id.tv_forget_psd)
    TextView mTvForgetPsd;

    private String phone;
    private String password;

    private String pushToken;

    @Override
    public int getContentLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
    }

    @OnClick(R.id.tv_register)
    public void JumpToRegister(){
        // Request code CODE_111 is the value onActivityResult checks before it copies the returned
        // phone number into the phone field.
        startActivityForResult(RegisterActivity.class, AppConstants.CODE_111);
    }

    /**
     * 忘记密码
     */
    @OnClick(R.id.tv_forget_psd)
    public void JumpToFindPsd(){
        startActivity(FindPsdActivity.class);
    }

    @OnClick(R.id.bt_login)
    public void onClickLogin(){
        attemptLogin();
    }


    /**
     * 登录账号
     */
    private void attemptLogin() {
        // The phone is trimmed but the password is taken exactly as typed, so leading or trailing
        // spaces count as part of the password.
        phone = mEtPhone.getText().toString().trim();
        password = mEtPassword.getText().toString();

        pushToken = (String) SpUtils.get(mContext, "push_token", "");
        if (StringUtils.isEmpty(pushToken)) {
            pushToken = PushAgent.getInstance(this).getRegistrationId();
        }

        //验证手机号与密码
        boolean cancel = false;
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(password)){//手机号或密码为空
            cancel = true;
            ToastUtils.showShort(R.string.anccount_password_not_null);
        }
        if (!cancel && !StringUtils.isPhoneNumber(phone)){//正则表达式验证
            cancel = true;
            ToastUtils.showShort(R.string.please_input_legal_phone_num);
        }

        // A missing push token stops the login even when the phone and password are valid, because
        // the presenter's login call needs it.
        if (!cancel && StringUtils.isEmpty(pushToken)){
            cancel = true;
            ToastUtils.showError("应用初始化失败，请退出重登！");
        }

        if (!cancel){
            // The token is saved only after every check passes, so the next attempt reads it from
            // preferences instead of asking PushAgent again.
            SpUtils.put(mContext, "push_token", pushToken);
            mPresenter.login(phone, password, pushToken);
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl.builder().appComponent(appComponent).build().injectLoginActivity(this);
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        // A response counts as a success only with a non-null user and a non-empty token. Anything
        // else clears the password so the user retypes it, and the phone field is kept.
        if (userInfo != null && StringUtils.isNotEmpty(userInfo.getToken())){
            ToastUtils.showShort(R.string.str_login_success);

            SpUtils.put(mContext, "user_phone", userInfo.getUserPhone());
            // MainActivity reads "user_token" in initBefore, so the token must be stored before
            // MainActivity starts.
            SpUtils.put(mContext, "user_token", userInfo.getToken());

            startActivity(MainActivity.class);
            // Finishing removes the login screen from the back stack, so pressing back on the main
            // screen does not return here.
            finish();
        } else {
            ToastUtils.showLong(R.string.str_login_fail);
            mEtPassword.setText("");
        }
    }

    @Override
    public void onLoginError(String e) {
        LogUtils.error(TAG, "登录失败："+e);
        ToastUtils.show("登录失败："+e);
    }

    /**
     * 请求解析后的数据(注册完成后返回登录界面带回来的数据)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the register request code is handled. Its "user_phone" extra fills
        // the phone field and the password stays empty.
        if (resultCode == RESULT_OK){
            if (requestCode == AppConstants.CODE_111){
                String phoneNumber = data.getStringExtra("user_phone");
                mEtPhone.setText(phoneNumber);
            }
        }
    }
}
