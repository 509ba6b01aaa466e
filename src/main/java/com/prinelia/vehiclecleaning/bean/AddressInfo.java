/*
 * Parcelable address record with plate number, photo and coordinates; its string getters return an
 * empty string instead of null.
 */
package com.prinelia.vehiclecleaning.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 车牌地址信息（家、单位、其它）
 */
public class AddressInfo implements Parcelable {
    private int type;//地址类型 1:家 2:单位 3:其它
    private String address;//详细地址
    private String carNumber;//车牌号
    private String imageUrl;//车辆照片完整地址
    private String imagePath;//车辆照片相对路径
    private double latitude;
    private double longitude;

    public int getType() {
        return type;
    }

    public String getAddress() {
        // Null becomes "", so callers can use the result without null checks.
        return address==null?"":address;
    }

    public String getCarNumber() {
        return carNumber==null?"":carNumber;
    }

    public String getImageUrl() {
        return imageUrl==null?"":imageUrl;
    }

    public String getImagePath() {
        return imagePath==null?"":imagePath;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        // Latitude and longitude are left out of this text.
        return "AddressInfo{" +
                "type=" + type +
                ", address='" + address + '\'' +
                ", carNumber='" + carNumber + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", imagePath='" + imagePath + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // 0 means the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this order, and the Parcel constructor must read them in the same
        // order and types; adding a field means changing both.
        dest.writeInt(this.type);
        dest.writeString(this.address);
        dest.writeString(this.carNumber);
        dest.writeString(this.imageUrl);
        dest.writeString(this.imagePath);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public AddressInfo() {
    }

    protected AddressInfo(Parcel in) {
        this.type = in.readInt();
        // readString returns null where null was written, and the getters cover that case.
        this.address = in.readString();
        this.carNumber = in.readString();
        this.imageUrl = in.readString();
        this.imagePath = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances, for example from an Intent's
     * extras.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel source) {
            return new AddressInfo(source);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            // An array of the given size with every slot null.
            return new AddressInfo[size];
        }
    };
}
