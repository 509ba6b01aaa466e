/*
 * Submits a cash withdrawal and reports the result to the view. The ApiClient observable is
 * composed with RxSchedulers.ioToMain() and view.bindToLife(), then subscribed. A received
 * RspModel goes through Factory.decodeRspCode to showWithdrawResult or showWithdrawError. A
 * failure raised by the stream goes to showWithdrawError as its toString().
 */
package com.prinelia.vehiclecleaning.withdraw;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.WithdrawCashReq;
import com.prinelia.vehiclecleaning.bean.WithdrawCashRsp;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View>
        implements WithdrawContract.Presenter {

    /**
     * Injected through the constructor; it is the only state this presenter holds itself.
     */
    ApiClient api;

    @Inject
    public WithdrawPresenter(ApiClient api) {
        this.api = api;
    }

    @Override
    public void submitWithdraw(WithdrawCashReq req) {
        // Each call starts its own request, and this presenter keeps no pending flag, so two calls
        // send two withdrawal requests. The view must be attached, since bindToLife() is called at
        // once.
        api.requestWithdraw(req)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<WithdrawCashRsp>>() {
                    @Override
                    public void onResult(RspModel<WithdrawCashRsp> data) {
                        Factory.decodeRspCode(data, new DataSource.Callback<WithdrawCashRsp>() {
                            @Override
                            public void onDataLoaded(WithdrawCashRsp rsp) {
                                view.showWithdrawResult(rsp);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showWithdrawError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.showWithdrawError(throwable.toString());
                    }
                });
    }
}
