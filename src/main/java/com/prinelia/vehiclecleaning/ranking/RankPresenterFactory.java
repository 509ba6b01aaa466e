/*
 * Supplies RankPresenter objects for dependency injection. Every get call makes a new presenter
 * around the provider's current ApiClient and passes it through the members injector, whose result
 * is returned.
 */
package com.prinelia.vehiclecleaning.ranking;

import com.prinelia.vehiclecleaning.net.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RankPresenterFactory implements Factory<RankPresenter> {
  private final MembersInjector<RankPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public RankPresenterFactory(MembersInjector<RankPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // These null checks apply only with Java assertions enabled; without them a null is stored,
    // and a null apiProvider fails only later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public RankPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RankPresenter(apiProvider.get()));
  }

  public static Factory<RankPresenter> create(MembersInjector<RankPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new RankPresenterFactory(membersInjector, apiProvider);
  }
}
