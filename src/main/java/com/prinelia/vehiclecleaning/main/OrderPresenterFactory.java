/*
 * Builds OrderPresenter instances for injection: each get() creates a new presenter from an
 * ApiClient taken from apiProvider, runs membersInjector on it and returns it, so this factory
 * hands out a fresh instance on every call.
 */
package com.prinelia.vehiclecleaning.main;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPresenterFactory implements Factory<OrderPresenter> {
    private final MembersInjector<OrderPresenter> membersInjector;
    private final Provider<ApiClient> apiProvider;

    public OrderPresenterFactory(MembersInjector<OrderPresenter> membersInjector, Provider<ApiClient> apiProvider) {
        // Assertions only run when enabled on the JVM; without them a null apiProvider is kept and
        // fails at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public OrderPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new OrderPresenter(apiProvider.get()));
    }

    public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector, Provider<ApiClient> apiProvider) {
        return new OrderPresenterFactory(membersInjector, apiProvider);
    }
}
