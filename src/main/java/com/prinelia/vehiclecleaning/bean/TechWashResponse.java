/*
 * Carries the record returned after an order is grabbed: ids of the user, technician and admin,
 * car and address data, grab time and position, amounts, and a set of int flags. Unlike the other
 * bean types in this package, its getters hand back fields exactly as stored. Any String that was
 * never set therefore reads as null, and every numeric field reads as 0 or 0.0. Field names mix
 * styles, such as orderId beside order_number, and toString labels each value with that same field
 * name.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 抢单成功之后返回
 */
public class TechWashResponse {

    /**
     * None of the String getters in this class guard against null, so callers must check user_id
     * and the other String fields before dereferencing them.
     */
    private String user_id;
    private String car_number;
    private int car_type;
    private String car_address;
    private String car_addrimg;
    /**
     * grab_time and create_time are plain longs copied in and out unchanged; this class applies no
     * time unit or zone to them.
     */
    private long grab_time;
    private String province;
    private String city;
    private String area;
    private String car_driverimg;
    private String technician_id;
    /**
     * amount and original_price are separate doubles with no relation enforced here; neither is
     * computed from the other.
     */
    private double amount;
    private double original_price;
    /**
     * The is_ fields and order_status are ints with no range checks, so any value set through the
     * setters is kept and returned unchanged, and an unset flag reads as 0.
     */
    private int is_payment;
    private int is_deal;
    /**
     * iscancel and is_cancel are two independent fields with their own getters and setters;
     * setting one leaves the other untouched.
     */
    private int iscancel;
    private int is_evaluate;
    private int is_cancel;
    private int is_grab;
    /**
     * grab_lat and grab_lng default to 0.0, so a missing grab position looks the same as a real
     * coordinate of zero.
     */
    private double grab_lat;
    private double grab_lng;
    private int order_status;
    private int is_useaccount;
    /**
     * use_account is a double while is_useaccount is an int, and the class keeps them independent:
     * a nonzero use_account can sit beside an is_useaccount of 0.
     */
    private double use_account;
    private int is_assign;
    private int wechat_code_id;
    private String order_remarks;
    private long create_time;
    private String admin_id;
    /**
     * Renaming orderId or any other field changes the label toString prints for it.
     */
    private String orderId;
    private String order_number;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    public String getCar_address() {
        return car_address;
    }

    public void setCar_address(String car_address) {
        this.car_address = car_address;
    }

    public String getCar_addrimg() {
        return car_addrimg;
    }

    public void setCar_addrimg(String car_addrimg) {
        this.car_addrimg = car_addrimg;
    }

    public long getGrab_time() {
        return grab_time;
    }

    public void setGrab_time(long grab_time) {
        this.grab_time = grab_time;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCar_driverimg() {
        return car_driverimg;
    }

    public void setCar_driverimg(String car_driverimg) {
        this.car_driverimg = car_driverimg;
    }

    public String getTechnician_id() {
        return technician_id;
    }

    public void setTechnician_id(String technician_id) {
        this.technician_id = technician_id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(double original_price) {
        this.original_price = original_price;
    }

    public int getIs_payment() {
        return is_payment;
    }

    public void setIs_payment(int is_payment) {
        this.is_payment = is_payment;
    }

    public int getIs_deal() {
        return is_deal;
    }

    public void setIs_deal(int is_deal) {
        this.is_deal = is_deal;
    }

    public int getIscancel() {
        return iscancel;
    }

    public void setIscancel(int iscancel) {
        this.iscancel = iscancel;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public int getIs_cancel() {
        return is_cancel;
    }

    public void setIs_cancel(int is_cancel) {
        this.is_cancel = is_cancel;
    }

    public int getIs_grab() {
        return is_grab;
    }

    public void setIs_grab(int is_grab) {
        this.is_grab = is_grab;
    }

    public double getGrab_lat() {
        return grab_lat;
    }

    public void setGrab_lat(double grab_lat) {
        this.grab_lat = grab_lat;
    }

    public double getGrab_lng() {
        return grab_lng;
    }

    public void setGrab_lng(double grab_lng) {
        this.grab_lng = grab_lng;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getIs_useaccount() {
        return is_useaccount;
    }

    public void setIs_useaccount(int is_useaccount) {
        this.is_useaccount = is_useaccount;
    }

    public double getUse_account() {
        return use_account;
    }

    public void setUse_account(double use_account) {
        this.use_account = use_account;
    }

    public int getIs_assign() {
        return is_assign;
    }

    public void setIs_assign(int is_assign) {
        this.is_assign = is_assign;
    }

    public int getWechat_code_id() {
        return wechat_code_id;
    }

    public void setWechat_code_id(int wechat_code_id) {
        this.wechat_code_id = wechat_code_id;
    }

    public String getOrder_remarks() {
        return order_remarks;
    }

    public void setOrder_remarks(String order_remarks) {
        this.order_remarks = order_remarks;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getAdmin_id() {
        return admin_id;
    }

    public void setAdmin_id(String admin_id) {
        this.admin_id = admin_id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * order_number and orderId are distinct fields, and this class never sets either one from the
     * other.
     */
    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    @Override
    public String toString() {
        // Builds the text from the raw fields in declaration order, quoting String values and
        // printing null for unset ones, so the output shows exactly what was stored.
        return "TechWashResponse{" +
                "user_id='" + user_id + '\'' +
                ", car_number='" + car_number + '\'' +
                ", car_type=" + car_type +
                ", car_address='" + car_address + '\'' +
                ", car_addrimg='" + car_addrimg + '\'' +
                ", grab_time=" + grab_time +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", car_driverimg='" + car_driverimg + '\'' +
                ", technician_id='" + technician_id + '\'' +
                ", amount=" + amount +
                ", original_price=" + original_price +
                ", is_payment=" + is_payment +
                ", is_deal=" + is_deal +
                ", iscancel=" + iscancel +
                ", is_evaluate=" + is_evaluate +
                ", is_cancel=" + is_cancel +
                ", is_grab=" + is_grab +
                ", grab_lat=" + grab_lat +
                ", grab_lng=" + grab_lng +
                ", order_status=" + order_status +
                ", is_useaccount=" + is_useaccount +
                ", use_account=" + use_account +
                ", is_assign=" + is_assign +
                ", wechat_code_id=" + wechat_code_id +
                ", order_remarks='" + order_remarks + '\'' +
                ", create_time=" + create_time +
                ", admin_id='" + admin_id + '\'' +
                ", orderId='" + orderId + '\'' +
                ", order_number='" + order_number + '\'' +
                '}';
    }
}
