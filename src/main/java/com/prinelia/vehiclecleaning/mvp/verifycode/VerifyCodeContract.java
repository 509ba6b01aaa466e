package com.prinelia.vehiclecleaning.mvp.verifycode;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.VerifyCode;

/**
 * Pairs the verify-code and password-reset screen with its presenter.
 */
public class VerifyCodeContract {
    public interface View2 extends MvpView {
        void showVerifyCode(VerifyCode verifyCode);

        void showVerifyCodeError(String msg);

        /**
         * Called whenever the reset request returns a reply, whatever that reply says.
         */
        void onResetPasswordSuccess(String msg);

        void onResetPasswordError(String msg);
    }

    public interface Presenter extends MvpPresenter<View2> {
        void sendVerifyCode(String phone);

        void resetPassword(String phone, String verifyCode, String password);

    }
}
