/*
 * Stores one VerifyPresenter provider and passes it to BaseActivityInjector.injectPresenter with
 * each RegisterActivity given to injectMembers. The provider is forwarded as is, so this class
 * never builds a presenter itself. The static create method only wraps the constructor and adds no
 * caching.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.verify.VerifyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives RegisterActivity its presenter from a VerifyPresenter provider
 * through BaseActivityInjector.
 */
public final class RegisterActivityMembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<VerifyPresenter> presenterProvider;

  public RegisterActivityMembersInjector(Provider<VerifyPresenter> presenterProvider) {
    // Effective only with assertions enabled; otherwise a null provider is stored and used later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(Provider<VerifyPresenter> presenterProvider) {
    return new RegisterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // A null activity fails here with an explicit message, never reaching injectPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
