/*
 * Keeps one OrderDetailPresenter provider for its whole lifetime and hands it to
 * BaseActivityInjector.injectPresenter with each MyOrderFormDetailActivity given to injectMembers.
 * The provider is passed on as is, never called here, so BaseActivityInjector decides when a
 * presenter is built. The static create method only wraps the constructor.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.order.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives MyOrderFormDetailActivity its presenter from a OrderDetailPresenter provider
 * through BaseActivityInjector.
 */
public final class MyOrderFormDetailActivityMembersInjector implements MembersInjector<MyOrderFormDetailActivity> {
  private final Provider<OrderDetailPresenter> presenterProvider;

  public MyOrderFormDetailActivityMembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    // Checked only with assertions enabled; without them a null provider is stored silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyOrderFormDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider) {
    return new MyOrderFormDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyOrderFormDetailActivity instance) {
    // Rejects a null activity with an explicit message before the injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
