/*
 * Dagger module around the App passed to its constructor: provideApp returns that same instance
 * each time, and provideContext returns its application context rather than any Activity context.
 */
package com.prinelia.vehiclecleaning.module;

import android.content.Context;

import com.prinelia.vehiclecleaning.App;

import dagger.Module;
import dagger.Provides;

/**
 * 提供App和应用级Context。
 */
@Module
public class AppModule {
    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    public App provideApp() {
        return app;
    }

    @Provides
    public Context provideContext() {
        return app.getApplicationContext();
    }
}
