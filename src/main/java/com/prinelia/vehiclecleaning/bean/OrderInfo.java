/*
 * Sums up an order for display: the car model name, when it was placed and its status code.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 订单信息
 */
public class OrderInfo {
    private String carTypename;//汽车型号名称
    private long createTime;//下单时间，秒
    /**
     * Compare against 12 to find a finished order; this class spells out no other codes.
     */
    private int orderStatus;//订单状态 12:已完成

    public String getCarTypename() {
        return carTypename==null?"":carTypename;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    @Override
    public String toString() {
        return "OrderInfo{" +
                "carTypename='" + carTypename + '\'' +
                ", createTime=" + createTime +
                ", orderStatus=" + orderStatus +
                '}';
    }
}
