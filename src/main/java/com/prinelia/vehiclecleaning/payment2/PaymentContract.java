package com.prinelia.vehiclecleaning.payment2;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.AlipayRsp;
import com.prinelia.vehiclecleaning.bean.TechWashResult;
import com.prinelia.vehiclecleaning.bean.WXpayRsp;

/**
 * Declares the payment screen's presenter requests and the matching view callbacks; every request
 * has a result method and an error method.
 */
public class PaymentContract {

    /**
     * 定义Presenter的接口事件
     */
    public interface PaymentContractPresenter extends MvpPresenter<PaymentContractView> {

        /**
         * Takes only the Alipay request content, without a token, unlike the other requests.
         */
        void requestAlipayPay(final String bizContent);

        void requestWxPay(final String body, final String outTradeNo, final String totalFee);

        void requestTechWash(final String token, final String orderId, final String technicianId);

        /**
         * Takes a token and an order id, and the result reaches the view as a plain message
         * string.
         */
        void requestAccountPay(final String token, final String orderId);
    }

    /**
     * 定义View的操作接口
     */
    public interface PaymentContractView extends MvpView {

        void showAlipayResult(AlipayRsp data);

        void showAlipayError(String errStr);

        void showWxPayResult(WXpayRsp data);

        void showWxPayError(String errStr);

        void showTechWashResult(TechWashResult data);

        void showTechWashError(String errStr);

        void showPayStatus(String message);

        void showPayStatusError(String errStr);
    }

}
