/*
 * Carries the profile fields a user edits: nickname, plate and avatar. The avatar is a path on the
 * device, unlike the relative server paths kept by the other classes, and each getter returns an
 * empty string for null.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 修改用户资料
 */
public class UserBean {
    private String nickName;//昵称
    private String carNumber;//车牌号
    private String avatar;//头像本地路径

    public String getNickName() {
        return nickName==null?"":nickName;
    }

    public String getCarNumber() {
        return carNumber==null?"":carNumber;
    }

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    @Override
    public String toString() {
        return "UserBean{" +
                "nickName='" + nickName + '\'' +
                ", carNumber='" + carNumber + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
