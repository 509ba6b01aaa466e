package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.vehiclecleaning.server.BackendServer;
import com.prinelia.vehiclecleaning.ui.activity.LaunchActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app under Robolectric against the backend replacement, started once on 127.0.0.1 and
 * set as the app's api.base.url; helpers drive the main looper while requests run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    /**
     * A user the server already holds, used where no fresh user is needed.
     */
    protected static final String PHONE = "13800138000";
    protected static final String PASSWORD = "123456";

    protected static BackendServer server;
    /**
     * The first newUser() gives "13900000001". The count is never reset, so phones stay unique
     * while the shared server keeps every user.
     */
    private static int users;

    @Before
    public void startServer() throws Exception {
        // Started once for the whole JVM, so users and data pile up across tests. Port 0 takes any
        // free port.
        synchronized (AppTest.class) {
            if (server == null) {
                server = BackendServer.start(0);
                // The app reads its base url from this property, and post() uses it too.
                System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/");
            }
        }
    }

    /**
     * Each test starts as on a phone whose user allowed the app's permissions before, so no
     * permission screen comes up, and that takes taps: ButterKnife takes a tap only after a message
     * posted by the previous one has run, which a test that ends right after a tap leaves unrun.
     */
    @Before
    public void prepareThePhone() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        // DebouncingOnClickListener.enabled is static (read with a null target). It is set back to
        // true before each test, because the previous test may have ended with it false.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper (and its clock) until the condition holds. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        // The 15-second limit is wall time, while each round moves the looper clock by 100 ms. The
        // 10 ms sleep gives network threads time to post their results.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** Waits for the activity to start another screen, then creates that screen as the system would. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A next(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // getNextStartedActivity removes the intent it returns, so a second next() on the
                // same screen waits for a new start.
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        // The intent must name a component; an implicit intent has none to build from.
        Class<A> type = (Class<A>) Class.forName(started[0].getComponent().getClassName());
        // visible() attaches the views, so clicks and screenshots work on the new screen.
        return Robolectric.buildActivity(type, started[0]).setup().visible().get();
    }

    /** Posts the form to the server as the app does and returns its reply. */
    protected static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // A non-2xx status makes getInputStream throw, so a server error fails the test here
        // instead of returning JSON.
        return new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Logs in on the server as the app does and returns the session token. */
    protected static String login(String phone, String password) throws Exception {
        // The password is URL-encoded here, but the phone is not and has to be plain digits.
        JsonObject reply = post("api/public/customer2", "username=" + phone + "&password=" + URLEncoder.encode(password, "UTF-8") + "&device_tokens=");
        return reply.getAsJsonObject("infor").get("token").getAsString();
    }

    /** Registers a new user with its own phone number (password PASSWORD) on the server, as the app does, and returns the phone. */
    protected static String newUser() throws Exception {
        String phone = "139" + String.format("%08d", ++users);
        // The server records a code only after this request, and the registration that follows
        // needs it.
        post("api/public/sms", "phone=" + phone);
        JsonObject reply = post("api/public/uregister", "phone=" + phone + "&password=" + PASSWORD + "&nickname=&invitecode=&validate=" + server.smsCode(phone));
        assertTrue(reply.get("success").getAsBoolean());
        return phone;
    }

    /**
     * Saves a session of the user as the login screen does, and a device token as App's push
     * register callback does on a phone (Umeng's servers can't be reached here).
     */
    protected static String signIn(String phone, String password) throws Exception {
        String token = login(phone, password);
        SpUtils.put(RuntimeEnvironment.getApplication(), AppConstants.USER_PHONE, phone);
        SpUtils.put(RuntimeEnvironment.getApplication(), AppConstants.USER_TOKEN, token);
        SpUtils.put(RuntimeEnvironment.getApplication(), AppConstants.PUSH_TOKEN, "device-token");
        return token;
    }

    /** Waits for a toast with the text. */
    protected static void waitForToast(final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Taps the view as a user does, the screen settled before and after (ButterKnife takes one tap per frame). */
    protected static void click(View root, int id) {
        // Idling first runs anything still queued, so the tap reaches a settled screen. Idling
        // afterwards runs the tap's own posted work.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(root.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <A extends Activity> A click(A activity, int id) {
        click(activity.getWindow().getDecorView(), id);
        return activity;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void waitForText(final Activity activity, final int id, final String text) throws Exception {
        waitUntil(() -> text.equals(text(activity, id)));
    }

    /** Signs the user in and starts the app: LaunchActivity, then the main screen with the user loaded. */
    protected static MainActivity openMain(final String phone) throws Exception {
        signIn(phone, PASSWORD);
        final MainActivity main = next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        waitUntil(() -> phone.equals(text(main, R.id.tv_user_phone)));
        return main;
    }

    /** Draws the screen into target/screenshots/NAME.png. */
    protected static File screenshot(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // createBitmap throws on zero width or height, so the activity must already be laid out,
        // as next() does with visible().
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screenshot.dir", "target/screenshots"));
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        assertNotNull(file);
        return file;
    }
}
