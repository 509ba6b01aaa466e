/*
 * Hands a SelfWashPresenter provider to BaseActivityInjector so each SelfCleaningFragment receives
 * its presenter; Dagger builds the injector with create() and calls injectMembers() for each
 * fragment.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.selfwash.SelfWashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives SelfCleaningFragment its presenter from a SelfWashPresenter provider
 * through BaseActivityInjector.
 */
public final class SelfCleaningFragmentInjector implements MembersInjector<SelfCleaningFragment> {
  /**
   * Kept as a provider and forwarded unchanged on every injection.
   */
  private final Provider<SelfWashPresenter> presenterProvider;

  public SelfCleaningFragmentInjector(Provider<SelfWashPresenter> presenterProvider) {
    // This runs only under -ea; without it a null provider is stored silently.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelfCleaningFragment> create(Provider<SelfWashPresenter> presenterProvider) {
    return new SelfCleaningFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelfCleaningFragment instance) {
    // A null fragment is stopped here with a message instead of reaching BaseActivityInjector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
