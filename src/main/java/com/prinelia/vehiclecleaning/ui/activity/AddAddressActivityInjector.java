/*
 * Gives an AddAddressActivity its presenter for Dagger. The constructor or create stores a
 * Provider of AddressPresenterImpl. injectMembers and injectActivity both reject a null activity,
 * then pass the activity and that provider to BaseActivityInjector.injectPresenter.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import com.prinelia.vehiclecleaning.base.BaseActivityInjector;
import com.prinelia.vehiclecleaning.address.AddressPresenterImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAddressActivityInjector implements MembersInjector<AddAddressActivity> {
  private final Provider<AddressPresenterImpl> presenterProvider;

  public AddAddressActivityInjector(Provider<AddressPresenterImpl> presenterProvider) {  
    // Java asserts run only when assertions are enabled, so by default a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddAddressActivity> create(Provider<AddressPresenterImpl> presenterProvider) {  
      return new AddAddressActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddAddressActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }

  /**
   * Does the same work as injectMembers and can be called directly, without the MembersInjector
   * type.
   */
  public void injectActivity(AddAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityInjector.injectPresenter(instance, presenterProvider);
  }
}
