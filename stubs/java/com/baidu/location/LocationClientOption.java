/*
 * Stand-in for the Baidu location SDK's LocationClientOption (not served by the registry).
 */
package com.baidu.location;

public class LocationClientOption {

    boolean openGps;
    int scanSpan;
    boolean isNeedAddress;
    boolean isNeedLocationDescribe;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    // The position comes in the coordinates the setting gives.
    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }
}
