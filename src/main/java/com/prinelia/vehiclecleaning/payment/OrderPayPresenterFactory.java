/*
 * Supplies OrderPayPresenter instances for Dagger. get() pulls an ApiClient from the provider,
 * constructs a new presenter with it, runs the members injector on that instance, and returns it.
 * Each call therefore yields a separate presenter.
 */
package com.prinelia.vehiclecleaning.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.prinelia.vehiclecleaning.net.ApiClient;

import javax.inject.Provider;

public final class OrderPayPresenterFactory implements Factory<OrderPayPresenter> {
  private final MembersInjector<OrderPayPresenter> membersInjector;
  private final Provider<ApiClient> apiClientProvider;
  public OrderPayPresenterFactory(MembersInjector<OrderPayPresenter> membersInjector, Provider<ApiClient> apiClientProvider) {
    // Checked only when assertions are enabled; without them a null injector or provider is stored
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OrderPayPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderPayPresenter(apiClientProvider.get()));
  }

  public static Factory<OrderPayPresenter> create(MembersInjector<OrderPayPresenter> membersInjector, Provider<ApiClient> apiClientProvider) {
    return new OrderPayPresenterFactory(membersInjector, apiClientProvider);
  }

}
