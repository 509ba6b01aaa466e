/*
 * Holds one technician wash order for a list: its id, car size code, creation time in seconds, and
 * five yes/no progress flags stored as ints. The flags are separate fields rather than one status
 * value, so the state shown to the user has to be worked out by reading them together. The String
 * getter returns an empty string for null.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 技师洗车订单
 */
public class OrderTechBean {
    private String order_id;//订单id
    /**
     * Values outside 1 to 3, including the default 0, match none of the listed car types.
     */
    private int car_type;//汽车类型 1:小车 2:SUV 3:大车
    private long create_time;//下单时间，秒
    private int is_payment;//是否已支付
    private int is_assign;//是否已派单
    private int is_deal;//是否已完成
    private int is_evaluate;//是否已评价
    private int is_cancel;//是否已取消

    public String getOrder_id() {
        return order_id==null?"":order_id;
    }

    public int getCar_type() {
        return car_type;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getIs_payment() {
        return is_payment;
    }

    public int getIs_assign() {
        return is_assign;
    }

    public int getIs_deal() {
        return is_deal;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    @Override
    public String toString() {
        return "OrderTechBean{" +
                "order_id='" + order_id + '\'' +
                ", car_type=" + car_type +
                ", create_time=" + create_time +
                ", is_payment=" + is_payment +
                ", is_assign=" + is_assign +
                ", is_deal=" + is_deal +
                ", is_evaluate=" + is_evaluate +
                ", is_cancel=" + is_cancel +
                '}';
    }
}
