/*
 * Pairs the view and presenter interfaces for the balance log screen: the presenter fetches logs
 * for a token and answers through either the view's list callback or its error callback.
 */
package com.prinelia.vehiclecleaning.balancelog;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.BalanceLogBean;

import java.util.List;

/**
 * mvp提现记录接口定义
 */
public class BalanceLogContract {
    public interface View2 extends MvpView {
        void showBalanceLogs(List<BalanceLogBean> mBalanceLog);
        void showError(String errorMsg);
    }

    public interface Presenter extends MvpPresenter<View2> {
        void fetchBalanceLogs(String token);
    }
}
