/*
 * Describes one coupon, which can travel between Android components as a Parcelable and sit in a
 * multi-type list as a MultiItemEntity. writeToParcel and the Parcel constructor must handle the
 * five fields in the same order and with the same types, or the reading side gets shifted values.
 * CREATOR is what Android uses to rebuild instances from a Parcel, one at a time or as an empty
 * array.
 */
package com.prinelia.vehiclecleaning.bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 优惠券
 */
public class CouponBean implements Parcelable, MultiItemEntity {
    private String id;//优惠券id
    private int coupon_type;//类型 1:9.9元洗车券 2:抵扣券 3:折扣券
    private int coupon_price;//抵扣金额或折扣
    private String time_sta;//生效时间 yyyy-MM-dd HH:mm:ss
    private String time_end;//过期时间 yyyy-MM-dd HH:mm:ss

    public String getId() {
        return id==null?"":id;
    }

    public int getCoupon_type() {
        return coupon_type;
    }

    public int getCoupon_price() {
        return coupon_price;
    }

    public String getTime_sta() {
        return time_sta==null?"":time_sta;
    }

    public String getTime_end() {
        return time_end==null?"":time_end;
    }

    @Override
    public int getItemType() {
        // Returns the same code, 111, for every coupon whatever coupon_type holds, so the list
        // adapter uses one layout for all items.
        return 111;//列表只绑定绿色样式
    }

    @Override
    public String toString() {
        return "CouponBean{" +
                "id='" + id + '\'' +
                ", coupon_type=" + coupon_type +
                ", coupon_price=" + coupon_price +
                ", time_sta='" + time_sta + '\'' +
                ", time_end='" + time_end + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is id, coupon_type, coupon_price, time_sta, time_end, and the Parcel
        // constructor reads in exactly this sequence.
        dest.writeString(this.id);
        dest.writeInt(this.coupon_type);
        dest.writeInt(this.coupon_price);
        dest.writeString(this.time_sta);
        dest.writeString(this.time_end);
    }

    /**
     * The no-argument constructor leaves every field at its default.
     */
    public CouponBean() {
    }

    protected CouponBean(Parcel in) {
        this.id = in.readString();
        this.coupon_type = in.readInt();
        this.coupon_price = in.readInt();
        this.time_sta = in.readString();
        this.time_end = in.readString();
    }

    public static final Creator<CouponBean> CREATOR = new Creator<CouponBean>() {
        @Override
        public CouponBean createFromParcel(Parcel source) {
            return new CouponBean(source);
        }

        @Override
        public CouponBean[] newArray(int size) {
            return new CouponBean[size];
        }
    };
}
