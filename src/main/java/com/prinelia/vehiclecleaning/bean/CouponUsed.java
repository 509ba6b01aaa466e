/*
 * Carries the order price recalculated after a coupon is applied; it stays 0.0 when never set.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 使用优惠券之后的订单价格
 */
public class CouponUsed {
    private double newprice;//使用优惠券之后的价格

    public double getNewprice() {
        return newprice;
    }

    @Override
    public String toString() {
        return "CouponUsed{" +
                "newprice=" + newprice +
                '}';
    }
}
