/*
 * Pairs the payment screen with its presenter. The presenter takes a top-up request by token and
 * amount, or a payment request for one of two providers. The view receives either a result object
 * or an error message for each of the three operations, through a separate method pair per
 * operation.
 */
package com.prinelia.vehiclecleaning.pay;

import com.prinelia.vehiclecleaning.base.BaseContract.MvpPresenter;
import com.prinelia.vehiclecleaning.base.BaseContract.MvpView;
import com.prinelia.vehiclecleaning.bean.AlipayRsp;
import com.prinelia.vehiclecleaning.bean.RechargeRst;
import com.prinelia.vehiclecleaning.bean.WXpayRsp;

public class PayContract {

    public interface Presenter extends MvpPresenter<View> {
        void recharge(String token, double amount);
        void payByAlipay(String bizContent);
        void payByWxpay(String body,String outTradeNo,String totalFee);
    }

    public interface View extends MvpView {

        void showRechargeResult(RechargeRst rechargeRst);

        void showAlipayResult(AlipayRsp alipayRsp);

        void showWxpayResult(WXpayRsp wXpayRsp);

        void showRechargeError(String errorMsg);

        void showAlipayError(String errorMsg);

        void showWxpayError(String errorMsg);

    }
}
