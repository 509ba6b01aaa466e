/*
 * Drives the profile, plate-number and edit screens under Robolectric as a user would, and checks
 * what the server object stores. Unlike AppTest.next, its helpers keep ActivityControllers. A
 * screen that opens another can then be paused and stopped, and later be restarted when the top
 * screen finishes. Pictures are supplied by answering the gallery request with a one-colour PNG.
 * They are recognised later by the colour at the centre of an ImageView, so the tests use a
 * different colour for each photo slot they compare.
 */
package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinelia.vehiclecleaning.ui.activity.EditUserActivity;
import com.prinelia.vehiclecleaning.ui.activity.LaunchActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.ModifyPsdActivity;
import com.prinelia.vehiclecleaning.ui.activity.PlateNumActivity;
import com.prinelia.vehiclecleaning.ui.activity.UserInfoActivity;
import com.prinelia.vehiclecleaning.ui.activity.VehicleCleaningActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile (UserInfoActivity), plate numbers (PlateNumActivity) and EditUserActivity, driven as a user. */
public class ProfileTest extends AppTest {
    /**
     * Opaque ARGB colours for test pictures; they differ enough per channel to be told apart by
     * waitShowing.
     */
    static final int RED = 0xFFD32F2F, GREEN = 0xFF388E3C, BLUE = 0xFF1976D2;

    // ------------------------------------------------------------ helpers (also used by AddressTest)

    /** As AppTest.next, but hands back the controller, so the screen can be stopped and restarted. */
    @SuppressWarnings("unchecked")
    static <A extends Activity> ActivityController<A> open(final Activity from) throws Exception {
        final Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the started Intent, so each start can be opened once;
        // polling covers starts that happen after a load.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // The screen class is taken from the started Intent's component, so the caller picks the
        // type only through the generic A.
        Class<A> type = (Class<A>) Class.forName(started[0].getComponent().getClassName());
        // setup() then visible() runs create, start and resume and attaches the window, so views
        // can be clicked and laid out.
        return Robolectric.buildActivity(type, started[0]).setup().visible();
    }

    /** Clicks the view on the screen and opens the screen it starts, the first one going to the background. */
    static <A extends Activity> ActivityController<A> openFrom(ActivityController<?> screen, int id) throws Exception {
        click(screen.get(), id);
        ActivityController<A> next = open(screen.get());
        // The old screen is paused and stopped only after the new one is built, which follows the
        // order Android uses when one activity covers another.
        screen.pause().stop();
        return next;
    }

    /** Closes the screen and brings the one below back to the front. */
    static void back(ActivityController<?> top, ActivityController<?> below) {
        // Only a screen that called finish itself is torn down here, so a test fails if a back or
        // save click did not close it.
        assertTrue(top.get().isFinishing());
        top.pause().stop().destroy();
        // restart().resume() brings the lower screen back through onRestart, onStart and onResume,
        // which is where it can reload data.
        below.restart().resume();
    }

    /** Signs the user in and starts the app: LaunchActivity, then main with the user in its drawer. */
    static ActivityController<MainActivity> start(String phone) throws Exception {
        // Signing in first lets LaunchActivity move on to the main screen with a signed-in user.
        signIn(phone, PASSWORD);
        ActivityController<MainActivity> main = open(Robolectric.buildActivity(LaunchActivity.class).setup().get());
        // The drawer's phone appears after a load, and the wait ends only once it matches the user
        // just signed in.
        waitUntil(() -> phone.equals(text(main.get(), R.id.tv_user_phone)));
        return main;
    }

    /** Waits until a toast with the text has been shown (others may follow it). */
    static void waitShown(String text) throws Exception {
        // showedToast looks for the text among every toast shown since the last ShadowToast.reset,
        // so later toasts don't hide it.
        waitUntil(() -> ShadowToast.showedToast(text));
    }

    /** Picks "from album" on the photo dialog and answers the gallery as the phone's does, with a picture of one colour. */
    static void pickPicture(Activity screen, int color) throws Exception {
        // The photo dialog must be the latest shown dialog, opened by the click just before this
        // call.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup items = (ViewGroup) dialog.findViewById(android.R.id.content);
        // The dialog's content frame wraps one container whose second child (index 1) is the album
        // item; its text is checked before it is clicked.
        items = (ViewGroup) items.getChildAt(0);
        assertEquals("从相册选择", ((TextView) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        Intent request = shadowOf(screen).getNextStartedActivity();
        // The click must have started a GET_CONTENT request, and that Intent is later used to
        // route the answer back.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The picture is a real 64×64 PNG file in the app's files directory, so the screen can
        // open it through the file Uri.
        File file = File.createTempFile("picked", ".png", RuntimeEnvironment.getApplication().getFilesDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The answer goes back as RESULT_OK with the file Uri as data, in the form a gallery app
        // returns it.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** Waits until the image view shows a picture of the colour (at its centre). */
    static void waitShowing(final Activity screen, int id, final int color) throws Exception {
        final ImageView view = screen.findViewById(id);
        waitUntil(() -> {
            Drawable d = view.getDrawable();
            // Anything other than a BitmapDrawable counts as not yet loaded, so the wait keeps
            // polling.
            if (!(d instanceof BitmapDrawable)) return false;
            Bitmap b = ((BitmapDrawable) d).getBitmap();
            int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
            // Compares red (bits 16–23), green (8–15) and blue (0–7) of the centre pixel, each
            // within 7 of the expected value, and ignores alpha. For example RED has red 0xD3 =
            // 211, so a pixel with red 205 passes. The tolerance allows for scaling and
            // compression changing the colour slightly.
            return Math.abs((c >> 16 & 0xff) - (color >> 16 & 0xff)) < 8 && Math.abs((c >> 8 & 0xff) - (color >> 8 & 0xff)) < 8
                    && Math.abs((c & 0xff) - (color & 0xff)) < 8;
        });
    }

    /**
     * Order of the car fields as fillCarData and the read-back check use them.
     */
    private static final int[] CAR_FIELDS = {R.id.et_plate_num, R.id.et_real_name, R.id.et_id_card, R.id.et_car_owner,
            R.id.et_register_date, R.id.et_car_brand};

    private static void fillCarData(Activity screen, String... values) {
        // Values are matched to CAR_FIELDS by position; fewer than six values throw an
        // ArrayIndexOutOfBoundsException.
        for (int k = 0; k < CAR_FIELDS.length; k++) type(screen, CAR_FIELDS[k], values[k]);
    }

    // ------------------------------------------------------------ profile

    @Test
    public void newNickAndPortraitAreUploadedAndShownInTheDrawerAndProfile() throws Exception {
        String phone = newUser();
        ActivityController<MainActivity> main = start(phone);
        ActivityController<UserInfoActivity> info = openFrom(main, R.id.tv_user_nick_name);
        UserInfoActivity screen = info.get();
        assertEquals(phone, text(screen, R.id.et_user_phone));
        // Fields are locked until the right-hand text switches the screen into editing.
        assertFalse(screen.findViewById(R.id.et_nick_name).isEnabled());

        // The same right-hand text toggles between edit and save.
        click(screen, R.id.tv_right_text);
        assertEquals("保存", text(screen, R.id.tv_right_text));
        type(screen, R.id.et_nick_name, "阿杰");
        fillCarData(screen, "粤B54321", "李杰", "440305199202023456", "李杰", "2019-03-01", "本田思域");
        click(screen, R.id.iv_user_portrait);
        pickPicture(screen, RED);
        waitShowing(screen, R.id.iv_user_portrait, RED);
        click(screen, R.id.tv_right_text);
        // One save sends two requests, portrait with nick and car data, and each has its own
        // toast.
        waitShown("头像及昵称修改成功");
        waitShown("车辆信息修改成功");
        assertEquals("编辑", text(screen, R.id.tv_right_text));
        assertFalse(screen.findViewById(R.id.et_nick_name).isEnabled());

        JsonObject user = server.user(phone);
        assertEquals("阿杰", user.get("userNick").getAsString());
        // The server stores the uploaded portrait under an /upload/ path rather than the local
        // file.
        assertTrue(user.get("userFace").getAsString().startsWith("/upload/"));

        click(screen, R.id.ll_back);
        back(info, main);
        // The drawer reloads on the restart done by back(), so the new nick and portrait appear
        // there.
        waitUntil(() -> "阿杰".equals(text(main.get(), R.id.tv_user_nick_name)));
        waitShowing(main.get(), R.id.iv_user_portrait, RED);

        // The portrait in the drawer opens the same profile screen as the nick does.
        screen = ProfileTest.<UserInfoActivity>openFrom(main, R.id.iv_user_portrait).get();
        assertEquals("阿杰", text(screen, R.id.et_nick_name));
        waitShowing(screen, R.id.iv_user_portrait, RED);

        // a new portrait with the nick kept is uploaded
        String face = server.user(phone).get("userFace").getAsString();
        // Enters editing without changing the nick, so only the picture differs.
        click(screen, R.id.tv_right_text);
        click(screen, R.id.iv_user_portrait);
        pickPicture(screen, BLUE);
        // Clearing earlier toasts makes the waits below match only this save's toasts.
        ShadowToast.reset();
        click(screen, R.id.tv_right_text);
        waitShown("头像及昵称修改成功");
        waitShown("车辆信息修改成功");
        String blue = server.user(phone).get("userFace").getAsString();
        // A new picture yields a new stored path.
        assertNotEquals(face, blue);
        // a portrait picked and then cancelled is not sent with a new nick
        click(screen, R.id.tv_right_text);
        click(screen, R.id.iv_user_portrait);
        pickPicture(screen, GREEN);
        // The left-hand text cancels the edit, which must drop the green picture picked during it.
        click(screen, R.id.tv_left_text);
        click(screen, R.id.tv_right_text);
        type(screen, R.id.et_nick_name, "小杰");
        ShadowToast.reset();
        click(screen, R.id.tv_right_text);
        waitShown("头像及昵称修改成功");
        waitShown("车辆信息修改成功");
        assertEquals("小杰", server.user(phone).get("userNick").getAsString());
        // The portrait is still the blue one, so the cancelled pick was not uploaded with the new
        // nick.
        assertEquals(blue, server.user(phone).get("userFace").getAsString());
    }

    @Test
    public void carDataAndLicencePhotosAreSavedAndShownAgain() throws Exception {
        String phone = newUser();
        ActivityController<MainActivity> main = start(phone);
        ActivityController<UserInfoActivity> info = openFrom(main, R.id.tv_user_nick_name);
        UserInfoActivity screen = info.get();
        click(screen, R.id.tv_right_text);
        type(screen, R.id.et_nick_name, "阿强");
        fillCarData(screen, "粤B88888", "张强", "440305198801015678", "张强", "2017-05-20", "大众帕萨特");
        click(screen, R.id.iv_drive_license_1);
        pickPicture(screen, GREEN);
        click(screen, R.id.iv_drive_license_2);
        pickPicture(screen, BLUE);
        click(screen, R.id.tv_right_text);
        waitShown("车辆信息修改成功");
        JsonObject user = server.user(phone);
        assertEquals("张强", user.get("realName").getAsString());
        assertEquals("粤B88888", user.get("plateno").getAsString());
        assertEquals("2017-05-20", user.get("drivingcreate").getAsString());
        String licence1 = user.get("drivinglicense1").getAsString();
        // The two licence photos are stored separately and get different paths.
        assertNotEquals(licence1, user.get("drivinglicense2").getAsString());

        click(screen, R.id.ll_back);
        back(info, main);
        waitUntil(() -> "阿强".equals(text(main.get(), R.id.tv_user_nick_name)));
        info = openFrom(main, R.id.tv_user_nick_name);
        screen = info.get();
        String[] shown = {"粤B88888", "张强", "440305198801015678", "张强", "2017-05-20", "大众帕萨特"};
        // Every car field reloads from the server when the profile opens again.
        for (int k = 0; k < CAR_FIELDS.length; k++) assertEquals(shown[k], text(screen, CAR_FIELDS[k]));
        waitShowing(screen, R.id.iv_drive_license_1, GREEN);
        waitShowing(screen, R.id.iv_drive_license_2, BLUE);

        // a new second photo alone goes to licence 2; licence 1 stays
        click(screen, R.id.tv_right_text);
        click(screen, R.id.iv_drive_license_2);
        pickPicture(screen, RED);
        click(screen, R.id.tv_right_text);
        // old2 is read from the record fetched before this edit, and it is compared with fresh
        // reads while the upload is awaited.
        String old2 = user.get("drivinglicense2").getAsString();
        waitUntil(() -> !server.user(phone).get("drivinglicense2").getAsString().equals(old2));
        // Only the photo that changed is sent, so licence 1 keeps its path.
        assertEquals(licence1, server.user(phone).get("drivinglicense1").getAsString());
    }

    @Test
    public void profileChecksEveryFieldCancelsEditsAndOpensChangePassword() throws Exception {
        String phone = newUser();
        ActivityController<MainActivity> main = start(phone);
        UserInfoActivity screen = ProfileTest.<UserInfoActivity>openFrom(main, R.id.tv_user_nick_name).get();

        // pictures react only while editing
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen, R.id.iv_drive_license_1);
        assertEquals(before, ShadowDialog.getLatestDialog());

        click(screen, R.id.tv_right_text);
        // Back is hidden while editing, so the edit has to be saved or cancelled first.
        assertTrue(screen.findViewById(R.id.ll_back).getVisibility() != View.VISIBLE);
        String[] messages = {"昵称不能为空", "车牌号不能为空", "真实姓名不能为空!", "身份证号不能为空!", "车辆所有人不能为空!",
                "行驶证注册日期不能为空!", "车辆品牌不能为空!"};
        int[] fields = {R.id.et_nick_name, R.id.et_plate_num, R.id.et_real_name, R.id.et_id_card, R.id.et_car_owner,
                R.id.et_register_date, R.id.et_car_brand};
        for (int k = 0; k < fields.length; k++) {
            // Each save reports the first empty field; filling that field makes the next save
            // report the following one. The loop therefore depends on the screen checking the
            // fields in this order, and it would stop at a message that never appears.
            click(screen, R.id.tv_right_text);
            waitShown(messages[k]);
            type(screen, fields[k], " x ");
        }
        // No save succeeded, because the last field was filled without another save, so the
        // server's real name stays empty.
        assertEquals("", server.user(phone).get("realName").getAsString());

        // Cancel restores the values loaded for this new user, which are all empty, locks the
        // fields and shows back again.
        click(screen, R.id.tv_left_text);
        assertEquals("", text(screen, R.id.et_nick_name));
        assertEquals("", text(screen, R.id.et_car_brand));
        assertFalse(screen.findViewById(R.id.et_car_brand).isEnabled());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_back).getVisibility());

        click(screen, R.id.ll_modify_psd);
        assertTrue(next(screen) instanceof ModifyPsdActivity);
    }

    // ------------------------------------------------------------ plate numbers

    @Test
    public void plateIsCheckedAddedListedAndPickedIntoTheBooking() throws Exception {
        ActivityController<MainActivity> main = start(newUser());
        // The click is repeated until a start is seen, because the main screen may not act on it
        // until it has loaded. peekNextStartedActivity does not consume the Intent, so open() can
        // still take it.
        waitUntil(() -> {
            click(main.get(), R.id.tv_vehicle_cleaning);
            return shadowOf(main.get()).peekNextStartedActivity() != null;
        });
        ActivityController<VehicleCleaningActivity> booking = open(main.get());
        ActivityController<PlateNumActivity> plates = openFrom(booking, R.id.tv_select_plate);
        PlateNumActivity screen = plates.get();
        RecyclerView list = rows(screen);
        assertEquals(1, list.getAdapter().getItemCount());
        // The only row has no plate text view, so it is not a saved plate.
        assertNull(list.getChildAt(0).findViewById(R.id.tv_plate_num));

        click(screen, R.id.tv_right_text);
        waitShown("请输入车牌号");
        type(screen, R.id.et_plate_num, "粤B123");
        click(screen, R.id.tv_right_text);
        // A plate that is too short is refused and the screen stays open for another try.
        waitShown("车牌号格式不正确");
        assertFalse(screen.isFinishing());

        type(screen, R.id.et_plate_num, "粤B66666");
        complete(plates, booking);
        assertEquals("粤B66666", text(booking.get(), R.id.tv_plate_num));

        // the list is kept: a second plate, then the first found by part of it and picked
        plates = openFrom(booking, R.id.tv_select_plate);
        // The first plate has been kept and is listed when the screen opens again.
        assertEquals(1, rows(plates.get()).getAdapter().getItemCount());
        type(plates.get(), R.id.et_plate_num, "粤B77777");
        complete(plates, booking);
        assertEquals("粤B77777", text(booking.get(), R.id.tv_plate_num));
        plates = openFrom(booking, R.id.tv_select_plate);
        assertEquals(2, rows(plates.get()).getAdapter().getItemCount());
        // Typing filters the list, and "666" matches only 粤B66666.
        type(plates.get(), R.id.et_plate_num, "666");
        list = rows(plates.get());
        assertEquals(1, list.getAdapter().getItemCount());
        // Tapping a listed plate copies it into the input field, and completing the screen then
        // returns it.
        list.getChildAt(0).findViewById(R.id.tv_plate_num).performClick();
        assertEquals("粤B66666", text(plates.get(), R.id.et_plate_num));
        complete(plates, booking);
        assertEquals("粤B66666", text(booking.get(), R.id.tv_plate_num));

        // a plate is removed from the list for good
        plates = openFrom(booking, R.id.tv_select_plate);
        list = rows(plates.get());
        // The plate picked last is listed first, so row 1 here is 粤B77777.
        assertEquals("粤B66666", ((TextView) list.getChildAt(0).findViewById(R.id.tv_plate_num)).getText().toString());
        list.getChildAt(1).findViewById(R.id.iv_close).performClick();
        click(plates.get(), R.id.ll_back);
        back(plates, booking);
        // The list on a fresh open still has one plate, so the removal was stored and not only
        // shown.
        list = rows(ProfileTest.<PlateNumActivity>openFrom(booking, R.id.tv_select_plate).get());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Completes the plate screen and hands its result to the booking screen, as the system does. */
    private static void complete(ActivityController<PlateNumActivity> plates, ActivityController<?> booking) {
        PlateNumActivity screen = plates.get();
        // Saving sets the result and finishes the screen, and the result is then handed to the
        // booking screen before back() tears the plate screen down.
        click(screen, R.id.tv_right_text);
        shadowOf(booking.get()).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        back(plates, booking);
    }

    /** The plate list, laid out. */
    private static RecyclerView rows(Activity screen) {
        // Running the main looper's queued tasks lets the adapter and RecyclerView lay out their
        // rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return screen.findViewById(R.id.rv_plate_num);
    }

    // ------------------------------------------------------------ EditUserActivity

    @Test
    public void editUserOpensAndShowsAPickedPortrait() throws Exception {
        // Built with no extras, the screen still opens with its title and without back, so it is
        // left by the left-hand text.
        EditUserActivity screen = Robolectric.buildActivity(EditUserActivity.class).setup().visible().get();
        assertEquals("编辑", text(screen, R.id.tv_title));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_back).getVisibility());
        click(screen, R.id.ll_change_portrait);
        pickPicture(screen, BLUE);
        waitShowing(screen, R.id.iv_user_portrait, BLUE);
        click(screen, R.id.tv_left_text);
        assertTrue(screen.isFinishing());
    }
}
