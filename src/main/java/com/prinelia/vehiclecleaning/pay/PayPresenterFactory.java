/*
 * Builds PayPresenter instances for dependency injection. Each get call constructs a new presenter
 * with the ApiClient the provider returns, then runs the members injector over it before returning
 * it.
 */
package com.prinelia.vehiclecleaning.pay;

import com.prinelia.vehiclecleaning.net.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public PayPresenterFactory(MembersInjector<PayPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PayPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PayPresenter(apiProvider.get()));
  }

  public static Factory<PayPresenter> create(MembersInjector<PayPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new PayPresenterFactory(membersInjector, apiProvider);
  }
}
