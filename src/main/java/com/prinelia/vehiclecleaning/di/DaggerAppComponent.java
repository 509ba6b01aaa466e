/*
 * Implements AppComponent by chaining factory providers from AppModule and ServiceModule; the API
 * client provider is built on top of the OkHttp builder provider. Each accessor asks its provider
 * for a value on every call, with no caching in this class. The nested Builder is the only way to
 * create the component: it requires an AppModule and creates a ServiceModule when none is given.
 */
package com.prinelia.vehiclecleaning.di;

import android.content.Context;

import com.prinelia.vehiclecleaning.App;
import com.prinelia.vehiclecleaning.module.AppModule;
import com.prinelia.vehiclecleaning.module.AppModule_ProvideAppFactory;
import com.prinelia.vehiclecleaning.module.AppModule_ProvideContextFactory;
import com.prinelia.vehiclecleaning.module.ServiceModule;
import com.prinelia.vehiclecleaning.module.ServiceModule_ProvideBuilderFactory;
import com.prinelia.vehiclecleaning.module.ServiceModule_ProvideNetworkClientFactory;
import com.prinelia.vehiclecleaning.net.ApiClient;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> appProvider;

  private Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private Provider<ApiClient> apiProvider;

  private Provider<Context> contextProvider;

  /**
   * The constructor is private, so instances come only from Builder.build.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * okHttpBuilderProvider must be assigned before apiProvider, because the API client factory
   * takes it as an argument.
   */
  private void initialize(final Builder builder) {
    this.appProvider = AppModule_ProvideAppFactory.create(builder.appModule);
    this.okHttpBuilderProvider =
        ServiceModule_ProvideBuilderFactory.create(builder.serviceModule);
    this.apiProvider =
        ServiceModule_ProvideNetworkClientFactory.create(
            builder.serviceModule, okHttpBuilderProvider);
    this.contextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
  }

  @Override
  public App app() {
    return appProvider.get();
  }

  @Override
  public ApiClient api() {
    // Whether each call returns a new client depends on the ServiceModule factory, since no
    // scoping wrapper is applied here.
    return apiProvider.get();
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ServiceModule serviceModule;

    private Builder() {}

    public AppComponent build() {
      // Fails early with IllegalStateException, because AppModule needs the application object and
      // has no default.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // ServiceModule is created on demand, so leaving out serviceModule(...) is allowed.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // A null module fails immediately here rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
