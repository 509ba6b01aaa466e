/*
 * Gives each OrderSelfFragment its presenter by handing an OrderSelfPresenter provider to
 * BaseActivityInjector; Dagger obtains the injector from create() and calls injectMembers() per
 * fragment.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.selforder.OrderSelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives OrderSelfFragment its presenter from a OrderSelfPresenter provider
 * through BaseActivityInjector.
 */
public final class OrderSelfFragmentInjector implements MembersInjector<OrderSelfFragment> {
  /**
   * Passed on as is at each injection.
   */
  private final Provider<OrderSelfPresenter> presenterProvider;

  public OrderSelfFragmentInjector(Provider<OrderSelfPresenter> presenterProvider) {
    // Checked only when the JVM runs with -ea; otherwise null is stored without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderSelfFragment> create(Provider<OrderSelfPresenter> presenterProvider) {
    return new OrderSelfFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderSelfFragment instance) {
    // A null fragment stops here with a message before BaseActivityInjector sees it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
