/*
 * Stand-in for the Baidu map SDK's initializer (the SDK is not served by the registry): it loads no
 * native code and only records the application context.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context context;

    public static void initialize(Context context) {
        SDKInitializer.context = context.getApplicationContext();
    }
}
