/*
 * Stand-in for the Baidu map SDK's Overlay (not served by the registry): something drawn on a map.
 */
package com.baidu.mapapi.map;

public abstract class Overlay {

    BaiduMap map;

    public void remove() {
        map.markers.remove(this);
        map.view.invalidate();
    }
}
