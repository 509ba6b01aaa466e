/*
 * Fetches balance log entries for a token through ApiClient and routes the outcome to the attached
 * view. The request first goes through RxSchedulers.ioToMain and then through the view's
 * bindToLife transformer. Factory.decodeRspCode then turns a response into either a list or a
 * message, each handed on by the callback below, while stream failures go straight to showError.
 * The view field comes from BasePresenter and is dereferenced while the chain is built, so a view
 * must be attached before fetchBalanceLogs is called.
 */
package com.prinelia.vehiclecleaning.balancelog;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.BalanceLogBean;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

/**
 * MVP提现记录 Presenter层
 */
public class BalanceLogPresenter extends BasePresenter<BalanceLogContract.View2> implements BalanceLogContract.Presenter {

    /**
     * Set once by the injected constructor; every fetch reads it.
     */
    ApiClient apiClient;

    @Override
    public void fetchBalanceLogs(String token) {
        // bindToLife is called on view while this chain is assembled, not when it emits, so a
        // detached (null) view fails here before anything is subscribed.
        apiClient.getBalanceLogs(token)
                .compose(RxSchedulers.<RspModel<List<BalanceLogBean>>>ioToMain())
                .compose(view.<RspModel<List<BalanceLogBean>>>bindToLife())
                .subscribe(new ResultObserver<RspModel<List<BalanceLogBean>>>() {
                    @Override
                    public void onResult(RspModel<List<BalanceLogBean>> info) {

                        Factory.decodeRspCode(info, new DataSource.Callback<List<BalanceLogBean>>() {
                            @Override
                            public void onDataLoaded(List<BalanceLogBean> mBalanceLog) {
                                // Goes through the local helper below, which only forwards the
                                // list to the view unchanged.
                                showBalanceLogs(mBalanceLog);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }

                            public void showBalanceLogs(List<BalanceLogBean> mBalanceLog) {
                                view.showBalanceLogs(mBalanceLog);
                            }

                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Stream errors reach the view as Throwable.toString, which is the
                        // exception class name followed by its message.
                        view.showError(e.toString());
                    }
                });
    }

    @Inject
    public BalanceLogPresenter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
