/*
 * Pairs the login view with its presenter: login takes phone, password and device token, and the
 * view receives either a UserInfo on success or an error message.
 */
package com.prinelia.vehiclecleaning.login;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.UserInfo;

public class LoginContract {
    public interface View2 extends MvpView {
        void onLoginSuccess(UserInfo userInfo);

        void onLoginError(String msg);
    }

    public interface Presenter extends MvpPresenter<View2> {
        void login(String phone, String password, String deviceToken);
    }
}
