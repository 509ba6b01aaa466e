/*
 * Declares the coupon screen's contract: the presenter loads one page of coupons for a token, and
 * the view receives either that page's coupon list or an error message.
 */
package com.prinelia.vehiclecleaning.coupon;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.CouponBean;

import java.util.List;

/**
 * mvp优惠券接口定义
 */
public class CouponContract {
    public interface View2 extends MvpView {
        void showCoupons(List<CouponBean> couponList);
        void showError(String errorMsg);
    }

    public interface Presenter extends MvpPresenter<View2> {
        /**
         * The page and the page size are passed on in order.
         */
        void fetchCoupons(String token, int page, int pageSize);
    }
}
