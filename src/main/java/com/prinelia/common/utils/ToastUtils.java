/*
 * Every entry point ends in toast, which creates a Handler on the main looper and posts the Toast
 * call. String ids are resolved on the calling thread before the post. show uses the short
 * duration and showLong the long one.
 */
package com.prinelia.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.prinelia.common.baseApp.BaseApplication;

/**
 * Toasts with the application context, posted to the main looper so any thread may call them.
 * The many names come from the callers; they all end in the same toast.
 */
public class ToastUtils {

    private static void toast(final CharSequence text, final int duration) {
        // Makes a new Handler on each call; the post defers the toast even when the caller is
        // already on the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getContext(), text, duration).show();
            }
        });
    }

    private static CharSequence text(@StringRes int resId) {
        // getText keeps any styling in the resource, which getString would drop.
        return BaseApplication.getContext().getText(resId);
    }

    public static void show(CharSequence text) {
        toast(text, Toast.LENGTH_SHORT);
    }

    public static void show(@StringRes int resId) {
        show(text(resId));
    }

    public static void showLong(@StringRes int resId) {
        toast(text(resId), Toast.LENGTH_LONG);
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showShort(CharSequence text) {
        show(text);
    }

    public static void showShort(@StringRes int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showMessage(CharSequence text) {
        show(text);
    }

    public static void showError(CharSequence text) {
        show(text);
    }

    public static void showError(@StringRes int resId) {
        show(resId);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showWarning(@StringRes int resId) {
        show(resId);
    }

    public static void showToastRes(@StringRes int resId) {
        show(resId);
    }
}
