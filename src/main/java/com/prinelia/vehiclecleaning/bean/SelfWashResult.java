/*
 * Returns the outcome of a self-service wash purchase: the order id and number, the product name,
 * the quantity and the amount paid. getOrderId gives an empty string when no id was set. That case
 * is separate from the failure marker noted on the field, so checking for the marker alone misses
 * it.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 自助洗车下单结果
 */
public class SelfWashResult {
    private String orderId;//订单id，失败时为false
    private String orderNumber;//订单编号
    private String carTypename;//商品名称
    private int washnum;//数量
    private double payAmount;//实付金额

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public String getOrderNumber() {
        return orderNumber==null?"":orderNumber;
    }

    public String getCarTypename() {
        return carTypename==null?"":carTypename;
    }

    public int getWashnum() {
        return washnum;
    }

    public double getPayAmount() {
        return payAmount;
    }

    @Override
    public String toString() {
        return "SelfWashResult{" +
                "orderId='" + orderId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", carTypename='" + carTypename + '\'' +
                ", washnum=" + washnum +
                ", payAmount=" + payAmount +
                '}';
    }
}
