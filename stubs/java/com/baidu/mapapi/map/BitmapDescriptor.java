/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (not served by the registry). The plain map draws
 * dots, so no bitmap is loaded and there is nothing to free.
 */
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    public void recycle() {
    }
}
