/*
 * Stores a MySelfOrderDetailPresenter provider once and forwards it, together with each
 * MySelfOrderDetailActivity given to injectMembers, to BaseActivityInjector.injectPresenter. This
 * class never calls get on the provider itself, so building the presenter is left to
 * BaseActivityInjector. The static create method is only an alias for the constructor.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.selforder.MySelfOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives MySelfOrderDetailActivity its presenter from a MySelfOrderDetailPresenter provider
 * through BaseActivityInjector.
 */
public final class MySelfOrderDetailActivityMembersInjector implements MembersInjector<MySelfOrderDetailActivity> {
  private final Provider<MySelfOrderDetailPresenter> presenterProvider;

  public MySelfOrderDetailActivityMembersInjector(Provider<MySelfOrderDetailPresenter> presenterProvider) {
    // Effective only when assertions are enabled; otherwise a null provider goes unchecked until
    // used.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MySelfOrderDetailActivity> create(Provider<MySelfOrderDetailPresenter> presenterProvider) {
    return new MySelfOrderDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MySelfOrderDetailActivity instance) {
    // A null activity is stopped here with an explicit message, so nothing is forwarded for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
