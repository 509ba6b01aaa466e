/*
 * Declares the Dagger component that injects the app's activities and fragments, with one
 * members-injection method for each screen type. It cannot stand alone. It depends on
 * AppComponent, so whatever it supplies to these screens is built from what AppComponent exposes,
 * and an AppComponent instance must be given when the component is built. AppComponentImpl in this
 * package implements it and turns each call into a call on an injector made for that type.
 */
package com.prinelia.vehiclecleaning.di;

import com.prinelia.vehiclecleaning.ui.activity.AddAddressActivity;
import com.prinelia.vehiclecleaning.ui.activity.EvaluateTechActivity;
import com.prinelia.vehiclecleaning.ui.activity.FindPsdActivity;
import com.prinelia.vehiclecleaning.ui.activity.InviteRewardActivity;
import com.prinelia.vehiclecleaning.ui.activity.LoginActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.ModifyPsdActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyAddressActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyBalanceActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyCouponActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyOrderFormDetailActivity;
import com.prinelia.vehiclecleaning.ui.activity.MySelfOrderDetailActivity;
import com.prinelia.vehiclecleaning.ui.activity.NewsInfoActivity;
import com.prinelia.vehiclecleaning.ui.activity.OnlinePayActivity;
import com.prinelia.vehiclecleaning.ui.activity.OrderPayActivity;
import com.prinelia.vehiclecleaning.ui.activity.RankListActivity;
import com.prinelia.vehiclecleaning.ui.activity.RechargeActivity;
import com.prinelia.vehiclecleaning.ui.activity.RegisterActivity;
import com.prinelia.vehiclecleaning.ui.activity.ShareRewardActivity;
import com.prinelia.vehiclecleaning.ui.activity.TechnicianActivity;
import com.prinelia.vehiclecleaning.ui.activity.UserInfoActivity;
import com.prinelia.vehiclecleaning.ui.activity.WithdrawCashActivity;
import com.prinelia.vehiclecleaning.ui.fragment.FindTechnicianFragment;
import com.prinelia.vehiclecleaning.ui.fragment.OrderSelfFragment;
import com.prinelia.vehiclecleaning.ui.fragment.OrderTechFragment;
import com.prinelia.vehiclecleaning.ui.fragment.SelfCleaningFragment;

import dagger.Component;

/**
 * Listing AppComponent as a dependency means only AppComponent's provision methods are visible
 * here as bindings, not its internal graph, which is why AppComponentImpl reads the ApiClient
 * through AppComponent.api().
 */
@Component(
    dependencies = AppComponent.class
)
public interface AppComponent2 {
    void injectMainActivity(MainActivity activity);

    void injectLoginActivity(LoginActivity activity);
    void injectRegisterActivity(RegisterActivity activity);

    /**
     * Fragments get their own methods next to the activities because members injection is keyed by
     * the declared parameter type. A subclass passed to a supertype's method would get only the
     * members known to that supertype.
     */
    void injectFindTechnicianFragment(FindTechnicianFragment fragment);
    void injectSelfCleaningFragment(SelfCleaningFragment fragment);
    void injectAddAddressActivity(AddAddressActivity activity);
    void injectUserInfoActivity(UserInfoActivity activity);
    void injectMyAddressActivity(MyAddressActivity activity);
    void injectTechnicianActivity(TechnicianActivity activity);
    void injectMyOrderFormDetailActivity(MyOrderFormDetailActivity activity);
    void injectMyCouponActivity(MyCouponActivity activity);
    void injectOrderTechFragment(OrderTechFragment fragment);
    void injectOrderSelfFragment(OrderSelfFragment fragment);
    void injectEvaluateTechActivity(EvaluateTechActivity activity);
    void injectOnlinePayActivity(OnlinePayActivity activity);
    void injectMyBalanceActivity(MyBalanceActivity activity);
    void injectRechargeActivity(RechargeActivity activity);
    void injectOrderPayActivity(OrderPayActivity activity);
    void injectNewsInfoActivity(NewsInfoActivity activity);
    void injectFindPsdActivity(FindPsdActivity activity);
    void injectModifyPsdActivity(ModifyPsdActivity activity);
    void injectMySelfOrderDetailActivity(MySelfOrderDetailActivity activity);
    void injectShareRewardActivity(ShareRewardActivity activity);
    void injectWithdrawCashActivity(WithdrawCashActivity activity);
    void injectRankListActivity(RankListActivity activity);
    /**
     * A new screen needs a method here with its exact type, and AppComponentImpl must then
     * implement it with a matching injector or it no longer compiles.
     */
    void injectInviteRewardActivity(InviteRewardActivity activity);
}
