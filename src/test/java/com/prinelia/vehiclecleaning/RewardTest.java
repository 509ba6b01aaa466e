/*
 * Drives the reward screens end to end against the test server. The static helpers build an
 * invitation chain over HTTP (invitee, paidOrder, inviteCode) and drive the UI (share, pull). The
 * tests then read the results back from the views and from server.user. Sharing is checked through
 * the clipboard and the started intents, and withdrawal through the toasts and the withdrawals
 * stored on the server. Paging is checked through the RecyclerView's item count after simulated
 * pulls.
 */
package com.prinelia.vehiclecleaning;

import static com.prinelia.vehiclecleaning.BalanceTest.fromDrawer;
import static com.prinelia.vehiclecleaning.BalanceTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.prinelia.vehiclecleaning.dialog.RuleDialog;
import com.prinelia.vehiclecleaning.net.ApiConfig;
import com.prinelia.vehiclecleaning.ui.activity.CommendRewardActivity;
import com.prinelia.vehiclecleaning.ui.activity.InviteRewardActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.ShareRewardActivity;
import com.prinelia.vehiclecleaning.ui.activity.TestActivity;
import com.prinelia.vehiclecleaning.ui.activity.WithdrawCashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rewards and sharing, withdrawal, the commend and invite reward screens, and TestActivity. */
public class RewardTest extends AppTest {
    /**
     * Counter behind the generated phone numbers; being static, it keeps growing across tests, so
     * each invitee in a run gets a number no earlier invitee had.
     */
    private static int invitees;

    /** Registers a new user with the invite code over HTTP, as RegisterActivity does, and returns the phone. */
    static String invitee(String inviteCode) throws Exception {
        // The first call gives 13613000001; past 999999 calls the counter widens beyond six digits
        // and the phone beyond eleven.
        String phone = "13613" + String.format("%06d", ++invitees);
        // The SMS request comes before registering, whose validate field is filled with
        // server.smsCode for this same phone.
        post("api/public/sms", "phone=" + phone);
        JsonObject reply = post("api/public/uregister", "phone=" + phone + "&password=" + PASSWORD + "&nickname=&invitecode=" + inviteCode
                + "&validate=" + server.smsCode(phone));
        assertEquals("成功注册", reply.get("msg").getAsString());
        return phone;
    }

    /** The user orders a technician wash (35.00 in 南山区) and the gateway's payment of it is confirmed. */
    static void paidOrder(String phone) throws Exception {
        // The order is placed with a fresh login token, and the reply's infor object carries the
        // order number that the payment confirmation needs.
        JsonObject order = post("api/customer200/orderservice", "token=" + login(phone, PASSWORD)
                + "&cartype=1&carnumber=B12345&areas=%E5%8D%97%E5%B1%B1%E5%8C%BA").getAsJsonObject("infor");
        assertTrue(server.confirmPayment(order.get("order_number").getAsString()));
    }

    static String inviteCode(String phone) {
        return server.user(phone).get("inviteCode").getAsString();
    }

    static String clipboard() {
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    /** Opens the share board and picks the entry with the word. */
    static void share(Activity activity, int button, String word) {
        click(activity, button);
        ShadowAlertDialog board = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        CharSequence[] items = board.getItems();
        // Every item whose text matches is clicked; when none matches, nothing happens and only
        // the caller's later checks fail.
        for (int i = 0; i < items.length; i++) if (items[i].toString().equals(word)) board.clickOnItem(i);
    }

    /** Drags a finger on the view by dy (down positive) and lifts it. */
    static void pull(View view, float dy) {
        // All events share the down time t and are stamped 10 ms apart, and the halfway move makes
        // the gesture a drag over several steps. With dy = -400 the finger goes to y - 200, then
        // to y - 400, which pulls up.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void shareRewardShowsTheInviteCodeTheRewardsAndShares() throws Exception {
        // The chain is inviter, then friend invited by inviter, then a third user invited by
        // friend; both invitees pay a 35.00 order.
        String inviter = newUser(), code = inviteCode(inviter);
        String friend = invitee(code);
        paidOrder(friend);
        paidOrder(invitee(inviteCode(friend)));

        final ShareRewardActivity share = fromDrawer(inviter, R.id.ll_commend_reward);
        assertEquals("我的邀请码：" + code, text(share, R.id.tv_invite_friends_code));
        // The total 10.25 is the sum of the three rows, 5.00 + 3.50 + 1.75, and the last two are a
        // tenth and a twentieth of the 35.00 order. Waiting for both the total and the row count
        // avoids reading a half-loaded screen.
        waitUntil(() -> text(share, R.id.tv_reward_money).equals("10.25") && rows(share, R.id.rv_content, R.id.tv_reward_money).size() == 3);
        // Only friend counts as invited; the third user, invited by friend, is not counted.
        assertEquals("1", text(share, R.id.tv_Invite_count));
        assertEquals("[二级奖励, 一级奖励, 用户奖励]", rows(share, R.id.rv_content, R.id.tv_reward_title).toString());
        assertEquals("[+1.75, +3.50, +5.00]", rows(share, R.id.rv_content, R.id.tv_reward_money).toString());
        screenshot(share, "share-reward");

        // A long click on the code copies it to the clipboard and toasts.
        assertTrue(share.findViewById(R.id.tv_invite_friends_code).performLongClick());
        assertEquals(code, clipboard());
        waitForToast("复制成功");

        click(share, R.id.tv_right_text);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RuleDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The link is the server base URL plus the download path ending in the invite code; both
        // the copy entry and the SMS body must carry it.
        String link = ApiConfig.BASE_URL + "admin/download/download/code/" + code;
        share(share, R.id.bt_invite_friends, "复制链接");
        assertEquals(link, clipboard());
        share(share, R.id.bt_invite_friends, "短信");
        Intent sms = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertTrue(sms.getStringExtra("sms_body").contains(link));
        waitForToast("分享成功");
        // a phone without WeChat: the share fails and only the log tells it
        share(share, R.id.bt_invite_friends, "微信");
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void withdrawChecksItsFieldsAndTheRewardBalance() throws Exception {
        String inviter = newUser();
        invitee(inviteCode(inviter));
        final ShareRewardActivity share = fromDrawer(inviter, R.id.ll_commend_reward);
        waitUntil(() -> text(share, R.id.tv_reward_money).equals("5.00"));
        // The 5.00 balance comes from the one registration alone, as no order is paid in this
        // test.
        WithdrawCashActivity withdraw = next(click(share, R.id.bt_exchange));
        assertEquals("银行卡提现", text(withdraw, R.id.tv_title));
        assertEquals("可提现金额：5.00元", text(withdraw, R.id.tv_withdraw_count));
        assertTrue(withdraw.findViewById(R.id.ll_real_name).isShown());

        // Each step fills one field and expects the error for the next empty one, so the loop pins
        // the check order: account, amount, real name, bank name, then the balance. The amount 6
        // passes the emptiness check but exceeds the 5.00 balance.
        String[][] steps = {{"", "账号不能为空！"}, {"6222020000001234", "提现金额不能为空！"}, {"6", "真实姓名不能为空！"},
                {"王小明", "银行名称不能为空！"}, {"招商银行", "可提现金额不足!"}};
        // fields[0] is 0, so the first submit is made with every field empty.
        int[] fields = {0, R.id.et_account, R.id.et_money, R.id.et_real_name, R.id.et_bank_name};
        for (int i = 0; i < steps.length; i++) {
            if (fields[i] != 0) ((TextView) withdraw.findViewById(fields[i])).setText(steps[i][0]);
            click(withdraw, R.id.bt_submit_apply);
            waitForToast(steps[i][1]);
        }
        ((TextView) withdraw.findViewById(R.id.et_money)).setText(".");
        click(withdraw, R.id.bt_submit_apply);
        waitForToast("提现金额不能为空！");
        assertEquals(0, server.user(inviter).getAsJsonArray("withdrawals").size());

        ((TextView) withdraw.findViewById(R.id.et_money)).setText("3");
        click(withdraw, R.id.bt_submit_apply);
        waitForToast("提交成功！");
        assertTrue(withdraw.isFinishing());
        JsonObject stored = server.user(inviter).getAsJsonArray("withdrawals").get(0).getAsJsonObject();
        // the type the screen was opened with (3, bank card) is the type the server keeps
        assertEquals(3, stored.get("defaultdeposit").getAsInt());
        assertEquals("6222020000001234", stored.get("card").getAsString());
        assertEquals("王小明", stored.get("accountname").getAsString());
        assertEquals("招商银行", stored.get("banks").getAsString());
        assertEquals("3.00", stored.get("money").getAsString());

        // back on the reward screen, which reloads the user as it resumes
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(share);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(share);
        waitUntil(() -> text(share, R.id.tv_reward_money).equals("2.00"));
    }

    @Test
    public void commendRewardSharesTheLinkAndInviteRewardPagesTheRewards() throws Exception {
        String inviter = newUser(), code = inviteCode(inviter);
        // 101 invitees make one full page of 100 rewards and a second page holding one.
        for (int i = 0; i < 101; i++) invitee(code);
        MainActivity main = openMain(inviter);
        main.startActivity(new Intent(main, CommendRewardActivity.class));
        CommendRewardActivity commend = next(main);
        assertEquals("推荐有奖", text(commend, R.id.tv_title));
        share(commend, R.id.tv_invite_friends, "复制链接");
        assertTrue(clipboard().endsWith("/admin/download/download/code/" + code));
        waitForToast("复制成功");

        final InviteRewardActivity rewards = next(click(commend, R.id.tv_reward_log));
        assertEquals("我的奖励", text(rewards, R.id.tv_title));
        final RecyclerView list = rewards.findViewById(R.id.rv_content);
        waitUntil(() -> list.getAdapter().getItemCount() == 100);
        assertEquals("用户奖励", rows(rewards, R.id.rv_content, R.id.tv_reward_title).get(0));
        list.scrollToPosition(99);
        // Scrolling to the end first lets the upward pull reach the footer that loads more.
        waitUntil(() -> !list.canScrollVertically(1));
        // a failed page is asked for again by the next pull
        server.failNext("api/Customer200/fenxiaolist");
        // A negative dy drags up at the bottom of the list, asking for the next page.
        pull(rewards.findViewById(R.id.smartRefreshLayout), -400);
        waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("获取奖励列表失败"));
        pull(rewards.findViewById(R.id.smartRefreshLayout), -400);
        waitUntil(() -> list.getAdapter().getItemCount() == 101);
        // the last page was short: no more loading
        pull(rewards.findViewById(R.id.smartRefreshLayout), -400);
        // Running the main looper's pending work first means a late load would already have added
        // its rows before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(101, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        // At the top, a downward pull refreshes, and the list falls back to the first 100 items.
        pull(rewards.findViewById(R.id.smartRefreshLayout), 400);
        waitUntil(() -> list.getAdapter().getItemCount() == 100);
    }

    @Test
    public void testActivityShowsItsTitleBarAndWebViewAndBackClosesIt() throws Exception {
        // Built with no user signed in and made visible, so isShown can be true for its views.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().visible().get();
        assertEquals("测试", text(test, R.id.tv_title));
        assertTrue(test.findViewById(R.id.ll_back).isShown() && test.findViewById(R.id.wv_content).isShown());
        click(test, R.id.ll_back);
        assertTrue(test.isFinishing());
    }
}
