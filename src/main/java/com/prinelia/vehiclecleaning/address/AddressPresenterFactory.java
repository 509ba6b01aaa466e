/*
 * Builds AddressPresenterImpl instances for Dagger. Each get() takes an ApiClient from the
 * provider, passes it to the presenter's constructor, and then runs the members injector on the
 * new object. The two final fields are the only state, and they are set once in the constructor.
 */
package com.prinelia.vehiclecleaning.address;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AddressPresenterFactory implements Factory<AddressPresenterImpl> {
  private final MembersInjector<AddressPresenterImpl> membersInjector;
  private final Provider<ApiClient> apiProvider;

  public AddressPresenterFactory(MembersInjector<AddressPresenterImpl> membersInjector, Provider<ApiClient> apiProvider) {  
    // These asserts only run when assertions are enabled, so otherwise a null argument is stored
    // here without any check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public AddressPresenterImpl get() {  
    // Every call builds a new presenter, and no instance is cached here.
    return MembersInjectors.injectMembers(membersInjector, new AddressPresenterImpl(apiProvider.get()));  
  }

  public static Factory<AddressPresenterImpl> create(MembersInjector<AddressPresenterImpl> membersInjector, Provider<ApiClient> apiProvider) {  
    return new AddressPresenterFactory(membersInjector, apiProvider);
  }
}
