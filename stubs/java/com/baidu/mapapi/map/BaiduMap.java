/*
 * Stand-in for the Baidu map SDK's BaiduMap (not served by the registry): the state of a MapView
 * (status, padding, markers, the user's position) and its listeners.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    final MapView view;
    final UiSettings uiSettings = new UiSettings();
    final int[] padding = new int[4];
    final List<Marker> markers = new ArrayList<>();
    MapStatus status = new MapStatus(new LatLng(0, 0), 12);
    boolean myLocationEnabled;
    MyLocationData myLocationData;
    OnMapStatusChangeListener statusListener;
    OnMarkerClickListener markerListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    // The plain map has no base map, so there are no place labels to show.
    public void showMapPoi(boolean show) {
    }

    /** The map's centre is the centre of the view inside this padding. */
    public void setViewPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    /** The plain map moves at once, with the same start, change and finish as a drag. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        startMove();
        moveTo(update.status);
        finishMove();
    }

    public Overlay addOverlay(OverlayOptions options) {
        MarkerOptions markerOptions = (MarkerOptions) options;
        Marker marker = new Marker(markerOptions.position, markerOptions.icon);
        marker.map = this;
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    void startMove() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
        }
    }

    void moveTo(MapStatus next) {
        status = next;
        view.invalidate();
        if (statusListener != null) {
            statusListener.onMapStatusChange(status);
        }
    }

    void finishMove() {
        if (statusListener != null) {
            statusListener.onMapStatusChangeFinish(status);
        }
    }
}
