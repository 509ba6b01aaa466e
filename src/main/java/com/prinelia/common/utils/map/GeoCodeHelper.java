/*
 * Wraps the Baidu GeoCoder to turn coordinates into an address and an address into coordinates,
 * passing each answer to a callback the caller supplies. Each request method stores its callback
 * in one shared field, issues the query, then registers this object as the listener, and the
 * matching onGet…Result method reads that field when the result comes back. Because the field is
 * shared, a newer request replaces the callback of one still pending, so any result handled after
 * that goes to the latest caller. getInstance gives a lazily created shared instance, but the
 * constructor is public as well.
 */
package com.prinelia.common.utils.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prinelia.common.utils.LogUtils;

public class GeoCodeHelper implements OnGetGeoCoderResultListener {

    private static final String TAG = GeoCodeHelper.class.getSimpleName();
    /**
     * Marked volatile so that double-checked locking in getInstance never lets another thread see
     * a reference to a half-built object.
     */
    private static volatile GeoCodeHelper instance;
    private GeoCodeCallback callback;
    private GeoCoder geoCoder;


    public GeoCodeHelper(){
        geoCoder = GeoCoder.newInstance();
    }


    //	双重校验版的单例模式
    //	先判断对象是否已经实例过，没有实例化过才进入加锁代码
    public static GeoCodeHelper getInstance(){
        if (instance == null){
            synchronized (GeoCodeHelper.class){
                if (instance == null){
                    instance = new GeoCodeHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 利用经纬度来获取地址，称之为逆地址
     * @param latStr 字符串纬度
     * @param lngStr 字符串经度
     */
    public void reverseGeocode(String latStr, String lngStr, GeoCodeCallback callback) {

        this.callback = callback;

        // Float.valueOf throws on null or unparsable text. Float precision also limits the
        // coordinates: for values between 32 and 64 a float steps by about 4e-6 degrees, which is
        // coarser than the double overload.
        float lat = Float.valueOf(latStr);
        float lng = Float.valueOf(lngStr);

        LatLng center = new LatLng(lat, lng);

        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        geoCoder.reverseGeoCode(reverseGeoCodeOption.location(center));

        // The listener is set again on every request, so both result methods always report back to
        // this object.
        geoCoder.setOnGetGeoCodeResultListener(this);

    }


    /**
     * 利用经纬度来获取地址，称之为逆地址
     * @param lat 纬度
     * @param lng 经度
     */
    public void reverseGeocode(double lat, double lng, GeoCodeCallback callback) {

        this.callback = callback;

        LatLng center = new LatLng(lat, lng);

        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        geoCoder.reverseGeoCode(reverseGeoCodeOption.location(center));

        geoCoder.setOnGetGeoCodeResultListener(this);

    }


    /**
     * 正向地理编码，即地址转换成经纬度
     *
     * @param city    输入的城市
     * @param address 输入详细地址
     */
    public void geocode(String city, String address, GeoCodeCallback callback) {

        this.callback = callback;
        geoCoder.geocode(new GeoCodeOption().city(city).address(address));
        geoCoder.setOnGetGeoCodeResultListener(this);
    }


    /**
     * 响应正向地理编码，即地址转换成经纬度
     */
    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

        // A miss is logged and reaches the callback as a null location.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            LogUtils.e(TAG, "抱歉，通过文字未获取到经纬度");
            callback.onLocation(null);
        } else
            callback.onLocation(result.getLocation());
    }

    /**
     * 响应逆地理编码，即经纬度转换成地址
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // On a reverse failure only a log line is written and the callback is never invoked,
            // unlike forward geocoding, which passes null.
            LogUtils.e(TAG, "抱歉，根据经纬度未获取到位置");

        } else
            callback.onReverseResult(result);
    }


    /**
     * Callers must implement both methods even if they use only one direction: onLocation answers
     * geocode, and onReverseResult answers reverseGeocode.
     */
    public interface GeoCodeCallback {
        public void onLocation(LatLng latLng);
        public void onReverseResult(ReverseGeoCodeResult result);
    }



}
