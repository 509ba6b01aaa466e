/*
 * Stores one OrderPayPresenter provider and hands it to BaseActivityInjector.injectPresenter,
 * together with each OrderPayActivity given to injectMembers. The provider is forwarded unchanged
 * and never called here. The static create method is a thin wrapper over the constructor, with no
 * extra checks.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.payment.OrderPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives OrderPayActivity its presenter from a OrderPayPresenter provider
 * through BaseActivityInjector.
 */
public final class OrderPayActivityMembersInjector implements MembersInjector<OrderPayActivity> {
  private final Provider<OrderPayPresenter> presenterProvider;

  public OrderPayActivityMembersInjector(Provider<OrderPayPresenter> presenterProvider) {
    // Effective only with assertions enabled; otherwise a null provider is stored without
    // complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderPayActivity> create(Provider<OrderPayPresenter> presenterProvider) {
    return new OrderPayActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {
    // Null is refused with an explicit message so the forward call below always gets an activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
