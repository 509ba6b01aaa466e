package com.prinelia.common.utils;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-thread Handler that holds its Activity weakly, so pending messages do not keep a closed
 * screen alive. Messages reach the hook only while the activity is alive; subclasses override
 * one of the two hook names.
 */
public class MessageHandler extends Handler {

    private final WeakReference<Activity> activityRef;

    public MessageHandler(Activity activity) {
        // Bound to the main looper whatever thread creates it, so messages are handled on the UI
        // thread.
        super(Looper.getMainLooper());
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        Activity activity = activityRef.get();
        // isDestroyed exists only from API 17; below it, only isFinishing is checked.
        if (activity != null && !activity.isFinishing()
                && (Build.VERSION.SDK_INT < 17 || !activity.isDestroyed())) {
            onMessageReceived(msg);
        }
    }

    /**
     * Passes on to onHandleMessage by default, so overriding either hook works.
     */
    protected void onMessageReceived(Message msg) {
        onHandleMessage(msg);
    }

    protected void onHandleMessage(Message msg) {
    }
}
