/*
 * Builds OrderTechListPresenter instances for Dagger. Each get() creates a presenter around an
 * ApiClient from apiProvider and then runs membersInjector on it. No instance is kept, so each
 * get() call gives a new presenter with whatever ApiClient the provider returns.
 */
package com.prinelia.vehiclecleaning.order;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderTechListPresenterFactory implements Factory<OrderTechListPresenter> {
  private final MembersInjector<OrderTechListPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public OrderTechListPresenterFactory(
      MembersInjector<OrderTechListPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // Checked only when assertions are enabled; with them off, a null is stored and the failure
    // surfaces on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderTechListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderTechListPresenter(apiProvider.get()));
  }

  public static Factory<OrderTechListPresenter> create(
      MembersInjector<OrderTechListPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new OrderTechListPresenterFactory(membersInjector, apiProvider);
  }
}
