/*
 * Collects the fields of a withdrawal request: a login token, a deposit method code, the account
 * details for each method and the amount. Every String getter returns "" for an unset value
 * instead of null.
 */
package com.prinelia.vehiclecleaning.bean;

/**提现申请请求体*/
public class WithdrawCashReq {
    private String token; //用户登录令牌
    /**
     * As a primitive int, an unset method reads 0, which is not among the codes listed in the
     * field comment.
     */
    private int defaultdeposit;//支付方式 微信：2 支付宝：3 储蓄卡：4
    private String WeChat; //微信
    private String Alipay; //支付宝
    private String bankcardz; //银行卡
    private String banks; //总行

    private String accountname; //银行名称
    /**
     * The amount is kept as text, not a number, and is never parsed or range-checked here, so ""
     * from getMoney means it was never set.
     */
    private String money; //提现金额



    public String getToken() {
        return token==null?"":token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getDefaultdeposit() {
        return defaultdeposit;
    }

    public void setDefaultdeposit(int defaultdeposit) {
        this.defaultdeposit = defaultdeposit;
    }

    public String getWeChat() {
        return WeChat==null?"":WeChat;
    }

    /**
     * The setters for WeChat and Alipay assign the capitalized fields directly; the parameter
     * names differ only in case, so no this. prefix is needed.
     */
    public void setWeChat(String weChat) {
        WeChat = weChat;
    }

    public String getAlipay() {
        return Alipay==null?"":Alipay;
    }

    public void setAlipay(String alipay) {
        Alipay = alipay;
    }

    public String getBankcardz() {
        return bankcardz==null?"":bankcardz;
    }

    public void setBankcardz(String bankcardz) {
        this.bankcardz = bankcardz;
    }

    public String getAccountname() {
        return accountname==null?"":accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getMoney() {
        return money==null?"":money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBanks() {
        return banks==null?"":banks;
    }

    public void setBanks(String banks) {
        this.banks = banks;
    }

    @Override
    public String toString() {
        return "WithdrawCashReq{" +
                "token='" + token + '\'' +
                ", defaultdeposit=" + defaultdeposit +
                ", WeChat='" + WeChat + '\'' +
                ", Alipay='" + Alipay + '\'' +
                ", bankcardz='" + bankcardz + '\'' +
                ", banks='" + banks + '\'' +
                ", accountname='" + accountname + '\'' +
                ", money='" + money + '\'' +
                '}';
    }
}
