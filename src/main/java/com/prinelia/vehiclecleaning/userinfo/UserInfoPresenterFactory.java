/*
 * Produces UserInfoPresenter instances for Dagger. Each get() constructs a new presenter from the
 * provider's current ApiClient, lets the members injector fill it and returns that same object.
 * The static create method only forwards to the constructor.
 */
package com.prinelia.vehiclecleaning.userinfo;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public UserInfoPresenterFactory(MembersInjector<UserInfoPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // These checks run only with assertions enabled; otherwise a null argument is kept and fails
    // later when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter(apiProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(MembersInjector<UserInfoPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {    
      return new UserInfoPresenterFactory(membersInjector, apiProvider);
  }
}
