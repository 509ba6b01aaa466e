/*
 * Declares the view and presenter pair for one order's detail screen. The presenter loads or
 * completes an order by token and order id. The view gets each result, or an error string, through
 * separate detail and completion callbacks.
 */
package com.prinelia.vehiclecleaning.order;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.OrderCompleteReq;
import com.prinelia.vehiclecleaning.bean.OrderTechDetailBean;

public class OrderDetailContract {

    public interface OrderDetailContractView extends MvpView {

        void showTechDetail(OrderTechDetailBean data);

        void showDetailError(String errStr);

        void showOrderComplete(OrderCompleteReq data);

        void showCompleteError(String errStr);
    }

    public interface OrderDetailContractPresenter extends MvpPresenter<OrderDetailContractView> {

        void loadTechDetail(final String token, final String orderId);

        void completeOrder(final String token, final String orderId);
    }

}
