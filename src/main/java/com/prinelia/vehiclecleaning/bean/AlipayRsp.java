/*
 * Holds the signed order string used to start an Alipay payment; the getter returns an empty
 * string when the field was never filled.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 支付宝支付信息
 */
public class AlipayRsp {
    private String orderstring;//签名后的订单信息

    public String getOrderstring() {
        return orderstring==null?"":orderstring;
    }

    @Override
    public String toString() {
        return "AlipayRsp{" +
                "orderstring='" + orderstring + '\'' +
                '}';
    }
}
