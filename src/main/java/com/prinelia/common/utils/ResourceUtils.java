/*
 * Returns the text of a string resource by id through the Application context, which is set only
 * once BaseApplication.onCreate has run.
 */
package com.prinelia.common.utils;

import android.support.annotation.StringRes;

import com.prinelia.common.baseApp.BaseApplication;

/**
 * Reads resources through the application context.
 */
public class ResourceUtils {

    public static String getString(@StringRes int resId) {
        return BaseApplication.getContext().getString(resId);
    }
}
