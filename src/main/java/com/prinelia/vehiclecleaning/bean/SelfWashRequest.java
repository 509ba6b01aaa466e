/*
 * Builds the body of a self-service wash purchase: the product and quantity, the car's position,
 * and either a vending machine for pick-up or a recipient and address for delivery. Callers fill
 * it through the setters. Each setter stores its argument unchanged, including null, and each
 * String getter hands back an empty string in place of null. The int and double fields start at 0
 * and 0.0, so a field never set reads as zero rather than as absent.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 自助洗车下单请求体
 */
public class SelfWashRequest {
    private String token;//用户登录令牌
    /**
     * This class does not enforce the value 1; a caller that skips setWashtype leaves it at 0.
     */
    private int washtype;//洗车订单类型，固定为1
    private int priceid;//商品价格id
    /**
     * Stored as given with no range applied, so it stays 0 if setWashnum is never called.
     */
    private int washnum;//数量
    /**
     * Used with invite 1. With invite 0, the delivery fields mailperson, mailphone and mailaddress
     * carry the destination instead.
     */
    private int vendorid;//售货机id，自取时有效
    /**
     * lat and lng are separate doubles; 0.0 for both is the unset state and also a real
     * coordinate.
     */
    private double lat;
    private double lng;
    private String address;//汽车位置
    private String mailphone;//收货人电话
    private String mailperson;//收货人
    private String mailaddress;//收货地址
    /**
     * province, city and area are free text, stored apart from mailaddress and from each other.
     */
    private String province;//所在省
    private String city;//所在城市
    private String area;//所在区
    private String machine;//自取售货机地址
    private int invite;//1:自取 0:送达

    public String getToken() {
        return token==null?"":token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getWashtype() {
        return washtype;
    }

    public void setWashtype(int washtype) {
        this.washtype = washtype;
    }

    public int getPriceid() {
        return priceid;
    }

    public void setPriceid(int priceid) {
        this.priceid = priceid;
    }

    public int getWashnum() {
        return washnum;
    }

    public void setWashnum(int washnum) {
        this.washnum = washnum;
    }

    public int getVendorid() {
        return vendorid;
    }

    public void setVendorid(int vendorid) {
        this.vendorid = vendorid;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMailphone() {
        return mailphone==null?"":mailphone;
    }

    public void setMailphone(String mailphone) {
        this.mailphone = mailphone;
    }

    public String getMailperson() {
        return mailperson==null?"":mailperson;
    }

    public void setMailperson(String mailperson) {
        this.mailperson = mailperson;
    }

    public String getMailaddress() {
        return mailaddress==null?"":mailaddress;
    }

    public void setMailaddress(String mailaddress) {
        this.mailaddress = mailaddress;
    }

    public String getProvince() {
        return province==null?"":province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city==null?"":city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area==null?"":area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMachine() {
        return machine==null?"":machine;
    }

    public void setMachine(String machine) {
        this.machine = machine;
    }

    public int getInvite() {
        return invite;
    }

    public void setInvite(int invite) {
        this.invite = invite;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset Strings show as null here while their getters return an
        // empty string.
        return "SelfWashRequest{" +
                "token='" + token + '\'' +
                ", washtype=" + washtype +
                ", priceid=" + priceid +
                ", washnum=" + washnum +
                ", vendorid=" + vendorid +
                ", lat=" + lat +
                ", lng=" + lng +
                ", address='" + address + '\'' +
                ", mailphone='" + mailphone + '\'' +
                ", mailperson='" + mailperson + '\'' +
                ", mailaddress='" + mailaddress + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                ", machine='" + machine + '\'' +
                ", invite=" + invite +
                '}';
    }
}
