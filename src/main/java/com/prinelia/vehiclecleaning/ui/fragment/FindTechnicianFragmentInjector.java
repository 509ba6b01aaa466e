/*
 * Passes a TechWashPresenter provider to BaseActivityInjector so each FindTechnicianFragment
 * receives its presenter; Dagger makes the injector with create() and calls injectMembers() per
 * fragment.
 */
package com.prinelia.vehiclecleaning.ui.fragment;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.techwash.TechWashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives FindTechnicianFragment its presenter from a TechWashPresenter provider
 * through BaseActivityInjector.
 */
public final class FindTechnicianFragmentInjector implements MembersInjector<FindTechnicianFragment> {
  /**
   * Stored once and handed on as a provider, not resolved here.
   */
  private final Provider<TechWashPresenter> presenterProvider;

  public FindTechnicianFragmentInjector(Provider<TechWashPresenter> presenterProvider) {
    // This guard only takes effect with assertions enabled (-ea); without them a null provider is
    // kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindTechnicianFragment> create(Provider<TechWashPresenter> presenterProvider) {
    return new FindTechnicianFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindTechnicianFragment instance) {
    // A null fragment is refused here before any injection work starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
