/*
 * Pairs a vending-machine id with its address; a missing address reads as an empty string, while
 * an unset vendorId stays 0.
 */
package com.prinelia.vehiclecleaning.bean;

/**
 * 售货机
 */
public class VendorInfo {
    private int vendorId;//售货机id
    private String vendorAddress;//售货机地址

    public int getVendorId() {
        return vendorId;
    }

    public String getVendorAddress() {
        return vendorAddress==null?"":vendorAddress;
    }

    @Override
    public String toString() {
        return "VendorInfo{" +
                "vendorId=" + vendorId +
                ", vendorAddress='" + vendorAddress + '\'' +
                '}';
    }
}
