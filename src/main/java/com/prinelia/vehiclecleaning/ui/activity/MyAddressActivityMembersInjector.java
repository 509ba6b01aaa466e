/*
 * Keeps one UserInfoPresenter provider and passes it to BaseActivityInjector.injectPresenter for
 * each MyAddressActivity given to injectMembers. The provider is handed over as is, so
 * BaseActivityInjector decides when to call get. The static create method only wraps the
 * constructor.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.userinfo.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives MyAddressActivity its presenter from a UserInfoPresenter provider
 * through BaseActivityInjector.
 */
public final class MyAddressActivityMembersInjector implements MembersInjector<MyAddressActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public MyAddressActivityMembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider passes through unnoticed.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyAddressActivity> create(Provider<UserInfoPresenter> presenterProvider) {
    return new MyAddressActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyAddressActivity instance) {
    // A null activity fails here with an explicit message before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
