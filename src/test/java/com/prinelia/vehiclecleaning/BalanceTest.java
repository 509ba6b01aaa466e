/*
 * Checks the balance screen and the recharge screen against the test server. Users are created and
 * paid for through the HTTP API. The drawer then opens MyBalanceActivity, and the shown amount and
 * ledger rows are compared with what the server holds. A recharge is followed from the confirm tap
 * to a pending server record, which is credited only after server.confirmPayment. The payment SDKs
 * run with no wallet app installed, so their failure is the expected end of each confirm tap.
 */
package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinelia.vehiclecleaning.ui.activity.MyBalanceActivity;
import com.prinelia.vehiclecleaning.ui.activity.RechargeActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Balance with its ledger (from the drawer) and recharge by Alipay and WeChat. */
public class BalanceTest extends AppTest {

    /** Opens the drawer item of the main screen. */
    static <A extends Activity> A fromDrawer(String phone, int item) throws Exception {
        return next(click(openMain(phone), item));
    }

    /** The texts of the view with the id in each list row that has one, in order. */
    static List<String> rows(Activity activity, int list, int id) {
        RecyclerView rv = activity.findViewById(list);
        List<String> texts = new ArrayList<>();
        // Only children the RecyclerView has laid out are read, so rows scrolled off screen are
        // missed. Rows without the view, such as rows of another layout, are skipped rather than
        // counted as empty.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) texts.add(t.getText().toString());
        }
        return texts;
    }

    static JsonObject pendingRecharge(String phone) {
        // Reads the first entry of the user's recharges array on the server. With no recharge
        // recorded, get(0) throws and the test fails.
        return server.user(phone).getAsJsonArray("recharges").get(0).getAsJsonObject();
    }

    /** The ledger time is shown as yyyy-MM-dd HH:mm:ss and is the time of the operation. */
    private static void assertNow(String shown) throws Exception {
        // Parsing uses the default time zone and throws ParseException when the text does not
        // match the pattern. The shown time must lie within two minutes (120000 ms) of the clock,
        // in either direction.
        long t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(shown).getTime();
        assertTrue(shown, Math.abs(System.currentTimeMillis() - t) < 120000);
    }

    @Test
    public void balanceShowsTheLedgerOfRechargesAndPayments() throws Exception {
        String phone = newUser();
        String token = login(phone, PASSWORD);
        // Worked numbers: a 100 recharge is confirmed on the server, then one wash order of car
        // type 1 is paid from the fee account at 35. That leaves 100 - 35 = 65.00 and a ledger of
        // two entries.
        String income = post("api/Customer200/alirecharge", "token=" + token + "&paynum=100").getAsJsonObject("infor").get("income_no").getAsString();
        assertTrue(server.confirmPayment(income));
        String order = post("api/customer200/orderservice", "token=" + token + "&cartype=1&carnumber=B12345&areas=%E5%8D%97%E5%B1%B1%E5%8C%BA")
                .getAsJsonObject("infor").get("orderId").getAsString();
        assertEquals("支付成功", post("api/customer200/feeaccountpay", "token=" + token + "&orderid=" + order).get("msg").getAsString());

        MyBalanceActivity balance = fromDrawer(phone, R.id.ll_my_balance);
        assertEquals("65.00", text(balance, R.id.tv_accout));
        // The ledger is loaded after the screen opens, so the test waits for both rows before
        // reading them. The later payment is listed above the recharge.
        waitUntil(() -> rows(balance, R.id.rv_balance, R.id.tv_consume_title).size() == 2);
        assertEquals("[支付, 充值]", rows(balance, R.id.rv_balance, R.id.tv_consume_title).toString());
        assertEquals("[- 35.0, + 100.0]", rows(balance, R.id.rv_balance, R.id.tv_consume_num).toString());
        // Every row's time must be the moment of its own operation.
        for (String time : rows(balance, R.id.rv_balance, R.id.tv_consume_time)) assertNow(time);
        screenshot(balance, "balance");
    }

    @Test
    public void rechargeByAlipayStaysPendingUntilTheServerConfirmsIt() throws Exception {
        String phone = newUser();
        MyBalanceActivity balance = fromDrawer(phone, R.id.ll_my_balance);
        assertEquals("0.00", text(balance, R.id.tv_accout));
        RechargeActivity recharge = next(click(balance, R.id.tv_recharge));
        click(recharge, R.id.ll_money_100);
        assertEquals("140", text(recharge, R.id.et_account));
        // The confirm tap creates the pending recharge on the server before the SDK answers. A
        // failed payment therefore still leaves an unpaid record with the full 140.
        click(recharge, R.id.tv_confirm_recharge);
        // no Alipay app here: the SDK's answer is not 9000
        waitForToast("支付失败!");
        // A failed payment must not close the recharge screen.
        assertFalse(recharge.isFinishing());
        JsonObject pending = pendingRecharge(phone);
        assertEquals(140.0, pending.get("price").getAsDouble(), 0);
        assertFalse(pending.get("paid").getAsBoolean());
        // Nothing is credited to the fee account until the server confirms the payment.
        assertEquals("0.00", server.user(phone).get("feeaccount").getAsString());

        assertTrue(server.confirmPayment(pending.get("income_no").getAsString()));
        // A fresh balance screen is opened from the drawer to read the credited 140.00.
        balance = fromDrawer(phone, R.id.ll_my_balance);
        assertEquals("140.00", text(balance, R.id.tv_accout));
        // balance is reassigned above, so the lambdas need this effectively final copy.
        MyBalanceActivity shown = balance;
        waitUntil(() -> rows(shown, R.id.rv_balance, R.id.tv_consume_num).size() == 1);
        assertEquals("[+ 140.0]", rows(shown, R.id.rv_balance, R.id.tv_consume_num).toString());
        assertEquals("[充值]", rows(shown, R.id.rv_balance, R.id.tv_consume_title).toString());
    }

    @Test
    public void rechargeByWeChatNeedsAnAmountAndHandsThePrepayToTheSdk() throws Exception {
        String phone = newUser();
        RechargeActivity recharge = next(click(fromDrawer(phone, R.id.ll_my_balance), R.id.tv_recharge));
        click(recharge, R.id.ll_item_wx);
        assertTrue(((CheckBox) recharge.findViewById(R.id.cb_wx)).isChecked());
        assertFalse(((CheckBox) recharge.findViewById(R.id.cb_zfb)).isChecked());
        click(recharge, R.id.tv_confirm_recharge);
        waitForToast("请输入金额！");
        // Clearing the toasts means the next wait can only be met by a toast raised by the second
        // tap.
        ShadowToast.reset();
        ((TextView) recharge.findViewById(R.id.et_account)).setText(".");
        click(recharge, R.id.tv_confirm_recharge);
        waitForToast("请输入金额！");
        assertEquals(0, server.user(phone).getAsJsonArray("recharges").size());

        // Old log entries are cleared, so only a refusal caused by this tap can end the wait.
        ShadowLog.clear();
        ((TextView) recharge.findViewById(R.id.et_account)).setText("-50");
        click(recharge, R.id.tv_confirm_recharge);
        // the real WeChat SDK gets the pay request and, with no WeChat app here, refuses it
        waitUntil(() -> {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
                if (item.msg.startsWith("sendReq failed")) return true;
            }
            return false;
        });
        JsonObject pending = pendingRecharge(phone);
        assertEquals(50.0, pending.get("price").getAsDouble(), 0);
        assertFalse(pending.get("paid").getAsBoolean());
        // The refused WeChat request leaves the recharge unpaid, the balance at 0.00 and the
        // ledger empty.
        assertEquals("0.00", server.user(phone).get("feeaccount").getAsString());
        assertEquals(0, server.user(phone).getAsJsonArray("ledger").size());
    }
}
