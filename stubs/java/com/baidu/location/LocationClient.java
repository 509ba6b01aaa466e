/*
 * Stand-in for the Baidu location SDK's LocationClient (not served by the registry; the real one
 * reads GPS, cells and Wi-Fi). The device's position is the system property device.location
 * ("latitude,longitude", default 22.5405,113.9531); the address comes from the geocoder stand-in's
 * nearest place. After start, a fix reaches the listeners on the main thread, and again every scan
 * span (when it is 1000 ms or more) until stop.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final GeoCoder geoCoder = GeoCoder.newInstance();
    private final Runnable locate = this::locate;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /**
     * The context argument is ignored in this stub, while the Baidu SDK's client keeps it to reach
     * the device's location services.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(locate);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locate);
    }

    private void locate() {
        String[] position = System.getProperty("device.location", "22.5405,113.9531").split(",");
        final BDLocation location = new BDLocation();
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // The fix type here follows only the openGps option, whereas the Baidu SDK reports the
        // source that actually produced the fix, so a GPS-enabled client can still get network
        // fixes there.
        location.locType = option.openGps ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        location.latitude = Double.parseDouble(position[0].trim());
        location.longitude = Double.parseDouble(position[1].trim());
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (!started) {
                    return;
                }
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    if (option.isNeedAddress) {
                        location.addrStr = result.getAddress();
                        location.province = result.getAddressDetail().province;
                        location.city = result.getAddressDetail().city;
                        location.district = result.getAddressDetail().district;
                    }
                    if (option.isNeedLocationDescribe) {
                        location.locationDescribe = result.getSematicDescription();
                    }
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
                if (started && option.scanSpan >= 1000) {
                    handler.postDelayed(locate, option.scanSpan);
                }
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(location.latitude, location.longitude)));
    }
}
