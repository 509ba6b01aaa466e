/*
 * Keeps a single PaymentPresenter provider and forwards it, with each OnlinePayActivity given to
 * injectMembers, to BaseActivityInjector.injectPresenter. The provider itself is passed, not a
 * built presenter, so BaseActivityInjector controls when get is called. The static create method
 * only calls the constructor.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.payment2.PaymentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives OnlinePayActivity its presenter from a PaymentPresenter provider
 * through BaseActivityInjector.
 */
public final class OnlinePayActivityMembersInjector implements MembersInjector<OnlinePayActivity> {
  private final Provider<PaymentPresenter> presenterProvider;

  public OnlinePayActivityMembersInjector(Provider<PaymentPresenter> presenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnlinePayActivity> create(Provider<PaymentPresenter> presenterProvider) {
    return new OnlinePayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnlinePayActivity instance) {
    // A null activity fails at this point with an explicit message instead of reaching the
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
