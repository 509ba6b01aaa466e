/*
 * Builds TechWashPresenter objects for Dagger. get() creates a new presenter from the provider's
 * ApiClient and then applies the members injector, so every call yields a separate instance.
 * Factory here is Dagger's interface, unrelated to the decoder the presenter imports.
 */
package com.prinelia.vehiclecleaning.techwash;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TechWashPresenter_Factory implements Factory<TechWashPresenter> {
  private final MembersInjector<TechWashPresenter> membersInjector;
  private final Provider<ApiClient> apiProvider;

  public TechWashPresenter_Factory(
      MembersInjector<TechWashPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // Checked only when assertions are enabled; otherwise a null argument is kept and fails later
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public TechWashPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new TechWashPresenter(apiProvider.get()));
  }

  public static Factory<TechWashPresenter> create(
      MembersInjector<TechWashPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    return new TechWashPresenter_Factory(membersInjector, apiProvider);
  }
}
