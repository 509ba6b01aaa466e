/*
 * Describes one self-service wash product for sale: its price id, name, unit price and image.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 自助洗车商品
 */
public class GoodsInfo {
    private int priceId;//商品价格id
    private String name;//商品名称
    /**
     * This is a double, so sums built from it can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double washPrice;//单价
    private String washImage;//商品图片完整地址

    public int getPriceId() {
        return priceId;
    }

    public String getName() {
        return name==null?"":name;
    }

    public double getWashPrice() {
        return washPrice;
    }

    public String getWashImage() {
        return washImage==null?"":washImage;
    }

    @Override
    public String toString() {
        return "GoodsInfo{" +
                "priceId=" + priceId +
                ", name='" + name + '\'' +
                ", washPrice=" + washPrice +
                ", washImage='" + washImage + '\'' +
                '}';
    }
}
