/*
 * Starts LaunchActivity under Robolectric with and without a saved session and checks the screen
 * it hands over to. With no session stored it opens login. Otherwise it opens the main screen,
 * which is filled with the user's profile from the server.
 */
package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.prinelia.vehiclecleaning.ui.activity.LaunchActivity;
import com.prinelia.vehiclecleaning.ui.activity.LoginActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The start: App, then LaunchActivity, followed to its next screen; the README's start command runs it. */
public class StartTest extends AppTest {

    @Test
    public void withoutSessionLaunchOpensLogin() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        LoginActivity login = next(launch);
        assertTrue(launch.isFinishing());
        // Width and height above zero show that each field was laid out, not only marked visible.
        for (int id : new int[]{R.id.et_phone, R.id.et_password, R.id.bt_login}) {
            View view = login.findViewById(id);
            assertTrue(view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        }
        screenshot(login, "start-login");
    }

    @Test
    public void savedSessionOpensMainWithTheUserFromTheServer() throws Exception {
        // The session is saved before LaunchActivity is built, since the next screen is taken
        // right after its setup.
        signIn(PHONE, PASSWORD);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainActivity main = next(launch);
        final TextView nick = main.findViewById(R.id.tv_user_nick_name);
        // The nickname arrives after a server call, so the test waits until the view holds text.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return nick.getText().length() > 0;
            }
        });
        assertEquals("小明", nick.getText().toString());
        assertEquals(PHONE, ((TextView) main.findViewById(R.id.tv_user_phone)).getText().toString());
        // The app's static instance must be the very application Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        screenshot(main, "start-main");
    }
}
