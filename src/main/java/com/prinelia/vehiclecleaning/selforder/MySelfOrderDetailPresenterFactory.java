/*
 * Supplies MySelfOrderDetailPresenter instances for Dagger. get() takes an ApiClient from the
 * provider and constructs a new presenter with it. It runs the members injector on that instance
 * and returns it, so two calls give two distinct presenters.
 */
package com.prinelia.vehiclecleaning.selforder;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySelfOrderDetailPresenterFactory implements Factory<MySelfOrderDetailPresenter> {
  private final MembersInjector<MySelfOrderDetailPresenter> membersInjector;
  private final Provider<ApiClient> apiClientProvider;

  public MySelfOrderDetailPresenterFactory(
      MembersInjector<MySelfOrderDetailPresenter> membersInjector,
      Provider<ApiClient> apiClientProvider) {
    // These checks fire only when the JVM runs with assertions enabled; otherwise nulls are stored
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public MySelfOrderDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new MySelfOrderDetailPresenter(apiClientProvider.get()));
  }

  public static Factory<MySelfOrderDetailPresenter> create(
      MembersInjector<MySelfOrderDetailPresenter> membersInjector,
      Provider<ApiClient> apiClientProvider) {
    return new MySelfOrderDetailPresenterFactory(membersInjector, apiClientProvider);
  }
}
