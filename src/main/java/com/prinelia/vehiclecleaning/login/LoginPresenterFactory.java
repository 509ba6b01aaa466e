/*
 * Builds LoginPresenter instances for injection: each get() call creates a new presenter from an
 * ApiClient taken from apiProvider, then passes it through membersInjector before returning it.
 */
package com.prinelia.vehiclecleaning.login;

import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
    private final MembersInjector<LoginPresenter> membersInjector;
    private final Provider<ApiClient> apiProvider;

    public LoginPresenterFactory(MembersInjector<LoginPresenter> membersInjector, Provider<ApiClient> apiProvider) {
        // These asserts only check when Java assertions are enabled; otherwise a null apiProvider
        // is stored and only fails at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public LoginPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(apiProvider.get()));
    }

    public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector, Provider<ApiClient> apiProvider) {
        return new LoginPresenterFactory(membersInjector, apiProvider);
    }
}
