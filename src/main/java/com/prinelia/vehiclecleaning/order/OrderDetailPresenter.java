/*
 * Sends the two order-detail requests through ApiClient and routes their results to the
 * OrderDetailContractView. Each method takes the ApiClient observable, applies
 * RxSchedulers.ioToMain() and the view's bindToLife() transformer, and subscribes a
 * ResultObserver. A delivered RspModel is handed to Factory.decodeRspCode. Its data or
 * not-available callback becomes a show or error call on the view, and a transport failure becomes
 * the same error call with the throwable's toString(). Detail and completion keep their own error
 * callbacks, so a failure in one request never reaches the other request's view method.
 */
package com.prinelia.vehiclecleaning.order;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.OrderCompleteReq;
import com.prinelia.vehiclecleaning.bean.OrderTechDetailBean;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.OrderDetailContractView>
        implements OrderDetailContract.OrderDetailContractPresenter {

    /**
     * Set once by the injected constructor and read by both request methods to start their network
     * calls.
     */
    ApiClient apiClient;

    @Inject
    public OrderDetailPresenter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadTechDetail(String token, String orderId) {
        // view is dereferenced here while the chain is built, so if no view is attached when
        // loadTechDetail runs, this throws NullPointerException before any request is made.
        apiClient.getTechOrderDetail(token, orderId)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<OrderTechDetailBean>>() {
                    @Override
                    public void onResult(RspModel<OrderTechDetailBean> model) {
                        // The envelope is not inspected here. decodeRspCode decides whether to
                        // pass the payload to onDataLoaded or a message to onDataNotAvailable.
                        Factory.decodeRspCode(model, new DataSource.Callback<OrderTechDetailBean>() {
                            @Override
                            public void onDataLoaded(OrderTechDetailBean data) {
                                onDetailLoaded(data);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showDetailError(msg);
                            }

                            // A helper of this anonymous callback, not a DataSource.Callback
                            // method, and only reached through onDataLoaded.
                            public void onDetailLoaded(OrderTechDetailBean data) {
                                view.showTechDetail(data);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failures raised in the Rx chain reach the view as the throwable's
                        // toString(), which is the exception class name plus its message, not a
                        // server message.
                        view.showDetailError(e.toString());
                    }
                });
    }

    @Override
    public void completeOrder(String token, String orderId) {
        // Same pipeline as loading detail: the token and order id are passed through
        // unchanged, and completion errors use their own view callback.
        apiClient.completeOrder(token, orderId)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<OrderCompleteReq>>(){

                    @Override
                    public void onResult(RspModel<OrderCompleteReq> model) {
                        Factory.decodeRspCode(model, new DataSource.Callback<OrderCompleteReq>() {
                            @Override
                            public void onDataLoaded(OrderCompleteReq data) {
                                onCompleteLoaded(data);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                // A refusal decoded from the envelope and a transport failure both
                                // end in showCompleteError, so the view cannot tell them apart by
                                // callback alone.
                                view.showCompleteError(msg);
                            }

                            public void onCompleteLoaded(OrderCompleteReq data) {
                                view.showOrderComplete(data);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showCompleteError(e.toString());
                    }
                });
    }
}
