/*
 * Builds SelfWashPresenter objects for Dagger. get() constructs a new presenter with the ApiClient
 * from the provider, then runs the members injector on it, so each call returns a distinct
 * instance. Factory here is Dagger's interface, not the response decoder the presenter imports.
 */
package com.prinelia.vehiclecleaning.selfwash;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelfWashPresenter_Factory implements Factory<SelfWashPresenter> {
  private final MembersInjector<SelfWashPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  public SelfWashPresenter_Factory(
      MembersInjector<SelfWashPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null is stored and fails
    // at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public SelfWashPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SelfWashPresenter(apiProvider.get()));
  }

  public static Factory<SelfWashPresenter> create(
      MembersInjector<SelfWashPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    return new SelfWashPresenter_Factory(membersInjector, apiProvider);
  }
}
