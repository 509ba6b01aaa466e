/*
 * Supplies NewsInfoPresenter instances for Dagger. get() takes an ApiClient from the provider and
 * builds a new presenter with it. It then runs the members injector on that instance and returns
 * it, so each call yields a separate presenter.
 */
package com.prinelia.vehiclecleaning.news;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.prinelia.vehiclecleaning.net.ApiClient;

import javax.inject.Provider;

public final class NewsInfoPresenterFactory implements Factory<NewsInfoPresenter> {
  private final MembersInjector<NewsInfoPresenter> membersInjector;
  private final Provider<ApiClient> apiClientProvider;
  public NewsInfoPresenterFactory(
      MembersInjector<NewsInfoPresenter> membersInjector, Provider<ApiClient> apiClientProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public NewsInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new NewsInfoPresenter(apiClientProvider.get()));
  }

  public static Factory<NewsInfoPresenter> create(
      MembersInjector<NewsInfoPresenter> membersInjector, Provider<ApiClient> apiClientProvider) {
    return new NewsInfoPresenterFactory(membersInjector, apiClientProvider);
  }

}
