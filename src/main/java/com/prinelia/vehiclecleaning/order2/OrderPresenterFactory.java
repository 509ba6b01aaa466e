/*
 * Builds OrderPresenterImpl instances for Dagger. Each get() takes an ApiClient from the provider,
 * constructs the presenter with it, and then applies the members injector to that object. The two
 * final fields are assigned once in the constructor and never change.
 */
package com.prinelia.vehiclecleaning.order2;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class OrderPresenterFactory implements Factory<OrderPresenterImpl> {
  private final MembersInjector<OrderPresenterImpl> membersInjector;
  private final Provider<ApiClient> apiProvider;

  public OrderPresenterFactory(MembersInjector<OrderPresenterImpl> membersInjector, Provider<ApiClient> apiProvider) {  
    // The asserts only fire when assertions are enabled, so otherwise null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderPresenterImpl get() {  
    // A new presenter on each call, with nothing cached.
    return MembersInjectors.injectMembers(membersInjector, new OrderPresenterImpl(apiProvider.get()));  
  }

  public static Factory<OrderPresenterImpl> create(MembersInjector<OrderPresenterImpl> membersInjector, Provider<ApiClient> apiProvider) {  
    return new OrderPresenterFactory(membersInjector, apiProvider);
  }
}
