/*
 * Supplies CouponPresenter instances for Dagger. Every get() creates a fresh presenter with the
 * ApiClient taken from the provider, runs the members injector over it and returns it. The static
 * create method simply calls the constructor.
 */
package com.prinelia.vehiclecleaning.coupon;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public CouponPresenterFactory(MembersInjector<CouponPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {
    // Checked only when assertions are enabled at runtime; without them a null is kept and
    // surfaces later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public CouponPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new CouponPresenter(apiProvider.get()));
  }

  public static Factory<CouponPresenter> create(MembersInjector<CouponPresenter> membersInjector,
      Provider<ApiClient> apiProvider) {    
      return new CouponPresenterFactory(membersInjector, apiProvider);
  }
}
