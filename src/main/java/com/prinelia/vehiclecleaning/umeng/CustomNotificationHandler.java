/*
 * When a push notification that carries a custom action is tapped, this handler opens
 * NewsInfoActivity, whatever the message holds.
 */
package com.prinelia.vehiclecleaning.umeng;

import android.content.Context;
import android.content.Intent;

import com.prinelia.vehiclecleaning.ui.activity.NewsInfoActivity;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

/**
 * 自定义通知打开动作: 打开消息列表。
 */
public class CustomNotificationHandler extends UmengNotificationClickHandler {

    @Override
    public void dealWithCustomAction(Context context, UMessage msg) {
        Intent intent = new Intent(context, NewsInfoActivity.class);
        // The context passed in need not be an Activity, and starting an activity from a
        // non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
