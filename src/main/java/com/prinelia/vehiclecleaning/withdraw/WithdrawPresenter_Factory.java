/*
 * Builds WithdrawPresenter objects for Dagger. get() constructs a new presenter with the
 * provider's ApiClient and runs the members injector on it before returning, so each call gives a
 * fresh instance. Factory here is Dagger's interface, not the response decoder.
 */
package com.prinelia.vehiclecleaning.withdraw;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
  private final MembersInjector<WithdrawPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  public WithdrawPresenter_Factory(
      MembersInjector<WithdrawPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // These asserts run only with assertions enabled; without them a null is stored and first
    // fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public WithdrawPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new WithdrawPresenter(apiProvider.get()));
  }

  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    return new WithdrawPresenter_Factory(membersInjector, apiProvider);
  }
}
