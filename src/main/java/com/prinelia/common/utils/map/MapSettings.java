/*
 * Thin wrapper over a MapView that caches its BaiduMap and UiSettings when constructed and exposes
 * setters for gestures, the compass, POI labels, padding and built-in controls. Gesture and
 * compass flags go to UiSettings, POI labels and padding go to BaiduMap, and control visibility
 * goes to the MapView itself. The fields are public, so callers can also reach the SDK objects
 * directly.
 */
package com.prinelia.common.utils.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.UiSettings;

public class MapSettings {

    public MapView mapView;

    public BaiduMap baiduMap;

    public UiSettings uiSettings;


    public MapSettings(MapView mapView) {
        this.mapView = mapView;
        // Both objects are fetched once here, and every later setter works on these cached
        // references.
        baiduMap = mapView.getMap();
        uiSettings = baiduMap.getUiSettings();
    }


    /**
     * 设置是否允许缩放手势
     */
    public void setZoomGesturesEnabled(boolean isEnabled){
        uiSettings.setZoomGesturesEnabled(isEnabled);
    }

    /**
     * 设置是否允许拖拽手势
     */
    public void setScrollGesturesEnabled(boolean isEnabled){
        uiSettings.setScrollGesturesEnabled(isEnabled);
    }

    /**
     * 设置是否允许旋转手势
     */
    public void setRotateGesturesEnabled(boolean isEnabled){
        uiSettings.setRotateGesturesEnabled(isEnabled);
    }

    /**
     * 设置是否允许俯视手势
     */
    public void setOverlookGesturesEnabled(boolean isEnabled){
        uiSettings.setOverlookingGesturesEnabled(isEnabled);
    }

    /**
     * 设置指南针是否显示
     */
    public void setCompassEnabled(boolean isEnabled){
        uiSettings.setCompassEnabled(isEnabled);
    }

    /**
     * 设置所有手势是否允许
     */
    public void setAllGesturesEnabled(boolean isEnabled){
        uiSettings.setAllGesturesEnabled(isEnabled);
    }

    /**
     * 显示或关闭底图标注（即地图上的poi）
     */
    public void setPoiVisible(boolean isVisible) {
        baiduMap.showMapPoi(isVisible);
    }

    /**
     * 设置地图view的显示范围
     * @param left  左侧边界，单位为像素
     * @param top   上方边界，单位为像素
     * @param right 右方边界，单位为像素
     * @param bottom  下方边界，单位为像素
     */
    public void setViewPadding(int left, int top, int right, int bottom){
        baiduMap.setViewPadding(left, top, right, bottom);
    }

    /**
     * 设置地图第二个子控件（图标或缩放按钮）的可见性，true为显示
     */
    public void setOverlayControlsVisible(boolean isVisible){
        // This relies on child index 1 being the logo image or the zoom control. If another view
        // sits there, nothing changes. INVISIBLE hides the control but keeps its layout space.
        View child = mapView.getChildAt(1);
        if (child !=null && (child instanceof ImageView || child instanceof ZoomControls)){
            child.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 显示或隐藏比例尺控件
     */
    public void setScaleControlVisible(boolean isVisible){
        mapView.showScaleControl(isVisible);
    }

    /**
     * 显示或隐藏缩放控件
     */
    public void setZoomControlsVisible(boolean isVisible){
        mapView.showZoomControls(isVisible);
    }

}
