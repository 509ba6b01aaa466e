/*
 * Screen where a signed-in user changes their password. bindView sets the title and reads the
 * stored user token. A submit tap checks the two input fields locally and, only if they pass,
 * sends the token and both passwords to the injected PasswordPresenter. The presenter's answer
 * comes back through showSuccess or showError, which show a toast and close the screen only on
 * success.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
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
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.password.PasswordContract;
import com.prinelia.vehiclecleaning.password.PasswordPresenter;

public class ModifyPsdActivity extends BaseActivity<PasswordPresenter>implements PasswordContract.View2 {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;
    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.bt_submit)
    Button mBtSubmit;
    private String newPassword;
    private String oldPassword;
    private String userToken;

    @Override
    public int getContentLayout() {
        return R.layout.activity_modify_psd;
    }

    @Override
    public void bindView(View rootView, Bundle savedInstanceState) {
        mTvTitle.setText("修改密码");
        // The token is read once, when the screen is set up. If none is stored, the default "" is
        // what changePassword receives.
        userToken = (String) SpUtils.get(mContext, "user_token", "");
    }

    @OnClick(R.id.bt_submit)
    public void onClickSubmit() {
        submitNewPassword();
    }

    /**
     * The checks run in a fixed order, and only the first failure is shown. Example: old "abc" and
     * new " 12345 " trims to "12345", five characters, so the too-short toast appears and no
     * request is sent.
     */
    private void submitNewPassword() {
        newPassword = mEtNewPassword.getText().toString().trim();
        oldPassword = mEtOldPassword.getText().toString().trim();

        if (StringUtils.isEmpty(oldPassword)) {
            ToastUtils.showToastRes(R.string.password_not_null);
        } else if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.showToastRes(R.string.new_password_not_null);
        } else if (newPassword.length() < 6) {
            ToastUtils.showToastRes(R.string.password_cant_shorter_than_6);
        } else {
            mPresenter.changePassword(userToken, oldPassword, newPassword);
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        // Builds the component for this screen and injects this activity into it; the mPresenter
        // that submitNewPassword relies on is supplied through this.
        AppComponentImpl.builder()
                .appComponent(appComponent)
                .build()
                .injectModifyPsdActivity(this);
    }

    @Override
    public void showSuccess(String result) {
        // Success depends on the result text exactly equalling "修改成功"; any other text from the
        // presenter counts as a failure and the screen stays open.
        if (result.equals("修改成功")) {
            ToastUtils.showToast("修改密码成功！");
            finish();
        } else {
            ToastUtils.showToast("修改密码失败！");
        }
    }

    @Override
    public void showError(String msg) {
        // The error is both logged under TAG and shown to the user with the same prefix.
        LogUtils.error(TAG, "修改密码失败：" + msg);
        ToastUtils.showToast("修改密码失败：" + msg);
    }

}
