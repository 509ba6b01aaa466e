/*
 * Collects the owner's identity and the vehicle registration details for registering a car: real
 * name, ID number, registered owner, plate, brand, registration date and two licence photos. Every
 * field is a String. Each setter stores its value unchanged, and each getter returns an empty
 * string in place of null, so callers can concatenate or compare without a null check. toString
 * prints the raw values, including the literal null.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 车辆及车主信息请求体
 */
public class CarAndUserInfo {
    private String name;//真实姓名
    /**
     * Kept as plain text; this class does no date parsing or format check.
     */
    private String drivingcreate;//行驶证注册日期
    private String no;//身份证号
    private String owner;//车辆所有人
    private String plateno;//车牌号
    private String model;//车辆品牌
    /**
     * There are two separate photo fields rather than a list, so exactly two images fit; a third
     * would need another field.
     */
    private String drivinglicense1;//行驶证照片1
    private String drivinglicense2;//行驶证照片2

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDrivingcreate() {
        return drivingcreate==null?"":drivingcreate;
    }

    public void setDrivingcreate(String drivingcreate) {
        this.drivingcreate = drivingcreate;
    }

    public String getNo() {
        return no==null?"":no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOwner() {
        return owner==null?"":owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPlateno() {
        return plateno==null?"":plateno;
    }

    public void setPlateno(String plateno) {
        this.plateno = plateno;
    }

    public String getModel() {
        return model==null?"":model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDrivinglicense1() {
        return drivinglicense1==null?"":drivinglicense1;
    }

    public void setDrivinglicense1(String drivinglicense1) {
        this.drivinglicense1 = drivinglicense1;
    }

    public String getDrivinglicense2() {
        return drivinglicense2==null?"":drivinglicense2;
    }

    public void setDrivinglicense2(String drivinglicense2) {
        this.drivinglicense2 = drivinglicense2;
    }

    @Override
    public String toString() {
        return "CarAndUserInfo{" +
                "name='" + name + '\'' +
                ", drivingcreate='" + drivingcreate + '\'' +
                ", no='" + no + '\'' +
                ", owner='" + owner + '\'' +
                ", plateno='" + plateno + '\'' +
                ", model='" + model + '\'' +
                ", drivinglicense1='" + drivinglicense1 + '\'' +
                ", drivinglicense2='" + drivinglicense2 + '\'' +
                '}';
    }
}
