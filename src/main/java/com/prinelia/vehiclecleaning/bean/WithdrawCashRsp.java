/*
 * Holds one withdrawal record: technician id, name and phone, deposit method, account name and
 * card, amount, completion flag, admin id and submission time. String getters replace null with
 * "". defaultdeposit and isover stay plain ints that read 0 when unset. toString prints the raw
 * fields, so null can appear there even though the getters never return it.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 提现信息
 */
public class WithdrawCashRsp {
    private String technicalid; //技工id
    private String username;//技工姓名
    private String usertel;//技工电话
    /**
     * Stored with no validation, so any int set here comes back unchanged.
     */
    private int defaultdeposit; //默认提现 2：微信 3：支付宝 1：储蓄卡
    private String accountname; //帐户名
    private String card; //卡号
    /**
     * money and submissiontime are Strings passed through as they are; this class does no numeric
     * or date parsing.
     */
    private String money; //金额
    /**
     * An unset isover reads 0, the same as the not-finished value in the field comment, so an
     * absent flag and a not-finished flag look alike.
     */
    private int isover; //是否完成 默认 0 ；完成1
    private String adminid; //管理员id
    private String submissiontime; //提现时间

    public String getTechnicalid() {
        return technicalid==null?"":technicalid;
    }

    public void setTechnicalid(String technicalid) {
        this.technicalid = technicalid;
    }

    public String getUsername() {
        return username==null?"":username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsertel() {
        return usertel==null?"":usertel;
    }

    public void setUsertel(String usertel) {
        this.usertel = usertel;
    }

    public int getDefaultdeposit() {
        return defaultdeposit;
    }

    public void setDefaultdeposit(int defaultdeposit) {
        this.defaultdeposit = defaultdeposit;
    }

    public String getAccountname() {
        return accountname==null?"":accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getCard() {
        return card==null?"":card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public String getMoney() {
        return money==null?"":money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getIsover() {
        return isover;
    }

    public void setIsover(int isover) {
        this.isover = isover;
    }

    public String getAdminid() {
        return adminid==null?"":adminid;
    }

    public void setAdminid(String adminid) {
        this.adminid = adminid;
    }

    public String getSubmissiontime() {
        return submissiontime==null?"":submissiontime;
    }

    public void setSubmissiontime(String submissiontime) {
        this.submissiontime = submissiontime;
    }

    @Override
    public String toString() {
        // Uses the fields rather than the getters, so unset Strings show as null in the output
        // instead of "".
        return "WithdrawCashRsp{" +
                "technicalid='" + technicalid + '\'' +
                ", username='" + username + '\'' +
                ", usertel='" + usertel + '\'' +
                ", defaultdeposit=" + defaultdeposit +
                ", accountname='" + accountname + '\'' +
                ", card='" + card + '\'' +
                ", money='" + money + '\'' +
                ", isover=" + isover +
                ", adminid='" + adminid + '\'' +
                ", submissiontime='" + submissiontime + '\'' +
                '}';
    }
}
