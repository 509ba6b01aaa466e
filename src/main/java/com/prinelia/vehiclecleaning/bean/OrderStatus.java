package com.prinelia.vehiclecleaning.bean;

/**
 * 当前订单状态
 */
public class OrderStatus {
}
