/*
 * Hands an OrderPresenterImpl provider to BaseActivityInjector so each UserInfoActivity gets its
 * presenter; Dagger builds the injector through create() and calls injectMembers() once per
 * instance.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.order2.OrderPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives UserInfoActivity its presenter from a OrderPresenterImpl provider
 * through BaseActivityInjector.
 */
public final class UserInfoActivityMembersInjector implements MembersInjector<UserInfoActivity> {
  /**
   * The provider itself, not a presenter, is what each injection passes on.
   */
  private final Provider<OrderPresenterImpl> presenterProvider;

  public UserInfoActivityMembersInjector(Provider<OrderPresenterImpl> presenterProvider) {
    // This check runs only when the JVM has assertions enabled with -ea; otherwise a null provider
    // is stored as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(Provider<OrderPresenterImpl> presenterProvider) {
    return new UserInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // A null activity fails here with a clear message, before BaseActivityInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
