/*
 * Supplies OrderSelfPresenter instances for Dagger. get() pulls an ApiClient from the provider and
 * constructs a new presenter with it. It then runs the members injector on that instance and
 * returns it, so every call yields a fresh presenter.
 */
package com.prinelia.vehiclecleaning.selforder;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderSelfPresenterFactory implements Factory<OrderSelfPresenter> {
  private final MembersInjector<OrderSelfPresenter> membersInjector;
  private final Provider<ApiClient> apiClientProvider;

  public OrderSelfPresenterFactory(
      MembersInjector<OrderSelfPresenter> membersInjector,
      Provider<ApiClient> apiClientProvider) {
    // Active only when assertions are enabled; without them a null injector or provider is stored
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OrderSelfPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderSelfPresenter(apiClientProvider.get()));
  }

  public static Factory<OrderSelfPresenter> create(
      MembersInjector<OrderSelfPresenter> membersInjector,
      Provider<ApiClient> apiClientProvider) {
    return new OrderSelfPresenterFactory(membersInjector, apiClientProvider);
  }
}
