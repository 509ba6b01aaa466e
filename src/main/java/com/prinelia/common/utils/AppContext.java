package com.prinelia.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.prinelia.common.baseApp.BaseApplication;

/**
 * Application context, screen and window helpers.
 */
public class AppContext {

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        // Measures the default display of the activity's window, in pixels.
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Makes the status bar translucent, so the content is laid out under it. Call it before
     * setContentView.
     */
    public static void setupWindow(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS exists from KitKat (API 19); on older versions nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * dp转px
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 rounds to the nearest pixel: 1dp at density 1.5 is 1.5 + 0.5 = 2px, and 3dp
        // at 2.75 is 8.75 → 8px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }
}
