/*
 * Builds OrderDetailPresenter instances for Dagger. Each get() takes an ApiClient from
 * apiProvider, passes it to the @Inject constructor, then lets membersInjector inject members into
 * the new presenter before returning it. Nothing is cached, so every get() yields a fresh
 * presenter.
 */
package com.prinelia.vehiclecleaning.order;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public OrderDetailPresenterFactory(
      MembersInjector<OrderDetailPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderDetailPresenter(apiProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new OrderDetailPresenterFactory(membersInjector, apiProvider);
  }
}
