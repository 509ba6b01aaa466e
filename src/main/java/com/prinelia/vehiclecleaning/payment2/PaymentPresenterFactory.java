/*
 * Builds PaymentPresenter instances for Dagger. Each get() pulls an ApiClient from apiProvider,
 * constructs the presenter with it, then has membersInjector inject its members and returns that
 * same object. Every call makes a new presenter.
 */
package com.prinelia.vehiclecleaning.payment2;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
  private final MembersInjector<PaymentPresenter> membersInjector;

  private final Provider<ApiClient> apiProvider;

  public PaymentPresenterFactory(
      MembersInjector<PaymentPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    // Enforced only with JVM assertions enabled; otherwise a null provider or injector surfaces
    // later when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PaymentPresenter(apiProvider.get()));
  }

  public static Factory<PaymentPresenter> create(
      MembersInjector<PaymentPresenter> membersInjector, Provider<ApiClient> apiProvider) {
    return new PaymentPresenterFactory(membersInjector, apiProvider);
  }
}
