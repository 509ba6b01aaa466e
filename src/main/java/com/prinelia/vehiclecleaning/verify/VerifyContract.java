/*
 * Describes the sign-up screen contract: the presenter submits the registration form and requests
 * a verification code for a phone number, and the view gets a result or an error message for each.
 */
package com.prinelia.vehiclecleaning.verify;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.VerifyCode;

public class VerifyContract {

    public interface Presenter extends MvpPresenter<View> {

        void submitForm(String phone,String password, String nickname, String verifyCode, String inviteCode);

        void requestVerifyCode(String phone);

    }

    public interface View extends MvpView {

        void showSubmitResult(String msg);

        void showSubmitError(String msg);

        void showVerifyCodeError(String msg);

        void showVerifyCode(VerifyCode verifyCode);

    }
}
