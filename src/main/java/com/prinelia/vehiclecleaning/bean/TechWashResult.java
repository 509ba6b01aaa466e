/*
 * Describes an order a technician has grabbed, with amounts, car data and optional coupon and
 * account figures, and lets Android pass it between components as a Parcelable. writeToParcel
 * writes the sixteen fields in a fixed order, and the protected Parcel constructor reads them back
 * in that same order. CREATOR is how the platform reaches that constructor when it rebuilds the
 * object. String getters replace null with an empty string, but toString and the parcel code use
 * the raw fields, so a null String survives a round trip as null.
 */
package com.prinelia.vehiclecleaning.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 技工抢到的洗车订单
 */
public class TechWashResult implements Parcelable {

    private String orderId;//订单编号
    private String orderNumber;//订单随机生成的唯一编号
    private double amount;//实际金额，没除去优惠和里程费
    private int carType;//汽车类型
    private String carNumber;//汽车车牌
    private long grabTime;//抢单时间，时间戳
    private String carTypename;//汽车型号名称
    private double payAmount;//实付金额
    private double account;//账户
    private int isUseaccount; //是否使用账户余额
    /**
     * The field may hold null, but getCouponId returns "" for it, so an empty string from the
     * getter is the sign that no coupon id was set.
     */
    private String couponId;//优惠券id可能为空
    private String couponTypename;//优惠劵名称，可能为空
    /**
     * couponPrice and accountPrice are primitive doubles and cannot be null; an absent value reads
     * as 0.0.
     */
    private double couponPrice;//优惠券使用之后省下的钱，可能为空
    private double accountPrice;//账户省下的钱，可能为空
    private int isCoupon;//是否使用优惠券
    /**
     * keyType is stored, parcelled and printed, but nothing in this class interprets it.
     */
    private int keyType;//key_type数值

    public String getOrderId() {
        return orderId==null?"":orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber==null?"":orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getCarNumber() {
        return carNumber==null?"":carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public long getGrabTime() {
        return grabTime;
    }

    public void setGrabTime(long grabTime) {
        this.grabTime = grabTime;
    }

    public String getCarTypename() {
        return carTypename==null?"":carTypename;
    }

    public void setCarTypename(String carTypename) {
        this.carTypename = carTypename;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(double payAmount) {
        this.payAmount = payAmount;
    }

    public double getAccount() {
        return account;
    }

    public void setAccount(double account) {
        this.account = account;
    }

    public int getIsUseaccount() {
        return isUseaccount;
    }

    public void setIsUseaccount(int isUseaccount) {
        this.isUseaccount = isUseaccount;
    }

    public String getCouponId() {
        return couponId==null?"":couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponTypename() {
        return couponTypename==null?"":couponTypename;
    }

    public void setCouponTypename(String couponTypename) {
        this.couponTypename = couponTypename;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getAccountPrice() {
        return accountPrice;
    }

    public void setAccountPrice(double accountPrice) {
        this.accountPrice = accountPrice;
    }

    public int getIsCoupon() {
        return isCoupon;
    }

    public void setIsCoupon(int isCoupon) {
        this.isCoupon = isCoupon;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    @Override
    public String toString() {
        return "TechWashResult{" +
                "orderId='" + orderId + '\'' +
                ", orderNumber='" + orderNumber + '\'' +
                ", amount=" + amount +
                ", carType=" + carType +
                ", carNumber='" + carNumber + '\'' +
                ", grabTime=" + grabTime +
                ", carTypename='" + carTypename + '\'' +
                ", payAmount=" + payAmount +
                ", account=" + account +
                ", isUseaccount=" + isUseaccount +
                ", couponId='" + couponId + '\'' +
                ", couponTypename='" + couponTypename + '\'' +
                ", couponPrice=" + couponPrice +
                ", accountPrice=" + accountPrice +
                ", isCoupon=" + isCoupon +
                ", keyType=" + keyType +
                '}';
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor, which is the only content
     * flag the Parcelable contract defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: each write must be matched by a read of the
        // same type at the same position in the Parcel constructor, or every following field is
        // read from the wrong bytes.
        dest.writeString(this.orderId);
        dest.writeString(this.orderNumber);
        dest.writeDouble(this.amount);
        dest.writeInt(this.carType);
        dest.writeString(this.carNumber);
        dest.writeLong(this.grabTime);
        dest.writeString(this.carTypename);
        dest.writeDouble(this.payAmount);
        dest.writeDouble(this.account);
        dest.writeInt(this.isUseaccount);
        dest.writeString(this.couponId);
        dest.writeString(this.couponTypename);
        dest.writeDouble(this.couponPrice);
        dest.writeDouble(this.accountPrice);
        dest.writeInt(this.isCoupon);
        dest.writeInt(this.keyType);
    }

    /**
     * The no-argument constructor leaves every field at its default, so the getters return "", 0
     * or 0.0 until the setters run.
     */
    public TechWashResult() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so a new field must be appended
     * at the same position in both methods. For example, inserting a writeString before amount
     * without a matching readString would make readDouble consume string data.
     */
    protected TechWashResult(Parcel in) {
        this.orderId = in.readString();
        this.orderNumber = in.readString();
        this.amount = in.readDouble();
        this.carType = in.readInt();
        this.carNumber = in.readString();
        this.grabTime = in.readLong();
        this.carTypename = in.readString();
        this.payAmount = in.readDouble();
        this.account = in.readDouble();
        this.isUseaccount = in.readInt();
        this.couponId = in.readString();
        this.couponTypename = in.readString();
        this.couponPrice = in.readDouble();
        this.accountPrice = in.readDouble();
        this.isCoupon = in.readInt();
        this.keyType = in.readInt();
    }

    /**
     * The platform looks up this static CREATOR field by name when unparcelling. It calls
     * createFromParcel for a single object and newArray to size an array of them.
     */
    public static final Creator<TechWashResult> CREATOR = new Creator<TechWashResult>() {
        @Override
        public TechWashResult createFromParcel(Parcel source) {
            return new TechWashResult(source);
        }

        @Override
        public TechWashResult[] newArray(int size) {
            // Returns an array of nulls of the requested length, which the platform then fills.
            return new TechWashResult[size];
        }
    };
}
