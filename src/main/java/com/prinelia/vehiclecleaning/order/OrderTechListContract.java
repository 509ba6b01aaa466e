/*
 * Pairs a view and presenter for the technician order list. loadTechList needs only a token, and
 * the view gets either the list or one error string.
 */
package com.prinelia.vehiclecleaning.order;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.OrderTechBean;

import java.util.List;

public class OrderTechListContract {

    public interface OrderTechListContractView extends MvpView {

        void showTechList(List<OrderTechBean> data);

        void showError(String errStr);
    }

    public interface OrderTechListContractPresenter extends MvpPresenter<OrderTechListContractView> {

        void loadTechList(String token);
    }

}
