/*
 * Creates RewardPresenter objects for dependency injection. get builds a new presenter each time
 * around the ApiClient from apiProvider, runs the members injector on it and returns the injected
 * presenter.
 */
package com.prinelia.vehiclecleaning.reward;

import com.prinelia.vehiclecleaning.net.ApiClient;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RewardPresenterFactory implements Factory<RewardPresenter> {
  private final MembersInjector<RewardPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public RewardPresenterFactory(MembersInjector<RewardPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // Both asserts are checked only when Java assertions are enabled; otherwise null arguments are
    // kept, and a null apiProvider fails only later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public RewardPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new RewardPresenter(apiProvider.get()));
  }

  public static Factory<RewardPresenter> create(MembersInjector<RewardPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new RewardPresenterFactory(membersInjector, apiProvider);
  }
}
