/*
 * Declares the password change contract: the presenter submits the old and new passwords with a
 * token, and the view shows the server's success or error message.
 */
package com.prinelia.vehiclecleaning.password;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;

/**
 * mvp修改密码接口定义
 */
public class PasswordContract {
    public interface View2 extends MvpView {
        void showSuccess(String message);
        void showError(String errorMsg);
    }

    public interface Presenter extends MvpPresenter<View2> {
        void changePassword(String token, String oldpassword, String newpassword);
    }
}
