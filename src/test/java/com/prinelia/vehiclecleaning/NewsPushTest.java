/*
 * Checks, under Robolectric against the test server, that the messages screen reached from the
 * main screen's drawer lists the same messages the server's getpush call returns, and that a
 * message produced later by paying an order appears once the screen is opened again. It also
 * drives the message handler and notification click handler taken from PushAgent: builder 1 gets
 * the app's own RemoteViews notification, builder 0 falls back to the SDK's notification, and a
 * tap is routed by the after_open value. The list tests depend on the server state of the user
 * they log in as, so their expected counts follow from which orders were made first.
 */
package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinelia.vehiclecleaning.ui.activity.LaunchActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.NewsInfoActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.net.URLEncoder;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The user's messages (NewsInfoActivity, opened from the main screen's drawer) and the push handlers App registers. */
public class NewsPushTest extends AppTest {

    /** Opens the messages from the main screen's drawer, the user's session saved. */
    private static NewsInfoActivity openNews(String phone) throws Exception {
        MainActivity main = openMain(phone);
        click(main, R.id.ll_news_info);
        return next(main);
    }

    /** Waits for the server's messages of the user, and checks each row shows its time and text. */
    private static void assertShowsNews(NewsInfoActivity news, String phone) throws Exception {
        // The expected rows are fetched straight from the server with a fresh login token, so the
        // screen is compared against the data it loads rather than against fixed text.
        final JsonArray messages = post("api/customer200/getpush", "token=" + login(phone, PASSWORD)).getAsJsonArray("infor");
        final RecyclerView list = news.findViewById(R.id.rv_content);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Position 0 is a header row (checked below), so the adapter holds one more item
                // than there are messages: two messages mean three items.
                return list.getAdapter().getItemCount() == messages.size() + 1;
            }
        });
        assertEquals("全部消息", ((TextView) list.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_head_title)).getText().toString());
        for (int k = 0; k < messages.size(); k++) {
            // A row that is not laid out has no view, so each row is scrolled to first and the
            // wait covers the layout pass after scrolling.
            list.scrollToPosition(k + 1);
            // Message k of the server's array sits at adapter position k + 1 because of the
            // header.
            final int position = k + 1;
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.getLayoutManager().findViewByPosition(position) != null;
                }
            });
            View row = list.getLayoutManager().findViewByPosition(position);
            JsonObject message = messages.get(k).getAsJsonObject();
            assertEquals(message.get("time").getAsString(), ((TextView) row.findViewById(R.id.tv_news_time)).getText().toString());
            assertEquals(message.get("text").getAsString(), ((TextView) row.findViewById(R.id.tv_news_content)).getText().toString());
        }
    }

    @Test
    public void newsListsTheUsersMessages() throws Exception {
        NewsInfoActivity news = openNews(PHONE);
        assertEquals("消息中心", ((TextView) news.findViewById(R.id.tv_title)).getText().toString());
        assertShowsNews(news, PHONE);
        RecyclerView list = news.findViewById(R.id.rv_content);
        // At least three items means the header plus two or more messages for this existing user.
        assertTrue(list.getAdapter().getItemCount() >= 3);
        screenshot(news, "news");
        MainScreenTest.click(news, R.id.ll_back);
        // The back control is expected to finish this screen.
        assertTrue(news.isFinishing());
    }

    @Test
    public void aMessageArrivingLaterShowsWhenTheListIsOpenedAgain() throws Exception {
        String phone = newUser();
        NewsInfoActivity news = openNews(phone);
        assertShowsNews(news, phone);
        // A fresh user has no messages, so only the header row is there.
        assertEquals(1, ((RecyclerView) news.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        // an order of the user is paid and dispatched: the server sends the user a message
        JsonObject order = post("api/customer200/orderservice", "token=" + login(phone, PASSWORD) + "&cartype=1&carnumber=B54321&areas="
                + URLEncoder.encode("南山区", "UTF-8")).getAsJsonObject("infor");
        // Confirming payment of the new order is what makes the server add a message for this
        // user.
        assertTrue(server.confirmPayment(order.get("order_number").getAsString()));
        // The first screen is closed and a new one opened, since the test expects the new message
        // on reopening rather than in the list already showing.
        news.finish();
        NewsInfoActivity again = openNews(phone);
        assertShowsNews(again, phone);
        // One header plus the single message from the paid order.
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    /**
     * Builds a notification-type push message whose body carries the builder id and after_open
     * value under test; msg_id is made from the builder id, so builder 1 gives "m1".
     */
    private static UMessage message(int builderId, String afterOpen) throws Exception {
        return new UMessage(new JSONObject().put("msg_id", "m" + builderId).put("display_type", "notification")
                .put("body", new JSONObject().put("title", "订单已接单").put("text", "技师正在赶来").put("ticker", "订单已接单")
                        .put("builder_id", builderId).put("after_open", afterOpen)));
    }

    @Test
    public void builderOneGetsTheAppsOwnNotificationOthersTheSdks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(app).getMessageHandler();

        // With builder 1 the handler returns its own notification built on the app's
        // notification_view layout.
        Notification custom = handler.getNotification(app, message(1, "go_custom"));
        assertNotNull(custom.contentView);
        assertEquals(R.layout.notification_view, custom.contentView.getLayoutId());
        // Inflating the RemoteViews into a throwaway parent gives real views whose texts and icon
        // can be read.
        View view = custom.contentView.apply(app, new FrameLayout(app));
        assertEquals("订单已接单", ((TextView) view.findViewById(R.id.notification_title)).getText().toString());
        assertEquals("技师正在赶来", ((TextView) view.findViewById(R.id.notification_text)).getText().toString());
        assertTrue(((ImageView) view.findViewById(R.id.notification_large_icon)).getDrawable() instanceof BitmapDrawable);
        assertEquals("订单已接单", custom.tickerText.toString());
        // FLAG_AUTO_CANCEL makes the notification go away when it is tapped.
        assertTrue((custom.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // any other builder is left to the SDK, which builds its own
        assertNull(handler.getNotification(app, message(0, "go_app")));
        // Although getNotification returns null for builder 0, handleMessage still posts exactly
        // one notification, which the shadow NotificationManager records.
        handler.handleMessage(app, message(0, "go_app"));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void openingANotificationGoesThroughTheCustomHandler() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UmengNotificationClickHandler handler = (UmengNotificationClickHandler) PushAgent.getInstance(app).getNotificationClickHandler();

        // the SDK marks a message it hands over on a tap as clicked (not dismissed)
        UMessage tapped = message(1, "go_custom");
        tapped.clickOrDismiss = true;
        // With after_open go_custom the tap opens the messages screen.
        handler.handleMessage(app, tapped);
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // start caused by the go_app tap.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(NewsInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The activity is started from the application context, which Android only allows with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        tapped = message(1, "go_app");
        tapped.clickOrDismiss = true;
        handler.handleMessage(app, tapped);
        // With after_open go_app the tap opens the launch screen.
        assertEquals(LaunchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
