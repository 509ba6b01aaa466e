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
         * Takes only the trade number, without payType or token, unlike the other requests.
         */
        void requestAlipayPay(final String out_trade_no);

        void requestWxPay(final String out_trade_no, final String payType, final String token);

        void requestTechWash(final String out_trade_no, final String payType, final String token);

        /**
         * Takes a trade number and a token, and the result reaches the view as a plain message
         * string.
         */
        void requestPayStatus(final String out_trade_no, final String token);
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
