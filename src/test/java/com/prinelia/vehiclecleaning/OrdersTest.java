/*
 * Exercises the My orders screen under Robolectric against the test server: each test creates a
 * fresh user, makes orders through the same HTTP calls the booking screens use, moves them on with
 * server-side helpers (payment, washing, delivery), then opens the screen from the main drawer and
 * checks what the lists and detail screens show. Lists are read through the pager's fragments, and
 * rows are awaited by adapter position and a text value because data arrives asynchronously. The
 * app's lists put the newest order first, while the server's own order array keeps creation order.
 * Some steps change an order through the API while a screen is open, to check the refusal the app
 * then shows.
 */
package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prinelia.common.widget.SimpleRatingBar;
import com.prinelia.vehiclecleaning.ui.activity.EvaluateTechActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyOrderFormActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyOrderFormDetailActivity;
import com.prinelia.vehiclecleaning.ui.activity.MySelfOrderDetailActivity;
import com.prinelia.vehiclecleaning.ui.activity.OrderPayActivity;
import com.prinelia.vehiclecleaning.ui.adapter.MyPagerAdapter;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My orders: the two lists, the technician order detail with its evaluation, the self-wash order detail. */
public class OrdersTest extends AppTest {

    @Test
    public void techOrdersListTheirStatusesRefreshAndOpenPayOrDetail() throws Exception {
        // A fresh user has no orders, so the list positions below depend only on the orders this
        // test makes.
        String phone = newUser();
        String token = signIn(phone, PASSWORD);
        // Car type 2, never paid, so its row offers payment.
        JsonObject unpaid = techOrder(token, 2);
        JsonObject waiting = techOrder(token, 3);
        // Tops up the balance by 100 through a recharge and its confirmed payment, so the next
        // call can pay the car-type-3 order from the balance; that order then shows as paid but
        // not taken.
        JsonObject recharge = post("api/Customer200/alirecharge", "token=" + token + "&paynum=100").getAsJsonObject("infor");
        assertTrue(server.confirmPayment(recharge.get("income_no").getAsString()));
        assertTrue(post("api/customer200/feeaccountpay", "token=" + token + "&orderid=" + id(waiting)).get("success").getAsBoolean());

        MyOrderFormActivity orders = openOrders();
        RecyclerView list = list(orders, 0);
        // Newest first: the car-type-3 order, made after the unpaid one, is at position 0.
        View waitingRow = row(list, 0, "技师未接单");
        // Car type 3 carries the 5–7 seat label, car type 2 below it the SUV label.
        assertEquals("大车（5-7座）", text(waitingRow, R.id.tv_car_type_name));
        View unpaidRow = row(list, 1, "去支付");
        assertEquals("SUV", text(unpaidRow, R.id.tv_car_type_name));

        // a pull at the top shows an order made meanwhile, paid and taken by a technician
        JsonObject taken = techOrder(token, 1);
        // After this confirmed payment the order shows as taken by a technician, while the
        // balance-paid order above still shows as not taken.
        assertTrue(server.confirmPayment(taken.get("order_number").getAsString()));
        // The refresh layout is the list's parent, so the swipe is dispatched there.
        pull((View) list.getParent());
        View takenRow = row(list, 0, "技师已接单");
        assertEquals("小车", text(takenRow, R.id.tv_car_type_name));
        // Three orders now, the new one on top pushing the other two down one place each.
        assertEquals(3, list.getAdapter().getItemCount());
        screenshot(orders, "orders-tech");

        row(list, 1, "技师未接单").performClick();
        // A paid but untaken order opens nothing.
        assertNull(shadowOf(orders).getNextStartedActivity());
        row(list, 2, "去支付").performClick();
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(id(unpaid), pay.getStringExtra("order_id"));
        // The unpaid row passes its order id and a clean_type of 262 to the payment screen.
        assertEquals(262, pay.getIntExtra("clean_type", 0));
        row(list, 0, "技师已接单").performClick();
        MyOrderFormDetailActivity detail = next(orders);
        // A taken order opens the detail screen with its own id.
        assertEquals(id(taken), detail.getIntent().getStringExtra("order_id"));
    }

    @Test
    public void techOrderDetailShowsPhotosCompletesAndIsEvaluated() throws Exception {
        String phone = newUser();
        String token = signIn(phone, PASSWORD);
        JsonObject order = techOrder(token, 1);
        assertTrue(server.confirmPayment(order.get("order_number").getAsString()));
        // Moves the order to washed with an after remark and two after photos, green and yellow,
        // beside the red and blue before photos that techOrder uploaded.
        assertTrue(server.washed(id(order), "已打蜡", png(Color.GREEN), png(Color.YELLOW)));
        String techId = techOf(phone);
        // The technician's profile from the API supplies the expected values for the detail
        // header.
        JsonObject tech = post("api/customer/gettechiemes", "token=" + token + "&tid=" + techId).getAsJsonObject("infor");

        MyOrderFormActivity orders = openOrders();
        RecyclerView list = list(orders, 0);
        row(list, 0, "技师已接单").performClick();
        MyOrderFormDetailActivity detail = next(orders);
        // The detail loads asynchronously; a non-empty technician name marks the header as filled.
        waitUntil(filled(detail, R.id.tv_tech_name));
        assertEquals(tech.get("nickName").getAsString(), text(detail, R.id.tv_tech_name));
        assertEquals(tech.get("techiePhone").getAsString(), text(detail, R.id.tv_tech_phone));
        // The order count is shown with a suffix character appended.
        assertEquals(tech.get("count").getAsString() + "单", text(detail, R.id.tv_order_count));
        // The rating is a float, so it is compared with a 0.01 tolerance.
        assertEquals(tech.get("evaluateRate").getAsFloat(), ((SimpleRatingBar) detail.findViewById(R.id.srb_tech_rating)).getRating(), 0.01);
        // The before remark is the one techOrder sends with every order.
        assertEquals("地库B2", text(detail, R.id.tv_before_remark));
        assertEquals("已打蜡", text(detail, R.id.tv_after_remark));
        // Each photo is recognised by its single colour, tying before_1 and before_2 to caraddrimg
        // and cardriverimg, and after_1 and after_2 to the washed photos.
        shows((ImageView) detail.findViewById(R.id.iv_before_1), Color.RED);
        shows((ImageView) detail.findViewById(R.id.iv_before_2), Color.BLUE);
        shows((ImageView) detail.findViewById(R.id.iv_after_1), Color.GREEN);
        shows((ImageView) detail.findViewById(R.id.iv_after_2), Color.YELLOW);
        screenshot(detail, "orders-tech-detail");
        // a photo opens in the preview, a tap closes it; an empty place opens nothing
        detail.findViewById(R.id.iv_after_1).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        // The preview dialog's content view holds the large image as its first child.
        ImageView large = (ImageView) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        shows(large, Color.GREEN);
        large.performClick();
        // Tapping the large image dismisses the preview.
        assertFalse(preview.isShowing());
        detail.findViewById(R.id.iv_before_3).performClick();
        // There is no third before photo, so tapping its slot opens no dialog and the latest one
        // is still the closed preview.
        assertSame(preview, ShadowDialog.getLatestDialog());
        // the technician is called (a tap later: ButterKnife lets one click through per frame)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Running the pending main-looper work lets a frame pass, so the click below is not
        // swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(R.id.ll_call_phone).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call intent dials the technician's phone as a tel: URI.
        assertEquals("tel:" + tech.get("techiePhone").getAsString(), call.getDataString());

        TextView button = detail.findViewById(R.id.tv_evaluate);
        // Before completion the button offers to complete the order.
        assertEquals("完成订单", button.getText().toString());
        // Lets a frame pass after the call click so this click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
        button.performClick();
        waitForToast("订单完成!");
        // The server marks the user's first order as dealt (is_deal 1).
        assertEquals(1, server.user(phone).getAsJsonArray("orders").get(0).getAsJsonObject().get("is_deal").getAsInt());
        // Once the order is completed, the same button turns into the evaluation button.
        waitText(button, "评价");

        button.performClick();
        EvaluateTechActivity evaluate = next(detail);
        // The evaluation screen receives the technician of the order.
        assertEquals(techId, evaluate.getIntent().getStringExtra("technician_id"));
        evaluate.findViewById(R.id.bt_submit).performClick();
        // Submitting without text is refused with a toast and the screen stays open.
        waitForToast("评价内容不能为空！");
        View stars = evaluate.findViewById(R.id.srb_tech_rating);
        // A tap at 70% of the star bar's width sets the rating, read back below as level 4.
        touch(stars, stars.getWidth() * 0.7f, stars.getHeight() / 2f);
        ((EditText) evaluate.findViewById(R.id.et_evaluate)).setText("准时，洗得干净");
        evaluate.findViewById(R.id.bt_submit).performClick();
        waitForToast("评论成功!");
        // A successful submit finishes the evaluation screen.
        assertTrue(evaluate.isFinishing());

        JsonArray comments = post("api/customer/getcomment", "token=" + token + "&tid=" + techId + "&page=0&pagenum=100").getAsJsonArray("infor");
        // The comment list is read assuming this new comment comes first.
        JsonObject mine = comments.get(0).getAsJsonObject();
        assertEquals("准时，洗得干净", mine.get("evaluate_content").getAsString());
        assertEquals(4, mine.get("evaluate_level").getAsInt());
        double sum = 0;
        for (JsonElement c : comments) sum += c.getAsJsonObject().get("evaluate_level").getAsDouble();
        tech = post("api/customer/gettechiemes", "token=" + token + "&tid=" + techId).getAsJsonObject("infor");
        // The technician's rate is the mean of all comment levels rounded to one decimal: levels
        // 4, 5 and 5 give 14 / 3 = 4.666…, times 10 is 46.67, rounded to 47, so 4.7.
        assertEquals(Math.round(sum / comments.size() * 10) / 10.0, tech.get("evaluateRate").getAsDouble(), 0.01);

        // back in the list the order reads as evaluated, and its detail has no button left
        pull((View) list.getParent());
        // After the refresh, the first row's status reads as evaluated.
        row(list, 0, "已评价").performClick();
        final MyOrderFormDetailActivity evaluated = next(orders);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // An evaluated order's detail hides the button entirely, so the wait ends once it
                // is gone.
                return evaluated.findViewById(R.id.tv_evaluate).getVisibility() == View.GONE;
            }
        });
    }

    @Test
    public void selfOrdersListAndPickUpCodeAsQr() throws Exception {
        String phone = newUser();
        String token = signIn(phone, PASSWORD);
        // Two pick-up orders: price 1 stays unpaid, while price 2 is paid and so gets a pick-up
        // code.
        JsonObject unpaid = selfOrder(token, true, 1);
        JsonObject pickup = selfOrder(token, true, 2);
        assertTrue(server.confirmPayment(pickup.get("order_number").getAsString()));

        MyOrderFormActivity orders = openOrders();
        RecyclerView list = list(orders, 1);
        // Pick-up rows show the machine name after the address label; newest first puts the paid
        // order on top.
        selfRow(list, 0, "自取地址: " + pickup.get("machine").getAsString());
        selfRow(list, 1, "自取地址: " + unpaid.get("machine").getAsString());
        assertEquals(2, list.getAdapter().getItemCount());
        // a pull at the top shows an order made meanwhile
        selfOrder(token, false, 1);
        pull((View) list.getParent());
        // After the refresh the delivery order heads the list, recognised by its delivery address
        // and label.
        assertEquals("送达订单", text(selfRow(list, 0, "送达地址: " + ADDRESS), R.id.tv_car_type_name));
        View row = selfRow(list, 1, "自取地址: " + pickup.get("machine").getAsString());
        assertEquals("自取订单", text(row, R.id.tv_car_type_name));
        screenshot(orders, "orders-self");

        row.performClick();
        final MySelfOrderDetailActivity detail = next(orders);
        final ImageView qr = detail.findViewById(R.id.iv_qr_code);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The detail loads asynchronously; the QR bitmap and the goods name for price 2
                // together mark it as ready.
                return qr.getDrawable() instanceof BitmapDrawable && text(detail, R.id.tv_goods_name).equals("泡沫精洗套装");
            }
        });
        assertEquals("29.90", text(detail, R.id.tv_goods_price));
        assertEquals("自取", text(detail, R.id.tv_pickup_type));
        assertEquals(pickup.get("machine").getAsString(), text(detail, R.id.tv_pickup_address));
        String code = text(detail, R.id.tv_pickup_code);
        // The pick-up code must be exactly six digits.
        assertTrue(code, code.matches("\\d{6}"));
        // The QR drawable is read back as ARGB pixels and decoded with ZXing; the text it carries
        // must equal the code shown.
        Bitmap bitmap = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        assertEquals(code, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        screenshot(detail, "orders-self-detail");

        // an unpaid pick-up order has no code yet
        detail.findViewById(R.id.ll_back).performClick();
        // With the delivery order added, the unpaid pick-up order is now third.
        selfRow(list, 2, "自取地址: " + unpaid.get("machine").getAsString()).performClick();
        MySelfOrderDetailActivity unpaidDetail = next(orders);
        waitUntil(goodsShown(unpaidDetail, "标准洗车套装"));
        // Without payment there is no code and no QR image.
        assertEquals("", text(unpaidDetail, R.id.tv_pickup_code));
        assertNull(((ImageView) unpaidDetail.findViewById(R.id.iv_qr_code)).getDrawable());
    }

    @Test
    public void selfDeliveryShowsCourierAndConfirmsReceipt() throws Exception {
        String phone = newUser();
        String token = signIn(phone, PASSWORD);
        // Three delivery orders in creation order: price 3 unpaid, price 1 paid, price 2 paid and
        // delivered.
        selfOrder(token, false, 3);
        JsonObject waiting = selfOrder(token, false, 1);
        assertTrue(server.confirmPayment(waiting.get("order_number").getAsString()));
        JsonObject delivered = selfOrder(token, false, 2);
        assertTrue(server.confirmPayment(delivered.get("order_number").getAsString()));
        assertTrue(server.deliver(delivered.get("wash_id").getAsString()));
        // The courier details the API returns for the delivered order are the expected values on
        // the detail screen.
        final JsonObject courier = post("api/Customer101/gettmsg", "token=" + token + "&wash_id=" + delivered.get("wash_id").getAsString())
                .getAsJsonObject("infor");

        MyOrderFormActivity orders = openOrders();
        RecyclerView list = list(orders, 1);
        // Newest first: the delivered order is on top.
        View row = selfRow(list, 0, "送达地址: " + ADDRESS);
        assertEquals("送达订单", text(row, R.id.tv_car_type_name));
        row.performClick();
        final MySelfOrderDetailActivity detail = next(orders);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The courier's nickname appearing marks the detail as loaded.
                return text(detail, R.id.tv_mail_person).equals(courier.get("technician_nick").getAsString());
            }
        });
        assertEquals(courier.get("phone").getAsString(), text(detail, R.id.tv_mail_contact));
        assertEquals("送达", text(detail, R.id.tv_pickup_type));
        assertEquals(ADDRESS, text(detail, R.id.tv_mail_address));
        waitUntil(goodsShown(detail, "泡沫精洗套装"));
        screenshot(detail, "orders-self-delivery");
        TextView finish = detail.findViewById(R.id.tv_finish);
        // Only the delivered order offers to confirm receipt.
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        waitForToast("收货成功！");
        // After confirmation the button is hidden.
        assertEquals(View.GONE, finish.getVisibility());
        // The server keeps orders in creation order, so index 2 is the delivered one; its sh value
        // becomes "1".
        assertEquals("1", server.user(phone).getAsJsonArray("orders").get(2).getAsJsonObject().get("sh").getAsString());

        // paid, not yet delivered: the courier is known, receipt can't be confirmed
        selfRow(list, 1, "送达地址: " + ADDRESS).performClick();
        final MySelfOrderDetailActivity underway = next(orders);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The paid order also shows a courier phone, expected to match the delivered
                // order's courier.
                return text(underway, R.id.tv_mail_contact).equals(courier.get("phone").getAsString());
            }
        });
        assertEquals(View.GONE, underway.findViewById(R.id.tv_finish).getVisibility());

        // unpaid: no courier yet
        selfRow(list, 2, "送达地址: " + ADDRESS).performClick();
        MySelfOrderDetailActivity unpaid = next(orders);
        waitUntil(goodsShown(unpaid, "打蜡镀晶套装"));
        // An unpaid delivery order shows the placeholder text instead of a courier name.
        assertEquals("暂未分配", text(unpaid, R.id.tv_mail_person));
        assertEquals(View.GONE, unpaid.findViewById(R.id.tv_finish).getVisibility());
    }

    @Test
    public void ordersMovedOnElsewhereShowTheServersRefusal() throws Exception {
        String phone = newUser();
        String token = signIn(phone, PASSWORD);
        JsonObject order = techOrder(token, 1);
        assertTrue(server.confirmPayment(order.get("order_number").getAsString()));
        JsonObject self = selfOrder(token, false, 1);
        assertTrue(server.confirmPayment(self.get("order_number").getAsString()));
        assertTrue(server.deliver(self.get("wash_id").getAsString()));
        MyOrderFormActivity orders = openOrders();
        RecyclerView list = list(orders, 0);

        // completed on another phone while this detail still offers completion
        row(list, 0, "技师已接单").performClick();
        MyOrderFormDetailActivity detail = next(orders);
        waitUntil(filled(detail, R.id.tv_tech_name));
        // Completes the order through the API while the open detail still offers completion.
        assertTrue(post("api/customer/inspect", "token=" + token + "&orderid=" + id(order)).get("success").getAsBoolean());
        detail.findViewById(R.id.tv_evaluate).performClick();
        // The app shows the server's reason after its own failure prefix.
        waitForToast("完成订单失败：订单已完成");

        // evaluated on another phone while this evaluation is written
        pull((View) list.getParent());
        // After refreshing, the completed order's status asks for an evaluation.
        row(list, 0, "评价").performClick();
        MyOrderFormDetailActivity done = next(orders);
        TextView button = done.findViewById(R.id.tv_evaluate);
        waitText(button, "评价");
        button.performClick();
        EvaluateTechActivity evaluate = next(done);
        // Evaluates the order through the API while the evaluation screen is still open.
        assertTrue(post("api/customer/comment", "token=" + token + "&order_id=" + id(order) + "&technician_id=" + techOf(phone)
                + "&level=5&evaluate_content=ok").get("success").getAsBoolean());
        ((EditText) evaluate.findViewById(R.id.et_evaluate)).setText("很好");
        evaluate.findViewById(R.id.bt_submit).performClick();
        waitForToast("评价技师失败：订单已评价");
        // A refused evaluation leaves the screen open.
        assertFalse(evaluate.isFinishing());

        // receipt confirmed on another phone
        RecyclerView selfList = list(orders, 1);
        selfRow(selfList, 0, "送达地址: " + ADDRESS).performClick();
        MySelfOrderDetailActivity selfDetail = next(orders);
        // Confirms receipt through the API, so the detail's button is now stale.
        assertTrue(post("api/Customer101/sh", "token=" + token + "&wash_id=" + self.get("wash_id").getAsString()).get("success").getAsBoolean());
        selfDetail.findViewById(R.id.tv_finish).performClick();
        waitForToast("收货失败：已确认收货");
    }

    // ------------------------------------------------------------------ helpers

    private static final String ADDRESS = "南山区科技园1栋";

    /** Opens My orders from the main screen's drawer as the user does (location access granted before). */
    private static MyOrderFormActivity openOrders() throws Exception {
        // A fresh main screen is created, set up and made visible so its drawer entries can be
        // clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.ll_my_order_form).performClick();
        // next returns the activity that the click started.
        return next(main);
    }

    /** Selects the tab (0: technician wash, 1: self wash) and returns its list. */
    private static RecyclerView list(MyOrderFormActivity orders, int tab) {
        ((TabLayout) orders.findViewById(R.id.tl_order_form)).getTabAt(tab).select();
        // Idling the main looper lets the tab selection reach the pager before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = orders.findViewById(R.id.vp_order_form);
        assertEquals(tab, pager.getCurrentItem());
        // The pager adapter's fragment for the tab holds the list in its view.
        return ((Fragment) ((MyPagerAdapter) pager.getAdapter()).getItem(tab)).getView().findViewById(R.id.rv_content);
    }

    /** Pulls the refresh layout down from its top as a finger does. */
    private static void pull(View layout) {
        // A swipe down the horizontal middle: down at y 10 near the top, moves to 150 and 300, up
        // at 300. Each event comes 20 ms after the previous one (t, t+20, t+40, t+60) and all
        // share the same down time.
        float x = layout.getWidth() / 2f;
        float[] ys = {10, 150, 300, 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        long t = SystemClock.uptimeMillis();
        for (int k = 0; k < ys.length; k++) {
            MotionEvent e = MotionEvent.obtain(t, t + 20 * k, actions[k], x, ys[k], 0);
            layout.dispatchTouchEvent(e);
            // Each obtained event is returned to the pool once it has been dispatched.
            e.recycle();
        }
    }

    /** Touches the view at (x, y) and lifts the finger. */
    private static void touch(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at the same point and time make a tap rather than a drag.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }

    /** Waits for the list to show the row at the position with the status text, and returns it. */
    private static View row(RecyclerView list, int position, String status) throws Exception {
        return rowWith(list, position, R.id.tv_order_status, status);
    }

    /** Waits for the self-wash list to show the row at the position with the address text, and returns it. */
    private static View selfRow(RecyclerView list, int position, String address) throws Exception {
        return rowWith(list, position, R.id.tv_pickup_address, address);
    }

    /**
     * Waits until the row at the adapter position has a view holder and its text view with the
     * given id reads the value, then returns the row's view. It does not scroll, so the position
     * must already be laid out; a null holder just keeps the wait going.
     */
    private static View rowWith(final RecyclerView list, final int position, final int id, final String value) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
                return holder != null && value.equals(text(holder.itemView, id));
            }
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Waits for the view's text to equal the value exactly.
     */
    private static void waitText(final TextView view, final String value) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return value.equals(view.getText().toString());
            }
        });
    }

    /**
     * True once the activity's text view with the id is non-empty.
     */
    private static Callable<Boolean> filled(final Activity activity, final int id) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(activity, id).length() > 0;
            }
        };
    }

    /**
     * True once the detail shows the goods name.
     */
    private static Callable<Boolean> goodsShown(final Activity detail, final String name) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return name.equals(text(detail, R.id.tv_goods_name));
            }
        };
    }

    /** Waits for the image view to show the one-colour photo loaded from the server. */
    private static void shows(final ImageView view, final int color) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Drawable d = view.getDrawable();
                // Until the loader sets a bitmap, there is nothing to compare.
                if (!(d instanceof BitmapDrawable)) return false;
                Bitmap b = ((BitmapDrawable) d).getBitmap();
                // The photo is one colour, so its centre pixel alone tells which upload is shown.
                return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == color;
            }
        });
    }

    /** The technician the server gave the user's first order to. */
    private static String techOf(String phone) {
        // Reads the technician id from the first order in the server's record of the user.
        return server.user(phone).getAsJsonArray("orders").get(0).getAsJsonObject().get("technician_id").getAsString();
    }

    private static String id(JsonObject order) {
        return order.get("order_id").getAsString();
    }

    /** A self-wash goods order as the booking screen makes it: picked up at the nearest machine, or delivered. */
    private static JsonObject selfOrder(String token, boolean pickup, int priceId) throws Exception {
        // Pick-up orders name the machine and send vendorid 1 and invite 1; delivery orders send
        // recipient details with an empty machine, vendorid 0 and invite 0.
        String where = pickup ? "&vendorid=1&machine=" + URLEncoder.encode("广东省深圳市南山区科技南十二路自助洗车点", "UTF-8") + "&invite=1"
                : "&vendorid=0&mailphone=13912345678&mailperson=" + URLEncoder.encode("张三", "UTF-8") + "&mailaddress="
                + URLEncoder.encode(ADDRESS, "UTF-8") + "&machine=&invite=0";
        JsonObject reply = post("api/customer101/washorder", "token=" + token + "&washtype=1&priceid=" + priceId + "&washnum=1"
                + "&lat=22.5405&lng=113.9531&address=" + URLEncoder.encode("广东省深圳市南山区科技南十二路", "UTF-8")
                + "&province=" + URLEncoder.encode("广东省", "UTF-8") + "&city=" + URLEncoder.encode("深圳市", "UTF-8")
                + "&area=" + URLEncoder.encode("南山区", "UTF-8") + where);
        // The reply serves as the assertion message, so a refusal shows its reason.
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        return reply.getAsJsonObject("infor");
    }

    /** A technician wash order as the booking screen makes it: two photos uploaded, then the order. */
    private static JsonObject techOrder(String token, int carType) throws Exception {
        // Red is uploaded as caraddrimg and blue as cardriverimg, the two before photos the detail
        // shows.
        String before1 = upload(token, png(Color.RED)), before2 = upload(token, png(Color.BLUE));
        // datetime is the current time in seconds.
        JsonObject reply = post("api/customer200/orderservice", "remarks=" + URLEncoder.encode("地库B2", "UTF-8") + "&caraddrimg=" + before1
                + "&cartype=" + carType + "&datetime=" + System.currentTimeMillis() / 1000 + "&overtime=2030-01-01+10%3A00&token=" + token
                + "&cardriverimg=" + before2 + "&carnumber=" + URLEncoder.encode("粤B12345", "UTF-8") + "&lat=22.5405&lng=113.9531"
                + "&caraddress=" + URLEncoder.encode("广东省深圳市南山区科技南十二路", "UTF-8") + "&provinces=" + URLEncoder.encode("广东省", "UTF-8")
                + "&citys=" + URLEncoder.encode("深圳市", "UTF-8") + "&areas=" + URLEncoder.encode("南山区", "UTF-8"));
        assertTrue(reply.toString(), reply.get("success").getAsBoolean());
        return reply.getAsJsonObject("infor");
    }

    /** A one-colour photo as PNG bytes. */
    private static byte[] png(int color) {
        // A 40 by 30 ARGB bitmap filled with one colour; PNG is lossless, so the colour survives
        // the round trip exactly.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Uploads a photo as the booking screen does (multipart) and returns its path on the server. */
    private static String upload(String token, byte[] png) throws Exception {
        // The multipart body is a token field, then the file field with its headers, then the
        // closing boundary with a trailing "--"; each part starts with a CRLF line of "--" plus
        // the boundary.
        String b = "----orders";
        // The server's base URL comes from the api.base.url system property.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "api/customer/service_shoot").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + b);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"token\"\r\n\r\n" + token + "\r\n--" + b
                    + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\"car.png\"\r\nContent-Type: image/png\r\n\r\n")
                    .getBytes(StandardCharsets.UTF_8));
            out.write(png);
            out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject reply = new JsonParser().parse(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Returns the path the server stored the photo under, which orders then refer to.
        return reply.getAsJsonObject("infor").get("shootimage").getAsString();
    }
}
