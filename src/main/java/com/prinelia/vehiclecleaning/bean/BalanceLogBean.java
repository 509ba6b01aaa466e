/*
 * Holds one entry of the balance history: whether money came in or went out, how much, and when.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 余额明细
 */
public class BalanceLogBean {
    private int income_type;//类型 1:充值 2:支付
    private double price;//金额
    /**
     * Seconds, not milliseconds: multiply by 1000L before handing it to java.util.Date, so 60
     * becomes 60000.
     */
    private long create_time;//时间戳，秒

    public int getIncome_type() {
        return income_type;
    }

    public double getPrice() {
        return price;
    }

    public long getCreate_time() {
        return create_time;
    }

    @Override
    public String toString() {
        return "BalanceLogBean{" +
                "income_type=" + income_type +
                ", price=" + price +
                ", create_time=" + create_time +
                '}';
    }
}
