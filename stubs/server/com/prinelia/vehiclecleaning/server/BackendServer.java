/*
 * Stand-in for the app's backend (the HTTP server behind net/ApiService, which can't be had here):
 * a small working replacement on the JDK's HTTP server and Gson. Users, tokens, SMS codes, addresses,
 * orders, coupons, the balance ledger, comments, rewards and uploads live in memory, seeded from
 * seed.json on the classpath. Replies use the app's envelope {success, msg, tokenValid, infor}.
 * WeChat pay and Alipay answer as their gateways would and never confirm a payment: only a test's
 * own call of confirmPayment does.
 */
package com.prinelia.vehiclecleaning.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String[] INFO = {"userNick", "userPhone", "realName", "no", "owner", "plateno", "model",
            "drivingcreate", "drivinglicense1", "drivinglicense2", "inviteCode"};
    private static final Set<String> ORDER_CALLS = new HashSet<>(Arrays.asList("api/customer200/ordernotpay",
            "api/customer200/conponservice", "api/Customer101/conponservice", "api/customer200/feeaccountpay",
            "api/customer200/servicenew3", "api/customer101/get_order_details2", "api/customer/inspect", "api/customer/comment",
            "api/Customer101/gettmsg", "api/customer200/uservendor", "api/Customer101/sh"));

    static class User {
        String id, phone, passwordHash, face = "", device = "";
        JsonObject info = new JsonObject(); // the UserInfo members kept as they are shown
        double balance, reward, earned;      // balance, reward money left to withdraw, rewards ever earned
        User inviter;
        Map<Integer, JsonObject> addresses = new TreeMap<>();
        List<JsonObject> coupons = new ArrayList<>(), news = new ArrayList<>(), ledger = new ArrayList<>(),
                rewards = new ArrayList<>(), withdrawals = new ArrayList<>();
    }

    /** A technician wash ('T'), a self-wash goods order ('S') or a balance recharge ('R'). */
    static class Order {
        char kind;
        String id, number, code;
        User user;
        double price, amount;            // before and after a coupon
        boolean paid;
        JsonObject coupon, row;          // row: the order as the app reads it
    }

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>(); // by phone
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, long[]> sms = new HashMap<>();       // phone -> {code, expiry}
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> techs = new LinkedHashMap<>(), vendors = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> goods = new ArrayList<>();
    private JsonObject prices, rule;
    private PrivateKey aliKey;
    private int seq = 1000;
    private String failing; // the path whose next call fails (failNext)

    private BackendServer(int port) throws IOException {
        seed();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on the port (0: any free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in on port " + start(args.length > 0 ? Integer.parseInt(args[0]) : 8082).getPort());
    }

    // ---------------------------------------------------------------- test hooks

    /** The SMS code the server last sent to the phone, or null. */
    public synchronized String smsCode(String phone) {
        long[] c = sms.get(phone);
        return c == null ? null : String.valueOf(c[0]);
    }

    /** What an operator's grant does (no app call gives coupons): a coupon valid from..to days from now; returns its id. */
    public synchronized String addCoupon(String phone, int type, int price, int from, int to) {
        JsonObject c = obj("id", String.valueOf(++seq), "coupon_type", type, "coupon_price", price,
                "time_sta", date(now() + 86400L * from), "time_end", date(now() + 86400L * to));
        users.get(phone).coupons.add(c);
        return optString(c, "id");
    }

    /** What the payment notify would do: credits a recharge (income_no) or marks an order (order number) paid. */
    public synchronized boolean confirmPayment(String tradeNo) {
        for (Order o : orders.values()) {
            if (!o.number.equals(tradeNo) || o.paid) continue;
            if (o.kind == 'R') {
                o.paid = true;
                o.user.balance = round(o.user.balance + o.amount);
                o.user.ledger.add(0, obj("income_type", 1, "price", o.amount, "create_time", now(), "income_no", o.number));
            } else {
                paid(o);
                // the app hears nothing of a gateway payment, so it never asks to dispatch: the server does
                if (o.kind == 'T') assign(o, pick(optString(o.row, "area")));
            }
            return true;
        }
        return false;
    }

    /** What the courier does: marks a paid delivery order delivered. */
    public synchronized boolean deliver(String washId) {
        Order o = orders.get(washId);
        if (o == null || o.kind != 'S' || !o.paid || optString(o.row, "technicalid").equals("0")) return false;
        o.row.addProperty("sd", "1");
        return true;
    }

    /** What the technician does after washing: the remark and photos (up to 4) of an assigned order. */
    public synchronized boolean washed(String orderId, String remark, byte[]... photos) {
        Order o = orders.get(orderId);
        if (o == null || o.kind != 'T' || optInt(o.row, "is_assign") == 0) return false;
        o.row.addProperty("afterremark", remark);
        for (int k = 0; k < photos.length && k < 4; k++) o.row.addProperty("finish_image" + (k + 1), save(photos[k], "after.png"));
        return true;
    }

    /** What a server in trouble does: the next call to the path fails with HTTP 500. */
    public synchronized void failNext(String path) {
        failing = path;
    }

    /** The user's state as the server keeps it: profile, balance, ledger, coupons, withdrawals and orders. */
    public synchronized JsonObject user(String phone) {
        User u = users.get(phone);
        if (u == null) return null;
        JsonObject o = userInfo(u, "", "/");
        o.add("ledger", GSON.toJsonTree(u.ledger));
        o.add("coupons", GSON.toJsonTree(u.coupons));
        o.add("withdrawals", GSON.toJsonTree(u.withdrawals));
        JsonArray list = new JsonArray();
        for (Order x : orders.values()) if (x.user == u && x.row != null) list.add(x.row.deepCopy());
        o.add("orders", list);
        JsonArray recharges = new JsonArray(); // balance recharges, pending or paid
        for (Order x : orders.values()) if (x.user == u && x.kind == 'R') recharges.add(obj("income_no", x.number, "price", x.amount, "paid", x.paid));
        o.add("recharges", recharges);
        return o;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        byte[] out = new byte[0];
        int status = 200;
        String type = "application/json;charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) {
                if (path.equals(failing)) {
                    failing = null;
                    status = 500;
                } else if ("GET".equals(ex.getRequestMethod())) {
                    out = files.get(path);
                    type = URLConnection.guessContentTypeFromName(path);
                } else {
                    Map<String, String> p = new HashMap<String, String>() {
                        @Override
                        public String get(Object key) {
                            String v = super.get(key);
                            return v == null ? "" : v;
                        }
                    };
                    Map<String, byte[]> f = new HashMap<>();
                    parse(ex.getRequestHeaders().getFirst("Content-Type"), body, p, f);
                    JsonObject reply = call(path, p, f, "http://" + ex.getRequestHeaders().getFirst("Host") + "/");
                    out = reply == null ? null : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
                }
            }
            if (out == null) {
                status = 404;
                out = new byte[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = new byte[0];
        }
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Form fields into p; multipart file parts into f, with their file names in p. */
    private static void parse(String type, byte[] body, Map<String, String> p, Map<String, byte[]> f) throws IOException {
        String s = new String(body, StandardCharsets.ISO_8859_1);
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : s.split(Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
                if (!name.find()) continue;
                String data = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
                if (file.find()) {
                    f.put(name.group(1), data.getBytes(StandardCharsets.ISO_8859_1));
                    p.put(name.group(1), file.group(1));
                } else {
                    p.put(name.group(1), new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject call(String path, Map<String, String> p, Map<String, byte[]> f, String host) throws Exception {
        switch (path) {
            case "api/service/ranking": {
                Set<String> cars = new HashSet<>();
                for (User u : users.values()) {
                    cars.add(optString(u.info, "plateno"));
                    for (JsonObject a : u.addresses.values()) cars.add(optString(a, "carNumber"));
                }
                cars.remove("");
                return ok(obj("carNum", cars.size(), "techieNum", techs.size()));
            }
            case "api/public/sms": {
                if (!p.get("phone").matches("1\\d{10}")) return fail("手机号格式错误");
                // Nothing is sent to the phone: the six-digit code (100000 to 999999) is only
                // stored with an expiry 600 seconds ahead, where smsOk checks it and the smsCode
                // hook reads it.
                sms.put(p.get("phone"), new long[]{100000 + random.nextInt(900000), now() + 600});
                return ok(obj("validate", hex(16)));
            }
            case "api/public/customer2": {
                User u = users.get(p.get("username"));
                if (u == null || !u.passwordHash.equals(hash(u.phone, p.get("password")))) return fail("账号或密码错误");
                String token = hex(16);
                tokens.put(token, u);
                u.device = p.get("device_tokens");
                return ok(userInfo(u, token, host));
            }
            case "api/public/uregister": {
                String phone = p.get("phone");
                User inviter = null;
                for (User x : users.values()) if (optString(x.info, "inviteCode").equalsIgnoreCase(p.get("invitecode"))) inviter = x;
                if (!phone.matches("1\\d{10}")) return fail("手机号格式错误");
                if (users.containsKey(phone)) return fail("手机号被占用");
                if (!smsOk(phone, p.get("validate"))) return fail("验证码错误");
                if (!p.get("invitecode").isEmpty() && inviter == null) return fail("邀请码不存在");
                if (p.get("password").length() < 6) return fail("密码不能少于6位");
                sms.remove(phone);
                createUser(phone, p.get("password"), p.get("nickname"), inviter);
                return rsp(true, "成功注册", true, null);
            }
            case "api/public/setpass2": {
                User u = users.get(p.get("phone"));
                if (u == null) return fail("手机号未注册");
                if (!smsOk(u.phone, p.get("validate"))) return fail("验证码错误");
                if (p.get("newpas").length() < 6) return fail("密码不能少于6位");
                sms.remove(u.phone);
                u.passwordHash = hash(u.phone, p.get("newpas"));
                return rsp(true, "修改成功", true, null);
            }
            case "api/service/getservicepric":
                return ok(priceTable(p.get("areaname")));
            case "wxpay/index.php": {
                // unified order: a prepay the WeChat SDK can take; the payment itself is never confirmed here
                String prepay = "wx" + stamp() + hex(8), nonce = hex(16), time = String.valueOf(now());
                // The sign follows the MD5 form of WeChat's app-pay parameters, but its key is a
                // fresh random value on every call rather than a merchant's API key, so it matches
                // no merchant account.
                String sign = digest("MD5", "noncestr=" + nonce + "&package=Sign=WXPay&partnerid=YOUR_WX_MCH_ID&prepayid="
                        + prepay + "&timestamp=" + time + "&key=" + hex(16)).toUpperCase(Locale.US);
                return obj("partnerid", "YOUR_WX_MCH_ID", "prepayid", prepay, "noncestr", nonce, "timestamp", time,
                        "package", "Sign=WXPay", "sign", sign);
            }
            case "alipay-sdk-PHP/index.php":
                return obj("orderstring", aliOrder(p.get("biz_content")));
            default:
                break;
        }
        User u = tokens.get(p.get("token"));
        if (u == null) return path.startsWith("api/") ? rsp(false, "登录已失效，请重新登录", false, null) : null;
        switch (path) {
            case "api/customer101/userinfo":
                return ok(userInfo(u, p.get("token"), host));
            case "api/Customer200/gettechie2": {
                JsonArray list = new JsonArray();
                for (JsonObject t : techs.values()) {
                    if (!in(t, "province", p.get("provinces")) || !in(t, "city", p.get("citys")) || !in(t, "area", p.get("areas"))) continue;
                    list.add(obj("technician_id", optString(t, "technician_id"), "ordercount", queued(t), "latitude", optString(t, "latitude"), "longitude", optString(t, "longitude")));
                }
                return ok(list);
            }
            case "api/customer/setaddress": {
                int type = toInt(p.get("type"), 0);
                if (type < 1 || type > 3 || p.get("address").isEmpty()) return fail("地址信息不完整");
                u.addresses.put(type, obj("type", type, "default", toInt(p.get("default"), 0), "address", p.get("address"),
                        "carNumber", p.get("carnumber"), "imagePath", p.get("imageurl"),
                        "latitude", num(p.get("latitude"), 0), "longitude", num(p.get("longitude"), 0)));
                return rsp(true, "保存成功", true, null);
            }
            case "api/customer101/setmsg": {
                String[][] keys = {{"name", "realName"}, {"drivingcreate", "drivingcreate"}, {"no", "no"}, {"owner", "owner"},
                        {"plateno", "plateno"}, {"model", "model"}, {"drivinglicense1", "drivinglicense1"}, {"drivinglicense2", "drivinglicense2"}};
                for (String[] k : keys) u.info.addProperty(k[1], p.get(k[0]));
                return rsp(true, "修改成功", true, null);
            }
            case "api/customer/service_shoot":
                if (!f.containsKey("file")) return fail("请选择图片");
                return ok(obj("shootimage", save(f.get("file"), p.get("file"))));
            case "api/customer101/setnick":
                if (p.get("nickname").trim().isEmpty()) return fail("昵称不能为空");
                u.info.addProperty("userNick", p.get("nickname").trim());
                if (f.containsKey("face")) u.face = save(f.get("face"), p.get("face"));
                return rsp(true, "修改成功", true, null);
            case "api/customer101/setpass":
                if (!u.passwordHash.equals(hash(u.phone, p.get("oldpas")))) return fail("原密码错误");
                if (p.get("newpas").length() < 6) return fail("密码不能少于6位");
                u.passwordHash = hash(u.phone, p.get("newpas"));
                return rsp(true, "修改成功", true, null);
            case "api/customer/gettechiemes": {
                JsonObject t = techs.get(p.get("tid"));
                if (t == null) return fail("技师不存在");
                return ok(obj("techieid", optString(t, "technician_id"), "nickName", optString(t, "nick"), "face", optString(t, "face"),
                        "techiePhone", optString(t, "phone"), "evaluateRate", (float) rate(t), "order_accept", t.get("orders").getAsInt(),
                        "count", optString(t, "orders")));
            }
            case "api/customer/getcomment": {
                JsonObject t = techs.get(p.get("tid"));
                if (t == null) return fail("技师不存在");
                List<JsonElement> all = new ArrayList<>();
                for (JsonElement c : t.getAsJsonArray("comments")) all.add(c);
                Collections.reverse(all);
                return ok(page(all, toInt(p.get("page"), 0), toInt(p.get("pagenum"), 20)));
            }
            case "api/customer/vendornear": {
                final double lat = num(p.get("lat"), 0), lng = num(p.get("lng"), 0);
                List<JsonObject> near = new ArrayList<>();
                for (JsonObject v : vendors.values()) if (km(v, lat, lng) <= 10) near.add(v);
                near.sort((a, b) -> Double.compare(km(a, lat, lng), km(b, lat, lng)));
                JsonArray list = new JsonArray();
                for (JsonObject v : near) list.add(obj("vendorId", v.get("vendorId").getAsInt(), "vendorAddress", optString(v, "vendorAddress")));
                return ok(list);
            }
            case "api/service/wash": {
                JsonArray list = new JsonArray();
                for (JsonObject g : goods) {
                    list.add(obj("priceId", g.get("priceId").getAsInt(), "name", optString(g, "name"), "washPrice", g.get("washPrice").getAsDouble(),
                            "washImage", optString(g, "image").isEmpty() ? "" : host + optString(g, "image")));
                }
                return ok(list);
            }
            case "api/customer/mycoupon":
                return ok(page(new ArrayList<JsonElement>(u.coupons), toInt(p.get("startid"), 0), toInt(p.get("pagesize"), 20)));
            case "api/customer200/getpush":
                return ok(u.news);
            case "api/Customer200/amounthistroy":
                return ok(u.ledger);
            case "api/Customer200/fenxiaolist":
                return ok(page(new ArrayList<JsonElement>(u.rewards), toInt(p.get("page"), 0), 100));
            case "api/Customer200/getpm": {
                List<User> list = new ArrayList<>();
                for (User x : users.values()) if (x.earned > 0) list.add(x);
                list.sort((a, b) -> Double.compare(b.earned, a.earned));
                JsonArray rank = new JsonArray();
                for (User x : list.subList(0, Math.min(50, list.size()))) rank.add(obj("nickname", optString(x.info, "userNick"), "smoney", money(x.earned)));
                return ok(obj("count", money(u.earned), "list", rank));
            }
            case "api/Customer101/deposittx": {
                double m = round(num(p.get("money"), 0));
                int type = toInt(p.get("defaultdeposit"), 3);
                String account = p.get(type == 1 ? "WeChat" : type == 2 ? "Alipay" : "card");
                if (m <= 0 || m > u.reward) return fail("可提现金额不足");
                if (account.isEmpty()) return fail("账号不能为空");
                u.reward = round(u.reward - m);
                JsonObject w = obj("technicalid", u.id, "username", optString(u.info, "userNick"), "usertel", u.phone, "defaultdeposit", type,
                        "accountname", p.get("accountname"), "banks", p.get("banks"), "card", account, "money", money(m), "isover", 0,
                        "adminid", "", "submissiontime", date(now()));
                u.withdrawals.add(0, w);
                return ok(w);
            }
            case "api/Customer200/alirecharge": {
                double m = round(Math.abs(num(p.get("paynum"), 0)));
                if (m <= 0) return fail("充值金额错误");
                Order o = newOrder(u, 'R', m);
                o.id = o.number = "CZ" + o.number;
                orders.put(o.id, o);
                return ok(obj("income_no", o.number, "price", m));
            }
            case "api/customer200/orderservice": {
                int carType = toInt(p.get("cartype"), 0);
                JsonObject price = null;
                for (JsonElement e : priceTable(p.get("areas") + " " + p.get("caraddress"))) {
                    if (e.getAsJsonObject().get("car_type").getAsInt() == carType) price = e.getAsJsonObject();
                }
                if (price == null) return fail("该车型暂无服务价格");
                if (p.get("carnumber").isEmpty()) return fail("请填写车牌号");
                Order o = newOrder(u, 'T', price.get("price").getAsDouble());
                o.row = obj("orderId", o.id, "order_id", o.id, "order_number", o.number, "user_id", u.id, "car_number", p.get("carnumber"),
                        "car_type", carType, "car_typename", optString(price, "typeName"), "car_address", p.get("caraddress"),
                        "car_addrimg", p.get("caraddrimg"), "car_driverimg", p.get("cardriverimg"), "province", p.get("provinces"),
                        "city", p.get("citys"), "area", p.get("areas"), "technician_id", "", "amount", o.amount, "original_price", o.price,
                        "is_payment", 0, "is_deal", 0, "iscancel", 0, "is_evaluate", 0, "is_cancel", 0, "is_grab", 0, "is_assign", 0,
                        "grab_time", 0, "grab_lat", 0, "grab_lng", 0, "order_status", 0, "is_useaccount", 0, "use_account", 0,
                        "wechat_code_id", 0, "admin_id", "", "order_remarks", p.get("remarks"), "datetime", toLong(p.get("datetime")),
                        "overtime", p.get("overtime"), "create_time", now(), "beforeremark", p.get("remarks"), "afterremark", "",
                        "start_image1", p.get("caraddrimg"), "start_image2", p.get("cardriverimg"), "start_image3", "", "start_image4", "",
                        "finish_image1", "", "finish_image2", "", "finish_image3", "", "finish_image4", "");
                return ok(o.row);
            }
            case "api/customer101/washorder": {
                JsonObject g = null, v = vendors.get(p.get("vendorid"));
                for (JsonObject x : goods) if (optString(x, "priceId").equals(p.get("priceid"))) g = x;
                int num = Math.max(1, toInt(p.get("washnum"), 1));
                boolean pickup = toInt(p.get("invite"), 0) == 1;
                if (g == null) return fail("商品不存在");
                if (pickup && v == null) return fail("请选择自助售卖机");
                if (!pickup && (p.get("mailperson").isEmpty() || p.get("mailphone").isEmpty() || p.get("mailaddress").isEmpty())) {
                    return fail("请填写收货信息");
                }
                Order o = newOrder(u, 'S', round(g.get("washPrice").getAsDouble() * num));
                o.row = obj("orderId", o.id, "wash_id", o.id, "orderNumber", o.number, "order_number", o.number, "carTypename", optString(g, "name"),
                        "price_id", optString(g, "priceId"), "washnum", num, "payAmount", o.amount, "money", money(o.amount), "invite", pickup ? 1 : 0,
                        "vendorid", pickup ? optString(v, "vendorId") : "0", "machine", pickup ? optString(v, "vendorAddress") : "",
                        "mail_person", p.get("mailperson"), "mail_phone", p.get("mailphone"), "mail_address", p.get("mailaddress"),
                        "address", p.get("address"), "province", p.get("province"), "city", p.get("city"), "area", p.get("area"),
                        "technicalid", "0", "sd", "0", "sh", "0", "is_payment", 0, "create_time", now());
                return ok(o.row);
            }
            case "api/customer101/otherwash":
            case "api/Customer101/getlist": {
                List<JsonObject> list = new ArrayList<>();
                for (Order o : orders.values()) if (o.user == u && o.kind == (path.endsWith("getlist") ? 'S' : 'T')) list.add(0, o.row);
                return ok(list);
            }
            case "api/customer/order_status": {
                JsonObject cur = null;
                for (Order o : orders.values()) {
                    if (o.user == u && o.kind == 'T' && optInt(o.row, "is_deal") == 0 && optInt(o.row, "is_cancel") == 0) {
                        cur = obj("orderId", o.id, "order_status", optInt(o.row, "order_status"), "is_payment", optInt(o.row, "is_payment"),
                                "is_assign", optInt(o.row, "is_assign"), "is_deal", 0);
                    }
                }
                return ok(cur);
            }
            default:
                break;
        }
        // the rest act on one of the user's orders
        Order o = orders.get(p.get(p.containsKey("orderid") ? "orderid" : p.containsKey("order_id") ? "order_id" : "wash_id"));
        if (!ORDER_CALLS.contains(path)) return null;
        if (o == null || o.user != u || o.kind == 'R') return fail("订单不存在");
        switch (path) {
            case "api/customer200/ordernotpay":
                if (o.paid) return fail("订单已支付");
                return ok(obj("order_number", o.number, "car_number", optString(o.row, "car_number"), "car_type", optInt(o.row, "car_type"), "amount", o.amount));
            case "api/customer200/conponservice":
            case "api/Customer101/conponservice": {
                JsonObject c = null;
                for (JsonObject x : u.coupons) if (optString(x, "id").equals(p.get("couponid"))) c = x;
                if (o.paid) return fail("订单已支付");
                if (c == null) return fail("优惠券不存在");
                if (now() < time(optString(c, "time_sta")) || now() >= time(optString(c, "time_end"))) return fail("优惠券不在有效期内");
                int type = optInt(c, "coupon_type"), v = optInt(c, "coupon_price");
                o.coupon = c;
                price(o, type == 1 ? Math.min(9.9, o.price) : type == 3 ? o.price * v / 10 : Math.max(0, o.price - v));
                return ok(obj("newprice", o.amount, "couponid", optString(c, "id")));
            }
            case "api/customer200/feeaccountpay":
                if (o.paid) return fail("订单已支付");
                if (u.balance < o.amount) return fail("余额不足");
                u.balance = round(u.balance - o.amount);
                u.ledger.add(0, obj("income_type", 2, "price", o.amount, "create_time", now(), "order_number", o.number));
                o.row.addProperty("is_useaccount", 1);
                o.row.addProperty("use_account", o.amount);
                paid(o);
                return rsp(true, "支付成功", true, null);
            case "api/customer200/servicenew3": {
                if (o.kind != 'T') return fail("订单不存在");
                if (!o.paid) return fail("订单未支付");
                if (optInt(o.row, "is_assign") == 0) {
                    JsonObject t = p.get("technicianid").isEmpty() ? pick(optString(o.row, "area")) : techs.get(p.get("technicianid"));
                    if (t == null) return fail("技师不存在");
                    assign(o, t);
                }
                return ok(obj("orderId", o.id, "orderNumber", o.number, "amount", o.price, "carType", optInt(o.row, "car_type"),
                        "carNumber", optString(o.row, "car_number"), "grabTime", o.row.get("grab_time").getAsLong(), "carTypename", optString(o.row, "car_typename"),
                        "payAmount", o.amount, "account", u.balance, "isUseaccount", optInt(o.row, "is_useaccount"),
                        "couponId", o.coupon == null ? "" : optString(o.coupon, "id"), "couponTypename", o.coupon == null ? "" : couponName(o.coupon),
                        "couponPrice", round(o.price - o.amount), "accountPrice", o.row.get("use_account").getAsDouble(),
                        "isCoupon", o.coupon == null ? 0 : 1, "keyType", 0));
            }
            case "api/customer101/get_order_details2": {
                if (o.kind != 'T') return fail("订单不存在");
                JsonObject t = techs.get(optString(o.row, "technician_id"));
                return ok(obj("order", o.row, "is_deal", obj("is_deal", optInt(o.row, "is_deal"), "is_evaluate", optInt(o.row, "is_evaluate")),
                        "technician", t == null ? null : obj("technician_id", optString(t, "technician_id"), "technician_nick", optString(t, "nick"),
                                "phone", optString(t, "phone"), "face", optString(t, "face"), "evaluate_rate", rate(t), "ordercount", t.get("orders").getAsInt())));
            }
            case "api/customer/inspect": {
                if (o.kind != 'T') return fail("订单不存在");
                if (optInt(o.row, "is_assign") == 0) return fail("订单尚未派单");
                if (optInt(o.row, "is_deal") == 1) return fail("订单已完成");
                o.row.addProperty("is_deal", 1);
                o.row.addProperty("order_status", 12);
                JsonObject t = techs.get(optString(o.row, "technician_id"));
                t.addProperty("orders", t.get("orders").getAsInt() + 1);
                return ok(obj("orderid", o.id, "is_deal", 1));
            }
            case "api/customer/comment": {
                if (o.kind != 'T' || optInt(o.row, "is_deal") != 1) return fail("订单未完成");
                if (optInt(o.row, "is_evaluate") == 1) return fail("订单已评价");
                if (!optString(o.row, "technician_id").equals(p.get("technician_id"))) return fail("技师不存在");
                float level = (float) Math.max(1, Math.min(5, num(p.get("level"), 5)));
                techs.get(p.get("technician_id")).getAsJsonArray("comments").add(obj("nickname", optString(u.info, "userNick"), "avatar", u.face,
                        "evaluate_level", level, "evaluate_content", p.get("evaluate_content"), "evaluate_time", now()));
                o.row.addProperty("is_evaluate", 1);
                return rsp(true, "评论成功", true, null);
            }
            case "api/Customer101/gettmsg": {
                JsonObject t = techs.get(optString(o.row, "technicalid"));
                if (t == null) return fail("暂未分配配送员");
                return ok(obj("technician_nick", optString(t, "nick"), "phone", optString(t, "phone")));
            }
            case "api/customer200/uservendor":
                if (o.kind != 'S' || optInt(o.row, "invite") != 1) return fail("该订单不是自取订单");
                if (!o.paid) return fail("订单未支付");
                if (o.code == null) o.code = String.valueOf(100000 + random.nextInt(900000));
                return rsp(true, "取货码", true, o.code);
            case "api/Customer101/sh":
                if (o.kind != 'S' || !optString(o.row, "sd").equals("1")) return fail("订单尚未送达");
                if (optString(o.row, "sh").equals("1")) return fail("已确认收货");
                o.row.addProperty("sh", "1");
                return rsp(true, "收货成功", true, null);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- state

    private void seed() throws IOException {
        JsonObject s;
        try (InputStream in = BackendServer.class.getResourceAsStream("/seed.json")) {
            s = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        rule = s.getAsJsonObject("reward");
        prices = s.getAsJsonObject("prices");
        for (JsonElement e : s.getAsJsonArray("technicians")) {
            JsonObject t = e.getAsJsonObject();
            for (JsonElement c : t.getAsJsonArray("comments")) {
                c.getAsJsonObject().addProperty("evaluate_time", now() + 86400 * c.getAsJsonObject().remove("days").getAsLong());
            }
            techs.put(optString(t, "technician_id"), t);
        }
        for (JsonElement e : s.getAsJsonArray("vendors")) vendors.put(optString(e.getAsJsonObject(), "vendorId"), e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("goods")) goods.add(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("users")) {
            JsonObject d = e.getAsJsonObject();
            User u = createUser(optString(d, "phone"), optString(d, "password"), optString(d, "userNick"), users.get(optString(d, "inviter")));
            u.balance = d.get("balance").getAsDouble();
            for (String k : INFO) if (d.has(k)) u.info.addProperty(k, optString(d, k));
            if (d.has("address")) for (JsonElement a : d.getAsJsonArray("address")) u.addresses.put(optInt(a.getAsJsonObject(), "type"), a.getAsJsonObject());
            for (JsonElement c : d.getAsJsonArray("coupons")) {
                JsonObject x = c.getAsJsonObject();
                u.coupons.add(obj("id", String.valueOf(++seq), "coupon_type", optInt(x, "coupon_type"), "coupon_price", optInt(x, "coupon_price"),
                        "time_sta", date(now() + 86400 * x.get("from").getAsLong()), "time_end", date(now() + 86400 * x.get("to").getAsLong())));
            }
            for (JsonElement n : d.getAsJsonArray("news")) {
                u.news.add(0, obj("time", date(now() + 86400 * n.getAsJsonObject().get("days").getAsLong()), "text", optString(n.getAsJsonObject(), "text")));
            }
        }
    }

    private User createUser(String phone, String password, String nick, User inviter) {
        User u = new User();
        u.id = String.valueOf(users.size() + 1);
        u.phone = phone;
        u.passwordHash = hash(phone, password);
        for (String k : INFO) u.info.addProperty(k, "");
        u.info.addProperty("userNick", nick);
        u.info.addProperty("userPhone", phone);
        u.info.addProperty("inviteCode", hex(3).toUpperCase(Locale.US));
        u.inviter = inviter;
        users.put(phone, u);
        if (inviter != null) reward(inviter, 3, rule.get("invite").getAsDouble());
        return u;
    }

    private JsonObject userInfo(User u, String token, String host) {
        JsonObject o = u.info.deepCopy();
        int invited = 0;
        for (User x : users.values()) if (x.inviter == u) invited++;
        JsonArray list = new JsonArray();
        for (JsonObject a : u.addresses.values()) {
            JsonObject c = a.deepCopy();
            c.addProperty("imageUrl", optString(a, "imagePath").isEmpty() ? "" : host + optString(a, "imagePath"));
            list.add(c);
        }
        o.addProperty("token", token);
        o.addProperty("userFace", u.face.isEmpty() ? "" : host + u.face);
        o.addProperty("feeaccount", money(u.balance));
        o.addProperty("shareUrl", host + "admin/download/download/code/" + optString(u.info, "inviteCode"));
        o.addProperty("ucount", String.valueOf(invited));
        o.addProperty("unimoney", money(u.reward));
        o.add("address", list);
        return o;
    }

    private Order newOrder(User u, char kind, double price) {
        Order o = new Order();
        o.kind = kind;
        o.user = u;
        o.id = String.valueOf(++seq);
        o.number = stamp() + o.id;
        o.price = o.amount = round(price);
        if (kind != 'R') orders.put(o.id, o);
        return o;
    }

    private void price(Order o, double amount) {
        o.amount = round(amount);
        o.row.addProperty(o.kind == 'T' ? "amount" : "payAmount", o.amount);
        if (o.kind == 'S') o.row.addProperty("money", money(o.amount));
    }

    /** A paid order: the coupon is spent, the inviters earn their share, a delivery gets a courier. */
    private void paid(Order o) {
        o.paid = true;
        o.row.addProperty("is_payment", 1);
        if (o.kind == 'T') o.row.addProperty("order_status", 1);
        if (o.coupon != null) o.user.coupons.remove(o.coupon);
        User first = o.user.inviter;
        if (first != null && o.amount > 0) {
            reward(first, 4, o.amount * rule.get("level1").getAsDouble());
            if (first.inviter != null) reward(first.inviter, 5, o.amount * rule.get("level2").getAsDouble());
        }
        if (o.kind == 'S' && optInt(o.row, "invite") != 1) o.row.addProperty("technicalid", optString(pick(optString(o.row, "area")), "technician_id"));
    }

    private void assign(Order o, JsonObject t) {
        o.row.addProperty("technician_id", optString(t, "technician_id"));
        o.row.addProperty("is_assign", 1);
        o.row.addProperty("is_grab", 1);
        o.row.addProperty("grab_time", now());
        o.row.addProperty("grab_lat", t.get("latitude").getAsDouble());
        o.row.addProperty("grab_lng", t.get("longitude").getAsDouble());
        o.row.addProperty("order_status", 2);
        o.user.news.add(0, obj("time", date(now()), "text", "您的订单" + o.number + "已由" + optString(t, "nick") + "接单，请保持电话畅通。"));
    }

    /** The technician of the district with the fewest queued orders, else the least busy of all. */
    private JsonObject pick(String area) {
        JsonObject best = null;
        for (int pass = 0; pass < 2 && best == null; pass++) {
            for (JsonObject t : techs.values()) {
                if ((pass == 1 || optString(t, "area").equals(area)) && (best == null || queued(t) < queued(best))) best = t;
            }
        }
        return best;
    }

    private int queued(JsonObject t) {
        int n = 0;
        for (Order o : orders.values()) {
            if (o.kind == 'T' && optString(o.row, "technician_id").equals(optString(t, "technician_id")) && optInt(o.row, "is_deal") == 0) n++;
        }
        return n;
    }

    private static double rate(JsonObject t) {
        double sum = 0;
        JsonArray c = t.getAsJsonArray("comments");
        for (JsonElement e : c) sum += e.getAsJsonObject().get("evaluate_level").getAsDouble();
        return c.size() == 0 ? 5.0 : Math.round(sum / c.size() * 10) / 10.0;
    }

    private void reward(User u, int type, double money) {
        money = round(money);
        u.rewards.add(0, obj("type", type, "itime", date(now()), "money", money(money)));
        u.reward = round(u.reward + money);
        u.earned = round(u.earned + money);
    }

    /** The price table of the district the text names (a district or a whole address), else the default one. */
    private JsonArray priceTable(String text) {
        for (Map.Entry<String, JsonElement> e : prices.entrySet()) {
            if (!e.getKey().equals("default") && text.contains(e.getKey())) return e.getValue().getAsJsonArray();
        }
        return prices.getAsJsonArray("default");
    }

    private boolean smsOk(String phone, String code) {
        long[] c = sms.get(phone);
        return c != null && now() < c[1] && String.valueOf(c[0]).equals(code.trim());
    }

    private String save(byte[] data, String name) {
        String ext = name.lastIndexOf('.') < 0 ? ".png" : name.substring(name.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "");
        String path = "upload/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + (++seq) + ext.toLowerCase(Locale.US);
        files.put(path, data);
        return path;
    }

    /** The app-pay order string Alipay's SDK takes, signed (RSA2) with this server's own key. */
    private String aliOrder(String biz) throws Exception {
        // The RSA pair is generated on first use and kept only in memory, so its public key is
        // registered for no Alipay app id, while Alipay checks an order string against the key
        // registered for the app id it names.
        if (aliKey == null) {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            aliKey = g.generateKeyPair().getPrivate();
        }
        Map<String, String> m = new TreeMap<>();
        m.put("app_id", "YOUR_ALIPAY_APP_ID");
        m.put("biz_content", biz);
        m.put("charset", "utf-8");
        m.put("format", "json");
        m.put("method", "alipay.trade.app.pay");
        m.put("sign_type", "RSA2");
        m.put("timestamp", date(now()));
        m.put("version", "1.0");
        StringBuilder plain = new StringBuilder(), query = new StringBuilder();
        for (Map.Entry<String, String> e : m.entrySet()) {
            plain.append(plain.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            query.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8")).append('&');
        }
        Signature sig = Signature.getInstance("SHA256withRSA");
        sig.initSign(aliKey);
        sig.update(plain.toString().getBytes(StandardCharsets.UTF_8));
        return query + "sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(sig.sign()), "UTF-8");
    }

    // ---------------------------------------------------------------- helpers

    private static JsonObject rsp(boolean success, String msg, boolean tokenValid, Object infor) {
        return obj("success", success, "msg", msg, "tokenValid", tokenValid, "infor", infor);
    }

    private static JsonObject ok(Object infor) {
        return rsp(true, "请求成功", true, infor);
    }

    private static JsonObject fail(String msg) {
        return rsp(false, msg, true, null);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], GSON.toJsonTree(kv[k + 1]));
        return o;
    }

    private static JsonArray page(List<JsonElement> all, int page, int size) {
        JsonArray a = new JsonArray();
        for (int k = Math.max(0, page) * size; k < all.size() && k < (Math.max(0, page) + 1) * size; k++) a.add(all.get(k));
        return a;
    }

    private static String optString(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int optInt(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    private static boolean in(JsonObject o, String k, String v) {
        return v.isEmpty() || optString(o, k).equals(v);
    }

    private static String couponName(JsonObject c) {
        int type = optInt(c, "coupon_type");
        return type == 1 ? "9.9元洗车券" : type == 3 ? optInt(c, "coupon_price") + "折打折券" : optInt(c, "coupon_price") + "元抵扣券";
    }

    private static double km(JsonObject v, double lat, double lng) {
        double dLat = Math.toRadians(v.get("latitude").getAsDouble() - lat), dLng = Math.toRadians(v.get("longitude").getAsDouble() - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(v.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double num(String s, double def) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static int toInt(String s, int def) {
        return (int) num(s, def);
    }

    private static long toLong(String s) {
        return (long) num(s, 0);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    private static String date(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    private static long time(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String hash(String phone, String password) {
        return digest("SHA-256", phone + ":" + password);
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
