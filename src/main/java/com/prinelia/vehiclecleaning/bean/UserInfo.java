/*
 * Holds the signed-in user's profile, invite and reward figures, identity data, vehicle licence
 * data and address list, and passes all of it between Android components as a Parcelable. Each
 * String getter turns a null field into an empty string so callers can skip null checks, but
 * getAddress returns the list as is. writeToParcel writes the seventeen strings and then the
 * address list in one fixed order, and the Parcel constructor reads them back in that same order.
 * Any field that is added, removed or moved must change in both places together.
 */
package com.prinelia.vehiclecleaning.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用户信息
 */
public class UserInfo implements Parcelable {
    private String token;//用户登录令牌
    private String userPhone;//手机号
    private String userNick;//昵称
    private String userFace;//头像完整地址
    /**
     * Kept as a String, not a number, so any arithmetic on the balance needs a parse first, and an
     * unset balance reads as "" through the getter.
     */
    private String feeaccount;//账户余额
    private String inviteCode;//邀请码
    private String shareUrl;//分享链接
    private String ucount;//邀请人数
    private String unimoney;//奖励金额
    private String realName;//真实姓名
    private String no;//身份证号
    private String plateno;//车牌号
    private String model;//车辆品牌
    private String owner;//车辆所有人
    private String drivingcreate;//行驶证注册日期
    private String drivinglicense1;//行驶证照片1，相对路径
    private String drivinglicense2;//行驶证照片2，相对路径
    /**
     * May be null when never set, and a null list survives a Parcel round trip as null rather than
     * becoming empty.
     */
    private List<AddressInfo> address;//车牌地址列表

    public String getToken() {
        return token==null?"":token;
    }

    public String getUserPhone() {
        return userPhone==null?"":userPhone;
    }

    public String getUserNick() {
        return userNick==null?"":userNick;
    }

    public String getUserFace() {
        return userFace==null?"":userFace;
    }

    public String getFeeaccount() {
        return feeaccount==null?"":feeaccount;
    }

    public String getInviteCode() {
        return inviteCode==null?"":inviteCode;
    }

    public String getShareUrl() {
        return shareUrl==null?"":shareUrl;
    }

    public String getUcount() {
        return ucount==null?"":ucount;
    }

    public String getUnimoney() {
        return unimoney==null?"":unimoney;
    }

    public String getRealName() {
        return realName==null?"":realName;
    }

    public String getNo() {
        return no==null?"":no;
    }

    public String getPlateno() {
        return plateno==null?"":plateno;
    }

    public String getModel() {
        return model==null?"":model;
    }

    public String getOwner() {
        return owner==null?"":owner;
    }

    public String getDrivingcreate() {
        return drivingcreate==null?"":drivingcreate;
    }

    public String getDrivinglicense1() {
        return drivinglicense1==null?"":drivinglicense1;
    }

    public String getDrivinglicense2() {
        return drivinglicense2==null?"":drivinglicense2;
    }

    /**
     * Unlike the String getters this has no null fallback, so callers must check for null before
     * iterating.
     */
    public List<AddressInfo> getAddress() {
        return address;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so unset values appear as null here even though the getters would
        // return empty strings.
        return "UserInfo{" +
                "token='" + token + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", userNick='" + userNick + '\'' +
                ", userFace='" + userFace + '\'' +
                ", feeaccount='" + feeaccount + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", ucount='" + ucount + '\'' +
                ", unimoney='" + unimoney + '\'' +
                ", realName='" + realName + '\'' +
                ", no='" + no + '\'' +
                ", plateno='" + plateno + '\'' +
                ", model='" + model + '\'' +
                ", owner='" + owner + '\'' +
                ", drivingcreate='" + drivingcreate + '\'' +
                ", drivinglicense1='" + drivinglicense1 + '\'' +
                ", drivinglicense2='" + drivinglicense2 + '\'' +
                ", address=" + address +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order below is the read order the Parcel constructor expects; swapping two
        // writeString calls silently swaps those two fields after unparcelling.
        dest.writeString(this.token);
        dest.writeString(this.userPhone);
        dest.writeString(this.userNick);
        dest.writeString(this.userFace);
        dest.writeString(this.feeaccount);
        dest.writeString(this.inviteCode);
        dest.writeString(this.shareUrl);
        dest.writeString(this.ucount);
        dest.writeString(this.unimoney);
        dest.writeString(this.realName);
        dest.writeString(this.no);
        dest.writeString(this.plateno);
        dest.writeString(this.model);
        dest.writeString(this.owner);
        dest.writeString(this.drivingcreate);
        dest.writeString(this.drivinglicense1);
        dest.writeString(this.drivinglicense2);
        // Written last, with its size first and then each AddressInfo through its own
        // writeToParcel; a null list is written as a marker that reads back as null.
        dest.writeTypedList(this.address);
    }

    /**
     * Leaves every field null, so the getters return empty strings and getAddress returns null
     * until the fields are filled.
     */
    public UserInfo() {
    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them; for example, the eleventh read
     * lands in no because no was the eleventh string written.
     */
    protected UserInfo(Parcel in) {
        this.token = in.readString();
        this.userPhone = in.readString();
        this.userNick = in.readString();
        this.userFace = in.readString();
        this.feeaccount = in.readString();
        this.inviteCode = in.readString();
        this.shareUrl = in.readString();
        this.ucount = in.readString();
        this.unimoney = in.readString();
        this.realName = in.readString();
        this.no = in.readString();
        this.plateno = in.readString();
        this.model = in.readString();
        this.owner = in.readString();
        this.drivingcreate = in.readString();
        this.drivinglicense1 = in.readString();
        this.drivinglicense2 = in.readString();
        // Needs AddressInfo.CREATOR to rebuild each element and must stay last to match the write
        // order.
        this.address = in.createTypedArrayList(AddressInfo.CREATOR);
    }

    /**
     * Android finds this through the public static final field named CREATOR, so renaming it
     * breaks unparcelling.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            // Returns an array of the given size with every slot null; Android fills it
            // afterwards.
            return new UserInfo[size];
        }
    };
}
