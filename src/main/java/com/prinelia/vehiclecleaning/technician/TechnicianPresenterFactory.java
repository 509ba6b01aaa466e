/*
 * Builds TechnicianPresenterImpl instances for Dagger. Each get() draws an ApiClient from the
 * provider, constructs the presenter with it, and then applies the members injector to the new
 * instance. Both fields are final and are set only by the constructor.
 */
package com.prinelia.vehiclecleaning.technician;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TechnicianPresenterFactory implements Factory<TechnicianPresenterImpl> {
  private final MembersInjector<TechnicianPresenterImpl> membersInjector;
  private final Provider<ApiClient> apiProvider;

  public TechnicianPresenterFactory(MembersInjector<TechnicianPresenterImpl> membersInjector, Provider<ApiClient> apiProvider) {  
    // These asserts run only with assertions enabled, so otherwise a null argument is accepted and
    // stored.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public TechnicianPresenterImpl get() {  
    // Returns a new presenter each time, because the factory keeps no instance.
    return MembersInjectors.injectMembers(membersInjector, new TechnicianPresenterImpl(apiProvider.get()));  
  }

  public static Factory<TechnicianPresenterImpl> create(MembersInjector<TechnicianPresenterImpl> membersInjector, Provider<ApiClient> apiProvider) {  
    return new TechnicianPresenterFactory(membersInjector, apiProvider);
  }
}
