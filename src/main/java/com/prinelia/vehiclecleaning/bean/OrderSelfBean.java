/*
 * Describes one self-service wash order: the product, the amount, and whether the buyer picks it
 * up from a vending machine or has it delivered. It implements Serializable so it can pass through
 * Java serialization, for example as an Intent extra; all its fields are Strings, ints or longs,
 * which serialize with no extra work. The flags sd and sh are the strings "1" and "0", so test
 * them with equals, not numerically.
 */
package com.prinelia.vehiclecleaning.bean;

import java.io.Serializable;

/**
 * 自助洗车订单
 */
public class OrderSelfBean implements Serializable {
    private String wash_id;//订单id
    private String price_id;//商品价格id
    private String money;//金额
    /**
     * With 1 (pick-up), machine applies and mail_address does not; with 0 (delivery) it is the
     * other way round.
     */
    private int invite;//1:自取 0:送达
    private String machine;//自取售货机地址
    private String mail_address;//送达地址
    private String technicalid;//配送技师id，0:未分配
    private String sd;//是否已送达 1:是 0:否
    private String sh;//是否已收货 1:是 0:否
    private long create_time;//下单时间，秒

    public String getWash_id() {
        return wash_id==null?"":wash_id;
    }

    public String getPrice_id() {
        return price_id==null?"":price_id;
    }

    public String getMoney() {
        return money==null?"":money;
    }

    public int getInvite() {
        return invite;
    }

    public String getMachine() {
        return machine==null?"":machine;
    }

    public String getMail_address() {
        return mail_address==null?"":mail_address;
    }

    public String getTechnicalid() {
        return technicalid==null?"":technicalid;
    }

    public String getSd() {
        return sd==null?"":sd;
    }

    public String getSh() {
        return sh==null?"":sh;
    }

    public long getCreate_time() {
        return create_time;
    }

    @Override
    public String toString() {
        return "OrderSelfBean{" +
                "wash_id='" + wash_id + '\'' +
                ", price_id='" + price_id + '\'' +
                ", money='" + money + '\'' +
                ", invite=" + invite +
                ", machine='" + machine + '\'' +
                ", mail_address='" + mail_address + '\'' +
                ", technicalid='" + technicalid + '\'' +
                ", sd='" + sd + '\'' +
                ", sh='" + sh + '\'' +
                ", create_time=" + create_time +
                '}';
    }
}
