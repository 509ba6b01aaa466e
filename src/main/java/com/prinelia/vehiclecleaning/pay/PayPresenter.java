/*
 * Runs the three payment requests against ApiClient and forwards each outcome to the attached
 * view. Each call builds one chain: it is composed with RxSchedulers.ioToMain, tied to the view
 * with bindToLife, then subscribed with a ResultObserver whose onResult or onFailure picks the
 * view method. Only the top-up reply is wrapped in RspModel and decoded through
 * Factory.decodeRspCode; the two provider replies reach the view as returned.
 */
package com.prinelia.vehiclecleaning.pay;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.AlipayRsp;
import com.prinelia.vehiclecleaning.bean.RechargeRst;
import com.prinelia.vehiclecleaning.bean.WXpayRsp;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

public class PayPresenter extends BasePresenter<PayContract.View>
        implements PayContract.Presenter {

    /**
     * Set by the injected constructor and used by every request; it is package-visible, not
     * private.
     */
    ApiClient api;

    @Inject
    public PayPresenter(ApiClient api) {
        this.api = api;
    }



    /**
     * view must already be attached when this runs, because bindToLife is called on it while the
     * chain is built.
     */
    @Override
    public void recharge(String token, double amount) {
        api.recharge(token,amount)
                .compose(RxSchedulers.<RspModel<RechargeRst>>ioToMain())
                .compose(view.<RspModel<RechargeRst>>bindToLife())
                .subscribe(new ResultObserver<RspModel<RechargeRst>>() {
                    @Override
                    public void onResult(RspModel<RechargeRst> rechargeRstRspModel) {
                        rechargeRstRspModel.getMsg();
                        // onDataLoaded receives the unwrapped RechargeRst and onDataNotAvailable
                        // receives a message, so the decoder's outcome picks between the result
                        // and error methods.
                        Factory.decodeRspCode(rechargeRstRspModel, new DataSource.Callback<RechargeRst>() {
                            @Override
                            public void onDataLoaded(RechargeRst rechargeRst) {
                                view.showRechargeResult(rechargeRst);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showRechargeError(msg);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failed requests arrive here instead; toString gives the exception class
                        // name followed by its message, if any.
                        view.showRechargeError(throwable.toString());
                    }
                });
    }

    @Override
    public void payByAlipay(String bizContent) {
        // This reply has no RspModel wrapper, so no response code is checked; any AlipayRsp that
        // arrives is shown as a result.
        api.payByAlipay(bizContent)
                .compose(RxSchedulers.<AlipayRsp>ioToMain())
                .compose(view.<AlipayRsp>bindToLife())
                .subscribe(new ResultObserver<AlipayRsp>() {
                    @Override
                    public void onResult(AlipayRsp alipayRsp) {
                        view.showAlipayResult(alipayRsp);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.showAlipayError(throwable.toString());
                    }
                });
    }

    @Override
    public void payByWxpay(String body, String outTradeNo, String totalFee) {
        // The three strings pass through unchanged; totalFee is not parsed or checked here, and as
        // with Alipay the reply is not decoded.
        api.payByWeChat(body,outTradeNo,totalFee)
                .compose(RxSchedulers.<WXpayRsp>ioToMain())
                .compose(view.<WXpayRsp>bindToLife())
                .subscribe(new ResultObserver<WXpayRsp>() {
                    @Override
                    public void onResult(WXpayRsp wxpayRspEx) {
                        view.showWxpayResult(wxpayRspEx);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        view.showWxpayError(throwable.toString());
                    }
                });
    }
}
