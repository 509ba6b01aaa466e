/*
 * Describes an unpaid technician wash order: its order number, plate, car size code and amount
 * due.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 未支付的技师洗车订单
 */
public class UnpayOrderBean {
    private String order_number;//订单编号
    private String car_number;//车牌号
    /**
     * Uses the same 1 to 3 size codes as OrderTechBean; the default 0 matches none of them.
     */
    private int car_type;//汽车类型 1:小车 2:SUV 3:大车
    private double amount;//订单金额

    public String getOrder_number() {
        return order_number==null?"":order_number;
    }

    public String getCar_number() {
        return car_number==null?"":car_number;
    }

    public int getCar_type() {
        return car_type;
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "UnpayOrderBean{" +
                "order_number='" + order_number + '\'' +
                ", car_number='" + car_number + '\'' +
                ", car_type=" + car_type +
                ", amount=" + amount +
                '}';
    }
}
