/*
 * Builds BalanceLogPresenter instances for Dagger. Each get() constructs a new presenter from the
 * ApiClient the provider returns at that moment, then runs the members injector on it and returns
 * that same instance. The static create method only wraps the constructor.
 */
package com.prinelia.vehiclecleaning.balancelog;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class BalanceLogPresenterFactory implements Factory<BalanceLogPresenter> {
  private final MembersInjector<BalanceLogPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public BalanceLogPresenterFactory(MembersInjector<BalanceLogPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public BalanceLogPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new BalanceLogPresenter(apiProvider.get()));
  }

  public static Factory<BalanceLogPresenter> create(MembersInjector<BalanceLogPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {    
      return new BalanceLogPresenterFactory(membersInjector, apiProvider);
  }
}
