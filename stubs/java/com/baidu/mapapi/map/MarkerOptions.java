/*
 * Stand-in for the Baidu map SDK's MarkerOptions (not served by the registry).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MarkerOptions extends OverlayOptions {

    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    // Markers are drawn in the order they were added.
    public MarkerOptions zIndex(int zIndex) {
        return this;
    }
}
