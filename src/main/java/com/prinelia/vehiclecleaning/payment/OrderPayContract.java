package com.prinelia.vehiclecleaning.payment;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.CouponUsed;
import com.prinelia.vehiclecleaning.bean.UnpayOrderBean;

/**
 * Contract for paying an unpaid order. It covers loading the order and applying a coupon to a
 * technician order or to a self-service order. Each action has its own success and error
 * callbacks on the view.
 */
public class OrderPayContract {
    public  interface Presenter extends MvpPresenter<View> {
        void loadUnpayOrder(String token, String orderId);
        void useCoupon(String token, String orderId, String couponId);
        /**
         * couponId is passed as a string and sent unchanged.
         */
        void useSelfCoupon(String token, String orderId, String couponId);
    }

    /**
     * Errors are split per action so the view can tell which request failed.
     */
    public  interface View extends MvpView {
        void showUnpayOrder(UnpayOrderBean bean);
        void showUnpayError(String errorMessage);
        void showUseCoupon(CouponUsed couponUsed);
        void showUseCouponError(String errorMessage);
        void showUseSelfCoupon(CouponUsed bean);
        void showUseSelfCouponError(String errorMessage);
    }
}
