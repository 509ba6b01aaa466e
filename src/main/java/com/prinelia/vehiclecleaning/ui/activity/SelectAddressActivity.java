/*
 * Lets the user pick a place on a Baidu map and returns its address and coordinates. bindView sets
 * up the map and starts the location helper. The first fix after locatePending is set centers the
 * map and fills in the address. Each pan or zoom that ends after that reverse-geocodes the map
 * center and replaces the address and coordinates. Both paths share locatePending: while it is
 * true, geocode results are ignored and the next fix recenters. Submit sends back the last
 * address, latitude and longitude as the result.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.prinelia.common.utils.AppContext;
import com.prinelia.common.utils.map.GeoCodeHelper;
import com.prinelia.common.utils.map.LocationHelper;
import com.prinelia.common.utils.map.MapSettings;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;

public class SelectAddressActivity extends BaseActivity implements LocationHelper.LocationCallback {

    @BindView(R.id.ll_back)
    LinearLayout mLlBack;
    @BindView(R.id.tv_left_text)
    TextView mTvLeftText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_text)
    TextView mTvRightText;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    private BaiduMap baiduMap;
    private LocationHelper locationHelper;
    /**
     * True until a location fix has been applied; it starts true so the first fix recenters the
     * map.
     */
    private boolean locatePending = true;
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_loc);
    /**
     * Last chosen place; still null and 0.0 if submit is pressed before any fix or geocode result
     * arrives.
     */
    private String address;
    private double latitude;
    private double longitude;

    @Override
    public int getContentLayout() {
        return R.layout.activity_select_address;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        mTvTitle.setText(R.string.title_select_address);
        mTvRightText.setText(R.string.str_submit_1);
        mTvRightText.setVisibility(View.VISIBLE);

        MapSettings mapSettings = new MapSettings(mMapView);
        mapSettings.setOverlookGesturesEnabled(false);
        mapSettings.setOverlayControlsVisible(false);
        mapSettings.setZoomControlsVisible(false);
        mapSettings.setViewPadding(0, 0, 0,
                AppContext.dpToPx(mContext, 30.0f));
        baiduMap = mapSettings.baiduMap;
        baiduMap.setMyLocationEnabled(true);
        locationHelper = new LocationHelper(mContext, this);
        locationHelper.startLocation();
        // The location layer draws markerIcon in NORMAL mode with direction disabled; the two int
        // arguments are the accuracy circle's fill and stroke colors.
        MyLocationConfiguration.LocationMode locationMode
                = MyLocationConfiguration.LocationMode.NORMAL;
        MyLocationConfiguration config = new MyLocationConfiguration(locationMode,
                false,
                markerIcon,
                0xE600BC71,
                0x4D3D3D3D);

        baiduMap.setMyLocationConfiguration(config);

        // 监听地图状态
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(final MapStatus mapStatus) {
                final LatLng target = mapStatus.target;
                GeoCodeHelper.getInstance().reverseGeocode(
                        target.latitude,
                        target.longitude,
                        new GeoCodeHelper.GeoCodeCallback() {
                            @Override
                            public void onLocation(LatLng latLng) {

                            }

                            @Override
                            public void onReverseResult(ReverseGeoCodeResult result) {
                                // locatePending is checked when the result arrives, not when it
                                // was requested, so a lookup still running when the relocate
                                // button is tapped is discarded.
                                if (!locatePending) {
                                    // The stored address is the formatted address followed
                                    // directly by the semantic description, with no separator.
                                    address = result.getAddress()
                                            + result.getSematicDescription();
                                    latitude = target.latitude;
                                    longitude = target.longitude;
                                    mTvAddress.setText(address);
                                }
                            }

                        });
            }
        });

    }

    @Override
    public void onLocation(BDLocation location, double latitude, double longitude) {
        if (locatePending) {
            locatePending = false;
            // 定位点
            MyLocationData locData = new MyLocationData.Builder().accuracy(0)
                    .direction(0)
                    .latitude(latitude)
                    .longitude(longitude)
                    .build();
            baiduMap.setMyLocationData(locData);

            LatLng latLng = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            // Centers on the fix at zoom 18; the end of this animation triggers
            // onMapStatusChangeFinish.
            builder.target(latLng).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            address = location.getAddrStr() + location.getLocationDescribe();
            this.latitude = latitude;
            this.longitude = longitude;
            mTvAddress.setText(address);
        }
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.iv_location)
    public void onRelocation() {
        locatePending = true;
    }

    @OnClick(R.id.tv_right_text)
    public void onClickSubmit() {
        Intent intent = new Intent();
        intent.putExtra("car_address", address);
        intent.putExtra("car_latitude", latitude);
        intent.putExtra("car_longtude", longitude);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onStart() {
        locatePending = true;
        super.onStart();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
        super.onResume();
    }


    @Override
    public void onPause() {
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        locationHelper.stopLocation();
        baiduMap.setMyLocationEnabled(false);
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        markerIcon.recycle();
        super.onDestroy();
    }

}
