/*
 * Runs the four payment-related requests through ApiClient and reports each outcome to the
 * PaymentContractView through its own result and error pair. Every method applies
 * RxSchedulers.ioToMain() and the view's bindToLife() before subscribing a ResultObserver. The
 * Alipay and WeChat replies arrive as bare beans and go straight to the view. The tech-wash check
 * is unpacked by Factory.decodeRspCode. The account payment reads its RspModel by hand so it can
 * also check token validity. A token judged invalid on a successful reply triggers a toast and a
 * delayed logout instead of any view callback.
 */
package com.prinelia.vehiclecleaning.payment2;

import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.AlipayRsp;
import com.prinelia.vehiclecleaning.bean.TechWashResult;
import com.prinelia.vehiclecleaning.bean.WXpayRsp;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

public class PaymentPresenter extends BasePresenter<PaymentContract.PaymentContractView>
        implements PaymentContract.PaymentContractPresenter {

    /**
     * Injected once and shared by all four request methods.
     */
    ApiClient apiClient;

    @Inject
    public PaymentPresenter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public void requestAlipayPay(String bizContent) {
        // The reply is not wrapped in RspModel, so no code decoding runs; any AlipayRsp the
        // observer delivers is shown, whatever it contains.
        apiClient.payByAlipay(bizContent)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<AlipayRsp>() {
                    @Override
                    public void onResult(AlipayRsp data) {
                        view.showAlipayResult(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showAlipayError(e.toString());
                    }
                });
    }

    @Override
    public void requestWxPay(String body, String outTradeNo, String totalFee) {
        // As with Alipay, the WXpayRsp goes to the view unchecked, and the three strings are
        // forwarded unchanged.
        apiClient.payByWeChat(body, outTradeNo, totalFee)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<WXpayRsp>() {
                    @Override
                    public void onResult(WXpayRsp data) {
                        view.showWxPayResult(data);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showWxPayError(e.toString());
                    }
                });
    }

    @Override
    public void requestTechWash(String token, String orderId, String technicianId) {
        apiClient.checkTechWash(token, orderId, technicianId)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<TechWashResult>>() {
                    @Override
                    public void onResult(RspModel<TechWashResult> model) {
                        // Only this request uses decodeRspCode among the payment calls, so its
                        // envelope handling follows the shared decoder rather than the manual
                        // checks in requestAccountPay.
                        Factory.decodeRspCode(model, new DataSource.Callback<TechWashResult>() {
                            @Override
                            public void onDataLoaded(TechWashResult data) {
                                onWashLoaded(data);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showTechWashError(msg);
                            }

                            // A helper of this anonymous callback, reached only through
                            // onDataLoaded.
                            public void onWashLoaded(TechWashResult data) {
                                view.showTechWashResult(data);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        view.showTechWashError(e.toString());
                    }
                });
    }

    @Override
    public void requestAccountPay(String token, String orderId) {
        // Pays the order from the account balance; the reply is read as the pay status.
        apiClient.payByAccount(token, orderId)
                .compose(RxSchedulers.ioToMain())
                .compose(view.bindToLife())
                .subscribe(new ResultObserver<RspModel<String>>() {
                    @Override
                    public void onResult(RspModel<String> model) {
                        // Logs the whole envelope's toString() on every reply, before any success
                        // check.
                        LogUtils.e("RetrofitHttp", "数据返回：" + model.toString());
                        boolean success = model.isSuccess();
                        boolean loginValid = model.isTokenValid();
                        String msg = model.getMsg();
                        // The token is checked only when success is true. A failed reply goes to
                        // showPayStatusError even if its token is also invalid.
                        if (success){
                            if (loginValid){
                                view.showPayStatus(msg);
                            } else {
                                // The session is ended here and the view gets no callback, so a
                                // pending pay state on screen is not cleared by this path.
                                ToastUtils.show(R.string.token_invalid_pls_relogin);
                                App.getInstance().logoutAfter(1);
                            }
                        } else {
                            // On a failed reply the server's msg is shown as the error, which may
                            // be null if the envelope has none.
                            view.showPayStatusError(msg);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport failures use the throwable's toString(), unlike the server msg
                        // used for a refused payment.
                        view.showPayStatusError(e.toString());
                    }
                });
    }
}
