package com.zalrotia.adcommon.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zalrotia.adcommon.app.BaseUrlApi;
import com.zalrotia.adcommon.login.CanSeeAdModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Stand-in for the app's account server (the paths of {@link BaseUrlApi}: sign-in, SMS codes,
 * profile and avatar upload, cloud backup, coins, withdrawals, payment orders) and for its mock
 * ad-config host. The real server cannot be had, so this small HTTP server on 127.0.0.1 (a free
 * port) answers the same paths in the shapes of the client's models and keeps everything in
 * memory until {@link #stop()}.
 * <p>
 * Requests are POSTs with a JSON body; the session is the token that login hands out, sent back in
 * the "token" header. Answers are {"code":200,"msg":..,"data":..}; 401 = unknown session, 400 =
 * refused. The ad paths are GETs answering a CanSeeAdModel as JSON.
 * <p>
 * SMS is a device: a requested code is made up here, printed, and readable by a test through
 * {@link #smsCode(String)}. Payment is billing: orders always stay unpaid; only a test's own call
 * of {@link #markPaid(String)} pays a user's open orders and makes the user VIP.
 */
public class StandInServer {
    /** Ad config served on the ad paths; a test or the start may change it before the app reads it. */
    public final CanSeeAdModel adConfig = new CanSeeAdModel();

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, byte[]> pictures = new HashMap<>();

    private static class Account {
        String password;
        String uname;
        String iconImg;
        long expireDate;
        int userLevel;
        int balance;
        String backup = "";
        boolean codeVerified;
        String checkInDay = "";
        Map<String, Long> keys = new HashMap<>();
        List<Map<String, Object>> coinRecords = new ArrayList<>();
        List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    private static class Order {
        String phone;
        int orderMonth;
        boolean paid;
    }

    private StandInServer() throws IOException {
        adConfig.setIsCanSeeAd(true);
        adConfig.setShowMoney(true);
        adConfig.setAdPrice("250");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    /** Starts a new server on a free loopback port. */
    public static StandInServer start() throws IOException {
        StandInServer standIn = new StandInServer();
        standIn.server.start();
        System.out.println("StandInServer: " + standIn.getBaseUrl());
        return standIn;
    }

    /** The base URL to give the client, without a trailing slash. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The last SMS code sent to the phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Billing's part: pays the user's open orders, each adding its months of VIP. */
    public synchronized void markPaid(String phone) {
        Account account = accounts.get(phone);
        for (Order order : orders.values()) {
            if (order.phone.equals(phone) && !order.paid) {
                order.paid = true;
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(Math.max(account.expireDate, System.currentTimeMillis()));
                calendar.add(Calendar.MONTH, order.orderMonth);
                account.expireDate = calendar.getTimeInMillis();
                account.userLevel = 1;
            }
        }
    }

    private synchronized void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/mock/")) {
                send(exchange, 200, "application/json", gson.toJson(adConfig).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/api/idphoto/") && "GET".equals(exchange.getRequestMethod())) {
                byte[] picture = pictures.get(path);
                if (picture == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    send(exchange, 200, "image/jpeg", picture);
                }
            } else {
                JsonObject body = gson.fromJson(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), JsonObject.class);
                if (body == null) {
                    body = new JsonObject();
                }
                Map<String, Object> result = route(path, body, exchange);
                send(exchange, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(result(400, "请求错误", null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Map<String, Object> route(String path, JsonObject body, HttpExchange exchange) {
        String phone;
        Account account;
        if (path.equals(BaseUrlApi.getMessageCode)) {
            phone = text(body, "mobilePhoneNumber");
            if (phone.isEmpty()) {
                return result(400, "请输入手机号", null);
            }
            String code = String.valueOf(100000 + random.nextInt(900000));
            smsCodes.put(phone, code);
            System.out.println("StandInServer SMS to " + phone + ": " + code);
            return result(200, "验证码已发送", null);
        }
        if (path.startsWith(BaseUrlApi.duiBiMessageCode.replace("{smsCode}", ""))) {
            phone = text(body, "mobilePhoneNumber");
            String code = path.substring(path.lastIndexOf('/') + 1);
            account = accounts.get(phone);
            if (!code.equals(smsCodes.get(phone))) {
                return result(400, "验证码错误", null);
            }
            smsCodes.remove(phone);
            if (account != null) {
                account.codeVerified = true;
            }
            return result(200, "验证成功", null);
        }
        if (path.equals(BaseUrlApi.regist)) {
            phone = text(body, "account");
            if (phone.isEmpty() || text(body, "password").isEmpty()) {
                return result(400, "请输入账号和密码", null);
            }
            if (accounts.containsKey(phone)) {
                return result(400, "该账号已注册", null);
            }
            account = new Account();
            account.password = text(body, "password");
            accounts.put(phone, account);
            return result(200, "注册成功", null);
        }
        if (path.equals(BaseUrlApi.login)) {
            phone = text(body, "account");
            account = accounts.get(phone);
            if (account == null || !account.password.equals(text(body, "password"))) {
                return result(400, "账号或密码错误", null);
            }
            String token = UUID.randomUUID().toString();
            sessions.put(token, phone);
            Map<String, Object> login = result(200, "登录成功", profile(phone, account));
            login.put("token", token);
            return login;
        }
        if (path.equals(BaseUrlApi.resetPassword)) {
            // Only after the phone's SMS code was verified.
            account = accounts.get(text(body, "account"));
            if (account == null || !account.codeVerified) {
                return result(400, "请先验证手机号", null);
            }
            if (text(body, "password").isEmpty()) {
                return result(400, "请输入新密码", null);
            }
            account.codeVerified = false;
            account.password = text(body, "password");
            return result(200, "密码已重置", null);
        }

        // Everything below needs a session.
        String token = exchange.getRequestHeaders().getFirst("token");
        phone = token == null ? null : sessions.get(token);
        account = phone == null ? null : accounts.get(phone);
        if (account == null) {
            return result(401, "请先登录", null);
        }
        long now = System.currentTimeMillis();
        switch (path) {
            case BaseUrlApi.exitLogin:
                sessions.remove(token);
                return result(200, "已退出登录", null);
            case BaseUrlApi.getUserInfo:
                return result(200, "成功", profile(phone, account));
            case BaseUrlApi.savaPic:
                String picturePath = "/api/idphoto/" + UUID.randomUUID() + ".jpg";
                pictures.put(picturePath, Base64.getDecoder().decode(text(body, "pic")));
                return result(200, "成功", "http://" + exchange.getRequestHeaders().getFirst("Host") + picturePath);
            case BaseUrlApi.updateUserInfo:
                account.uname = text(body, "uname");
                account.iconImg = text(body, "iconImg");
                return result(200, "保存成功", null);
            case BaseUrlApi.copyData:
                if (account.expireDate <= now) {
                    return result(400, "请先开通会员", null);
                }
                account.backup = text(body, "data");
                return result(200, "备份成功", null);
            case BaseUrlApi.readData:
                if (account.expireDate <= now) {
                    return result(400, "请先开通会员", null);
                }
                return result(200, "成功", account.backup);
            case BaseUrlApi.get_user_coin:
                return result(200, "成功", account.balance);
            case BaseUrlApi.with_draw:
                return balance(account, body, now);
            case BaseUrlApi.coin_record:
                return result(200, "成功", account.coinRecords);
            case BaseUrlApi.with_draw_record:
                return result(200, "成功", account.withdrawals);
            case BaseUrlApi.setKey:
                account.keys.put(text(body, "key"), body.get("value").getAsLong());
                return result(200, "成功", null);
            case BaseUrlApi.getKey:
                Long value = account.keys.get(text(body, "key"));
                return result(200, "成功", value == null ? 0L : value);
            case BaseUrlApi.userClean:
                accounts.remove(phone);
                sessions.values().removeAll(Collections.singleton(phone));
                return result(200, "注销成功", null);
            case BaseUrlApi.alipayCreateOrdr:
                Order order = new Order();
                order.phone = phone;
                order.orderMonth = body.get("orderMonth").getAsInt();
                String orderId = UUID.randomUUID().toString();
                orders.put(orderId, order);
                return result(200, "成功", orderId);
            case BaseUrlApi.alipaySuccessCall:
                Order paidOrder = orders.get(text(body, "orderId"));
                if (paidOrder == null || !paidOrder.phone.equals(phone)) {
                    return result(400, "订单不存在", null);
                }
                return result(200, "成功", paidOrder.paid);
            default:
                return result(400, "未知接口", null);
        }
    }

    /**
     * type 1 credits amount coins (addType 1 = daily check-in, at most once a day; 2 = rewarded
     * video); type 0 withdraws amount coins to the Alipay account.
     */
    private Map<String, Object> balance(Account account, JsonObject body, long now) {
        int amount = Integer.parseInt(text(body, "amount"));
        int addType = body.has("addType") ? body.get("addType").getAsInt() : 0;
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        if (amount <= 0) {
            return result(400, "金额错误", null);
        }
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("amount", amount);
        record.put("createdAt", now);
        if (type == 1) {
            if (addType == 1) {
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date(now));
                if (today.equals(account.checkInDay)) {
                    return result(400, "今日已签到了", null);
                }
                account.checkInDay = today;
            }
            account.balance += amount;
            record.put("type", addType);
            account.coinRecords.add(0, record);
        } else {
            if (text(body, "alipayAccount").isEmpty()) {
                return result(400, "请输入支付宝账号", null);
            }
            if (amount > account.balance) {
                return result(400, "余额不足", null);
            }
            account.balance -= amount;
            record.put("type", 0);
            account.withdrawals.add(0, record);
        }
        return result(200, "成功", account.balance);
    }

    private Map<String, Object> profile(String phone, Account account) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mobile", phone);
        data.put("uname", account.uname);
        data.put("iconImg", account.iconImg);
        data.put("expireDate", account.expireDate);
        data.put("userLevel", account.expireDate > System.currentTimeMillis() ? account.userLevel : 0);
        return data;
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        result.put("data", data);
        return result;
    }

    private static String text(JsonObject body, String key) {
        return body.has(key) && !body.get(key).isJsonNull() ? body.get(key).getAsString() : "";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
