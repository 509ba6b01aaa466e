/*
 * Holds one technician entry, made up of an id, an order count and a position, and makes it
 * Parcelable so these entries can be passed between Android components. The position is kept as
 * two Strings whose getters return "" when unset, so callers must parse them before using them as
 * coordinates. writeToParcel and the protected constructor share one field order.
 */
package com.prinelia.vehiclecleaning.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 技工信息，主要是用于获取技工列表，然后在地图上进行标记，让附近的客户知道附近技工信息
 */
public class TechnicianInfo implements Parcelable {
    private String technician_id; //用户id
    /**
     * ordercount is a primitive int, so it reads 0 until set.
     */
    private int ordercount;  //技工订单数
    /**
     * Stored as text, so Double.parseDouble on the "" returned for an unset value throws
     * NumberFormatException; check for empty before converting.
     */
    private String longitude;
    private String latitude;

    public String getTechnician_id() {
        return technician_id==null?"":technician_id;
    }

    public void setTechnician_id(String technician_id) {
        this.technician_id = technician_id;
    }

    public int getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(int ordercount) {
        this.ordercount = ordercount;
    }

    public String getLongitude() {
        return longitude==null?"":longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude==null?"":latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public String toString() {
        return "TechnicianInfo{" +
                "technician_id='" + technician_id + '\'' +
                ", ordercount=" + ordercount +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay technician_id, ordercount, longitude, latitude to match the reads in
        // the Parcel constructor.
        dest.writeString(this.technician_id);
        dest.writeInt(this.ordercount);
        dest.writeString(this.longitude);
        dest.writeString(this.latitude);
    }

    public TechnicianInfo() {
    }

    /**
     * Mirrors writeToParcel field by field; a mismatch would shift every later value.
     */
    protected TechnicianInfo(Parcel in) {
        this.technician_id = in.readString();
        this.ordercount = in.readInt();
        this.longitude = in.readString();
        this.latitude = in.readString();
    }

    public static final Creator<TechnicianInfo> CREATOR = new Creator<TechnicianInfo>() {
        @Override
        public TechnicianInfo createFromParcel(Parcel source) {
            return new TechnicianInfo(source);
        }

        @Override
        public TechnicianInfo[] newArray(int size) {
            return new TechnicianInfo[size];
        }
    };
}
