/*
 * Builds CarBindingPresenter instances for injection: each get() call constructs a new presenter
 * with an ApiClient from apiProvider, then applies membersInjector to it and returns that same
 * instance.
 */
package com.prinelia.vehiclecleaning.mvp.carbinding;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarBindingPresenterFactory implements Factory<CarBindingPresenter> {
    private final MembersInjector<CarBindingPresenter> membersInjector;
    private final Provider<ApiClient> apiProvider;

    public CarBindingPresenterFactory(MembersInjector<CarBindingPresenter> membersInjector, Provider<ApiClient> apiProvider) {
        // The assert statements check nothing unless Java assertions are enabled, so a null
        // apiProvider would otherwise surface only when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public CarBindingPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new CarBindingPresenter(apiProvider.get()));
    }

    public static Factory<CarBindingPresenter> create(MembersInjector<CarBindingPresenter> membersInjector, Provider<ApiClient> apiProvider) {
        return new CarBindingPresenterFactory(membersInjector, apiProvider);
    }
}
