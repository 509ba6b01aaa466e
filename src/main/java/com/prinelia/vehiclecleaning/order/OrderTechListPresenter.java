/*
 * Loads the technician order list for a token and hands it to the OrderTechListContractView. The
 * ApiClient observable goes through RxSchedulers.ioToMain() and the view's bindToLife(). The
 * RspModel it delivers is unpacked by Factory.decodeRspCode into either showTechList or showError.
 * A failure in the chain also goes to showError, so one view method covers both server and
 * transport errors.
 */
package com.prinelia.vehiclecleaning.order;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.OrderTechBean;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

public class OrderTechListPresenter extends BasePresenter<OrderTechListContract.OrderTechListContractView>
        implements OrderTechListContract.OrderTechListContractPresenter {

    /**
     * Injected through the constructor and used only by loadTechList.
     */
    ApiClient apiClient;

    @Inject
    public OrderTechListPresenter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void loadTechList(String token) {
        // view must be attached before this call, because bindToLife() is read from it while the
        // chain is being built.
        apiClient.getTechOrders(token)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<List<OrderTechBean>>>(){

                    @Override
                    public void onResult(RspModel<List<OrderTechBean>> model) {
                        // The list is passed to the view as decodeRspCode delivers it, with no
                        // filtering or copying here.
                        Factory.decodeRspCode(model, new DataSource.Callback<List<OrderTechBean>>() {
                            @Override
                            public void onDataLoaded(List<OrderTechBean> data) {
                                onListLoaded(data);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }

                            public void onListLoaded(List<OrderTechBean> data) {
                                view.showTechList(data);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Uses the throwable's toString(), so the text carries the exception class
                        // name as well as its message.
                        view.showError(e.toString());
                    }
                });
    }
}
