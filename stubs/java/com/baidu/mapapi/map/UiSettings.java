/*
 * Stand-in for the Baidu map SDK's UiSettings (not served by the registry). The plain map has one
 * gesture, dragging, and no compass; the other switches have nothing to turn on or off.
 */
package com.baidu.mapapi.map;

public class UiSettings {

    boolean scrollGesturesEnabled = true;

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }
}
