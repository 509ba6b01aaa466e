/*
 * Dagger factory that calls AppModule.provideApp on each get; a null result makes get throw
 * NullPointerException with a fixed message instead of passing null on.
 */
package com.prinelia.vehiclecleaning.module;

import com.prinelia.vehiclecleaning.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AppModule.provideApp().
 */
public final class AppModule_ProvideAppFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideAppFactory(AppModule module) {
    // Runs only when assertions are enabled, so otherwise a null module shows up later as a
    // failure in get.
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    return Preconditions.checkNotNull(module.provideApp(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideAppFactory(module);
  }
}
