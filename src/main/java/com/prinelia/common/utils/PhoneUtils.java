package com.prinelia.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.ContextCompat;

import com.prinelia.common.baseApp.BaseApplication;

/**
 * Starts phone calls from the application context.
 */
public class PhoneUtils {

    /**
     * 拨打电话. Calls directly when CALL_PHONE is granted; otherwise the dialer opens with the
     * number filled in, since a direct call without the permission would throw.
     */
    public static void call(String phone) {
        Context context = BaseApplication.getContext();
        // The permission is checked at call time because the user can revoke it at any moment.
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(granted ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Needed because the activity is started from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void callPhone(String phone) {
        call(phone);
    }
}
