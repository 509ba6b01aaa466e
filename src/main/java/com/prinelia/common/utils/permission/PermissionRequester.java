package com.prinelia.common.utils.permission;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.yanzhenjie.permission.AndPermission;

/**
 * Asks for runtime permissions through AndPermission, from an Activity or a support Fragment.
 * The request runs on its own; callers do not wait for the result.
 */
public class PermissionRequester {

    private Activity activity;

    private Fragment fragment;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Uses the Fragment only when built with one. Only the request starts here; no result is
     * handled.
     */
    public void request(String... permissions) {
        (activity != null ? AndPermission.with(activity) : AndPermission.with(fragment))
                .permission(permissions)
                .start();
    }

    public void requestPermission(String... permissions) {
        request(permissions);
    }
}
