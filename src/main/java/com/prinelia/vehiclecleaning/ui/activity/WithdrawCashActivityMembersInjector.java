/*
 * Lets Dagger give each WithdrawCashActivity its presenter by passing a WithdrawPresenter provider
 * to BaseActivityInjector; create() builds the injector and injectMembers() runs once per
 * activity.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.withdraw.WithdrawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives WithdrawCashActivity its presenter from a WithdrawPresenter provider
 * through BaseActivityInjector.
 */
public final class WithdrawCashActivityMembersInjector implements MembersInjector<WithdrawCashActivity> {
  /**
   * Kept as a provider and handed on unchanged at every injection.
   */
  private final Provider<WithdrawPresenter> presenterProvider;

  public WithdrawCashActivityMembersInjector(Provider<WithdrawPresenter> presenterProvider) {
    // Assertions are skipped unless the JVM runs with -ea, so without that flag a null provider is
    // accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WithdrawCashActivity> create(Provider<WithdrawPresenter> presenterProvider) {
    return new WithdrawCashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WithdrawCashActivity instance) {
    // A null target is rejected with this message rather than passed to BaseActivityInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
