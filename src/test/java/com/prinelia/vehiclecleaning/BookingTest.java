/*
 * Drives both tabs of the wash screen end to end: the technician form (FindTechnicianFragment) and
 * the self-service form (SelfCleaningFragment). Each test fills a form with the taps a user makes,
 * then reads the order the server stored. Child screens that return a result (plate entry, address
 * selection, delivery address, gallery) run as Robolectric activities. Their result is fed back to
 * the wash screen with receiveResult, using the request intent peeked before the child is taken.
 * Pickers and dialogs are driven by the visible text of their buttons and rows. Tests that change
 * process-wide state, the default time zone or the device.location property, restore it in a
 * finally block.
 */
package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinelia.vehiclecleaning.dialog.GoodsDialog;
import com.prinelia.vehiclecleaning.ui.activity.DeliveryAddressActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.OrderPayActivity;
import com.prinelia.vehiclecleaning.ui.activity.PlateNumActivity;
import com.prinelia.vehiclecleaning.ui.activity.SelectAddressActivity;
import com.prinelia.vehiclecleaning.ui.activity.VehicleCleaningActivity;
import com.prinelia.vehiclecleaning.ui.fragment.FindTechnicianFragment;
import com.prinelia.vehiclecleaning.ui.fragment.SelfCleaningFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Booking a technician wash and ordering self-service wash goods, from the main screen's wash button. */
public class BookingTest extends AppTest {

    @Test
    public void bookTechnicianWashCreatesUnpaidOrderAndOpensPayment() throws Exception {
        String phone = newUser();
        VehicleCleaningActivity wash = openWash(phone);
        // The form is the fragment's root view, so ids are looked up inside the technician tab
        // only.
        View form = fragment(wash, FindTechnicianFragment.class).getView();

        pickPlate(wash, form, "粤B66666");
        click(form, R.id.rl_car_category);
        // Submitting the car-type picker with its untouched default choice sets 小车 at 35.0.
        submitPicker();
        assertEquals("小车", text(form, R.id.tv_car_category_name));
        assertEquals("35.0元", text(form, R.id.tv_service_price));
        click(form, R.id.tv_select_time);
        submitPicker();
        // The time reads as a four-digit year, two-digit month and day with their Chinese unit
        // characters, then hours and minutes.
        assertTrue(text(form, R.id.tv_finish_time).matches("\\d{4}年\\d{2}月\\d{2}日 \\d{2}:\\d{2}"));
        // The order needs two photos. pickPhotos writes two different images, one blue and one
        // green.
        pickPhotos(wash, form, 2);
        ((EditText) form.findViewById(R.id.et_remark)).setText("地下车库B2-015");

        click(form, R.id.tv_finish); // the first tap: picking the plate started the region lookup
        OrderPayActivity pay = next(wash);
        assertEquals("提交订单成功！", ShadowToast.getTextOfLatestToast());
        // The user is new, so the first entry of their orders on the server is the order just
        // created.
        JsonObject order = server.user(phone).getAsJsonArray("orders").get(0).getAsJsonObject();
        // The payment screen receives the server's orderId as its order_id extra.
        assertEquals(order.get("orderId").getAsString(), pay.getIntent().getStringExtra("order_id"));
        assertEquals("粤B66666", order.get("car_number").getAsString());
        assertEquals(35.0, order.get("amount").getAsDouble(), 0.001);
        assertEquals(0, order.get("is_payment").getAsInt());
        assertEquals("南山区", order.get("area").getAsString());
        assertEquals("地下车库B2-015", order.get("order_remarks").getAsString());
        // Both start_image fields hold server upload paths, and the paths differ, matching the two
        // different images picked.
        assertTrue(order.get("start_image1").getAsString().startsWith("upload/"));
        assertTrue(order.get("start_image2").getAsString().startsWith("upload/"));
        assertTrue(!order.get("start_image1").equals(order.get("start_image2")));
        waitForText(pay, R.id.tv_pay_price, "¥35.00");
        // tv_order_num shows the server's order_number, not its orderId.
        assertEquals(order.get("order_number").getAsString(), text(pay, R.id.tv_order_num));
    }

    @Test
    public void lateInTheEveningTodaysHoursAreThoseAfterMidnight() throws Exception {
        View form = fragment(openWash(newUser()), FindTechnicianFragment.class).getView();
        TimeZone zone = TimeZone.getDefault();
        // Picks a zone offset that makes the local time 23:59:30 right now: offset = (day - 30 s -
        // now) mod day. When that is half a day or more, a day is subtracted to keep it within ±12
        // hours. Example: at 10:00:00 UTC, offset = 86,400,000 - 30,000 - 36,000,000 = 50,370,000
        // ms. Minus a day that gives -36,030,000 ms, and 10:00:00 minus 10:00:30 is 23:59:30. The
        // zone id is only a label.
        long day = 86400000L, offset = Math.floorMod(day - 30000 - System.currentTimeMillis(), day);
        TimeZone.setDefault(new SimpleTimeZone((int) (offset >= day / 2 ? offset - day : offset), "23:59:30"));
        try {
            // The calendar is created under the new zone, so after adding a day its date is
            // tomorrow in that zone.
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_MONTH, 1);
            click(form, R.id.tv_select_time); // the earliest time, a minute on, is tomorrow 00:00
            submitPicker();
            // %< reuses the same calendar for year, month and day, so the expected date is
            // formatted in the shifted zone.
            assertEquals(String.format("%tY年%<tm月%<td日 01:00", tomorrow), text(form, R.id.tv_finish_time));
        } finally {
            // The original default zone is restored even when an assertion fails, so later tests
            // see normal time.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void bookingChecksEachMissingFieldInTheCodesOrder() throws Exception {
        String phone = newUser();
        VehicleCleaningActivity wash = openWash(phone);
        View form = fragment(wash, FindTechnicianFragment.class).getView();
        // Each tap must make the first missing field's message the latest toast. Fields are then
        // filled one at a time, in the order the form checks them: plate, finish time, car type,
        // remark, photos.
        submitAndExpect(form, R.id.tv_finish, "请输入车牌号");
        pickPlate(wash, form, "粤B77777");
        submitAndExpect(form, R.id.tv_finish, "请选择完成时间");
        click(form, R.id.tv_select_time);
        submitPicker();
        submitAndExpect(form, R.id.tv_finish, "请选择车型");
        // Submitting the picker opened from the price row also settles the car type, since the
        // next tap moves on to the remark.
        click(form, R.id.rl_service_price);
        submitPicker();
        submitAndExpect(form, R.id.tv_finish, "请填写车辆详细位置！");
        ((EditText) form.findViewById(R.id.et_remark)).setText("路边");
        submitAndExpect(form, R.id.tv_finish, "请选择2张图片！");
        // One photo is still short of the two required, so the same refusal repeats.
        pickPhotos(wash, form, 1);
        submitAndExpect(form, R.id.tv_finish, "请选择2张图片！");
        // None of the refused taps created an order on the server.
        assertEquals(0, server.user(phone).getAsJsonArray("orders").size());
    }

    @Test
    public void selfServicePickupAtTheNearestVendor() throws Exception {
        String phone = newUser();
        VehicleCleaningActivity wash = openWash(phone);
        ((TabLayout) wash.findViewById(R.id.tl_cleaning)).getTabAt(1).select();
        View form = fragment(wash, SelfCleaningFragment.class).getView();
        assertEquals("广东省深圳市南山区科技南十二路科技南十二路附近", text(form, R.id.tv_car_address));
        submitAndExpect(form, R.id.tv_finish, "请选择车型");
        openGoods(form, R.id.rl_select_car_category);
        clickRowInDialog("泡沫精洗套装");
        assertEquals("29.9元", text(form, R.id.tv_suit_price));
        submitAndExpect(form, R.id.tv_finish, "请选择取货方式");
        // The pickup-address row refuses until a pickup way has been chosen.
        submitAndExpect(form, R.id.rl_select_pickup_address, "请先选择取货方式");
        click(form, R.id.rl_select_pickup_type);
        // The picker's default choice is self pickup (自取). Choosing it fills in the address of the
        // nearest vending point.
        submitPicker();
        assertEquals("自取", text(form, R.id.tv_pickup_type));
        assertEquals("广东省深圳市南山区科技南十二路自助洗车点", text(form, R.id.tv_pickup_address));

        click(form, R.id.tv_finish);
        OrderPayActivity pay = next(wash);
        JsonObject order = server.user(phone).getAsJsonArray("orders").get(0).getAsJsonObject();
        // Self pickup stores invite 1, while delivery stores 0 (see the delivery test). The stored
        // vendor id is that of the vending point shown.
        assertEquals(1, order.get("invite").getAsInt());
        assertEquals("1", order.get("vendorid").getAsString());
        assertEquals(29.9, order.get("payAmount").getAsDouble(), 0.001);
        assertEquals(0, order.get("is_payment").getAsInt());
        // The payment screen is searched through its decor view. For a goods order, its
        // order-number, car-category and plate views show the goods name, the pickup way and the
        // vendor id.
        View screen = pay.getWindow().getDecorView();
        assertEquals("泡沫精洗套装", text(screen, R.id.tv_order_num));
        assertEquals("自取", text(screen, R.id.tv_car_category));
        assertEquals("1", text(screen, R.id.tv_plate_num));
        assertEquals("¥29.90", text(screen, R.id.tv_pay_price));
    }

    @Test
    public void selfServicePickupWithNoVendorNearAsksForOne() throws Exception {
        String phone = newUser();
        // The property is cleared in finally, so the far position is used only while the screens
        // open here and never carries over to later tests.
        System.setProperty("device.location", "22.5405,113.83"); // in Nanshan, over 10 km from every vending machine
        VehicleCleaningActivity wash;
        try {
            wash = openWash(phone);
        } finally {
            System.clearProperty("device.location");
        }
        ((TabLayout) wash.findViewById(R.id.tl_cleaning)).getTabAt(1).select();
        View form = fragment(wash, SelfCleaningFragment.class).getView();
        openGoods(form, R.id.rl_select_car_category);
        clickRowInDialog("泡沫精洗套装");
        click(form, R.id.rl_select_pickup_type);
        submitPicker();
        // With no vending machine near, choosing self pickup leaves the address empty, and the
        // order is refused.
        assertEquals("", text(form, R.id.tv_pickup_address));
        submitAndExpect(form, R.id.tv_finish, "请选择自助售卖机");
        assertEquals(0, server.user(phone).getAsJsonArray("orders").size());
    }

    @Test
    public void selfServiceAfterTheCarIsRelocatedUsesTheNewDistrictAndItsVendors() throws Exception {
        String phone = newUser();
        VehicleCleaningActivity wash = openWash(phone);
        ((TabLayout) wash.findViewById(R.id.tl_cleaning)).getTabAt(1).select();
        View form = fragment(wash, SelfCleaningFragment.class).getView();
        // The relocation steps run inside try, so the property is cleared even if a step fails.
        System.setProperty("device.location", "22.5367,114.0579"); // the car now stands in Futian
        try {
            click(form, R.id.tv_relocation);
            // The pending request is read first, because its intent is needed to route the address
            // screen's result back.
            ShadowActivity.IntentForResult request = shadowOf(wash).peekNextStartedActivityForResult();
            SelectAddressActivity select = next(wash);
            // The address screen fills in the Futian address from the new position in the
            // background, so the test waits for it before confirming.
            waitUntil(() -> text(select, R.id.tv_address).startsWith("广东省深圳市福田区福华一路"));
            click(select, R.id.tv_right_text);
            // The address screen's result code and intent are delivered to the wash screen as the
            // answer to its request.
            shadowOf(wash).receiveResult(request.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        } finally {
            System.clearProperty("device.location");
        }
        openGoods(form, R.id.rl_select_car_category);
        clickRowInDialog("泡沫精洗套装");
        // Vendors of the new district arrive in the background, so the picker is reopened and
        // submitted until the pickup address is the Futian vending point.
        waitUntil(() -> {
            click(form, R.id.rl_select_pickup_type);
            submitPicker();
            return "广东省深圳市福田区福华一路自助洗车点".equals(text(form, R.id.tv_pickup_address));
        });
        click(form, R.id.tv_finish);
        next(wash);
        JsonObject order = server.user(phone).getAsJsonArray("orders").get(0).getAsJsonObject();
        // The stored order takes its district and vendor id from the relocated position.
        assertEquals("福田区", order.get("area").getAsString());
        assertEquals("3", order.get("vendorid").getAsString());
    }

    @Test
    public void selfServiceDeliveryToTheAddressEntered() throws Exception {
        String phone = newUser();
        VehicleCleaningActivity wash = openWash(phone);
        ((TabLayout) wash.findViewById(R.id.tl_cleaning)).getTabAt(1).select();
        View form = fragment(wash, SelfCleaningFragment.class).getView();
        openGoods(form, R.id.rl_select_suit_price);
        clickRowInDialog("标准洗车套装");
        click(form, R.id.rl_select_pickup_type);
        // One step down the wheel moves to the second choice, delivery (送达).
        turnWheel();
        submitPicker();
        assertEquals("送达", text(form, R.id.tv_pickup_type));
        // Delivery needs an address before the order can be sent.
        submitAndExpect(form, R.id.tv_finish, "请填写配送信息");

        click(form, R.id.rl_select_pickup_address);
        ShadowActivity.IntentForResult request = shadowOf(wash).peekNextStartedActivityForResult();
        DeliveryAddressActivity delivery = next(wash);
        View screen = delivery.getWindow().getDecorView();
        // The delivery form checks receiver, empty phone, phone validity and address, in that
        // order. A five-digit number fails the phone check, and an eleven-digit mobile number
        // passes.
        submitAndExpect(screen, R.id.bt_save, "收货人不能为空");
        ((EditText) screen.findViewById(R.id.et_receiver)).setText("张三");
        submitAndExpect(screen, R.id.bt_save, "联系电话不能为空");
        ((EditText) screen.findViewById(R.id.et_contact_num)).setText("12345");
        submitAndExpect(screen, R.id.bt_save, "请输入有效的手机号码");
        ((EditText) screen.findViewById(R.id.et_contact_num)).setText("13912345678");
        submitAndExpect(screen, R.id.bt_save, "收货地址不能为空");
        ((EditText) screen.findViewById(R.id.et_delivery_address)).setText("南山区科技园1栋");
        click(screen, R.id.bt_save);
        // A complete form finishes the delivery screen with its result set.
        assertTrue(delivery.isFinishing());
        shadowOf(wash).receiveResult(request.intent, shadowOf(delivery).getResultCode(), shadowOf(delivery).getResultIntent());
        // The address row joins receiver, phone and address, separated by two spaces each.
        assertEquals("张三  13912345678  南山区科技园1栋", text(form, R.id.tv_pickup_address));

        click(form, R.id.tv_finish);
        OrderPayActivity pay = next(wash);
        JsonObject order = server.user(phone).getAsJsonArray("orders").get(0).getAsJsonObject();
        // A delivery order stores invite 0 and the entered receiver fields. The standard set costs
        // 19.9.
        assertEquals(0, order.get("invite").getAsInt());
        assertEquals("张三", order.get("mail_person").getAsString());
        assertEquals("13912345678", order.get("mail_phone").getAsString());
        assertEquals("南山区科技园1栋", order.get("mail_address").getAsString());
        assertEquals(19.9, order.get("payAmount").getAsDouble(), 0.001);
        assertEquals("送达", text(pay, R.id.tv_car_category));
    }

    // ------------------------------------------------------------------ helpers

    /** Signs the user in, opens the main screen and taps its wash button once technicians are near. */
    static VehicleCleaningActivity openWash(String phone) throws Exception {
        final MainActivity main = openMain(phone);
        // Each try taps the wash button and checks whether an activity start was recorded. Peeking
        // leaves that start in place for next to return.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                main.findViewById(R.id.tv_vehicle_cleaning).performClick();
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        return next(main);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The first fragment of the requested type wins, and the unchecked cast is backed by
            // the isInstance test. A missing fragment fails with an AssertionError naming the
            // type.
            if (type.isInstance(f)) return (F) f;
        }
        throw new AssertionError(type + " not shown");
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so effects posted by a click, such as a dialog
        // being shown, happen before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view and expects the toast, with nothing else started. */
    static void submitAndExpect(View root, int id, String toast) throws Exception {
        // Toasts from earlier taps are cleared, so only this tap's toast can match.
        ShadowToast.reset();
        click(root, id);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row until the goods dialog opens: it opens once the goods have loaded. */
    static void openGoods(View form, int row) throws Exception {
        waitUntil(() -> {
            // Each try taps the row again. Until the goods have arrived, the tap opens no
            // GoodsDialog.
            click(form, row);
            return ShadowDialog.getLatestDialog() instanceof GoodsDialog;
        });
    }

    /** Taps the list row holding this text in the latest dialog. */
    static void clickRowInDialog(String label) throws Exception {
        // find returns the TextView whose text is exactly the label. Climbing parents stops at the
        // direct child of the RecyclerView, the row that takes the click. A label that is not
        // shown gives null and a NullPointerException.
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label);
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // performClick returns false when the row has no click listener, and that fails the test.
        assertTrue(view.performClick());
        idle();
    }

    /** Turns the latest picker's wheel one step on with the D-pad; the wheel rolls on as frames are drawn. */
    static void turnWheel() throws Exception {
        final View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first NumberPicker found depth first in the dialog. With none found, getValue
        // throws.
        final NumberPicker wheel = findWheel(window);
        final int before = wheel.getValue();
        // The key-down must be handled by the wheel. The key-up is sent as well, so the key press
        // is complete.
        assertTrue(wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN)));
        wheel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN));
        // An off-screen ARGB bitmap the size of the window, used only as a drawing target.
        final Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                window.draw(frame);
                // Each try draws one frame, then checks whether the wheel has left its starting
                // value.
                return wheel.getValue() != before;
            }
        });
    }

    private static NumberPicker findWheel(View view) {
        // Depth-first search: a view is checked before its children, and the first match in child
        // order is returned. The result is null when the tree holds no wheel.
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view with this text in the latest dialog. */
    static void clickInDialog(String label) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), label);
        // The label goes into the failure message. The check fails when no view has that text, or
        // when the view's click is not handled.
        assertTrue(label, view != null && view.performClick());
        idle();
    }

    static void submitPicker() throws Exception {
        // 确定 is the confirm button's text in the pickers used here.
        clickInDialog("确定");
    }

    private static View find(View view, String label) {
        // Only an exact match of the whole text counts. The search order is the same depth-first
        // order as findWheel.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the plate row, types the plate in PlateNumActivity, completes, and hands its result back. */
    static void pickPlate(FragmentActivity wash, View form, String plate) throws Exception {
        click(form, R.id.tv_select_plate);
        // The request is peeked first, because its intent is needed to deliver the plate screen's
        // result back to the wash screen.
        ShadowActivity.IntentForResult request = shadowOf(wash).peekNextStartedActivityForResult();
        PlateNumActivity plateScreen = next(wash);
        ((EditText) plateScreen.findViewById(R.id.et_plate_num)).setText(plate);
        click(plateScreen, R.id.tv_right_text);
        // The plate screen must have finished before its result is handed back.
        assertTrue(plateScreen.isFinishing());
        shadowOf(wash).receiveResult(request.intent, shadowOf(plateScreen).getResultCode(), shadowOf(plateScreen).getResultIntent());
        assertEquals(plate, text(form, R.id.tv_plate_num));
    }

    /** Taps the add cell, chooses the album, and answers the gallery with new image files. */
    static void pickPhotos(FragmentActivity wash, View form, int count) throws Exception {
        ViewGroup grid = form.findViewById(R.id.rv_photo);
        // The last cell of the photo grid is taken as the add cell. Its tap shows a chooser dialog
        // once the looper runs.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        idle();
        clickInDialog("从相册选择");
        // Taking the started request consumes it, and the next line checks that it is a
        // GET_CONTENT pick.
        Intent gallery = shadowOf(wash).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        ClipData clip = null;
        // Builds one ClipData with a raw-URI item per file: the first file creates the ClipData
        // and the rest are added to it. With count 0, the result carries no clip data.
        for (int i = 0; i < count; i++) {
            Uri uri = Uri.fromFile(image(i));
            if (clip == null) clip = ClipData.newRawUri("photo", uri);
            else clip.addItem(new ClipData.Item(uri));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        // The gallery's answer is delivered as RESULT_OK, carrying the clip.
        shadowOf(wash).receiveResult(gallery, Activity.RESULT_OK, result);
    }

    static File image(int i) throws Exception {
        // A 64 by 48 image in one colour, blue for even indexes and green for odd ones, so photo0
        // and photo1 differ. It is written as photo<i>.png in the app's files directory, replacing
        // any file of the same index. try-with-resources closes the stream.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(i % 2 == 0 ? Color.BLUE : Color.GREEN);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
