/*
 * Loads the user's self-service orders through ApiClient and forwards the list or an error text to
 * the attached view. loadOrders builds one Rx chain per call, adds the view's lifecycle binding,
 * and lets Factory.decodeRspCode choose between showOrders and showError. The chain is built from
 * the inherited view field, so a view must be attached first.
 */
package com.prinelia.vehiclecleaning.selforder;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.OrderSelfBean;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

public class OrderSelfPresenter extends BasePresenter<OrderSelfContract.View> implements OrderSelfContract.Presenter {
    /**
     * Injected once through the constructor; loadOrders is its only user here.
     */
    ApiClient apiClient;

    @Inject
    public OrderSelfPresenter(ApiClient apiClient) {
        this.apiClient=apiClient;
    }

    //自助下单订单列表
    @Override
    public void loadOrders(String token){
        // The token is passed to getSelfOrders unchanged. Results arrive on the main thread and
        // stop when the view's lifecycle ends.
        apiClient.getSelfOrders(token)
                .compose(RxSchedulers.<RspModel<List<OrderSelfBean>>>ioToMain())
                .compose(view.<RspModel<List<OrderSelfBean>>>bindToLife())
                .subscribe(new ResultObserver<RspModel<List<OrderSelfBean>>>() {
                    @Override
                    public void onResult(RspModel<List<OrderSelfBean>> result) {
                        // The response goes to decodeRspCode with a callback whose data branch
                        // reaches showOrders and whose message branch reaches showError.
                        Factory.decodeRspCode(result, new DataSource.Callback<List<OrderSelfBean>>() {
                            @Override
                            public void onDataLoaded(List<OrderSelfBean> bean) {
                                onOrders(bean);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }

                            // Only onDataLoaded calls this helper, and it forwards the list as
                            // received.
                            public void onOrders(List<OrderSelfBean> bean) {
                                view.showOrders(bean);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Observer failures share showError with decoded messages; the text is
                        // Throwable.toString, e.g. "java.io.IOException: timeout".
                        view.showError(e.toString());
                    }
                });
    }
}
