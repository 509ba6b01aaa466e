/*
 * Carries a request that saves a car's plate, location, address and photo for the logged-in user.
 * Setters store values as given, including null. The String getters turn null into an empty
 * string, while toString prints the raw fields, so an unset field reads "" through its getter but
 * "null" in the log text. Numeric fields start at 0, and 0 is not one of the listed type codes 1
 * to 3.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 保存车牌地址请求体
 */
public class AddressRequest {
    private String token;//用户登录令牌
    private int type;//地址类型 1:家 2:单位 3:其它
    /**
     * Read through getDefaultX only; no setter in this class assigns it, so it stays 0 here.
     */
    private int defaultX;//是否默认地址
    private String carnumber;//车牌号
    /**
     * Latitude and longitude are plain doubles, so 0.0 is both the unset value and a real
     * coordinate.
     */
    private double latitude;
    private double longitude;
    private String address;//详细地址
    private String imageurl;//车辆照片相对路径

    public String getToken() {
        return token==null?"":token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDefaultX() {
        return defaultX;
    }

    public String getCarnumber() {
        return carnumber==null?"":carnumber;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address==null?"":address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImageurl() {
        return imageurl==null?"":imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    @Override
    public String toString() {
        return "AddressRequest{" +
                "token='" + token + '\'' +
                ", type=" + type +
                ", defaultX=" + defaultX +
                ", carnumber='" + carnumber + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                ", imageurl='" + imageurl + '\'' +
                '}';
    }
}
