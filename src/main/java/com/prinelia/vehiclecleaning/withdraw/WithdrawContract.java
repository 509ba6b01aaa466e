/*
 * Declares the withdrawal screen's single operation: the presenter submits a cash withdrawal
 * request, and the view gets either the server's response or an error message.
 */
package com.prinelia.vehiclecleaning.withdraw;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.WithdrawCashReq;
import com.prinelia.vehiclecleaning.bean.WithdrawCashRsp;

public class WithdrawContract {

    public interface Presenter extends MvpPresenter<View> {
        void submitWithdraw(WithdrawCashReq req);
    }

    public interface View extends MvpView {
        void showWithdrawResult(WithdrawCashRsp rsp);
        void showWithdrawError(String msg);
    }
}
