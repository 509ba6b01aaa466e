/*
 * Computes a camera position that shows a set of points. zoomToFit finds their bounding box and
 * centres the map on the box's midpoint. calculateZoomLevel converts the box diagonal into a zoom
 * level using a distance table. calculateDistance gives the great-circle distance in metres.
 */
package com.prinelia.common.utils.map;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public class MapUtils {


    /**
     * 缩放地图，使所有坐标点都在合适的视野内
     */
    public static void zoomToFit(BaiduMap baiduMap, ArrayList<LatLng> markers) {
        // An empty list leaves the map unchanged.
        if (markers.size() > 0) {
            double minLat = 0.0;
            double maxLat = 0.0;
            double minLon = 0.0;
            double maxLon = 0.0;
            maxLon = markers.get(0).longitude;
            minLon = markers.get(0).longitude;
            maxLat = markers.get(0).latitude;
            minLat = markers.get(0).latitude;
            // Index 0 is compared again against the seed values taken from it, which changes
            // nothing.
            for (int i = 0; i < markers.size(); i++) {
                LatLng marker = markers.get(i);
                if (marker.longitude > maxLon) {
                    maxLon = marker.longitude;
                }
                if (marker.longitude < minLon) {
                    minLon = marker.longitude;
                }
                if (marker.latitude > maxLat) {
                    maxLat = marker.latitude;
                }
                if (marker.latitude < minLat) {
                    minLat = marker.latitude;
                }

            }

            // The arguments are passed as east=maxLon, west=minLon, north=maxLat and south=minLat,
            // so the distance measured is the box diagonal from its north-east corner to its
            // south-west corner.
            float zoom = calculateZoomLevel(maxLon, minLon, maxLat, minLat);
            //传入中心点坐标和缩放比例移到相应的位置
            baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng((maxLat + minLat) / 2,
                    (maxLon + minLon) / 2), zoom));

        }
    }


    /**
     * @return 返回zoom的值
     */
    public static float calculateZoomLevel(double east, double west, double north, double south) {
        float zoom;

        double distance = 0;
        double[] distances = {50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};
        // calculateDistance takes (longitude, latitude) pairs, so (east, north) and (west, south)
        // line up with its parameters.
        distance = MapUtils.calculateDistance(east, north, west, south);
        // 第一个大于两点距离的档位下标，找不到时为18
        int distanceBaseControl = 18;
        for (int i = 0; i < distances.length; i++) {
            if (distances[i] - distance > 0) {
                distanceBaseControl = i;
                break;
            }
        }
        // Worked examples: a 3000 m diagonal first falls below 5000 at index 6, giving 18 − 6 + 2
        // = 14. Under 50 m gives index 0 and zoom 19. Between 50 and 100 m gives index 1, also
        // zoom 19. Above 2,000,000 m the index stays 18, giving zoom 2.
        if (distanceBaseControl == 0) {
            zoom = 19;
        } else {
            zoom = 18 - distanceBaseControl + 2;
        }
        return zoom;
    }

    // 计算两经纬度之间的距离(单位：米)
    public static double calculateDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        // Example: two points 0.01° of latitude apart on the same meridian give s ≈ 1.745e-4 rad,
        // which multiplies out to about 1112 m.
        double Lat1 = rad(latitude1); // 纬度
        double Lat2 = rad(latitude2);
        // Spherical law of cosines. Rounding can push the argument slightly above 1 for identical
        // points, so it is capped at 1 and their distance is 0.
        double s = Math.acos(Math.min(1.0, Math.cos(Lat1) * Math.cos(Lat2) * Math.cos(rad(longitude2) - rad(longitude1))
                + Math.sin(Lat1) * Math.sin(Lat2)));//计算两点距离的公式
        //弧长乘地球半径，半径为千米
        return s * 6371.0 * 1000.0;
    }

    private static double rad(double d) {
        return d * (Math.PI / 180.0);
    }


}
