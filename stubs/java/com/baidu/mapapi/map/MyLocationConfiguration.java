/*
 * Stand-in for the Baidu map SDK's MyLocationConfiguration (not served by the registry). The plain
 * map draws the user's position as a dot, so the mode, icon and colours change nothing.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
    }
}
