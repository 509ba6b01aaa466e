/*
 * Drives the order payment screen: it loads an unpaid order and applies a coupon to either a
 * technician order or a self-service order. Each of the three methods builds its own Rx chain from
 * the matching ApiClient call, binds it to the view's lifecycle, and decodes the response with
 * Factory.decodeRspCode. Each outcome goes to a success/error pair that belongs to that action
 * alone. The calls share only the injected ApiClient and the inherited view, and the view must be
 * attached before any call because building the chain reads it.
 */
package com.prinelia.vehiclecleaning.payment;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.CouponUsed;
import com.prinelia.vehiclecleaning.bean.UnpayOrderBean;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import javax.inject.Inject;

public class OrderPayPresenter extends BasePresenter<OrderPayContract.View> implements OrderPayContract.Presenter {
    /**
     * Injected once through the constructor; all three payment requests go through this client.
     */
    ApiClient apiClient;

    @Inject
    public OrderPayPresenter(ApiClient apiClient) {
        this.apiClient=apiClient;
    }

    //未结算订单
    @Override
    public void loadUnpayOrder(String token, String orderId){
        // The token and order id go straight to the API in this order. The result is delivered on
        // the main thread and only while the view is alive.
        apiClient.getUnpayOrder(token, orderId)
                .compose(RxSchedulers.<RspModel<UnpayOrderBean>>ioToMain())
                .compose(view.<RspModel<UnpayOrderBean>>bindToLife())
                .subscribe(new ResultObserver<RspModel<UnpayOrderBean>>() {
                    @Override
                    public void onResult(RspModel<UnpayOrderBean> result) {
                        // The response is handed to decodeRspCode with a callback whose data
                        // branch reaches showUnpayOrder and whose message branch reaches
                        // showUnpayError.
                        Factory.decodeRspCode(result, new DataSource.Callback<UnpayOrderBean>() {
                            @Override
                            public void onDataLoaded(UnpayOrderBean unpayOrderBean) {
                                onUnpayOrder(unpayOrderBean);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showUnpayError(msg);
                            }

                            // Only onDataLoaded calls this helper, and it adds nothing beyond
                            // passing the order to the view.
                            public void onUnpayOrder(UnpayOrderBean unpayOrderBean) {
                                view.showUnpayOrder(unpayOrderBean);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Errors delivered to the observer arrive here, outside decodeRspCode. The
                        // text comes from Throwable.toString, e.g.
                        // "java.net.SocketTimeoutException: timeout".
                        view.showUnpayError(e.toString());
                    }
                });
    }

    @Override
    public void useCoupon(String token, String orderId, String couponId) {
        // The argument order must match ApiClient.useCoupon: token, order id, coupon id.
        apiClient.useCoupon(token, orderId,couponId)
                .compose(RxSchedulers.<RspModel<CouponUsed>>ioToMain())
                .compose(view.<RspModel<CouponUsed>>bindToLife())
                .subscribe(new ResultObserver<RspModel<CouponUsed>>() {
                    @Override
                    public void onResult(RspModel<CouponUsed> result) {
                        // Success goes to showUseCoupon and every other outcome to
                        // showUseCouponError, which keeps this action's results apart from the
                        // self-service coupon results.
                        Factory.decodeRspCode(result, new DataSource.Callback<CouponUsed>() {
                            @Override
                            public void onDataLoaded(CouponUsed couponUsed) {
                                onCouponUsed(couponUsed);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showUseCouponError(msg);
                            }

                            // Only onDataLoaded calls this helper; the CouponUsed object reaches
                            // the view as decoded.
                            public void onCouponUsed(CouponUsed couponUsed) {
                                view.showUseCoupon(couponUsed);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // This path uses showUseCouponError, not showUseSelfCouponError, so a
                        // screen that issues both coupon calls can tell which one failed.
                        view.showUseCouponError(e.toString());
                    }
                });
    }

    @Override
    public void useSelfCoupon(String token, String orderId, String couponId){
        // The argument order must match ApiClient.useSelfCoupon: token, order id, coupon id.
        // This applies a coupon to a self-service order and reports back through its own view
        // methods.
        apiClient.useSelfCoupon(token, orderId,couponId)
                .compose(RxSchedulers.<RspModel<CouponUsed>>ioToMain())
                .compose(view.<RspModel<CouponUsed>>bindToLife())
                .subscribe(new ResultObserver<RspModel<CouponUsed>>() {
                    @Override
                    public void onResult(RspModel<CouponUsed> result) {
                        // Both useCoupon and useSelfCoupon return CouponUsed, but they are routed to
                        // different view methods.
                        Factory.decodeRspCode(result, new DataSource.Callback<CouponUsed>() {
                            @Override
                            public void onDataLoaded(CouponUsed couponUsed) {
                                // A decoded result goes to showUseSelfCoupon, never to
                                // showUseCoupon, even though both carry the same CouponUsed type.
                                onSelfCouponUsed(couponUsed);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                // The decoded message for a self-service coupon ends up here, next
                                // to the observer failure path below.
                                view.showUseSelfCouponError(msg);
                            }

                            public void onSelfCouponUsed(CouponUsed couponUsed) {
                                view.showUseSelfCoupon(couponUsed);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Failure reaches only the self-coupon error method.
                        view.showUseSelfCouponError(e.toString());
                    }
                });
    }
}
