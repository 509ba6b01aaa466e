/*
 * Holds the WeChat Pay parameters used to start a payment, filled by Gson from JSON by field name.
 * Every getter turns a null field into an empty string, so a missing parameter shows up as ""
 * rather than null.
 */
package com.prinelia.vehiclecleaning.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付信息
 */
public class WXpayRsp {
    private String partnerid;//商户号
    private String prepayid;//预支付交易会话id
    private String noncestr;//随机字符串
    private String timestamp;//时间戳
    /**
     * The JSON key is package, a reserved word in Java, so the field is named packageX and mapped
     * back here; changing this value leaves the field unset.
     */
    @SerializedName("package")
    private String packageX;//扩展字段
    private String sign;//签名

    public String getPartnerid() {
        return partnerid==null?"":partnerid;
    }

    public String getPrepayid() {
        return prepayid==null?"":prepayid;
    }

    public String getNoncestr() {
        return noncestr==null?"":noncestr;
    }

    public String getTimestamp() {
        return timestamp==null?"":timestamp;
    }

    public String getPackageX() {
        return packageX==null?"":packageX;
    }

    public String getSign() {
        return sign==null?"":sign;
    }

    @Override
    public String toString() {
        return "WXpayRsp{" +
                "partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", packageX='" + packageX + '\'' +
                ", sign='" + sign + '\'' +
                '}';
    }
}
