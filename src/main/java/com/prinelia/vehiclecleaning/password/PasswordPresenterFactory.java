/*
 * Creates PasswordPresenter instances for Dagger. Each get() builds a new presenter with the
 * ApiClient the provider currently returns, applies the members injector to it and returns that
 * instance. The static create method is a thin wrapper over the constructor.
 */
package com.prinelia.vehiclecleaning.password;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public PasswordPresenterFactory(MembersInjector<PasswordPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // Enforced only when assertions are enabled; otherwise a null is stored and the failure
    // appears later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PasswordPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PasswordPresenter(apiProvider.get()));
  }

  public static Factory<PasswordPresenter> create(MembersInjector<PasswordPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {    
      return new PasswordPresenterFactory(membersInjector, apiProvider);
  }
}
