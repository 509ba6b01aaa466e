/*
 * Supplies each OrderTechFragment with its presenter by passing an OrderTechListPresenter provider
 * to BaseActivityInjector; Dagger makes the injector through create() and calls injectMembers()
 * per fragment.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.order.OrderTechListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives OrderTechFragment its presenter from a OrderTechListPresenter provider
 * through BaseActivityInjector.
 */
public final class OrderTechFragmentInjector implements MembersInjector<OrderTechFragment> {
  /**
   * The provider is kept and handed on, not asked for a presenter here.
   */
  private final Provider<OrderTechListPresenter> presenterProvider;

  public OrderTechFragmentInjector(Provider<OrderTechListPresenter> presenterProvider) {
    // Active only with assertions enabled (-ea); otherwise a null provider gets through.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderTechFragment> create(Provider<OrderTechListPresenter> presenterProvider) {
    return new OrderTechFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderTechFragment instance) {
    // Fails fast with a message on a null fragment, before the presenter is handed over.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
