package com.prinelia.common.baseApp;

import android.app.Application;
import android.content.Context;

/**
 * Process-wide Application singleton; the static helpers in common.utils take their Context from
 * here. The instance is set in onCreate.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs both getters return null, so the common.utils helpers must not be used
        // earlier.
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
