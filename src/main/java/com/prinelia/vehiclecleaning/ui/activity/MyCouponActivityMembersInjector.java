/*
 * Holds one CouponPresenter provider and passes it unchanged to
 * BaseActivityInjector.injectPresenter along with each MyCouponActivity given to injectMembers.
 * The static create method only calls the constructor, so it adds no caching or checks.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.coupon.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives MyCouponActivity its presenter from a CouponPresenter provider
 * through BaseActivityInjector.
 */
public final class MyCouponActivityMembersInjector implements MembersInjector<MyCouponActivity> {
  private final Provider<CouponPresenter> presenterProvider;

  public MyCouponActivityMembersInjector(Provider<CouponPresenter> presenterProvider) {
    // Runs only when assertions are enabled; otherwise a null provider is accepted without error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyCouponActivity> create(Provider<CouponPresenter> presenterProvider) {
    return new MyCouponActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyCouponActivity instance) {
    // A null activity stops here with an explicit message instead of being forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
