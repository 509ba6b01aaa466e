/*
 * Opens route guidance between two points through Baidu's navigation API, either in the Baidu Map
 * app or as a web page. The app-based methods try the app first. When that call throws
 * BaiduMapAppNotSupportNaviException, they switch to the matching web method with the same points
 * and names. Every call uses the context given to the constructor, and stopNavigation ends app
 * navigation with that same context.
 */
package com.prinelia.common.utils.map;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;

public class NavigationHelper {

    Context context;

    public NavigationHelper(Context context){
        this.context = context;
    }

    /**
     * web导航
     */
    public void openWebNavigation(LatLng start, LatLng end){
        BaiduMapNavigation.openWebBaiduMapNavi(new NaviParaOption().startPoint(start).endPoint(end),context);
    }

    /**
     * web带名字的导航
     */
    public void openWebNavigation(LatLng start, LatLng end, String startName, String endName){
        BaiduMapNavigation.openWebBaiduMapNavi(new NaviParaOption().startPoint(start).endPoint(end)
                .startName(startName).endName(endName),context);
    }

    /**
     * 本地导航。如果百度地图不支持导航，则跳转到web导航
     */
    public void openNavigation(LatLng start, LatLng end){
        NaviParaOption naviParaOption = new NaviParaOption().startPoint(start).endPoint(end);
        // Only the not-supported exception is caught here; any other exception from the app call
        // propagates to the caller.
        try{
            BaiduMapNavigation.openBaiduMapNavi(naviParaOption,context);
        }catch(BaiduMapAppNotSupportNaviException e){
            // 这里跳转到百度地图的网页版地图导航
            e.printStackTrace();
            openWebNavigation(start, end);
        }
    }

    /**
     * 本地带名字的导航。如果百度地图不支持导航，则跳转到web导航
     */
    public void openNavigation(LatLng start, LatLng end, String startName, String endName){
        NaviParaOption naviParaOption = new NaviParaOption().startPoint(start).endPoint(end)
                .startName(startName).endName(endName);
        try{
            BaiduMapNavigation.openBaiduMapNavi(naviParaOption,context);
        }catch (BaiduMapAppNotSupportNaviException e){
            e.printStackTrace();
            // The named variant keeps both names when it switches to the web page, so the web
            // route shows the same labels as the app would.
            openWebNavigation(start, end, startName, endName);
        }
    }

    /**
     * 结束百度地图导航
     */
    public void stopNavigation(){
        BaiduMapNavigation.finish(context);
    }

}
