/*
 * Describes one wash service option with its type, car type and several prices, and makes it
 * Parcelable. Only typeName is a String, and its getter returns "" when unset. Every other field
 * is a number that reads 0 or 0.0 until set. The parcel write and read follow the same seven-field
 * order.
 */
package com.prinelia.vehiclecleaning.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 洗车服务信息
 */
public class WashServiceInfo implements Parcelable {
    private int typeId;//1:普通，2：防水，3:镀晶
    /**
     * The four prices are independent doubles; this class never adds price to washPrice or derives
     * any total from them.
     */
    private double costPrice;//成本价
    private double price;//不同类型车 根据车型判断要加的价格

    private double washPrice;//单价
    private String typeName; //汽车类型名称
    /**
     * An unset car_type reads 0, the same value the field comment lists first, so a default object
     * looks like that car type rather than like a missing one.
     */
    private int car_type; //汽车类型，0：普通，1：suv，2：商务车，3：大型车
    private double cardPrice;//套票


    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(double costPrice) {
        this.costPrice = costPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getWashPrice() {
        return washPrice;
    }

    public void setWashPrice(double washPrice) {
        this.washPrice = washPrice;
    }

    public String getTypeName() {
        return typeName==null?"":typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getCar_type() {
        return car_type;
    }

    public void setCar_type(int car_type) {
        this.car_type = car_type;
    }

    public double getCardPrice() {
        return cardPrice;
    }

    public void setCardPrice(double cardPrice) {
        this.cardPrice = cardPrice;
    }

    @Override
    public String toString() {
        return "WashServiceInfo{" +
                "typeId=" + typeId +
                ", costPrice=" + costPrice +
                ", price=" + price +
                ", washPrice=" + washPrice +
                ", typeName='" + typeName + '\'' +
                ", car_type=" + car_type +
                ", cardPrice=" + cardPrice +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order typeId, costPrice, price, washPrice, typeName, car_type, cardPrice must
        // match the constructor's reads one for one. Moving a double next to an int would misalign
        // every later field.
        dest.writeInt(this.typeId);
        dest.writeDouble(this.costPrice);
        dest.writeDouble(this.price);
        dest.writeDouble(this.washPrice);
        dest.writeString(this.typeName);
        dest.writeInt(this.car_type);
        dest.writeDouble(this.cardPrice);
    }

    public WashServiceInfo() {
    }

    /**
     * Rebuilds the object in the write order above; typeName may come back null, and getTypeName
     * still turns that into "".
     */
    protected WashServiceInfo(Parcel in) {
        this.typeId = in.readInt();
        this.costPrice = in.readDouble();
        this.price = in.readDouble();
        this.washPrice = in.readDouble();
        this.typeName = in.readString();
        this.car_type = in.readInt();
        this.cardPrice = in.readDouble();
    }

    public static final Creator<WashServiceInfo> CREATOR = new Creator<WashServiceInfo>() {
        @Override
        public WashServiceInfo createFromParcel(Parcel source) {
            return new WashServiceInfo(source);
        }

        @Override
        public WashServiceInfo[] newArray(int size) {
            return new WashServiceInfo[size];
        }
    };
}
