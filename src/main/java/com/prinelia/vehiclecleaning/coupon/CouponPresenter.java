/*
 * Loads one page of coupons for a token through ApiClient and routes the result to the attached
 * view. The call passes through RxSchedulers.ioToMain and the view's bindToLife transformer, and
 * each response is then decoded by Factory.decodeRspCode. A decoded list goes to showCoupons and a
 * message goes to showError, while stream failures reach showError as text. The inherited view
 * must already be attached when fetchCoupons runs.
 */
package com.prinelia.vehiclecleaning.coupon;

import com.prinelia.vehiclecleaning.base.BasePresenter;
import com.prinelia.vehiclecleaning.bean.CouponBean;
import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.net.ResultObserver;
import com.prinelia.vehiclecleaning.net.RxSchedulers;
import com.prinelia.vehiclecleaning.net.data.DataSource;
import com.prinelia.vehiclecleaning.net.data.Factory;
import com.prinelia.vehiclecleaning.net.data.RspModel;

import java.util.List;

import javax.inject.Inject;

/**
 * MVP优惠券 Presenter层
 */
public class CouponPresenter extends BasePresenter<CouponContract.View2> implements CouponContract.Presenter {

    ApiClient apiClient;

    @Override
    public void fetchCoupons(String token, int page, int pageSize) {

        // page and pageSize are passed on unchanged and never range-checked; the presenter keeps
        // no paging state, so the caller decides which page to ask for next.
        apiClient.getCoupons(token,page,pageSize)
                .compose(RxSchedulers.<RspModel<List<CouponBean>>>ioToMain())
                .compose(view.<RspModel<List<CouponBean>>>bindToLife())
                .subscribe(new ResultObserver<RspModel<List<CouponBean>>>() {
                    @Override
                    public void onResult(RspModel<List<CouponBean>> info) {
                        Factory.decodeRspCode(info, new DataSource.Callback<List<CouponBean>>() {
                            @Override
                            public void onDataLoaded(List<CouponBean> couponList) {
                                showCoupons(couponList);
                            }

                            @Override
                            public void onDataNotAvailable(String msg) {
                                view.showError(msg);
                            }

                            public void showCoupons(List<CouponBean> couponList) {
                                view.showCoupons(couponList);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // The throwable's toString, class name plus message, is what the view
                        // displays.
                        view.showError(e.toString());
                    }
                });
    }

    @Inject
    public CouponPresenter(ApiClient apiClient) {
        this.apiClient = apiClient;
    }


}
