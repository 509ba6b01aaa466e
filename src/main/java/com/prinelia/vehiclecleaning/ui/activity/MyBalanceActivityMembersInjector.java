/*
 * Stores a BalanceLogPresenter provider once and reuses it for every MyBalanceActivity passed to
 * injectMembers, forwarding both to BaseActivityInjector.injectPresenter. The static create method
 * is just the constructor behind a factory name, so the two paths produce the same injector.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.balancelog.BalanceLogPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives MyBalanceActivity its presenter from a BalanceLogPresenter provider
 * through BaseActivityInjector.
 */
public final class MyBalanceActivityMembersInjector implements MembersInjector<MyBalanceActivity> {
  private final Provider<BalanceLogPresenter> presenterProvider;

  public MyBalanceActivityMembersInjector(Provider<BalanceLogPresenter> presenterProvider) {
    // Effective only with assertions enabled; otherwise a null provider is kept and used later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyBalanceActivity> create(Provider<BalanceLogPresenter> presenterProvider) {
    return new MyBalanceActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyBalanceActivity instance) {
    // Null is refused with an explicit message, so injectPresenter is only reached with a real
    // activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
