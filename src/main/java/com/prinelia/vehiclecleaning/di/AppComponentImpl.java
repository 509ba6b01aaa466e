/*
 * Implements AppComponent2 by wiring, once at construction, a presenter provider and a members
 * injector for each activity or fragment type, then sending each inject call to its injector.
 * InviteRewardActivity is the exception and reuses the reward presenter provider. Construction
 * starts at builder(): the caller sets the AppComponent dependency, build() rejects a missing one,
 * and the private constructor runs initialize once. Inside initialize, one ApiClient provider,
 * which calls AppComponent.api() on every get, is handed to every presenter factory. Each
 * factory's provider is handed to that screen's injector, which is stored in a field that the
 * matching inject method later reads. These fields are the only state; all are set in initialize
 * and only read afterwards.
 */
package com.prinelia.vehiclecleaning.di;

import com.prinelia.vehiclecleaning.net.ApiClient;
import com.prinelia.vehiclecleaning.address.AddressPresenterImpl;
import com.prinelia.vehiclecleaning.balancelog.BalanceLogPresenter;
import com.prinelia.vehiclecleaning.balancelog.BalanceLogPresenterFactory;
import com.prinelia.vehiclecleaning.coupon.CouponPresenter;
import com.prinelia.vehiclecleaning.coupon.CouponPresenterFactory;
import com.prinelia.vehiclecleaning.mvp.carbinding.CarBindingPresenter;
import com.prinelia.vehiclecleaning.login.LoginPresenter;
import com.prinelia.vehiclecleaning.login.LoginPresenterFactory;
import com.prinelia.vehiclecleaning.main.OrderPresenter;
import com.prinelia.vehiclecleaning.main.OrderPresenterFactory;
import com.prinelia.vehiclecleaning.userinfo.UserInfoPresenter;
import com.prinelia.vehiclecleaning.userinfo.UserInfoPresenterFactory;
import com.prinelia.vehiclecleaning.news.NewsInfoPresenter;
import com.prinelia.vehiclecleaning.news.NewsInfoPresenterFactory;
import com.prinelia.vehiclecleaning.order.OrderDetailPresenter;
import com.prinelia.vehiclecleaning.order.OrderDetailPresenterFactory;
import com.prinelia.vehiclecleaning.order.OrderTechListPresenter;
import com.prinelia.vehiclecleaning.order.OrderTechListPresenterFactory;
import com.prinelia.vehiclecleaning.order2.OrderPresenterImpl;
import com.prinelia.vehiclecleaning.pay.PayPresenter;
import com.prinelia.vehiclecleaning.pay.PayPresenterFactory;
import com.prinelia.vehiclecleaning.password.PasswordPresenter;
import com.prinelia.vehiclecleaning.password.PasswordPresenterFactory;
import com.prinelia.vehiclecleaning.payment.OrderPayPresenter;
import com.prinelia.vehiclecleaning.payment.OrderPayPresenterFactory;
import com.prinelia.vehiclecleaning.payment2.PaymentPresenter;
import com.prinelia.vehiclecleaning.payment2.PaymentPresenterFactory;
import com.prinelia.vehiclecleaning.ranking.RankPresenter;
import com.prinelia.vehiclecleaning.ranking.RankPresenterFactory;
import com.prinelia.vehiclecleaning.verify.VerifyPresenter;
import com.prinelia.vehiclecleaning.reward.RewardPresenter;
import com.prinelia.vehiclecleaning.reward.RewardPresenterFactory;
import com.prinelia.vehiclecleaning.selfwash.SelfWashPresenter;
import com.prinelia.vehiclecleaning.selfwash.SelfWashPresenter_Factory;
import com.prinelia.vehiclecleaning.selforder.MySelfOrderDetailPresenter;
import com.prinelia.vehiclecleaning.selforder.MySelfOrderDetailPresenterFactory;
import com.prinelia.vehiclecleaning.selforder.OrderSelfPresenter;
import com.prinelia.vehiclecleaning.selforder.OrderSelfPresenterFactory;
import com.prinelia.vehiclecleaning.techwash.TechWashPresenter;
import com.prinelia.vehiclecleaning.techwash.TechWashPresenter_Factory;
import com.prinelia.vehiclecleaning.technician.TechnicianPresenterFactory;
import com.prinelia.vehiclecleaning.technician.TechnicianPresenterImpl;
import com.prinelia.vehiclecleaning.mvp.verifycode.VerifyCodePresenter;
import com.prinelia.vehiclecleaning.withdraw.WithdrawPresenter;
import com.prinelia.vehiclecleaning.withdraw.WithdrawPresenter_Factory;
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
import com.prinelia.vehiclecleaning.ui.activity.AddAddressActivityInjector;
import com.prinelia.vehiclecleaning.ui.activity.EvaluateTechActivityInjector;
import com.prinelia.vehiclecleaning.ui.activity.FindPsdActivityInjector;
import com.prinelia.vehiclecleaning.ui.activity.InviteRewardActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.LoginActivityInjector;
import com.prinelia.vehiclecleaning.ui.activity.MainActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.ModifyPsdActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.MyAddressActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.MyBalanceActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.MyCouponActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.MyOrderFormDetailActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.MySelfOrderDetailActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.NewsInfoActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.OnlinePayActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.OrderPayActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.RankListActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.RechargeActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.RegisterActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.ShareRewardActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.TechnicianActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.UserInfoActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.activity.WithdrawCashActivityMembersInjector;
import com.prinelia.vehiclecleaning.ui.fragment.FindTechnicianFragment;
import com.prinelia.vehiclecleaning.ui.fragment.FindTechnicianFragmentInjector;
import com.prinelia.vehiclecleaning.ui.fragment.OrderSelfFragment;
import com.prinelia.vehiclecleaning.ui.fragment.OrderSelfFragmentInjector;
import com.prinelia.vehiclecleaning.ui.fragment.OrderTechFragment;
import com.prinelia.vehiclecleaning.ui.fragment.OrderTechFragmentInjector;
import com.prinelia.vehiclecleaning.ui.fragment.SelfCleaningFragment;
import com.prinelia.vehiclecleaning.ui.fragment.SelfCleaningFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppComponentImpl implements AppComponent2 {
    /**
     * Shared by every presenter provider below. It holds no ApiClient itself and asks the
     * dependency component for one each time get is called.
     */
    private Provider<ApiClient> getApiProvider;
    /**
     * Fields come in pairs for each screen type: a presenter provider and the members injector
     * created from it. Field names follow the screen and can differ from the presenter type they
     * hold.
     */
    private Provider<OrderPresenter>
            mainPresenterProvider;
    private MembersInjector<MainActivity>
            mainActivityInjector;
    private Provider<LoginPresenter>
            loginActivityPresenterProvider;
    private MembersInjector<LoginActivity>
            loginActivityInjector;
    private Provider<VerifyPresenter>
            registerActivityPresenterProvider;
    private MembersInjector<RegisterActivity>
            registerActivityInjector;
    private Provider<TechWashPresenter>
            technicianWashFragmentPresenterProvider;
    private MembersInjector<FindTechnicianFragment>
            findTechnicianFragmentInjector;
    private Provider<SelfWashPresenter>
            selfCleaningFragmentPresenterProvider;
    private MembersInjector<SelfCleaningFragment>
            selfCleaningFragmentInjector;
    private Provider<AddressPresenterImpl>
            addAddressActivityPresenterProvider;
    private MembersInjector<AddAddressActivity>
            addAddressActivityInjector;
    /**
     * Holds the order2 OrderPresenterImpl provider, and UserInfoActivity is injected from it.
     */
    private Provider<OrderPresenterImpl>
            userInfoActivityPresenterProvider;
    private MembersInjector<UserInfoActivity>
            userInfoActivityInjector;
    /**
     * Holds the UserInfoPresenter provider, which MyAddressActivity is injected from.
     */
    private Provider<UserInfoPresenter>
            myAddressActivityPresenterProvider;
    private MembersInjector<MyAddressActivity>
            myAddressActivityInjector;
    private Provider<TechnicianPresenterImpl>
            techActivityPresenterProvider;
    private MembersInjector<TechnicianActivity>
            techActivityInjector;
    private Provider<OrderDetailPresenter>
            myOrderFormDetailActivityPresenterProvider;
    private MembersInjector<MyOrderFormDetailActivity>
            myOrderFormDetailActivityInjector;
    private Provider<CouponPresenter>
            myCouponActivityPresenterProvider;
    private MembersInjector<MyCouponActivity>
            myCouponActivityInjector;
    private Provider<OrderTechListPresenter>
            technicianOrderFragmentPresenterProvider;
    private MembersInjector<OrderTechFragment>
            technicianOrderFragmentInjector;
    private Provider<OrderSelfPresenter>
            cleaningOrderFragmentPresenterProvider;
    private MembersInjector<OrderSelfFragment>
            cleaningOrderFragmentInjector;
    /**
     * Holds the CarBindingPresenter provider that EvaluateTechActivity is injected from.
     */
    private Provider<CarBindingPresenter>
            evaluateTechActivityPresenterProvider;
    private MembersInjector<EvaluateTechActivity>
            evaluateTechActivityInjector;
    private Provider<PaymentPresenter>
            onlinePaymentActivityPresenterProvider;
    private MembersInjector<OnlinePayActivity>
            onlinePaymentActivityInjector;
    private Provider<BalanceLogPresenter>
            myBalanceActivityPresenterProvider;
    private MembersInjector<MyBalanceActivity>
            myBalanceActivityInjector;
    private Provider<PayPresenter>
            rechargeActivityPresenterProvider;
    private MembersInjector<RechargeActivity>
            rechargeActivityInjector;
    private Provider<OrderPayPresenter>
            orderPaymentActivityPresenterProvider;
    private MembersInjector<OrderPayActivity>
            orderPaymentActivityInjector;
    private Provider<NewsInfoPresenter>
            newsInfoActivityPresenterProvider;
    private MembersInjector<NewsInfoActivity>
            newsInfoActivityInjector;
    private Provider<VerifyCodePresenter>
            findPwdActivityPresenterProvider;
    private MembersInjector<FindPsdActivity>
            findPwdActivityInjector;
    private Provider<PasswordPresenter>
            updatePwdActivityPresenterProvider;
    private MembersInjector<ModifyPsdActivity>
            updatePwdActivityInjector;
    private Provider<MySelfOrderDetailPresenter>
            mySelfOrderDetailActivityPresenterProvider;
    private MembersInjector<MySelfOrderDetailActivity>
            mySelfOrderDetailActivityInjector;
    /**
     * Feeds two injectors: ShareRewardActivity and InviteRewardActivity both get their
     * RewardPresenter from this one provider.
     */
    private Provider<RewardPresenter>
            shareAwardActivityPresenterProvider;
    private MembersInjector<ShareRewardActivity>
            shareAwardActivityInjector;
    private Provider<WithdrawPresenter>
            withdrawCashActivityPresenterProvider;
    private MembersInjector<WithdrawCashActivity>
            withdrawCashActivityInjector;
    private Provider<RankPresenter>
            rankingListActivityPresenterProvider;
    private MembersInjector<RankListActivity>
            rankingListActivityInjector;
    /**
     * Has no presenter field of its own and is built from shareAwardActivityPresenterProvider.
     */
    private MembersInjector<InviteRewardActivity>
            inviteRewardActivityInjector;

    /**
     * Only build() calls this, and only after checking that the dependency is set. The assert runs
     * only when assertions are enabled, so the non-null builder comes from build() passing itself.
     */
    private AppComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Entry point: set appComponent on the returned Builder, then call build(). Each build() gives
     * a separate component with its own providers and injectors.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters because each injector is created from a provider field, so that
     * provider must be assigned first or the injector would be built with null. getApiProvider
     * comes first because every presenter factory takes it. Each factory is also given
     * MembersInjectors.noOp(), an injector that does nothing, so any member injection a factory
     * applies to its presenter has no effect.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Wraps the dependency component so every graph node asks it for the ApiClient through one
        // provider.
        this.getApiProvider = new Factory<ApiClient>() {
            // Captured once when the provider is built, so replacing the builder's component after
            // build() has no effect on this component.
            private final AppComponent appComponent = builder.appComponent;

            // Runs whenever a presenter factory asks for an ApiClient, so whether presenters share
            // one client depends on what AppComponent.api() returns on each call.
            @Override
            public ApiClient get() {
                // A null from api() fails here with a NullPointerException carrying this message,
                // before it can reach a presenter.
                return Preconditions.checkNotNull(appComponent.api(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // This step repeats for each screen. The factory combines the no-op injector with the
        // ApiClient provider into a Provider of the presenter, and the screen's members injector
        // is then built from that provider. No scoping wrapper is added here, so whether a
        // presenter is reused across gets is left to the factory.
        this.mainPresenterProvider = OrderPresenterFactory.create(MembersInjectors.<OrderPresenter>noOp(), getApiProvider);
        this.mainActivityInjector = MainActivityMembersInjector.create(mainPresenterProvider);
        this.loginActivityPresenterProvider = LoginPresenterFactory.create(MembersInjectors.<LoginPresenter>noOp(), getApiProvider);
        this.loginActivityInjector = LoginActivityInjector.create(loginActivityPresenterProvider);
        // VerifyPresenterFactory is written out in full because it is not among the imports; its
        // presenter goes to RegisterActivity.
        this.registerActivityPresenterProvider = com.prinelia.vehiclecleaning.verify.VerifyPresenterFactory.create(MembersInjectors.<VerifyPresenter>noOp(), getApiProvider);
        this.registerActivityInjector = RegisterActivityMembersInjector.create(registerActivityPresenterProvider);
        this.technicianWashFragmentPresenterProvider = TechWashPresenter_Factory.create(MembersInjectors.<TechWashPresenter>noOp(), getApiProvider);
        this.findTechnicianFragmentInjector = FindTechnicianFragmentInjector.create(technicianWashFragmentPresenterProvider);
        this.selfCleaningFragmentPresenterProvider = SelfWashPresenter_Factory.create(MembersInjectors.<SelfWashPresenter>noOp(), getApiProvider);
        this.selfCleaningFragmentInjector = SelfCleaningFragmentInjector.create(selfCleaningFragmentPresenterProvider);
        // AddressPresenterFactory is likewise written in full; the resulting AddressPresenterImpl
        // provider serves AddAddressActivity.
        this.addAddressActivityPresenterProvider = com.prinelia.vehiclecleaning.address.AddressPresenterFactory.create(MembersInjectors.<AddressPresenterImpl>noOp(), getApiProvider);
        this.addAddressActivityInjector = AddAddressActivityInjector.create(addAddressActivityPresenterProvider);
        // Fully qualified because the simple name OrderPresenterFactory is already imported from
        // the main package for mainPresenterProvider. This one is the order2 factory and produces
        // OrderPresenterImpl.
        this.userInfoActivityPresenterProvider = com.prinelia.vehiclecleaning.order2.OrderPresenterFactory.create(MembersInjectors.<OrderPresenterImpl>noOp(), getApiProvider);
        this.userInfoActivityInjector = UserInfoActivityMembersInjector.create(userInfoActivityPresenterProvider);
        this.myAddressActivityPresenterProvider = UserInfoPresenterFactory.create(MembersInjectors.<UserInfoPresenter>noOp(), getApiProvider);
        this.myAddressActivityInjector = MyAddressActivityMembersInjector.create(myAddressActivityPresenterProvider);
        this.techActivityPresenterProvider = TechnicianPresenterFactory.create(MembersInjectors.<TechnicianPresenterImpl>noOp(), getApiProvider);
        this.techActivityInjector = TechnicianActivityMembersInjector.create(techActivityPresenterProvider);
        this.myOrderFormDetailActivityPresenterProvider = OrderDetailPresenterFactory.create(MembersInjectors.<OrderDetailPresenter>noOp(), getApiProvider);
        this.myOrderFormDetailActivityInjector = MyOrderFormDetailActivityMembersInjector.create(myOrderFormDetailActivityPresenterProvider);
        this.myCouponActivityPresenterProvider = CouponPresenterFactory.create(MembersInjectors.<CouponPresenter>noOp(), getApiProvider);
        this.myCouponActivityInjector = MyCouponActivityMembersInjector.create(myCouponActivityPresenterProvider);
        this.technicianOrderFragmentPresenterProvider = OrderTechListPresenterFactory.create(MembersInjectors.<OrderTechListPresenter>noOp(), getApiProvider);
        this.technicianOrderFragmentInjector = OrderTechFragmentInjector.create(technicianOrderFragmentPresenterProvider);
        this.cleaningOrderFragmentPresenterProvider = OrderSelfPresenterFactory.create(MembersInjectors.<OrderSelfPresenter>noOp(), getApiProvider);
        this.cleaningOrderFragmentInjector = OrderSelfFragmentInjector.create(cleaningOrderFragmentPresenterProvider);
        // CarBindingPresenterFactory is written in full; the presenter it provides goes to
        // EvaluateTechActivity.
        this.evaluateTechActivityPresenterProvider = com.prinelia.vehiclecleaning.mvp.carbinding.CarBindingPresenterFactory.create(MembersInjectors.<CarBindingPresenter>noOp(), getApiProvider);
        this.evaluateTechActivityInjector = EvaluateTechActivityInjector.create(evaluateTechActivityPresenterProvider);
        this.onlinePaymentActivityPresenterProvider = PaymentPresenterFactory.create(MembersInjectors.<PaymentPresenter>noOp(), getApiProvider);
        this.onlinePaymentActivityInjector = OnlinePayActivityMembersInjector.create(onlinePaymentActivityPresenterProvider);
        this.myBalanceActivityPresenterProvider = BalanceLogPresenterFactory.create(MembersInjectors.<BalanceLogPresenter>noOp(), getApiProvider);
        this.myBalanceActivityInjector = MyBalanceActivityMembersInjector.create(myBalanceActivityPresenterProvider);
        this.rechargeActivityPresenterProvider = PayPresenterFactory.create(MembersInjectors.<PayPresenter>noOp(), getApiProvider);
        this.rechargeActivityInjector = RechargeActivityMembersInjector.create(rechargeActivityPresenterProvider);
        this.orderPaymentActivityPresenterProvider = OrderPayPresenterFactory.create(MembersInjectors.<OrderPayPresenter>noOp(), getApiProvider);
        this.orderPaymentActivityInjector = OrderPayActivityMembersInjector.create(orderPaymentActivityPresenterProvider);
        this.newsInfoActivityPresenterProvider = NewsInfoPresenterFactory.create(MembersInjectors.<NewsInfoPresenter>noOp(), getApiProvider);
        this.newsInfoActivityInjector = NewsInfoActivityMembersInjector.create(newsInfoActivityPresenterProvider);
        // VerifyCodePresenterFactory is written in full; the presenter it provides serves
        // FindPsdActivity.
        this.findPwdActivityPresenterProvider = com.prinelia.vehiclecleaning.mvp.verifycode.VerifyCodePresenterFactory.create(MembersInjectors.<VerifyCodePresenter>noOp(), getApiProvider);
        this.findPwdActivityInjector = FindPsdActivityInjector.create(findPwdActivityPresenterProvider);
        this.updatePwdActivityPresenterProvider = PasswordPresenterFactory.create(MembersInjectors.<PasswordPresenter>noOp(), getApiProvider);
        this.updatePwdActivityInjector = ModifyPsdActivityMembersInjector.create(updatePwdActivityPresenterProvider);
        this.mySelfOrderDetailActivityPresenterProvider = MySelfOrderDetailPresenterFactory.create(MembersInjectors.<MySelfOrderDetailPresenter>noOp(), getApiProvider);
        this.mySelfOrderDetailActivityInjector = MySelfOrderDetailActivityMembersInjector.create(mySelfOrderDetailActivityPresenterProvider);
        // Must stay above the InviteRewardActivity injector, which reuses this provider and would
        // otherwise be created from null.
        this.shareAwardActivityPresenterProvider = RewardPresenterFactory.create(MembersInjectors.<RewardPresenter>noOp(), getApiProvider);
        this.shareAwardActivityInjector = ShareRewardActivityMembersInjector.create(shareAwardActivityPresenterProvider);
        this.withdrawCashActivityPresenterProvider = WithdrawPresenter_Factory.create(MembersInjectors.<WithdrawPresenter>noOp(), getApiProvider);
        this.withdrawCashActivityInjector = WithdrawCashActivityMembersInjector.create(withdrawCashActivityPresenterProvider);
        this.rankingListActivityPresenterProvider = RankPresenterFactory.create(MembersInjectors.<RankPresenter>noOp(), getApiProvider);
        this.rankingListActivityInjector = RankListActivityMembersInjector.create(rankingListActivityPresenterProvider);
        // Reuses the reward presenter provider instead of building a new one, so
        // InviteRewardActivity and ShareRewardActivity get their RewardPresenter from the same
        // factory.
        this.inviteRewardActivityInjector = InviteRewardActivityMembersInjector.create(shareAwardActivityPresenterProvider);
    }

    /**
     * Every inject method below hands the caller's instance to the injector made in initialize.
     * Because initialize runs in the constructor, these injector fields are set before any of the
     * methods can be called.
     */
    @Override
    public void injectMainActivity(MainActivity activity) {
        mainActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
        loginActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity activity) {
        // RegisterActivity is injected from registerActivityPresenterProvider, which holds a
        // VerifyPresenter provider.
        registerActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectFindTechnicianFragment(FindTechnicianFragment fragment) {
        findTechnicianFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectSelfCleaningFragment(SelfCleaningFragment fragment) {
        selfCleaningFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectAddAddressActivity(AddAddressActivity activity) {
        addAddressActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectUserInfoActivity(UserInfoActivity activity) {
        // UserInfoActivity is injected with the order2 OrderPresenterImpl provider, not with a
        // UserInfoPresenter.
        userInfoActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectMyAddressActivity(MyAddressActivity activity) {
        // MyAddressActivity is the screen that gets the UserInfoPresenter provider.
        myAddressActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectTechnicianActivity(TechnicianActivity activity) {
        techActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectMyOrderFormDetailActivity(MyOrderFormDetailActivity activity) {
        myOrderFormDetailActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectMyCouponActivity(MyCouponActivity activity) {
        myCouponActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectOrderTechFragment(OrderTechFragment fragment) {
        technicianOrderFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectOrderSelfFragment(OrderSelfFragment fragment) {
        cleaningOrderFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void injectEvaluateTechActivity(EvaluateTechActivity activity) {
        // EvaluateTechActivity's injector was built from the CarBindingPresenter provider.
        evaluateTechActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectOnlinePayActivity(OnlinePayActivity activity) {
        onlinePaymentActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectMyBalanceActivity(MyBalanceActivity activity) {
        myBalanceActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectRechargeActivity(RechargeActivity activity) {
        rechargeActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectOrderPayActivity(OrderPayActivity activity) {
        orderPaymentActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectNewsInfoActivity(NewsInfoActivity activity) {
        newsInfoActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectFindPsdActivity(FindPsdActivity activity) {
        // FindPsdActivity is injected from the VerifyCodePresenter provider.
        findPwdActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectModifyPsdActivity(ModifyPsdActivity activity) {
        // ModifyPsdActivity is injected from the PasswordPresenter provider.
        updatePwdActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectMySelfOrderDetailActivity(MySelfOrderDetailActivity activity) {
        mySelfOrderDetailActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectShareRewardActivity(ShareRewardActivity activity) {
        shareAwardActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectWithdrawCashActivity(WithdrawCashActivity activity) {
        withdrawCashActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectRankListActivity(RankListActivity activity) {
        rankingListActivityInjector.injectMembers(activity);
    }

    @Override
    public void injectInviteRewardActivity(InviteRewardActivity activity) {
        // Uses the same reward presenter provider as injectShareRewardActivity.
        inviteRewardActivityInjector.injectMembers(activity);
    }

    /**
     * Collects the one dependency before construction. Its constructor is private, so instances
     * come only from AppComponentImpl.builder().
     */
    public static final class Builder {
        /**
         * Null until appComponent(...) is called, and build() will not go on while it is still
         * null.
         */
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Can be called more than once. Each call makes a new component that reads its ApiClient
         * from the same AppComponent, unless appComponent was replaced between calls.
         */
        public AppComponent2 build() {
            if (appComponent == null) {
                // The message names the dependency interface, which is the type passed to
                // appComponent.
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Passes this builder so that initialize can capture appComponent into the ApiClient
            // provider.
            return new AppComponentImpl(this);
        }

        /**
         * A null argument throws a NullPointerException at once. A second call replaces the
         * earlier value, and returning this lets the call chain into build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
