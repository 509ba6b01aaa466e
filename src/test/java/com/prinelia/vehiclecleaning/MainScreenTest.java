/*
 * Checks the main map screen, its drawer, a technician's detail screen and the ranking against the
 * test server. The device position comes from the device.location system property. The openMain
 * overload here sets it, and the @After method clears it after each test. Technicians are reached
 * by tapping the Baidu MapView at pixels computed from their coordinates. The screens' texts are
 * compared with answers fetched from the same API with post, and waits poll until background loads
 * show. The last test drives LocationHelper and MapUtils directly.
 */
package com.prinelia.vehiclecleaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinelia.common.utils.SpUtils;
import com.prinelia.common.utils.map.LocationHelper;
import com.prinelia.common.utils.map.MapUtils;
import com.prinelia.common.widget.SimpleRatingBar;
import com.prinelia.vehiclecleaning.bean.TechnicianInfo;
import com.prinelia.vehiclecleaning.bean.UserInfo;
import com.prinelia.vehiclecleaning.ui.activity.LaunchActivity;
import com.prinelia.vehiclecleaning.ui.activity.MainActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyAddressActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyBalanceActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyCouponActivity;
import com.prinelia.vehiclecleaning.ui.activity.MyOrderFormActivity;
import com.prinelia.vehiclecleaning.ui.activity.NewsInfoActivity;
import com.prinelia.vehiclecleaning.ui.activity.RankListActivity;
import com.prinelia.vehiclecleaning.ui.activity.ShareRewardActivity;
import com.prinelia.vehiclecleaning.ui.activity.TechnicianActivity;
import com.prinelia.vehiclecleaning.ui.activity.UserInfoActivity;
import com.prinelia.vehiclecleaning.ui.activity.VehicleCleaningActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The main screen (map, drawer, counts), a technician's detail and the ranking. */
public class MainScreenTest extends AppTest {
    /**
     * Each position is written "latitude,longitude", the order in which tapTechnician splits it.
     */
    private static final String NANSHAN = "22.5405,113.9531", LUOHU = "22.5422,114.1189", GUANGZHOU = "23.1320,113.3210";

    @After
    public void clearLocation() {
        // Cleared after every test, so no position leaks into the next test.
        System.clearProperty("device.location");
    }

    /** Opens the app with a saved session of the user at the device position, as LaunchActivity does. */
    private static MainActivity openMain(String phone, String location) throws Exception {
        // The property is set before the screens open, so opening them sees this position.
        System.setProperty("device.location", location);
        return openMain(phone);
    }

    private static void waitForRows(final RecyclerView list, final int rows) throws Exception {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Compares the adapter's item count, which also counts rows not laid out.
                return list.getAdapter().getItemCount() == rows;
            }
        });
    }

    /** Scrolls the list until the row at the position is laid out. */
    private static void scrollTo(final RecyclerView list, final int position) throws Exception {
        // The scroll is requested first. The layout manager holds a view for the position only
        // after a layout pass, which the wait allows for.
        list.scrollToPosition(position);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getLayoutManager().findViewByPosition(position) != null;
            }
        });
    }

    /** Taps the map where the technician's marker is drawn (the map centred on the device at zoom 14) until a screen opens. */
    private static TechnicianActivity tapTechnician(final MainActivity main, String location, double lat, double lng) throws Exception {
        final MapView map = main.findViewById(R.id.mapView);
        String[] centre = location.split(",");
        // Degrees per pixel at zoom 14 on a 256-pixel world tile: 360 / (256 × 2^14) ≈ 8.583e-5.
        double degrees = 360 / (256 * Math.pow(2, 14));
        // x shifts the centre by the longitude difference times cos(latitude), converted to
        // pixels. y shifts it upward by the latitude difference, after 30 dp is taken off the
        // height before halving. Example for technician 1001 from Nanshan: (113.9512 - 113.9531) ×
        // cos 22.54° ≈ -0.001755, and / 8.583e-5 ≈ -20.4 px, so x = width/2 - 20.4. Likewise
        // (22.5421 - 22.5405) / 8.583e-5 ≈ 18.6 px above the centre.
        final float x = map.getWidth() / 2f + (float) ((lng - Double.parseDouble(centre[1])) * Math.cos(Math.toRadians(Double.parseDouble(centre[0]))) / degrees);
        final float y = (map.getHeight() - 30 * map.getResources().getDisplayMetrics().density) / 2f
                - (float) ((lat - Double.parseDouble(centre[0])) / degrees);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                long t = SystemClock.uptimeMillis();
                // A down and an up at the same point, 50 ms apart, form a tap. It is repeated
                // until the marker is drawn and the tap starts a screen.
                map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                return shadowOf(main).peekNextStartedActivity() != null;
            }
        });
        return next(main);
    }

    private static String enc(String text) throws Exception {
        // Form values with Chinese text are URL-encoded as UTF-8.
        return URLEncoder.encode(text, "UTF-8");
    }

    private static Intent clicked(Activity activity, int id) {
        click(activity, id);
        // Takes the started intent, or null if the tap started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Sets the user's nickname and a one-colour portrait as the profile screen does (a multipart form). */
    private static void setProfile(String token, String nick, int colour) throws Exception {
        // A 40 by 40 PNG filled with the one colour.
        Bitmap face = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        face.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        face.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The request goes straight to the API base named by the api.base.url property, not
        // through the app.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("api.base.url") + "api/customer101/setnick").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
        // The body is built by hand. Each part starts with "--" and the boundary, then its
        // Content-Disposition header, a blank line and the value. The face part also names a file
        // and a PNG content type, and the body ends with the boundary followed by "--".
        String part = "--b0undary\r\nContent-Disposition: form-data; name=\"";
        try (OutputStream out = c.getOutputStream()) {
            out.write((part + "token\"\r\n\r\n" + token + "\r\n" + part + "nickname\"\r\n\r\n" + nick + "\r\n"
                    + part + "face\"; filename=\"face.png\"\r\nContent-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png.toByteArray());
            out.write("\r\n--b0undary--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The exchange completes when the response code is read, and any code but 200 fails.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void mainShowsUserCountsAddressAndTechniciansOfTheRegion() throws Exception {
        String phone = newUser();
        setProfile(login(phone, PASSWORD), "洗车新人", Color.RED);
        MainActivity main = openMain(phone, NANSHAN);
        waitForText(main, R.id.tv_user_nick_name, "洗车新人");
        assertEquals(phone, text(main, R.id.tv_user_phone));
        final ImageView portrait = main.findViewById(R.id.iv_user_portrait);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The portrait arrives in the background, so the wait checks its centre pixel.
                // That pixel stays red however the solid face is scaled or cropped.
                Bitmap shown = portrait.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) portrait.getDrawable()).getBitmap() : null;
                return shown != null && shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == Color.RED;
            }
        });
        // The shown counts must equal those the ranking endpoint returns. The technician count is
        // 4.
        JsonObject counts = post("api/service/ranking", "").getAsJsonObject("infor");
        waitForText(main, R.id.tv_tech_amount, counts.get("techieNum").getAsString());
        assertEquals("4", text(main, R.id.tv_tech_amount));
        assertEquals(counts.get("carNum").getAsString(), text(main, R.id.tv_car_amount));
        waitForText(main, R.id.tv_map_address, "广东省深圳市南山区科技南十二路科技南十二路附近");

        // the two Nanshan technicians are on the map: a tap on each opens its detail with the car's place
        for (String[] tech : new String[][]{{"1001", "22.5421", "113.9512"}, {"1002", "22.5390", "113.9555"}}) {
            TechnicianActivity detail = tapTechnician(main, NANSHAN, Double.parseDouble(tech[1]), Double.parseDouble(tech[2]));
            TechnicianInfo info = detail.getIntent().getParcelableExtra("technician_info");
            assertEquals(tech[0], info.getTechnician_id());
            assertEquals(tech[1], info.getLatitude());
            assertEquals("广东省深圳市南山区科技南十二路科技南十二路附近", detail.getIntent().getStringExtra("car_address"));
            // The detail receives the car's position, which is the device position.
            assertEquals(22.5405, detail.getIntent().getDoubleExtra("car_latitude", 0), 1e-9);
            assertEquals(113.9531, detail.getIntent().getDoubleExtra("car_longtude", 0), 1e-9);
        }

        // a drag moves the map away from the technicians; the location button brings it back on the next fix
        MapView map = main.findViewById(R.id.mapView);
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 150, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200, 150, 0));
        // The location button recentres the map, so the same computed pixel for technician 1001
        // opens its detail again.
        click(main, R.id.iv_location);
        assertEquals("1001", ((TechnicianInfo) tapTechnician(main, NANSHAN, 22.5421, 113.9512).getIntent()
                .getParcelableExtra("technician_info")).getTechnician_id());

        // The wash button passes the car address and position on. The longitude extra's key is
        // car_longtude.
        Intent wash = clicked(main, R.id.tv_vehicle_cleaning);
        assertEquals(VehicleCleaningActivity.class.getName(), wash.getComponent().getClassName());
        assertEquals("广东省深圳市南山区科技南十二路科技南十二路附近", wash.getStringExtra("car_address"));
        assertEquals(22.5405, wash.getDoubleExtra("car_latitude", 0), 1e-9);
        assertEquals(113.9531, wash.getDoubleExtra("car_longtude", 0), 1e-9);
        screenshot(main, "main-nanshan");
    }

    @Test
    public void drawerItemsOpenTheirScreensAndAboutUsDials() throws Exception {
        // PHONE is the seeded user, whose nickname is already set.
        MainActivity main = openMain(PHONE, NANSHAN);
        waitForText(main, R.id.tv_user_nick_name, "小明");
        click(main, R.id.iv_main_side);
        // Pairs of a drawer view id and the activity its tap must start. The portrait and the
        // nickname both open the profile screen, with the user parcelled in as user_info.
        Object[][] items = {{R.id.ll_my_order_form, MyOrderFormActivity.class}, {R.id.ll_my_coupon, MyCouponActivity.class},
                {R.id.ll_my_balance, MyBalanceActivity.class}, {R.id.ll_commend_reward, ShareRewardActivity.class},
                {R.id.ll_my_address, MyAddressActivity.class}, {R.id.ll_news_info, NewsInfoActivity.class},
                {R.id.iv_user_portrait, UserInfoActivity.class}, {R.id.tv_user_nick_name, UserInfoActivity.class}};
        for (Object[] item : items) {
            Intent intent = clicked(main, (Integer) item[0]);
            assertEquals(((Class<?>) item[1]).getName(), intent.getComponent().getClassName());
            if (item[1] == UserInfoActivity.class) {
                assertEquals(PHONE, ((UserInfo) intent.getParcelableExtra("user_info")).getUserPhone());
            }
        }

        click(main, R.id.ll_about_us);
        // The dial intent is recorded on the application, not the activity, so it is read there.
        // Its data is a tel: URI of the customer service number.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + main.getString(R.string.str_customer_service_phone), dial.getDataString());
    }

    @Test
    public void farFromEveryTechnicianTheWashButtonRefuses() throws Exception {
        MainActivity main = openMain(PHONE, GUANGZHOU);
        // Far from every technician, one toast says none are near. The wash button then refuses
        // with its own toast and starts nothing.
        waitForToast("附近没有技师！");
        assertEquals("广东省广州市天河区天河路天河路附近", text(main, R.id.tv_map_address));
        click(main, R.id.tv_vehicle_cleaning);
        waitForToast("附件没有技师，无法下单！");
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void technicianShowsProfileRatingOrdersAndComments() throws Exception {
        MainActivity main = openMain(PHONE, NANSHAN);
        TechnicianActivity detail = tapTechnician(main, NANSHAN, 22.5421, 113.9512);
        // The stored token, or "" when none is stored, is reused to ask the API for the same data
        // the screen shows.
        String token = SpUtils.get(main, AppConstants.USER_TOKEN, "").toString();
        JsonObject tech = post("api/customer/gettechiemes", "token=" + token + "&tid=1001").getAsJsonObject("infor");
        JsonArray comments = post("api/customer/getcomment", "token=" + token + "&tid=1001&page=0&pagenum=100").getAsJsonArray("infor");
        waitForText(detail, R.id.tv_technician_name, "李师傅");
        assertEquals("电话：13900000001", text(detail, R.id.tv_tech_phone));
        assertEquals("工号：1001", text(detail, R.id.tv_tech_id));
        assertEquals(tech.get("count").getAsString(), text(detail, R.id.tv_order_count));
        // The star rating must equal evaluateRate within 1e-6.
        assertEquals(tech.get("evaluateRate").getAsFloat(), ((SimpleRatingBar) detail.findViewById(R.id.srb_comment_rating)).getRating(), 1e-6);
        waitForText(detail, R.id.tv_comment_count, "全部评价（" + comments.size() + "）");
        RecyclerView list = detail.findViewById(R.id.rv_tech_comment);
        // The list holds one item more than the comments: the load-more footer.
        waitForRows(list, comments.size() + 1);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals(comments.get(0).getAsJsonObject().get("nickname").getAsString(), ((TextView) row.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(comments.get(0).getAsJsonObject().get("evaluate_content").getAsString(), ((TextView) row.findViewById(R.id.tv_comment_content)).getText().toString());
        // the wait banner shows only while the technician has queued orders (other tests may queue some)
        int queued = ((TechnicianInfo) detail.getIntent().getParcelableExtra("technician_info")).getOrdercount();
        assertEquals(queued > 0 ? View.VISIBLE : View.GONE, detail.findViewById(R.id.ll_wait_view).getVisibility());
        screenshot(detail, "technician");
    }

    @Test
    public void busyTechnicianShowsTheWaitPagesCommentsAndBooks() throws Exception {
        // a user of its own has 21 washes by the only Luohu technician done and rated, and one more queued
        String phone = newUser();
        String token = login(phone, PASSWORD);
        // k runs from 0 to 21 inclusive. All 22 orders are paid, the first 21 are inspected and
        // commented at level 4, and the 22nd stays queued.
        for (int k = 0; k <= 21; k++) {
            JsonObject order = post("api/customer200/orderservice", "token=" + token + "&cartype=1&carnumber=B1234" + k
                    + "&provinces=" + enc("广东省") + "&citys=" + enc("深圳市") + "&areas=" + enc("罗湖区") + "&caraddress=" + enc("人民南路")).getAsJsonObject("infor");
            assertTrue(server.confirmPayment(order.get("order_number").getAsString()));
            if (k < 21) {
                String id = "&orderid=" + order.get("order_id").getAsString();
                assertTrue(post("api/customer/inspect", "token=" + token + id).get("success").getAsBoolean());
                assertTrue(post("api/customer/comment", "token=" + token + id + "&technician_id=1004&level=4&evaluate_content=" + enc("第" + k + "次")).get("success").getAsBoolean());
            }
        }
        int total = post("api/customer/getcomment", "token=" + token + "&tid=1004&page=0&pagenum=100").getAsJsonArray("infor").size();
        // More than 20 comments span two pages of 20, and fewer than 40 means the second page
        // holds all the rest.
        assertTrue(total > 20 && total < 40);

        MainActivity main = openMain(phone, LUOHU);
        TechnicianActivity detail = tapTechnician(main, LUOHU, 22.5435, 114.117);
        int queued = ((TechnicianInfo) detail.getIntent().getParcelableExtra("technician_info")).getOrdercount();
        assertTrue(queued >= 1);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_wait_view).getVisibility());
        // Each queued order counts 30 minutes. Under 60 minutes the text is in minutes; otherwise
        // it is whole hours, plus 30分钟 when half an hour remains. Examples: 1 queued gives 30分钟, 3
        // give 90 minutes, that is 1小时30分钟, and 4 give 120 minutes, that is 2小时.
        int minutes = queued * 30;
        assertEquals("技师当前有订单，预计等待" + (minutes < 60 ? minutes + "分钟" : minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : "30分钟")),
                text(detail, R.id.tv_wait_content));
        click(detail, R.id.iv_wait_close);
        assertEquals(View.GONE, detail.findViewById(R.id.ll_wait_view).getVisibility());

        // 20 comments a page: the first page shows the footer, which loads the rest and then hides
        waitForText(detail, R.id.tv_comment_count, "全部评价（20）");
        RecyclerView list = detail.findViewById(R.id.rv_tech_comment);
        // The footer is the row after the 20 comments, so position 20 is scrolled into view before
        // the footer is read.
        scrollTo(list, 20);
        View more = detail.findViewById(R.id.tv_load_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertTrue(more.performClick());
        waitForText(detail, R.id.tv_comment_count, "全部评价（" + total + "）");
        assertEquals(View.GONE, more.getVisibility());
        // After the second page loads, every comment and the footer are in the adapter.
        assertEquals(total + 1, list.getAdapter().getItemCount());

        Intent book = clicked(detail, R.id.tv_subscribe_cleaning);
        assertEquals(VehicleCleaningActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("1004", book.getStringExtra("technician_id"));
        // Booking from the detail passes the technician id, the queued count and the car position
        // on.
        assertEquals(queued, book.getIntExtra("tech_order_count", -1));
        assertEquals("广东省深圳市罗湖区人民南路人民南路附近", book.getStringExtra("car_address"));
        assertEquals(22.5422, book.getDoubleExtra("car_latitude", 0), 1e-9);
        assertEquals(114.1189, book.getDoubleExtra("car_longtude", 0), 1e-9);
    }

    @Test
    public void rankingShowsTheLeaderboardAndTheUsersOwnRewards() throws Exception {
        MainActivity main = openMain(PHONE, NANSHAN);
        click(main, R.id.ll_commend_reward);
        ShareRewardActivity share = next(main);
        click(share, R.id.bt_rank_list);
        RankListActivity rank = next(share);
        // The token is read from storage, and string concatenation calls toString on it.
        JsonObject board = post("api/Customer200/getpm", "token=" + SpUtils.get(main, AppConstants.USER_TOKEN, "")).getAsJsonObject("infor");
        waitForText(rank, R.id.tv_user_total_money, "我的累计奖励：" + board.get("count").getAsString() + "元");
        JsonArray top = board.getAsJsonArray("list");
        RecyclerView list = rank.findViewById(R.id.rv_rank);
        waitForRows(list, top.size());
        // At most three top rows are checked: rank numbers counting from 1, then nickname and
        // money as the API lists them.
        for (int k = 0; k < Math.min(3, top.size()); k++) {
            View row = list.getLayoutManager().findViewByPosition(k);
            assertEquals(String.valueOf(k + 1), ((TextView) row.findViewById(R.id.tv_rank_num)).getText().toString());
            assertEquals(top.get(k).getAsJsonObject().get("nickname").getAsString(), ((TextView) row.findViewById(R.id.tv_user_account)).getText().toString());
            assertEquals(top.get(k).getAsJsonObject().get("smoney").getAsString(), ((TextView) row.findViewById(R.id.tv_user_money)).getText().toString());
        }
        // The seeded user must appear in the leaderboard.
        assertTrue(top.toString().contains("小明"));
        screenshot(rank, "ranking");

        // Uncaught exceptions on this thread are stored in crash[0] instead of ending the test.
        // The handler set before is restored afterwards.
        final Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler phone = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        synchronized (server) { // the server answers once the user has left the ranking
            // setup takes a second ranking screen through its start, and destroy ends it. Both
            // happen while the lock is held.
            Robolectric.buildActivity(RankListActivity.class).setup().destroy();
        }
        // One second of real time lets the late answer arrive. A crash while handling that answer
        // would be stored and fail the check below.
        final long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        Thread.currentThread().setUncaughtExceptionHandler(phone);
        assertNull(crash[0]);
    }

    @Test
    public void locatingResumesAfterAStopAndOnePointZoomsTheMapIn() throws Exception {
        final double[] fix = new double[1];
        // The callback stores the latitude of each fix.
        LocationHelper helper = new LocationHelper(RuntimeEnvironment.getApplication(), (location, lat, lng) -> fix[0] = lat);
        // Stopping before starting checks that locating starts again after a stop.
        helper.stopLocation();
        helper.startLocation();
        // The comparison is exact: the fix must report the latitude 22.5405.
        waitUntil(() -> fix[0] == 22.5405);
        helper.stopLocation();
        // Equal corners, that is a single point, must give zoom level 19.
        assertEquals(19f, MapUtils.calculateZoomLevel(113.95, 113.95, 22.54, 22.54), 0);
    }
}
