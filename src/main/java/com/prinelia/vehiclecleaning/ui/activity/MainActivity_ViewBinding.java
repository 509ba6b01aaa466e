/*
 * Connects MainActivity's view fields to views looked up by id in a root view, and routes clicks
 * on fourteen of them to the activity's handler methods. The constructor does all lookups and
 * listener wiring in one pass. It keeps each clickable view in its own field so that unbind can
 * later detach the listener. unbind clears the activity's view fields, drops those listeners and
 * empties this binder, so it can run only once per binding.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.prinelia.common.widget.CircleImageView;
import com.prinelia.vehiclecleaning.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null in unbind, and unbind uses that null to
   * refuse a second call.
   */
  private MainActivity target;

  /**
   * Each of these fields holds a view that got a click listener, kept only so unbind can remove
   * that listener again.
   */
  private View mainSideView;

  private View myOrderFormView;

  private View newsInfoView;

  private View myCouponView;

  private View myBalanceView;

  private View commendRewardView;

  private View myAddressView;

  private View aboutUsView;

  private View vehicleCleaningView;

  private View userPortraitView;

  private View locationView;

  private View technicianSumView;

  private View userNickNameView;

  private View logoutView;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole activity layout; the
   * window must already have its content set.
   */
  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_main_side, "field 'mIvMainSide' and method 'openDrawView'");
    target.mIvMainSide = Utils.castView(view, R.id.iv_main_side, "field 'mIvMainSide'", AppCompatImageView.class);
    mainSideView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls openDrawView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDrawView();
      }
    });
    // Views that need no click handler are found and cast in a single call and are not kept in
    // this binder.
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", RelativeLayout.class);
    target.mDlMainView = Utils.findRequiredViewAsType(source, R.id.dl_main_view, "field 'mDlMainView'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_my_order_form, "field 'mLlMyOrderForm' and method 'JumpToMyOrderForm'");
    target.mLlMyOrderForm = Utils.castView(view, R.id.ll_my_order_form, "field 'mLlMyOrderForm'", LinearLayout.class);
    myOrderFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToMyOrderForm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_info, "field 'mLlNewsInfo' and method 'JumpToNewsInfo'");
    target.mLlNewsInfo = Utils.castView(view, R.id.ll_news_info, "field 'mLlNewsInfo'", LinearLayout.class);
    newsInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToNewsInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_coupon, "field 'mLlMyCoupon' and method 'JumpToMyCoupon'");
    target.mLlMyCoupon = Utils.castView(view, R.id.ll_my_coupon, "field 'mLlMyCoupon'", LinearLayout.class);
    myCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToMyCoupon();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_balance, "field 'mLlMyBalance' and method 'JumpToMyBalance'");
    target.mLlMyBalance = Utils.castView(view, R.id.ll_my_balance, "field 'mLlMyBalance'", LinearLayout.class);
    myBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToMyBalance();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_commend_reward, "field 'mLlCommendReward' and method 'JumpToCommendReward'");
    target.mLlCommendReward = Utils.castView(view, R.id.ll_commend_reward, "field 'mLlCommendReward'", LinearLayout.class);
    commendRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToCommendReward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_address, "field 'mLlMyAddress' and method 'JumpToMyAddress'");
    target.mLlMyAddress = Utils.castView(view, R.id.ll_my_address, "field 'mLlMyAddress'", LinearLayout.class);
    myAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToMyAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'mLlAboutUs' and method 'JumpToAboutUs'");
    target.mLlAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'mLlAboutUs'", LinearLayout.class);
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vehicle_cleaning, "field 'mTvVehicleCleaning' and method 'JumpToVehicleCleaning'");
    target.mTvVehicleCleaning = Utils.castView(view, R.id.tv_vehicle_cleaning, "field 'mTvVehicleCleaning'", TextView.class);
    vehicleCleaningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToVehicleCleaning();
      }
    });
    // The portrait and the nickname view further down both call JumpToUserInfo; each keeps its own
    // field so both listeners get detached.
    view = Utils.findRequiredView(source, R.id.iv_user_portrait, "field 'mIvUserPortrait' and method 'JumpToUserInfo'");
    target.mIvUserPortrait = Utils.castView(view, R.id.iv_user_portrait, "field 'mIvUserPortrait'", CircleImageView.class);
    userPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToUserInfo();
      }
    });
    target.mIvNewsInfo = Utils.findRequiredViewAsType(source, R.id.iv_news_info, "field 'mIvNewsInfo'", ImageView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    // The locate icon runs startLocation instead of opening another screen.
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'mIvLocation' and method 'startLocation'");
    target.mIvLocation = Utils.castView(view, R.id.iv_location, "field 'mIvLocation'", ImageView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_technician_sum, "field 'mLlTechnicianSum' and method 'JumpToTechnician'");
    target.mLlTechnicianSum = Utils.castView(view, R.id.ll_technician_sum, "field 'mLlTechnicianSum'", LinearLayout.class);
    technicianSumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToTechnician();
      }
    });
    target.mTvMapAddress = Utils.findRequiredViewAsType(source, R.id.tv_map_address, "field 'mTvMapAddress'", TextView.class);
    // mIvRedDot is bound as a plain View, so no cast check is done on it.
    target.mIvRedDot = Utils.findRequiredView(source, R.id.iv_red_dot, "field 'mIvRedDot'");
    target.mTvCarAmount = Utils.findRequiredViewAsType(source, R.id.tv_car_amount, "field 'mTvCarAmount'", TextView.class);
    target.mTvTechAmount = Utils.findRequiredViewAsType(source, R.id.tv_tech_amount, "field 'mTvTechAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_nick_name, "field 'mTvUserNickName' and method 'JumpToUserInfo'");
    target.mTvUserNickName = Utils.castView(view, R.id.tv_user_nick_name, "field 'mTvUserNickName'", TextView.class);
    userNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToUserInfo();
      }
    });
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
    // The logout button calls JumpToLogin; the logout itself is left to that method.
    view = Utils.findRequiredView(source, R.id.bt_logout, "field 'mBtLogout' and method 'JumpToLogin'");
    target.mBtLogout = Utils.castView(view, R.id.bt_logout, "field 'mBtLogout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.JumpToLogin();
      }
    });
  }

  /**
   * Runs in a fixed order: it takes the target, refuses a second call, clears the binder's
   * reference, nulls every activity field, then removes each listener. Example: calling unbind
   * twice throws IllegalStateException on the second call, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvMainSide = null;
    target.mNavView = null;
    target.mDlMainView = null;
    target.mLlMyOrderForm = null;
    target.mLlNewsInfo = null;
    target.mLlMyCoupon = null;
    target.mLlMyBalance = null;
    target.mLlCommendReward = null;
    target.mLlMyAddress = null;
    target.mLlAboutUs = null;
    target.mTvVehicleCleaning = null;
    target.mIvUserPortrait = null;
    target.mIvNewsInfo = null;
    target.mMapView = null;
    target.mIvLocation = null;
    target.mLlTechnicianSum = null;
    target.mTvMapAddress = null;
    target.mIvRedDot = null;
    target.mTvCarAmount = null;
    target.mTvTechAmount = null;
    target.mTvUserNickName = null;
    target.mTvUserPhone = null;
    target.mBtLogout = null;

    // The anonymous listeners capture the final target parameter, so they are set to null here as
    // well; otherwise the views would still reference the activity.
    mainSideView.setOnClickListener(null);
    mainSideView = null;
    myOrderFormView.setOnClickListener(null);
    myOrderFormView = null;
    newsInfoView.setOnClickListener(null);
    newsInfoView = null;
    myCouponView.setOnClickListener(null);
    myCouponView = null;
    myBalanceView.setOnClickListener(null);
    myBalanceView = null;
    commendRewardView.setOnClickListener(null);
    commendRewardView = null;
    myAddressView.setOnClickListener(null);
    myAddressView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    vehicleCleaningView.setOnClickListener(null);
    vehicleCleaningView = null;
    userPortraitView.setOnClickListener(null);
    userPortraitView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    technicianSumView.setOnClickListener(null);
    technicianSumView = null;
    userNickNameView.setOnClickListener(null);
    userNickNameView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
