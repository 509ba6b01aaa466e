/*
 * Produces VerifyPresenter objects for dependency injection. Every get call constructs a new
 * presenter from the ApiClient that apiProvider returns, passes it through the members injector
 * and returns it.
 */
package com.prinelia.vehiclecleaning.verify;

import com.prinelia.vehiclecleaning.net.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VerifyPresenterFactory implements Factory<VerifyPresenter> {
  private final MembersInjector<VerifyPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public VerifyPresenterFactory(MembersInjector<VerifyPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // These asserts act only when Java assertions are enabled; otherwise a null argument is
    // stored, and a null apiProvider fails only later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public VerifyPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new VerifyPresenter(apiProvider.get()));
  }

  public static Factory<VerifyPresenter> create(MembersInjector<VerifyPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new VerifyPresenterFactory(membersInjector, apiProvider);
  }
}
