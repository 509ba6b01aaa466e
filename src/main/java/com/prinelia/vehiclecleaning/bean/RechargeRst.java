/*
 * Describes a recharge order created to top up the balance: its order number and its amount, which
 * defaults to 0.0 when unset.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 充值订单
 */
public class RechargeRst {
    private String income_no;//充值订单号
    private double price;//充值金额

    public String getIncome_no() {
        return income_no==null?"":income_no;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        return "RechargeRst{" +
                "income_no='" + income_no + '\'' +
                ", price=" + price +
                '}';
    }
}
