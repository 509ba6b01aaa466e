/*
 * Keeps one PayPresenter provider and forwards it, along with each RechargeActivity given to
 * injectMembers, to BaseActivityInjector.injectPresenter. The provider is never called here, so
 * presenter creation happens in BaseActivityInjector. The static create method only calls the
 * constructor.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.pay.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives RechargeActivity its presenter from a PayPresenter provider
 * through BaseActivityInjector.
 */
public final class RechargeActivityMembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public RechargeActivityMembersInjector(Provider<PayPresenter> presenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider slips through here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(Provider<PayPresenter> presenterProvider) {
    return new RechargeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    // Rejects null with an explicit message before the injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
