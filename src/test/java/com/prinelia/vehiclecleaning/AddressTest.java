/*
 * Drives the address screens from the main screen's drawer against the test backend, opening each
 * screen with ProfileTest's openFrom() and returning with back(). Results are checked on screen
 * and in the server's record through address(), which picks a user's saved address by type;
 * company addresses are saved as type 2 and other addresses as type 3. Tests that change data use
 * a fresh user from newUser(); the read-only test uses PHONE, whose home address is NANSHAN.
 */
package com.prinelia.vehiclecleaning;

import static com.prinelia.vehiclecleaning.ProfileTest.back;
import static com.prinelia.vehiclecleaning.ProfileTest.openFrom;
import static com.prinelia.vehiclecleaning.ProfileTest.pickPicture;
import static com.prinelia.vehiclecleaning.ProfileTest.start;
import static com.prinelia.vehiclecleaning.ProfileTest.waitShowing;
import static com.prinelia.vehiclecleaning.ProfileTest.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.prinelia.vehiclecleaning.ui.activity.AddAddressActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyAddressActivity;
import com.prinelia.vehiclecleaning.ui.activity.SelectAddressActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Addresses: MyAddressActivity from the drawer, AddAddressActivity, SelectAddressActivity. */
public class AddressTest extends AppTest {
    /**
     * Compared for equality where an address was stored as given, and by prefix where the geocoder
     * names the place.
     */
    private static final String NANSHAN = "广东省深圳市南山区科技南十二路", FUTIAN = "广东省深圳市福田区福华一路";

    /** The user's address of the type as the server keeps it. */
    private static JsonObject address(String phone, int type) {
        // Scans the user's address array and returns the first entry of the given type, or null if
        // there is none; if the server has no such user, this line fails.
        for (com.google.gson.JsonElement a : server.user(phone).getAsJsonArray("address")) {
            if (a.getAsJsonObject().get("type").getAsInt() == type) return a.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void myAddressesShowTheUsersAddressesByType() throws Exception {
        ActivityController<MainActivity> main = start(PHONE);
        // The explicit type argument is needed because get() is called on the result at once,
        // which leaves Java nothing to infer the type from.
        MyAddressActivity screen = ProfileTest.<MyAddressActivity>openFrom(main, R.id.ll_my_address).get();
        assertEquals("我的地址", text(screen, R.id.tv_title));
        // The list is not filled at once, so the home address is awaited; the other two types stay
        // empty.
        waitUntil(() -> NANSHAN.equals(text(screen, R.id.tv_home_address)));
        assertEquals("", text(screen, R.id.tv_company_address));
        assertEquals("", text(screen, R.id.tv_other_address));
    }

    @Test
    public void anAddressIsAddedWithAPickedPlaceThePlateAndAPhoto() throws Exception {
        String phone = newUser();
        ActivityController<MainActivity> main = start(phone);
        ActivityController<MyAddressActivity> mine = openFrom(main, R.id.ll_my_address);
        ActivityController<AddAddressActivity> add = openFrom(mine, R.id.ll_company);
        AddAddressActivity screen = add.get();
        assertEquals("公司地址", text(screen, R.id.tv_title));

        // the place: the map centres on the device, the geocoder names it
        ActivityController<SelectAddressActivity> select = openFrom(add, R.id.tv_detail_address);
        // Waits for the geocoder's name of the device position; only the start of the name is
        // fixed, so the check uses a prefix.
        waitUntil(() -> text(select.get(), R.id.tv_address).startsWith(NANSHAN));
        click(select.get(), R.id.tv_right_text);
        // The result of SelectAddressActivity is passed back by hand because the two activities
        // were built separately.
        shadowOf(screen).receiveResult(select.get().getIntent(), shadowOf(select.get()).getResultCode(),
                shadowOf(select.get()).getResultIntent());
        back(select, add);
        assertTrue(text(screen, R.id.tv_detail_address).startsWith(NANSHAN));

        type(screen, R.id.et_plate_num, "粤B20001");
        click(screen, R.id.iv_car_pic);
        pickPicture(screen, ProfileTest.GREEN);
        // Waits until the picked picture is drawn in the car image view.
        waitShowing(screen, R.id.iv_car_pic, ProfileTest.GREEN);
        click(screen, R.id.bt_preview);
        // With a photo set, preview opens a dialog; without one it shows a toast, as the last test
        // checks.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        click(screen, R.id.tv_right_text);
        waitShown("保存成功");
        assertTrue(screen.isFinishing());
        back(add, mine);
        // Back on the list, only the company slot gains the new address.
        waitUntil(() -> text(mine.get(), R.id.tv_company_address).startsWith(NANSHAN));
        assertEquals("", text(mine.get(), R.id.tv_home_address));

        JsonObject saved = address(phone, 2);
        assertEquals("粤B20001", saved.get("carNumber").getAsString());
        // The saved position is the one the map centred on, compared to within 1e-6 degrees.
        assertEquals(22.5405, saved.get("latitude").getAsDouble(), 1e-6);
        assertEquals(113.9531, saved.get("longitude").getAsDouble(), 1e-6);
        // The photo was uploaded, so the record holds a server path under upload/.
        assertTrue(saved.get("imagePath").getAsString().startsWith("upload/"));
    }

    @Test
    public void anEditedAddressIsListedAndKeepsItsPlace() throws Exception {
        String phone = newUser();
        String token = login(phone, PASSWORD);
        // Seeds an address of the other type directly on the server, URL-encoding the plate and
        // the Chinese address text.
        post("api/customer/setaddress", "token=" + token + "&type=3&default=0&carnumber=" + java.net.URLEncoder.encode("粤B30003", "UTF-8")
                + "&latitude=22.5367&longitude=114.0579&address=" + java.net.URLEncoder.encode(FUTIAN, "UTF-8") + "&imageurl=");
        ActivityController<MainActivity> main = start(phone);
        ActivityController<MyAddressActivity> mine = openFrom(main, R.id.ll_my_address);
        waitUntil(() -> FUTIAN.equals(text(mine.get(), R.id.tv_other_address)));

        ActivityController<AddAddressActivity> edit = openFrom(mine, R.id.ll_other);
        assertEquals("其他地址", text(edit.get(), R.id.tv_title));
        // The edit form is prefilled from the saved address.
        assertEquals(FUTIAN, text(edit.get(), R.id.tv_detail_address));
        assertEquals("粤B30003", text(edit.get(), R.id.et_plate_num));
        type(edit.get(), R.id.et_plate_num, "粤B30004");
        click(edit.get(), R.id.tv_right_text);
        waitShown("保存成功");
        back(edit, mine);

        JsonObject saved = address(phone, 3);
        assertEquals("粤B30004", saved.get("carNumber").getAsString());
        // Only the plate was typed, so the address text and coordinates keep the seeded values.
        assertEquals(FUTIAN, saved.get("address").getAsString());
        assertEquals(22.5367, saved.get("latitude").getAsDouble(), 1e-6);
        assertEquals(114.0579, saved.get("longitude").getAsDouble(), 1e-6);

        // the list opened again holds the address with its new plate
        click(mine.get(), R.id.ll_back);
        back(mine, main);
        ActivityController<MyAddressActivity> again = openFrom(main, R.id.ll_my_address);
        waitUntil(() -> FUTIAN.equals(text(again.get(), R.id.tv_other_address)));
        assertEquals("粤B30004", text(ProfileTest.<AddAddressActivity>openFrom(again, R.id.ll_other).get(), R.id.et_plate_num));
    }

    @Test
    public void theAddressFormNamesWhatIsMissing() throws Exception {
        String phone = newUser();
        ActivityController<MainActivity> main = start(phone);
        ActivityController<MyAddressActivity> mine = openFrom(main, R.id.ll_my_address);
        AddAddressActivity screen = ProfileTest.<AddAddressActivity>openFrom(mine, R.id.ll_home).get();
        assertEquals("家庭地址", text(screen, R.id.tv_title));

        // The form checks the plate first, then the detail address.
        click(screen, R.id.tv_right_text);
        waitShown("车牌号不能为空");
        type(screen, R.id.et_plate_num, "粤B40004");
        click(screen, R.id.tv_right_text);
        waitShown("详细地址不能为空");
        click(screen, R.id.bt_preview);
        waitShown("请先拍摄停车位置照片");
        assertFalse(screen.isFinishing());
        // Nothing was saved for this fresh user.
        assertEquals(0, server.user(phone).getAsJsonArray("address").size());
    }
}
