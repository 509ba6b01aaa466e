/*
 * Dagger factory that calls ServiceModule.provideBuilder on each get, so every caller receives a
 * newly configured builder. A null from the module makes get throw NullPointerException with a
 * fixed message.
 */
package com.prinelia.vehiclecleaning.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ServiceModule.provideBuilder().
 */
public final class ServiceModule_ProvideBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ServiceModule module;

  public ServiceModule_ProvideBuilderFactory(ServiceModule module) {
    // Takes effect only with assertions enabled; otherwise a null module fails later, inside get.
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return Preconditions.checkNotNull(module.provideBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(ServiceModule module) {
    return new ServiceModule_ProvideBuilderFactory(module);
  }
}
