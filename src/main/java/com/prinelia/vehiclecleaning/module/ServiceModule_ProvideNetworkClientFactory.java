/*
 * Dagger factory for ApiClient that takes the OkHttp builder from a provider and passes it to
 * ServiceModule.provideNetworkClient on each get. A null result makes get throw
 * NullPointerException with a fixed message.
 */
package com.prinelia.vehiclecleaning.module;

import com.prinelia.vehiclecleaning.net.ApiClient;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ServiceModule.provideNetworkClient().
 */
public final class ServiceModule_ProvideNetworkClientFactory implements Factory<ApiClient> {
  private final ServiceModule module;
  private final Provider<OkHttpClient.Builder> builderProvider;

  public ServiceModule_ProvideNetworkClientFactory(ServiceModule module, Provider<OkHttpClient.Builder> builderProvider) {
    assert module != null;
    this.module = module;
    // Both asserts run only with assertions enabled; otherwise a null argument fails on the first
    // get.
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public ApiClient get() {
    // The provider is asked again on every get; with ServiceModule_ProvideBuilderFactory behind
    // it, each call starts from a fresh builder and so builds a new client.
    return Preconditions.checkNotNull(module.provideNetworkClient(builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiClient> create(ServiceModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new ServiceModule_ProvideNetworkClientFactory(module, builderProvider);
  }
}
