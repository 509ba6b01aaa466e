/*
 * Pairs the self-service order list screen with a presenter that loads the orders for a token and
 * reports a list or an error text.
 */
package com.prinelia.vehiclecleaning.selforder;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.OrderSelfBean;

import java.util.List;

public class OrderSelfContract {
    public  interface Presenter extends MvpPresenter<View> {
        void loadOrders(String token);
    }

    public  interface View extends MvpView {
        void showError(String errorMessage);
        void  showOrders(List<OrderSelfBean> orderbean);
    }
}
