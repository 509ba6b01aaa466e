/*
 * Splash screen that waits a fixed delay and then opens either the login screen or the main
 * screen. bindView creates the handler first and then starts a worker thread. That thread checks
 * the stored phone and token and posts a delayed message, and the handler starts the chosen
 * activity and finishes this one. Back presses are ignored, so the user always leaves through that
 * jump.
 */
package com.prinelia.vehiclecleaning.ui.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.prinelia.common.utils.MessageHandler;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.StringUtils;
import com.prinelia.vehiclecleaning.R;
import com.prinelia.vehiclecleaning.base.BaseActivity;

public class LaunchActivity extends BaseActivity {

    private final int MSG_LOGIN = 0;
    private final int MSG_MAIN = 1;
    /**
     * Delay of 2000 ms, counted from when the worker thread posts the message.
     */
    private final int DELAY_MILLIS = 2000;
    private MessageHandler handler;
    Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs on the worker thread; bindView assigns handler before it starts this thread.
            if (isLoggedIn()) {
                handler.sendEmptyMessageDelayed(MSG_MAIN, DELAY_MILLIS);
            } else {
                handler.sendEmptyMessageDelayed(MSG_LOGIN, DELAY_MILLIS);
            }
        }
    };

    @Override
    public int getContentLayout() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initWindows() {
        super.initWindows();
        setAllowFullScreen(true);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        handler = new MessageHandler(this) {
            @Override
            protected void onMessageReceived(Message msg) {
                // Any message other than these two is ignored.
                switch (msg.what) {
                    case MSG_LOGIN:
                        startActivity(LoginActivity.class);
                        finish();
                        break;
                    case MSG_MAIN:
                        startActivity(MainActivity.class);
                        finish();
                        break;
                }
            }
        };
        new Thread(jumpRunnable).start();
    }

    @Override
    public void onBackPressedSupport() {
        // 使back无效
    }

    private boolean isLoggedIn() {
        String phone = (String) SpUtils.get(this, "user_phone", "");
        String token = (String) SpUtils.get(this, "user_token", "");
        // Counts as logged in only when both the phone and the token are non-empty; if either is
        // missing, the user is sent to login.
        return !(StringUtils.isEmpty(phone) || StringUtils.isEmpty(token));
    }
}
