/*
 * Home screen that shows a Baidu map centred on the device, with nearby technician markers and a
 * side drawer of account links. initBefore asks for location permission and reads the stored
 * token. bindView sets up the map, starts LocationHelper and listens for map movement. The first
 * location fix after needsLocating is armed, and every finished map pan, updates address, latitude
 * and longitude, then asks the presenter for technicians in that province, city and district.
 * showTechnicians replaces the markers and sets hasTechnician, which decides whether the cleaning
 * order can be opened. onStart also refreshes user info, which is cached to preferences, along
 * with ranking and order status.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.prinelia.common.utils.AppContext;
import com.prinelia.common.utils.JsonUtils;
import com.prinelia.common.utils.LogUtils;
import com.prinelia.common.utils.PhoneUtils;
import com.prinelia.common.utils.ResourceUtils;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.common.utils.ToastUtils;
import com.prinelia.common.utils.permission.PermissionRequester;
import com.prinelia.common.utils.map.GeoCodeHelper;
import com.prinelia.common.utils.map.LocationHelper;
import com.prinelia.common.utils.map.MapSettings;
import com.prinelia.common.widget.CircleImageView;
import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.AppConstants;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;
import com.prinelia.vehiclecleaning.bean.OrderStatus;
import com.prinelia.vehiclecleaning.bean.RankingInfo;
import com.prinelia.vehiclecleaning.bean.TechnicianInfo;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.di.AppComponent;
import com.prinelia.vehiclecleaning.di.AppComponentImpl;
import com.prinelia.vehiclecleaning.main.OrderContract;
import com.prinelia.vehiclecleaning.main.OrderPresenter;
import com.prinelia.vehiclecleaning.url.UrlUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<OrderPresenter> implements LocationHelper.LocationCallback, OrderContract.View2 {

    @BindView(R.id.dl_main_view)
    DrawerLayout mDlMainView;
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.iv_main_side)
    AppCompatImageView mIvMainSide;
    @BindView(R.id.iv_red_dot)
    View mIvRedDot;
    @BindView(R.id.iv_news_info)
    ImageView mIvNewsInfo;
    @BindView(R.id.iv_location)
    ImageView mIvLocation;
    @BindView(R.id.tv_map_address)
    TextView mTvMapAddress;

    @BindView(R.id.iv_user_portrait)
    CircleImageView mIvUserPortrait;
    @BindView(R.id.tv_user_nick_name)
    TextView mTvUserNickName;
    @BindView(R.id.tv_user_phone)
    TextView mTvUserPhone;
    @BindView(R.id.ll_my_order_form)
    LinearLayout mLlMyOrderForm;
    @BindView(R.id.ll_my_coupon)
    LinearLayout mLlMyCoupon;
    @BindView(R.id.ll_my_balance)
    LinearLayout mLlMyBalance;
    @BindView(R.id.ll_commend_reward)
    LinearLayout mLlCommendReward;
    @BindView(R.id.ll_my_address)
    LinearLayout mLlMyAddress;
    @BindView(R.id.ll_news_info)
    LinearLayout mLlNewsInfo;
    @BindView(R.id.ll_about_us)
    LinearLayout mLlAboutUs;
    @BindView(R.id.bt_logout)
    Button mBtLogout;
    @BindView(R.id.nav_view)
    RelativeLayout mNavView;
    @BindView(R.id.tv_vehicle_cleaning)
    TextView mTvVehicleCleaning;
    @BindView(R.id.ll_technician_sum)
    LinearLayout mLlTechnicianSum;
    @BindView(R.id.tv_car_amount)
    TextView mTvCarAmount;
    @BindView(R.id.tv_tech_amount)
    TextView mTvTechAmount;

    /**
     * Filled by showUserInfo; if the user opens the profile before that fetch answers, it is
     * rebuilt from the "user_info" JSON in preferences.
     */
    private UserInfo userInfo;

    private BaiduMap baiduMap;
    private LocationHelper locationHelper;
    /**
     * While true, the next location fix recentres the map. onStart and the location button set it,
     * and onLocation clears it, so later fixes do not pull the map away while the user pans.
     */
    private boolean needsLocating = true;

    /**
     * Markers currently on the map. They are removed before each new technician list is drawn and
     * when the fetch fails.
     */
    private List<Marker> markers = new ArrayList<>();

    /**
     * The last chosen point, taken from a location fix or from the geocoded map centre. It is
     * copied into the bundles for the cleaning and technician screens, and stays null and 0.0
     * until the first update.
     */
    private String address;
    private double latitude;
    private double longitude;

    /**
     * These descriptors are created with the activity and recycled in onDestroy after the map is
     * destroyed.
     */
    BitmapDescriptor locationIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_loc);
    BitmapDescriptor carIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_car);
    BitmapDescriptor technicianIcon = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_technician);

    private String token;
    /**
     * Set only by showTechnicians, so it stays false until a non-empty list arrives; a technician
     * fetch error leaves it unchanged.
     */
    private boolean hasTechnician;

    @Override
    protected void initWindows() {
        super.initWindows();
        AppContext.setupWindow(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Location permission is requested here, before bindView starts LocationHelper.
        new PermissionRequester(this)
                .request(com.yanzhenjie.permission.Permission.Group.LOCATION);
        token = (String) SpUtils.get(mContext, "user_token", "");
        // With no token the user is told to log in again and is sent to the login screen a second
        // later; the rest of setup still runs with an empty token.
        if (StringUtils.isEmpty(token)) {
            ToastUtils.showLong(R.string.token_invalid_pls_relogin);
            App.getInstance().logoutAfter(1);
        }
    }

    /**
     * Time of the last back press in milliseconds. Starting at 0 makes the first press always show
     * the exit hint.
     */
    private long lastBackPressTime = 0;

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        MapSettings mapSettings = new MapSettings(mMapView);
        mapSettings.setOverlookGesturesEnabled(false);
        mapSettings.setOverlayControlsVisible(false);
        mapSettings.setZoomControlsVisible(false);
        // A bottom padding of 30 dp, converted to pixels for this screen, is applied to the map
        // view.
        mapSettings.setViewPadding(0, 0, 0, AppContext.dp2px(this, 30.0F));
        baiduMap = mapSettings.baiduMap;
        // The my-location layer must be enabled, or the data set in onLocation is not drawn.
        baiduMap.setMyLocationEnabled(true);

        // This activity is passed as both the context and the callback, so every fix arrives in
        // onLocation.
        locationHelper = new LocationHelper(this, this);
        locationHelper.startLocation();

        // NORMAL mode leaves the map still when the location changes, so recentring happens only
        // in onLocation. The false flag turns off the heading display, and the custom location
        // icon replaces the default marker.
        MyLocationConfiguration locationConfig = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL,
                false,
                locationIcon,
                -436159375,
                1295859005);
        baiduMap.setMyLocationConfiguration(locationConfig);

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

            // Only the finish event is handled, so each pan or zoom causes one reverse geocode
            // rather than one per frame.
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // The centre is captured before the asynchronous call, so the stored coordinates
                // match the address that was geocoded.
                final LatLng center = mapStatus.target;
                GeoCodeHelper.getInstance().reverseGeocode(
                        center.latitude,
                        center.longitude,
                        new GeoCodeHelper.GeoCodeCallback() {
                            @Override
                            public void onLocation(LatLng point) {

                            }

                            @Override
                            public void onReverseResult(ReverseGeoCodeResult result) {
                                // The formatted address and the semantic description are joined
                                // with no separator, the same shape onLocation builds from a fix.
                                address = result.getAddress() +
                                        result.getSematicDescription();
                                latitude = center.latitude;
                                longitude = center.longitude;
                                mTvMapAddress.setText(address);

                                ReverseGeoCodeResult.AddressComponent addressDetail = result.getAddressDetail();
                                // Technicians are requested by administrative area rather than by
                                // coordinates, so a small pan inside the same district asks for
                                // the same list again.
                                mPresenter.fetchTechnicians(token, addressDetail.province, addressDetail.city, addressDetail.district);
                            }
                        }
                );
            }
        });

        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The bundle was attached in showTechnicians and holds the technician and the car
                // location. Returning true marks the click as handled.
                Bundle bundle = marker.getExtraInfo();
                startActivity(TechnicianActivity.class, bundle);
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();

        // Example: a press at time t shows the hint and records t. A press at t+1500 has a gap of
        // 1500, which is not above 2000, so the activity exits. A press at t+2500 instead shows
        // the hint again and restarts the window.
        if ((now - lastBackPressTime) > 2000) {
            ToastUtils.show("再按一次退出程序");
            lastBackPressTime = now;
        } else{
            super.onBackPressed();
        }
    }

    @Override
    public void onLocation(BDLocation location, double latitude, double longitude) {
        // Only one fix is applied each time the flag is armed; later fixes are ignored until
        // onStart or the location button sets it again.
        if (needsLocating) {
            needsLocating = false;

            // Accuracy and direction are fixed at 0 rather than taken from the fix; only the
            // position is shown.
            MyLocationData locationData = new MyLocationData.Builder()
                    .accuracy(0)
                    .direction(0)
                    .latitude(latitude)
                    .longitude(longitude)
                    .build();
            baiduMap.setMyLocationData(locationData);

            LatLng latLng = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            // Zoom 14 is applied together with the new centre in a single animated update.
            builder.target(latLng).zoom(14.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

            address = location.getAddrStr() + location.getLocationDescribe();
            this.latitude = latitude;
            this.longitude = longitude;
            mTvMapAddress.setText(address);

            // The province, city and district come from the location SDK here, and from the
            // reverse geocode result after a pan.
            mPresenter.fetchTechnicians(token, location.getProvince(), location.getCity(), location.getDistrict());
        }
    }

    @OnClick(R.id.iv_main_side)
    public void openDrawView(){
        openDrawer();
    }

    @OnClick(R.id.iv_location)
    public void startLocation() {
        // This only arms the flag. The map recentres when LocationHelper, running since bindView,
        // delivers its next fix.
        needsLocating = true;
    }

    @OnClick(R.id.iv_news_info)
    public void JumpToTechnician() {
    }

    /**------------------------侧滑菜单点击事件------------------------*/
    @OnClick(R.id.ll_my_address)
    public void JumpToMyAddress() {
        startActivity(MyAddressActivity.class);
        closeDrawer();
    }

    @OnClick(R.id.ll_my_balance)
    public void JumpToMyBalance() {
        startActivity(MyBalanceActivity.class);
        closeDrawer();
    }

    @OnClick(R.id.ll_my_coupon)
    public void JumpToMyCoupon() {
        startActivity(MyCouponActivity.class);
        closeDrawer();
    }

    @OnClick(R.id.ll_my_order_form)
    public void JumpToMyOrderForm() {
        startActivity(MyOrderFormActivity.class);
        closeDrawer();
    }

    @OnClick(R.id.ll_news_info)
    public void JumpToNewsInfo() {
        startActivity(NewsInfoActivity.class);
        closeDrawer();
    }

    @OnClick(R.id.ll_commend_reward)
    public void JumpToCommendReward() {
        startActivity(ShareRewardActivity.class);
        closeDrawer();
    }

    @OnClick(R.id.tv_vehicle_cleaning)
    public void JumpToVehicleCleaning() {
        // The cleaning order opens only after the last technician list was non-empty. Its bundle
        // uses the same keys as the marker bundles, so VehicleCleaningActivity gets the location
        // the same way from either path.
        if (hasTechnician) {
            Bundle bundle = new Bundle();
            bundle.putString("car_address", address);
            bundle.putDouble("car_latitude", latitude);
            bundle.putDouble("car_longtude", longitude);
            startActivity(VehicleCleaningActivity.class, bundle);
        } else {
            ToastUtils.show("附件没有技师，无法下单！");
        }
    }

    /**
     * 跳转 用户信息界面 sharePreference
     */
    @OnClick({R.id.iv_user_portrait, R.id.tv_user_nick_name})
    public void JumpToUserInfo(){
        // The lazy load covers a tap that comes before fetchUserInfo has answered, using the JSON
        // that showUserInfo saved.
        if (userInfo == null) {
            String userJson = (String) SpUtils.get(mContext, "user_info", "");
            userInfo = JsonUtils.fromJson(userJson, UserInfo.class);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("user_info", userInfo);
        startActivity(UserInfoActivity.class, bundle);
        closeDrawer();
    }

    @OnClick(R.id.ll_about_us)
    public void JumpToAboutUs() {
        closeDrawer();
        // The about-us entry closes the drawer and dials the customer-service number from
        // resources.
        PhoneUtils.callPhone(ResourceUtils.getString(R.string.str_customer_service_phone));
    }

    @OnClick(R.id.bt_logout)
    public void JumpToLogin() {
        // Logout uses a delay of 0, while an empty token in initBefore uses a delay of 1.
        App.getInstance().logoutAfter(0);
    }

    /** 打开侧滑菜单 */
    public void openDrawer(){
        mDlMainView.openDrawer(GravityCompat.START);
    }

    /** 关闭侧滑菜单 */
    public void closeDrawer(){
        mDlMainView.closeDrawer(GravityCompat.START);
    }

    @Override
    protected void onStart() {
        // Every start re-arms recentring and refreshes user info, ranking and order status, so
        // these update each time the screen becomes visible again.
        needsLocating = true;
        mPresenter.fetchUserInfo(token);
        mPresenter.fetchRanking();
        mPresenter.fetchOrderStatus(token);

        super.onStart();
    }

    @Override
    public void onResume() {
        // MapView needs the activity's resume, pause and destroy events forwarded to it.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Location stops before the layer is disabled and the map destroyed, so no later fix
        // reaches a destroyed map through onLocation. The icons are recycled only after that.
        locationHelper.stopLocation();
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        locationIcon.recycle();
        carIcon.recycle();
        technicianIcon.recycle();

        super.onDestroy();
    }

    /**
     * Each marker overlay is removed from the map, then the same list object is emptied for reuse.
     */
    private void clearMarkers(List<Marker> markers) {
        if (markers != null) {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }
    }

    @Override
    public void initInjector(AppComponent appComponent) {
        AppComponentImpl
                .builder()
                .appComponent(appComponent)
                .build()
                .injectMainActivity(this);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // A user counts only with a non-empty token, the same rule as LoginActivity; otherwise the
        // drawer and preferences stay as they were.
        if (userInfo != null && StringUtils.isNotEmpty(userInfo.getToken())) {
            this.userInfo = userInfo;
            Glide.with(this)
                    .load(UrlUtils.normalizeUrl(this.userInfo.getUserFace()))
                    .apply(AppConstants.PLACEHOLDER_OPTIONS)
                    .into(mIvUserPortrait);

            mTvUserNickName.setText(userInfo.getUserNick());
            mTvUserPhone.setText(userInfo.getUserPhone());

            SpUtils.put(mContext, "user_phone", userInfo.getUserPhone());
            // The refreshed token is written to preferences, but the token field of this activity
            // keeps the value read in initBefore.
            SpUtils.put(mContext, "user_token", userInfo.getToken());
            SpUtils.put(mContext, "user_nick", userInfo.getUserNick());
            SpUtils.put(mContext, "USER_ACCOUNT", userInfo.getFeeaccount());
            SpUtils.put(mContext, "invite_code", userInfo.getInviteCode());
            SpUtils.put(mContext, "share_url", userInfo.getShareUrl());

            // The whole object is also stored as JSON under "user_info", which JumpToUserInfo
            // reads back.
            String userJson = JsonUtils.toJson(userInfo);
            SpUtils.put(mContext, "user_info", userJson);
        }
    }

    @Override
    public void showUserInfoError(String e) {
        LogUtils.error(TAG, "验证token失败："+e.toString());
        ToastUtils.show("验证token失败："+e.toString());
    }

    @Override
    public void showOrderStatus(OrderStatus orderStatus) {
    }

    @Override
    public void showOrderStatusError(String e) {
        LogUtils.error(TAG, "获取订单状态失败："+e.toString());
        ToastUtils.show("获取订单状态失败："+e.toString());
    }

    @Override
    public void showRanking(RankingInfo rankingInfo) {
        if (rankingInfo != null) {
            // Joining with an empty string gives setText a String, so the value is shown as text.
            mTvCarAmount.setText(""+rankingInfo.getCarNum());
            mTvTechAmount.setText(""+rankingInfo.getTechieNum());
        }
    }

    @Override
    public void showRankingError(String e) {
        LogUtils.error(TAG, "获取目前技师数量失败："+e.toString());
        ToastUtils.show("获取目前技师数量失败："+e.toString());
    }

    @Override
    public void showTechnicians(List<TechnicianInfo> technicians) {
        // Old markers are cleared first, so an empty list leaves the map with no markers.
        clearMarkers(markers);

        if (technicians != null && technicians.size() > 0) {
            hasTechnician = true;

            for (TechnicianInfo technician : technicians) {
                String latitudeString = technician.getLatitude();
                String longtudeString = technician.getLongitude();
                // Missing coordinates become "0" so that Double.valueOf gets a number; such a
                // technician is drawn at latitude 0, longitude 0.
                latitudeString = StringUtils.isEmpty(latitudeString) ? "0" : latitudeString;
                longtudeString = StringUtils.isEmpty(longtudeString) ? "0" : longtudeString;

                LatLng latLng = new LatLng(Double.valueOf(latitudeString), Double.valueOf(longtudeString));
                MarkerOptions overlayOptions =
                        new MarkerOptions().position(latLng)
                                .icon(technicianIcon)
                                .zIndex(9);
                Marker marker = (Marker) baiduMap.addOverlay(overlayOptions);

                Bundle bundle = new Bundle();
                bundle.putParcelable("technician_info", technician);
                // Each marker's bundle copies the address and coordinates current when the list
                // arrives, not when the marker is tapped.
                bundle.putString("car_address", address);
                bundle.putDouble("car_latitude", latitude);
                bundle.putDouble("car_longtude", longitude);
                marker.setExtraInfo(bundle);
                markers.add(marker);
            }
        } else {
            ToastUtils.show("附近没有技师！");
            hasTechnician = false;
        }
    }

    @Override
    public void showTechniciansError(String e) {
        // Markers are cleared on error so technicians from an earlier area do not stay on the map.
        clearMarkers(markers);

        LogUtils.error(TAG, "获取附近技师失败："+e.toString());
        ToastUtils.show("获取附近技师失败："+e.toString());
    }

}
