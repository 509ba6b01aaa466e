/*
 * Runs continuous device positioning through Baidu's LocationClient and passes each successful fix
 * to a callback. The constructor builds the client and receiver and starts locating straight away,
 * so fixes can arrive as soon as construction finishes. startLocation registers the inner
 * receiver, applies the options and starts the client. stopLocation unregisters the receiver,
 * stops the client and discards it. The receiver logs a summary of every result but forwards only
 * GPS and network fixes.
 */
package com.prinelia.common.utils.map;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.prinelia.common.utils.LogUtils;

public class LocationHelper {

    private Context context;
    private LocationClient client;
    private LocationReceiver listener;
    private LocationCallback callback;

    public interface LocationCallback {
        public void onLocation(BDLocation location, double lat, double lng);

    }

    public LocationHelper(Context context, LocationCallback callback) {

        this.callback = callback;
        this.context = context;

        client = new LocationClient(context);
        // The one receiver instance is reused on every restart, so unRegisterLocationListener in
        // stopLocation removes the same object that was registered.
        listener = new LocationReceiver();

        startLocation();
    }

    /**
     * 开始定位
     */
    public void startLocation() {

        // stopLocation drops the client, so locating resumes with a new one.
        if (client == null) {
            client = new LocationClient(context);
        }
        //注册监听
        client.registerLocationListener(listener);
        //配置选项
        configureOption();

        client.start();

    }

    /**
     * 停止定位
     */
    public void stopLocation() {


        // The client is dropped here, and startLocation makes a new one; a second stop is a no-op.
        if (client != null) {
            client.unRegisterLocationListener(listener);
            client.stop();
            client = null;
        }

    }


    private void configureOption() {

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll asks for Baidu latitude/longitude coordinates, the form used by the Baidu map
        // classes elsewhere in this package.
        option.setCoorType("bd09ll");
        // A scan span of 1000 ms asks for repeated fixes about once a second, so the callback
        // keeps firing until stopLocation is called.
        option.setScanSpan(1000);
        // Both address flags are needed for getAddrStr and getLocationDescribe to carry values in
        // the receiver's log.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);

        client.setLocOption(option);
    }


    /**
     * Declared as an inner (non-static) class so that it can read the outer callback field.
     */
    public class LocationReceiver implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            //以下只列举部分获取经纬度相关（常用）的结果信息

            StringBuffer sb = new StringBuffer(256);
            sb.append("time : ");
            sb.append(location.getTime());
            sb.append("\nerror code : ");
            sb.append(location.getLocType());
            sb.append("\nlatitude : ");
            sb.append(location.getLatitude());
            sb.append("\nlontitude : ");
            sb.append(location.getLongitude());
            sb.append("\nradius : ");
            sb.append(location.getRadius());

            // Only GPS and network result types set this flag; every other type is logged as a
            // failure and never reaches the callback.
            boolean isSuccess = false;

            if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                sb.append("\nspeed : ");
                sb.append(location.getSpeed());
                sb.append("\nsatellite : ");
                sb.append(location.getSatelliteNumber());
                sb.append("\ndirection : ");
                sb.append(location.getDirection());
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                sb.append("\nlocationDescribe : ");
                sb.append(location.getLocationDescribe());// 位置语义化信息
                isSuccess = true;
            } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                sb.append("\naddr : ");
                sb.append(location.getAddrStr());
                // 运营商信息
                sb.append("\noperationers : ");
                sb.append(location.getOperators());
                sb.append("\nlocationDescribe : ");
                sb.append(location.getLocationDescribe());// 位置语义化信息

                isSuccess = true;
            } else {
                LogUtils.d("BaiduLocHelper", "定位失败");
            }

            LogUtils.d("BaiduLocationApi, location result:", sb.toString());

            if (isSuccess) {
                LogUtils.d("BaiduLocHelper", "定位成功");
                // The constructor accepts any callback, including null, so the check keeps a null
                // callback from throwing here.
                if (callback != null) {
                    callback.onLocation(location, location.getLatitude(), location.getLongitude());
                }
            }
        }
    }


}
