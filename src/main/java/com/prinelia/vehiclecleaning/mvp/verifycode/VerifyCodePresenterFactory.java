/*
 * Builds VerifyCodePresenter instances for injection: each get() call creates a new presenter from
 * an ApiClient supplied by apiProvider, runs membersInjector over it and returns it.
 */
package com.prinelia.vehiclecleaning.mvp.verifycode;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodePresenterFactory implements Factory<VerifyCodePresenter> {
    private final MembersInjector<VerifyCodePresenter> membersInjector;
    private final Provider<ApiClient> apiProvider;

    public VerifyCodePresenterFactory(MembersInjector<VerifyCodePresenter> membersInjector, Provider<ApiClient> apiProvider) {
        // These checks only run with Java assertions enabled; otherwise a null apiProvider is
        // stored and first fails when get() calls apiProvider.get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public VerifyCodePresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new VerifyCodePresenter(apiProvider.get()));
    }

    public static Factory<VerifyCodePresenter> create(MembersInjector<VerifyCodePresenter> membersInjector, Provider<ApiClient> apiProvider) {
        return new VerifyCodePresenterFactory(membersInjector, apiProvider);
    }
}
