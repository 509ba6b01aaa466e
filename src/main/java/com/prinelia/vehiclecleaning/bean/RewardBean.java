/*
 * Records one distribution reward with its kind, amount and time. The amount and time are strings,
 * and the kind is an int code whose default 0 matches none of the five listed kinds.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 分销奖励
 */
public class RewardBean {
    private int type;//1:全职技师 2:兼职技师 3:用户 4:一级 5:二级奖励
    private String money;//奖励金额
    private String itime;//奖励时间

    public int getType() {
        return type;
    }

    public String getMoney() {
        return money==null?"":money;
    }

    public String getItime() {
        return itime==null?"":itime;
    }

    @Override
    public String toString() {
        return "RewardBean{" +
                "type=" + type +
                ", money='" + money + '\'' +
                ", itime='" + itime + '\'' +
                '}';
    }
}
