/*
 * Stores an OrderPresenter provider once and passes it, together with each MainActivity given to
 * injectMembers, to BaseActivityInjector.injectPresenter. The static create method only wraps the
 * constructor, so both ways of making the injector behave the same.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.main.OrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives MainActivity its presenter from a OrderPresenter provider
 * through BaseActivityInjector.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public MainActivityMembersInjector(Provider<OrderPresenter> presenterProvider) {
    // Checked only when assertions are enabled; without them a null provider is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<OrderPresenter> presenterProvider) {
    return new MainActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Null is rejected with an explicit message before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
