package com.prinelia.vehiclecleaning.bean;

/**
 * 确认完成订单返回
 */
public class OrderCompleteReq {
}
