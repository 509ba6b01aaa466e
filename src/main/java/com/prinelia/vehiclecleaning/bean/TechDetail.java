/*
 * Holds a technician's profile for display: id, nickname, avatar path, phone, orders accepted,
 * order count and rating. order_accept is an int while count is a String, so only order_accept can
 * be used in arithmetic without parsing. String getters return an empty string for null, and the
 * numbers default to 0.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 技师详情
 */
public class TechDetail {
    private String techieid;//技师编号
    private String nickName;//技师昵称
    private String face;//头像相对路径
    private String techiePhone;//技师电话
    private int order_accept;//接单数
    private String count;//订单数
    private float evaluateRate;//评分

    public String getTechieid() {
        return techieid==null?"":techieid;
    }

    public String getNickName() {
        return nickName==null?"":nickName;
    }

    public String getFace() {
        return face==null?"":face;
    }

    public String getTechiePhone() {
        return techiePhone==null?"":techiePhone;
    }

    public int getOrder_accept() {
        return order_accept;
    }

    public String getCount() {
        return count==null?"":count;
    }

    public float getEvaluateRate() {
        return evaluateRate;
    }

    @Override
    public String toString() {
        return "TechDetail{" +
                "techieid='" + techieid + '\'' +
                ", nickName='" + nickName + '\'' +
                ", face='" + face + '\'' +
                ", techiePhone='" + techiePhone + '\'' +
                ", order_accept=" + order_accept +
                ", count='" + count + '\'' +
                ", evaluateRate=" + evaluateRate +
                '}';
    }
}
