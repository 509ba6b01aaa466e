/*
 * Holds the fields a wash request carries: car details, photo references, a timestamp, a login
 * token, a position and a province, city and area address. Every String getter turns an unset
 * field into an empty string, so callers reading through getters never see null. The numeric
 * fields start at 0 or 0.0 and keep that value until set. toString reads the fields directly, so
 * an unset String prints there as null.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 洗车请求信息
 */
public class TechWashRequest {
    private String remarks;//洗车备注
    private String caraddrimg;//爱车图片
    /**
     * Left unset, cartype stays 0, so a request built without calling setCartype cannot be told
     * apart from one that explicitly sets 0.
     */
    private int cartype;//汽车型号
    /**
     * Stored as a long with no unit conversion, so whatever unit the caller passes in is exactly
     * what getDatetime returns.
     */
    private long datetime;//时间戳
    private String token;//用户登录令牌
    private String cardriverimg; //车牌照片
    private String carnumber; //车牌号
    /**
     * lat and lng default to 0.0 when not set, which is itself a valid coordinate, so no sentinel
     * value marks a missing position.
     */
    private double lat;
    private double lng;
    private String overtime;//完成订单时间
    private String caraddress; //汽车位置
    private String provinces; //所在省
    private String citys; //所在城市
    private String areas; //所在区

    public String getOvertime() {
        // Returning "" rather than null lets callers concatenate or compare without a null check;
        // the same pattern repeats in every String getter of this class.
        return overtime==null?"":overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String getRemarks() {
        return remarks==null?"":remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getCaraddrimg() {
        return caraddrimg==null?"":caraddrimg;
    }

    public void setCaraddrimg(String caraddrimg) {
        this.caraddrimg = caraddrimg;
    }

    public int getCartype() {
        return cartype;
    }

    public void setCartype(int cartype) {
        this.cartype = cartype;
    }

    public long getDatetime() {
        return datetime;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public String getToken() {
        return token==null?"":token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCardriverimg() {
        return cardriverimg==null?"":cardriverimg;
    }

    public void setCardriverimg(String cardriverimg) {
        this.cardriverimg = cardriverimg;
    }

    public String getCarnumber() {
        return carnumber==null?"":carnumber;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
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

    public String getCaraddress() {
        return caraddress==null?"":caraddress;
    }

    public void setCaraddress(String caraddress) {
        this.caraddress = caraddress;
    }

    public String getProvinces() {
        return provinces==null?"":provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getCitys() {
        return citys==null?"":citys;
    }

    public void setCitys(String citys) {
        this.citys = citys;
    }

    public String getAreas() {
        return areas==null?"":areas;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    @Override
    public String toString() {
        // Concatenates the raw fields, not the getters, so unset Strings appear here as null even
        // though their getters return "".
        return "TechWashRequest{" +
                "remarks='" + remarks + '\'' +
                ", caraddrimg='" + caraddrimg + '\'' +
                ", cartype=" + cartype +
                ", datetime=" + datetime +
                ", token='" + token + '\'' +
                ", cardriverimg='" + cardriverimg + '\'' +
                ", carnumber='" + carnumber + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", caraddress='" + caraddress + '\'' +
                ", provinces='" + provinces + '\'' +
                ", citys='" + citys + '\'' +
                ", areas='" + areas + '\'' +
                '}';
    }
}
