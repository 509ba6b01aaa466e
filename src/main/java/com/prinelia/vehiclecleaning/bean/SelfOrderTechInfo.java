/*
 * Gives the nickname and phone of the technician delivering a self-service wash order; each is
 * returned as an empty string rather than null when absent.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 自助洗车订单配送技师
 */
public class SelfOrderTechInfo {
    private String technician_nick;//技师昵称
    private String phone;//技师电话

    public String getTechnician_nick() {
        return technician_nick==null?"":technician_nick;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    @Override
    public String toString() {
        return "SelfOrderTechInfo{" +
                "technician_nick='" + technician_nick + '\'' +
                ", phone='" + phone + '\'' +
                '}';
    }
}
