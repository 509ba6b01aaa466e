/*
 * Drives the account screens under Robolectric against AppTest's backend. Each test builds
 * LaunchActivity, follows the screens it starts with next(), fills fields and taps buttons, then
 * waits for the toast the app shows. Results are checked in the app's shared preferences and on
 * the server, through server.user() or by logging in again with logsIn(). A test takes a user from
 * newUser() when the account must exist and from freePhone() when it must not, so no two tests
 * share an account; PHONE serves as a number that is already registered.
 */
package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.prinelia.common.utils.SpUtils;
import com.prinelia.vehiclecleaning.net.RetrofitConfig;
import com.prinelia.vehiclecleaning.ui.activity.FindPsdActivity;
import com.prinelia.vehiclecleaning.ui.activity.LaunchActivity;
import com.prinelia.vehiclecleaning.ui.activity.LoginActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.ModifyPsdActivity;
import com.prinelia.vehiclecleaning.ui.activity.RegisterActivity;
import com.prinelia.vehiclecleaning.ui.activity.UserInfoActivity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account: log in, register, reset and change the password, log out. */
public class AccountTest extends AppTest {
    /**
     * This counter is shared by all tests in the JVM, and each freePhone() call raises it, so no
     * two calls return the same number.
     */
    private static int phones;

    /** A phone number nobody has registered yet. */
    private static String freePhone() {
        // The 1378800 prefix keeps these apart from newUser()'s 139 numbers; the first call gives
        // 13788000001, and after 9999 calls the suffix grows to five digits.
        return "1378800" + String.format("%04d", ++phones);
    }

    private static String sp(String key) {
        // Passes "" as the default, which is why tests compare cleared or absent values with "".
        return (String) SpUtils.get(RuntimeEnvironment.getApplication(), key, "");
    }

    /** The login screen as the app opens it without a session; the push service's device token is stored as on a phone. */
    private static LoginActivity loginScreen() throws Exception {
        // Stored before LaunchActivity is built, so the app finds a device token from its first
        // screen on.
        SpUtils.put(RuntimeEnvironment.getApplication(), AppConstants.PUSH_TOKEN, "device-token");
        // With no session stored, LaunchActivity is expected to start LoginActivity; any other
        // class fails the cast in the caller.
        return next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
    }

    /** Clicks "get code" and waits for the countdown on the button. */
    private static void requestCode(Activity activity, String phone) throws Exception {
        type(activity, R.id.et_phone_number, phone);
        click(activity, R.id.bt_send_captcha);
        final Button send = activity.findViewById(R.id.bt_send_captcha);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The button is disabled and shows a seconds countdown such as 59秒后重发 only after
                // the tap is handled; callers read server.smsCode() only after this.
                return !send.isEnabled() && send.getText().toString().matches("\\d+秒后重发");
            }
        });
    }

    private static boolean logsIn(String phone, String password) throws Exception {
        // Checks a password on the server directly without using the UI; the password goes
        // unencoded, which the plain alphanumeric passwords used here don't need.
        return post("api/public/customer2", "username=" + phone + "&password=" + password + "&device_tokens=")
                .get("success").getAsBoolean();
    }

    @Test
    public void logInOpensMainWithTheUser() throws Exception {
        String phone = newUser();
        LoginActivity login = loginScreen();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.bt_login);
        waitForToast("登录成功");
        MainActivity main = next(login);
        assertTrue(login.isFinishing());
        assertEquals(phone, sp(AppConstants.USER_PHONE));
        assertFalse(sp(AppConstants.USER_TOKEN).isEmpty());
        final TextView phoneView = main.findViewById(R.id.tv_user_phone);
        // The phone label is not filled at once, so the test waits for any text before comparing
        // it.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return phoneView.getText().length() > 0;
            }
        });
        assertEquals(phone, phoneView.getText().toString());
    }

    @Test
    public void aLaterCookieKeepsTheSessionCookie() throws Exception {
        // Fakes the network. The second interceptor answers every call with 200 and a Set-Cookie
        // header copied from the set query parameter, so no server is reached, and
        // saveCookieInterceptor, added first, sees each reply on its way back.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(RetrofitConfig.saveCookieInterceptor)
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .header("Set-Cookie", chain.request().url().queryParameter("set")).body(ResponseBody.create(null, "")).build()).build();
        // Sends SESSION=1, then lang=zh, then lang=en: the stored set must keep the session cookie
        // and only the latest value for lang.
        for (String cookie : new String[]{"SESSION=1", "lang=zh", "lang=en"}) {
            client.newCall(new Request.Builder().url("http://127.0.0.1/?set=" + cookie).build()).execute().close();
        }
        assertEquals(new HashSet<>(Arrays.asList("SESSION=1", "lang=en")),
                RuntimeEnvironment.getApplication().getSharedPreferences("config", 0).getStringSet("cookie", null));
    }

    @Test
    public void logInErrorsStayOnTheLoginScreen() throws Exception {
        LoginActivity login = loginScreen();
        // Counted first so the count check below covers only the toasts from this test's three
        // attempts.
        int toasts = ShadowToast.shownToastCount();
        type(login, R.id.et_phone, PHONE);
        click(login, R.id.bt_login);
        assertEquals("手机号或密码不能为空", ShadowToast.getTextOfLatestToast());
        // 1234567 has only seven digits, so the phone-format check refuses it.
        type(login, R.id.et_phone, "1234567");
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.bt_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_password, "wrong-password");
        click(login, R.id.bt_login);
        waitForToast("登录失败：账号或密码错误");
        // the two refused attempts sent nothing: only the server's one answer followed them
        assertEquals(toasts + 3, ShadowToast.shownToastCount());
        assertFalse(login.isFinishing());
        // No screen was started and no token was saved, so the user stays signed out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", sp(AppConstants.USER_TOKEN));
    }

    @Test
    public void registerFromTheLoginScreen() throws Exception {
        String inviter = newUser();
        String phone = freePhone();
        LoginActivity login = loginScreen();
        click(login, R.id.tv_register);
        RegisterActivity register = next(login);
        requestCode(register, phone);
        // Reads the code the backend generated for this phone straight from the server.
        type(register, R.id.et_sms_captcha, server.smsCode(phone));
        type(register, R.id.et_password, "secret7");
        type(register, R.id.et_nickname, "小新");
        // The invite code comes from the inviter's server record, which ties this registration to
        // that fresh user.
        type(register, R.id.et_invite_code, server.user(inviter).get("inviteCode").getAsString());
        click(register, R.id.bt_register);
        waitForToast("成功注册");
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // The two activities were built separately by next(), so the register result is handed to
        // the login screen by hand; its phone field then holds the new number.
        shadowOf(login).receiveResult(register.getIntent(), Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals(phone, text(login, R.id.et_phone));
        assertEquals("小新", server.user(phone).get("userNick").getAsString());
        // The inviter is fresh from newUser(), so a count of 1 reflects exactly this registration.
        assertEquals("1", server.user(inviter).get("ucount").getAsString());
        assertTrue(logsIn(phone, "secret7"));
    }

    @Test
    public void registerWithAWrongCodeOrATakenPhone() throws Exception {
        String phone = freePhone();
        LoginActivity login = loginScreen();
        click(login, R.id.tv_register);
        RegisterActivity register = next(login);
        requestCode(register, phone);
        // Adding a leading 1 gives a code that can't match the one sent.
        type(register, R.id.et_sms_captcha, "1" + server.smsCode(phone));
        type(register, R.id.et_password, "secret7");
        type(register, R.id.et_nickname, "小新");
        click(register, R.id.bt_register);
        waitForToast("验证码错误");
        // The rejected code is cleared from its field, and no user is created on the server.
        assertEquals("", text(register, R.id.et_sms_captcha));
        assertNull(server.user(phone));

        // PHONE is already registered, so this attempt must be refused because of the phone;
        // afterwards the phone field is cleared.
        type(register, R.id.et_phone_number, PHONE);
        type(register, R.id.et_sms_captcha, "123456");
        click(register, R.id.bt_register);
        waitForToast("手机号被占用");
        assertEquals("", text(register, R.id.et_phone_number));
        assertFalse(register.isFinishing());
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        String phone = newUser();
        LoginActivity login = loginScreen();
        click(login, R.id.tv_forget_psd);
        FindPsdActivity find = next(login);
        requestCode(find, phone);
        // The wrong code comes first: the reset fails and the screen stays open for a second try
        // with the real code.
        type(find, R.id.et_sms_captcha, "1" + server.smsCode(phone));
        type(find, R.id.et_password, "newpass1");
        click(find, R.id.bt_submit);
        waitForToast("密码找回失败！");
        assertFalse(find.isFinishing());

        type(find, R.id.et_sms_captcha, server.smsCode(phone));
        click(find, R.id.bt_submit);
        waitForToast("密码找回成功！");
        assertTrue(find.isFinishing());

        // Back on the login screen, the old password must now fail and the new one must succeed.
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, PASSWORD);
        click(login, R.id.bt_login);
        waitForToast("登录失败：账号或密码错误");
        type(login, R.id.et_password, "newpass1");
        click(login, R.id.bt_login);
        waitForToast("登录成功");
    }

    @Test
    public void changeThePasswordFromTheProfile() throws Exception {
        String phone = newUser();
        MainActivity main = openMain(phone);
        click(main, R.id.tv_user_nick_name);
        UserInfoActivity profile = next(main);
        click(profile, R.id.ll_modify_psd);
        ModifyPsdActivity modify = next(profile);
        type(modify, R.id.et_old_password, "not-mine");
        type(modify, R.id.et_new_password, "changed1");
        click(modify, R.id.bt_submit);
        waitForToast("修改密码失败：原密码错误");
        // The refused change leaves the old password working on the server.
        assertTrue(logsIn(phone, PASSWORD));

        type(modify, R.id.et_old_password, PASSWORD);
        click(modify, R.id.bt_submit);
        waitForToast("修改密码成功！");
        assertTrue(modify.isFinishing());
        assertTrue(logsIn(phone, "changed1"));
        assertFalse(logsIn(phone, PASSWORD));
    }

    @Test
    public void logOutFromTheDrawer() throws Exception {
        MainActivity main = openMain(newUser());
        // The side icon opens the drawer that holds the logout button.
        click(main, R.id.iv_main_side);
        click(main, R.id.bt_logout);
        LoginActivity login = next(main);
        assertTrue(main.isFinishing());
        assertEquals("", sp(AppConstants.USER_TOKEN));
        assertEquals("", sp(AppConstants.USER_PHONE));
        // Logging out clears both stored values, so the login screen shows no phone.
        assertEquals("", text(login, R.id.et_phone));
    }

    @Test
    public void aTokenTheServerNoLongerKnowsLogsOut() throws Exception {
        SpUtils.put(RuntimeEnvironment.getApplication(), AppConstants.USER_PHONE, PHONE);
        // A registered phone with a well-formed token the server never issued, so the app starts
        // as if signed in.
        SpUtils.put(RuntimeEnvironment.getApplication(), AppConstants.USER_TOKEN, "0123456789abcdef0123456789abcdef");
        // A stored session makes LaunchActivity start MainActivity; the server then refuses the
        // token and the user is sent to the login screen.
        MainActivity main = next(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        waitForToast("登录已失效，请重新登录");
        LoginActivity login = next(main);
        assertTrue(main.isFinishing());
        assertEquals("", sp(AppConstants.USER_TOKEN));
        assertEquals("", text(main, R.id.tv_user_phone));
    }
}
