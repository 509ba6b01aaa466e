/*
 * Keeps a provider of the concrete TechnicianPresenterImpl type and passes it, with each
 * TechnicianActivity given to injectMembers, to BaseActivityInjector.injectPresenter. The provider
 * is handed over unchanged, never called here, so BaseActivityInjector decides when the presenter
 * is built. The static create method only wraps the constructor.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.technician.TechnicianPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that gives TechnicianActivity its presenter from a TechnicianPresenterImpl provider
 * through BaseActivityInjector.
 */
public final class TechnicianActivityMembersInjector implements MembersInjector<TechnicianActivity> {
  private final Provider<TechnicianPresenterImpl> presenterProvider;

  public TechnicianActivityMembersInjector(Provider<TechnicianPresenterImpl> presenterProvider) {
    // Checked only with assertions enabled; otherwise a null provider is stored without error.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TechnicianActivity> create(Provider<TechnicianPresenterImpl> presenterProvider) {
    return new TechnicianActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TechnicianActivity instance) {
    // A null activity is rejected here with an explicit message instead of being forwarded.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
