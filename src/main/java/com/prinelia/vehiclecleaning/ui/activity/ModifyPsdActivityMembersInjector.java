/*
 * Holds a single PasswordPresenter provider and passes it unchanged to
 * BaseActivityInjector.injectPresenter for every ModifyPsdActivity given to injectMembers. The
 * static create method only calls the constructor, so it offers no caching or checks of its own.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.password.PasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives ModifyPsdActivity its presenter from a PasswordPresenter provider
 * through BaseActivityInjector.
 */
public final class ModifyPsdActivityMembersInjector implements MembersInjector<ModifyPsdActivity> {
  private final Provider<PasswordPresenter> presenterProvider;

  public ModifyPsdActivityMembersInjector(Provider<PasswordPresenter> presenterProvider) {
    // Runs only with assertions enabled; otherwise a null provider is stored and passed on later.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPsdActivity> create(Provider<PasswordPresenter> presenterProvider) {
    return new ModifyPsdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPsdActivity instance) {
    // Rejects null with an explicit message so injectPresenter never sees a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
