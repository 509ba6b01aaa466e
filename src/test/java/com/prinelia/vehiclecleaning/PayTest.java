/*
 * Drives paying for an order end to end under Robolectric while checking both the screens and the
 * server object's user record. Each test creates a user and sets up balance and coupons on the
 * server before the screens read them. An order is then booked over HTTP and OrderPayActivity is
 * built from an Intent. A coupon is picked on MyCouponActivity and its result handed back by hand,
 * and OnlinePayActivity is driven from the pay screen's next start. The static helpers at the end
 * carry that sequence: book and open, choose a coupon, return the result.
 */
package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyCouponActivity;
import com.prinelia.vehiclecleaning.ui.activity.OnlinePayActivity;
import com.prinelia.vehiclecleaning.ui.activity.OrderPayActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Paying an order: OrderPayActivity, a coupon from MyCouponActivity, OnlinePayActivity; and the coupon list. */
public class PayTest extends AppTest {

    @Test
    public void payFromBalanceWithCouponPaysAndDispatches() throws Exception {
        // A fresh user per test keeps the balance, coupons and the single order read by
        // order(phone) apart from other tests.
        String phone = newUser();
        String token = signIn(phone, PASSWORD);
        // The balance starts at 50, which the assertions later reduce to 25.00 after a 25 payment.
        recharge(token, 50);
        // The first coupon is the one the list shows as usable and that later reads "10元抵扣券". The
        // second one is rejected below as expired.
        server.addCoupon(phone, 2, 10, -1, 30);
        server.addCoupon(phone, 2, 5, -30, -1);
        // Technician "1002" is passed through the Intent and is expected back as the order's
        // technician_id after payment.
        OrderPayActivity pay = openTechOrder(token, "1002");
        View screen = pay.getWindow().getDecorView();
        // The price is filled in after the screen loads, so it is polled rather than read at once.
        waitForText(pay, R.id.tv_pay_price, "¥35.00");
        JsonObject order = order(phone);
        assertEquals(order.get("order_number").getAsString(), text(screen, R.id.tv_order_num));
        assertEquals("小车", text(screen, R.id.tv_car_category));
        assertEquals("粤B88888", text(screen, R.id.tv_plate_num));
        assertEquals("35.00元", text(screen, R.id.tv_service_price));

        MyCouponActivity coupons = chooseCoupon(pay);
        RecyclerView rows = coupons.findViewById(R.id.rv_content);
        // Row 0 must be the valid coupon: its invalid marker is hidden, which is what the click at
        // row 0 relies on.
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_coupon_invalid).getVisibility());
        rows.getChildAt(1).performClick();
        waitForToast("优惠券已过期，无法使用！");
        // An expired coupon only raises a toast and leaves the list open, so a second row can
        // still be chosen.
        assertFalse(coupons.isFinishing());
        rows.getChildAt(0).performClick();
        // The list finishes on a valid pick, and its result must be delivered to the pay screen by
        // hand before the discount shows.
        returnResult(pay, coupons);
        assertEquals("10元抵扣券", text(screen, R.id.tv_coupon_desc));
        // A 10 coupon on the 35.00 service gives 35.00 − 10 = 25.00.
        waitForText(pay, R.id.tv_pay_price, "¥25.00");

        click(screen, R.id.tv_confirm_pay);
        // next(pay) yields the screen the pay button started, here the online pay screen.
        OnlinePayActivity online = next(pay);
        View payScreen = online.getWindow().getDecorView();
        assertEquals("确认支付 ¥25.00", text(payScreen, R.id.tv_confirm_pay));
        assertEquals("粤B88888", text(payScreen, R.id.tv_plate_num));
        // Balance is chosen by tapping its row, and the checkbox assertion confirms the row
        // toggles it.
        click(payScreen, R.id.ll_item_balance);
        assertTrue(((CheckBox) payScreen.findViewById(R.id.cb_balance)).isChecked());
        click(payScreen, R.id.tv_confirm_pay);
        // The dispatch toast only appears after a successful balance payment with a technician
        // set, and the app then moves on to the main screen.
        waitForToast("分配技师成功！");
        assertTrue(next(online) instanceof MainActivity);
        assertTrue(online.isFinishing());

        JsonObject user = server.user(phone);
        order = order(phone);
        // Balance 50 minus the 25 paid leaves "25.00".
        assertEquals("25.00", user.get("feeaccount").getAsString());
        assertEquals(1, order.get("is_payment").getAsInt());
        assertEquals(1, order.get("is_assign").getAsInt());
        assertEquals("1002", order.get("technician_id").getAsString());
        // One of the two coupons is gone from the user's list after payment.
        assertEquals(1, user.getAsJsonArray("coupons").size());
        // The first ledger entry records the 25 paid; the 0.001 delta absorbs floating-point
        // rounding.
        assertEquals(25.0, user.getAsJsonArray("ledger").get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
    }

    @Test
    public void refusedCouponAndTooLittleBalanceLeaveTheOrderUnpaid() throws Exception {
        String phone = newUser();
        String token = signIn(phone, PASSWORD);
        // This coupon is still listed and can be picked, but the server rejects it when the pay
        // screen applies it.
        server.addCoupon(phone, 3, 8, 2, 30);
        // An empty technician id books the order without a technician, and this test never reaches
        // dispatch.
        OrderPayActivity pay = openTechOrder(token, "");
        View screen = pay.getWindow().getDecorView();
        waitForText(pay, R.id.tv_pay_price, "¥35.00");

        MyCouponActivity coupons = chooseCoupon(pay);
        ((RecyclerView) coupons.findViewById(R.id.rv_content)).getChildAt(0).performClick();
        returnResult(pay, coupons);
        // The rejection reaches the pay screen only after the result is returned, and the
        // description and price then stay at their defaults.
        waitForToast("使用优惠券失败：优惠券不在有效期内");
        assertEquals("请选择优惠券", text(screen, R.id.tv_coupon_desc));
        assertEquals("¥35.00", text(screen, R.id.tv_pay_price));
        coupons = chooseCoupon(pay);
        // Leaving the list by its back button still finishes it, and the returned result must not
        // change the coupon.
        click(coupons, R.id.ll_back);
        returnResult(pay, coupons);
        assertEquals("请选择优惠券", text(screen, R.id.tv_coupon_desc));

        click(screen, R.id.tv_confirm_pay);
        OnlinePayActivity online = next(pay);
        click(online, R.id.ll_item_balance);
        click(online, R.id.tv_confirm_pay);
        // No recharge was made, so the balance is 0 and the balance payment fails with this toast.
        waitForToast("使用余额支付失败：余额不足");
        // A failed payment keeps the pay screen open, and the server still shows the order unpaid
        // and the balance 0.00.
        assertFalse(online.isFinishing());
        assertEquals(0, order(phone).get("is_payment").getAsInt());
        assertEquals("0.00", server.user(phone).get("feeaccount").getAsString());
    }

    @Test
    public void weChatAndAlipayHandTheRequestToTheirSdkAndLeaveTheOrderUnpaid() throws Exception {
        String phone = newUser();
        String token = signIn(phone, PASSWORD);
        server.addCoupon(phone, 3, 8, -1, 30);
        // Books a wash-product order rather than a technician order, and the reply's infor object
        // carries the orderId and orderNumber the pay screen needs.
        JsonObject order = post("api/customer101/washorder", "token=" + token + "&washtype=1&priceid=2&washnum=1&vendorid=1"
                + "&lat=22.54&lng=113.95&address=&mailphone=&mailperson=&mailaddress=&province=&city=&area=&machine=&invite=1")
                .getAsJsonObject("infor");
        // clean_type 261 differs from the 262 used by openTechOrder. With 261, the extras supply
        // the suit, pick-up type, amount and price shown on the pay screen and the online pay
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class).putExtra("clean_type", 261)
                .putExtra("order_id", order.get("orderId").getAsString()).putExtra("suit_type", "泡沫精洗套装")
                .putExtra("pick_up_type", "自取").putExtra("order_number", order.get("orderNumber").getAsString())
                .putExtra("suit_amount", 1).putExtra("project_price", 29.9);
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, intent).setup().visible().get();
        MyCouponActivity coupons = chooseCoupon(pay);
        ((RecyclerView) coupons.findViewById(R.id.rv_content)).getChildAt(0).performClick();
        returnResult(pay, coupons);
        assertEquals("8折打折券", text(pay, R.id.tv_coupon_desc));
        // Price 29.9 × 1 at 8折 (80 %) is 29.9 × 0.8 = 23.92.
        waitForText(pay, R.id.tv_pay_price, "¥23.92");

        click(pay, R.id.tv_confirm_pay);
        OnlinePayActivity online = next(pay);
        View screen = online.getWindow().getDecorView();
        // For this order type the row that shows the plate for a wash shows the pick-up type
        // instead.
        assertEquals("取货方式", text(screen, R.id.tv_type_title));
        assertEquals("自取", text(screen, R.id.tv_plate_num));
        click(screen, R.id.ll_item_wx);
        click(screen, R.id.tv_confirm_pay);
        // Success is taken from the WeChat SDK's log rather than from the UI, because the request
        // is handed to the SDK.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
                    if (item.msg.startsWith("sendReq failed")) return true; // no WeChat on this phone
                }
                return false;
            }
        });
        click(screen, R.id.ll_item_zfb);
        assertTrue(((CheckBox) screen.findViewById(R.id.cb_zfb)).isChecked());
        click(screen, R.id.tv_confirm_pay);
        waitForToast("支付失败!"); // the Alipay SDK's answer without the Alipay app
        assertFalse(online.isFinishing());
        // Neither SDK path marks the order paid on the server.
        assertEquals(0, order(phone).get("is_payment").getAsInt());
    }

    @Test
    public void couponListFromTheDrawerMarksExpiredOnesAndRefreshes() throws Exception {
        String phone = newUser();
        server.addCoupon(phone, 2, 10, -1, 30);
        // Two coupons exist before the list opens. The second one shows below as the expired 9.9
        // wash coupon.
        server.addCoupon(phone, 1, 0, -30, -1);
        MainActivity main = openMain(phone);
        click(main, R.id.ll_my_coupon);
        final MyCouponActivity coupons = next(main);
        final RecyclerView rows = coupons.findViewById(R.id.rv_content);
        // The list loads after the screen opens, so the rows are awaited before they are read.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getChildCount() == 2;
            }
        });
        assertEquals("抵扣券", text(rows.getChildAt(0), R.id.tv_coupon_type));
        assertEquals("10元抵扣券", text(rows.getChildAt(0), R.id.tv_coupon_desc));
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.iv_coupon_invalid).getVisibility());
        assertEquals("9.9元洗车券", text(rows.getChildAt(1), R.id.tv_coupon_type));
        assertEquals("洗车只用9.9元", text(rows.getChildAt(1), R.id.tv_coupon_desc));
        assertTrue(text(rows.getChildAt(1), R.id.tv_coupon_end_time).startsWith("到期时间："));
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.iv_coupon_invalid).getVisibility());
        rows.getChildAt(0).performClick();
        // Opened from the drawer rather than for a result, a tap on a coupon does not close the
        // list.
        assertFalse(coupons.isFinishing());

        // The third coupon exists only on the server until the list is refreshed.
        server.addCoupon(phone, 3, 8, -1, 30);
        View refresh = coupons.findViewById(R.id.smartRefreshLayout);
        long t = SystemClock.uptimeMillis();
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 150},
                {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}}) {
            // Sends a down, two moves and an up at x 200, with y going 100 → 150 → 600. This is a
            // 500 px pull-down that should trigger the refresh layout. Each event gets a time 50
            // ms later than the one before; the cast turns the stored float back into the
            // MotionEvent action.
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t += 50, (int) e[0], 200, e[1], 0));
        }
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows.getChildCount() == 3;
            }
        });
        // The refreshed coupon is appended as the third row.
        assertEquals("8折打折券", text(rows.getChildAt(2), R.id.tv_coupon_desc));
    }

    // ------------------------------------------------------------------ helpers

    /** Recharges by Alipay as the app asks, and confirms it as the gateway's notify would. */
    static void recharge(String token, int yuan) throws Exception {
        // paynum is sent as a decimal, so 50 becomes "50.0". The reply's income_no identifies the
        // recharge that is then confirmed.
        JsonObject reply = post("api/Customer200/alirecharge", "token=" + token + "&paynum=" + yuan + ".0");
        // Without confirmation the recharge would not be credited. The assertion makes a failed
        // confirmation fail the test at once.
        assertTrue(server.confirmPayment(reply.getAsJsonObject("infor").get("income_no").getAsString()));
    }

    /** Books a wash as FindTechnicianFragment sends it and opens the payment screen as it does. */
    static OrderPayActivity openTechOrder(String token, String technicianId) throws Exception {
        // The form fields are percent-encoded; datetime=0 and the empty fields are sent as they
        // stand.
        JsonObject reply = post("api/customer200/orderservice", "token=" + token + "&cartype=1&carnumber=%E7%B2%A4B88888"
                + "&caraddress=%E5%8D%97%E5%B1%B1%E5%8C%BA&provinces=&citys=&areas=%E5%8D%97%E5%B1%B1%E5%8C%BA&lat=22.54&lng=113.95"
                + "&datetime=0&overtime=&remarks=B2&caraddrimg=&cardriverimg=");
        // The pay screen receives only the order id, the technician id and clean_type 262, and
        // loads the order details itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra("order_id", reply.getAsJsonObject("infor").get("orderId").getAsString())
                .putExtra("technician_id", technicianId).putExtra("clean_type", 262);
        return Robolectric.buildActivity(OrderPayActivity.class, intent).setup().visible().get();
    }

    /**
     * Reads the first order of the user, which is the order booked in the test because each test
     * books one. It fails if the user has none.
     */
    static JsonObject order(String phone) {
        return server.user(phone).getAsJsonArray("orders").get(0).getAsJsonObject();
    }

    /** Taps the coupon row and waits for the coupon list to show the user's coupons. */
    static MyCouponActivity chooseCoupon(OrderPayActivity pay) throws Exception {
        click(pay, R.id.ll_use_coupon);
        // Waiting for at least one row means a test can click row 0 without racing the list's
        // load.
        final MyCouponActivity coupons = next(pay);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) coupons.findViewById(R.id.rv_content)).getChildCount() > 0;
            }
        });
        return coupons;
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    static void returnResult(OrderPayActivity pay, MyCouponActivity coupons) {
        assertTrue(coupons.isFinishing());
        // The pay screen's onActivityResult receives the list's result code and result Intent, as
        // the system would deliver them. Robolectric looks up the request by the Intent the list
        // was started with.
        shadowOf(pay).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
    }
}
