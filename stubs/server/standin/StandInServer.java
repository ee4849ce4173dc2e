/*
 * STAND-IN (stubs/server): a small local replacement of the app's own server (KosherApi, served
 * under /api/) and of the payment service (RivhitApi, served under /pay/), because neither can be
 * had. It runs on 127.0.0.1 on a free port, with the JDK's HTTP server (com.sun.net.httpserver),
 * and serves only the endpoints the app calls. The lists (apps, folders, filter lines, prices...)
 * come from the JSON files in stubs/server/data; devices, registrations, user settings, activation,
 * payments and credits are its own state, built from what the app posts.
 *
 * isDevActive answers 0 (not active) for every device, 12 after a cancelled trial; only a test's
 * own call setActive(deviceId, 11 or 4) makes it answer otherwise. The payment page it hands out
 * pays nothing: only a test's own call markPaid(token) marks a payment made. Dealer codes and
 * payment codes are accepted only when a test's own call added them.
 *
 * How tests use it (stubs/server is a test source root, see pom.xml):
 *   StandInServer.start(context);       // in @Before: starts it (once per JVM), clears its state and
 *                                       // points the app's base-URL settings at it
 *   StandInServer.await(() -> cond);    // runs the main looper (where the app's Retrofit callbacks
 *                                       // are delivered) until cond holds, or fails after 10 s
 *   StandInServer.setActive(id, 11);    // the device is active from now on
 *   StandInServer.lastBody("cancelTrial"); StandInServer.lastPayment(); ...  // what the app sent
 * The app reads its base URLs from the preferences "api_base_url" and "payment_base_url"
 * (defaults in res/values/network.xml); start() writes both, the start command does the same.
 */
package standin;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

public final class StandInServer {

    public static final String API_KEY = "api_base_url";
    public static final String PAYMENT_KEY = "payment_base_url";

    private static HttpServer server;
    private static final Gson gson = new Gson();
    private static File dataDir = new File("stubs/server/data");

    // state
    private static final Map<String, Integer> active = new HashMap<>();
    private static final Map<String, JsonObject> users = new HashMap<>();
    private static final Map<String, Integer> credits = new HashMap<>();
    private static final Set<String> trials = new HashSet<>();
    private static final Set<String> dealerCodes = new HashSet<>();
    private static final Set<String> paymentCodes = new HashSet<>();
    private static final Set<String> transferable = new HashSet<>();
    private static final Set<String> lite = new HashSet<>();
    private static final Map<String, JsonObject> payments = new HashMap<>();
    private static final Set<String> paid = new HashSet<>();
    private static final List<String[]> requests = new CopyOnWriteArrayList<>();
    private static int nextId = 100;
    private static String lastToken;
    private static Integer appVersion;

    /** Starts the stand-in once, clears its state and points the app's settings at it. */
    public static synchronized String start(Context context) {
        start();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(API_KEY, apiUrl()).putString(PAYMENT_KEY, paymentUrl()).commit();
        return apiUrl();
    }

    public static synchronized void start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stand-in-server");
                t.setDaemon(true);
                return t;
            }));
            server.createContext("/api/", StandInServer::api);
            server.createContext("/pay/", StandInServer::pay);
            server.start();
        }
        synchronized (StandInServer.class) {
            active.clear(); users.clear(); credits.clear(); trials.clear(); dealerCodes.clear();
            paymentCodes.clear(); transferable.clear(); lite.clear(); payments.clear(); paid.clear(); requests.clear();
            lastToken = null;
            appVersion = null;
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public static String apiUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public static String paymentUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/pay/";
    }

    /** Runs the main looper until the condition holds (the app's callbacks are posted there). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("stand-in: condition not met in 10 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    // ---- calls a test makes to set the state the checks read ----

    public static synchronized void setActive(String deviceId, int state) { active.put(deviceId, state); }

    public static synchronized void addDealerCode(String code) { dealerCodes.add(code); }

    /** AppVersion answers this instead of app_version.json. */
    public static synchronized void setAppVersion(int version) { appVersion = version; }

    public static synchronized void addPaymentCode(String code) { paymentCodes.add(code); }

    /** isLiteKP names the device (the KP Lite product). */
    public static synchronized void setLite(String deviceId) { lite.add(deviceId); }

    /** The account behind this phone-change id may move to another device. */
    public static synchronized void allowTransfer(String phoneNumberChangeId) { transferable.add(phoneNumberChangeId); }

    /** Marks a payment page paid and applies it as the payment service's notice would. */
    public static synchronized void markPaid(String token) {
        JsonObject req = payments.get(token);
        if (req == null || !paid.add(token)) return;
        String ipn = str(req, "IPNURL");
        String deviceId = ipn.endsWith("ksipn/safety") ? str(req, "Custom2") : str(req, "Custom1");
        JsonObject user = user(deviceId);
        if (ipn.endsWith("ksipn_credits")) {
            credits.merge(deviceId, 10, Integer::sum);
        } else if (ipn.contains("ksipn_chrome")) {
            user.addProperty("active_chrome", 1);
            user.addProperty("date_chrome", today());
        } else {
            active.put(deviceId, 11);
            user.addProperty("active", 11);
            user.addProperty("date", today());
        }
    }

    // ---- what the app sent ----

    /** The body of the last request whose path starts with the given one, or null. */
    public static String lastBody(String path) {
        for (int i = requests.size() - 1; i >= 0; i--)
            if (requests.get(i)[0].startsWith(path)) return requests.get(i)[1];
        return null;
    }

    /** Number of requests whose path starts with the given one. */
    public static int count(String path) {
        int n = 0;
        for (String[] r : requests) if (r[0].startsWith(path)) n++;
        return n;
    }

    /** The token of the last payment page handed out, or null. */
    public static synchronized String lastPayment() { return lastToken; }

    public static synchronized boolean isPaid(String token) { return paid.contains(token); }

    // ---- the app's server ----

    private static void api(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        String body = read(ex.getRequestBody());
        requests.add(new String[]{path, body});
        String[] p = path.split("/");
        for (int i = 0; i < p.length; i++) p[i] = URLDecoder.decode(p[i], "UTF-8");
        Object answer;
        synchronized (StandInServer.class) {
            answer = answer(ex.getRequestMethod(), p, body);
        }
        if (answer == null) {
            send(ex, 404, "text/plain", "not found: " + path);
        } else {
            send(ex, 200, "application/json; charset=UTF-8", answer instanceof JsonElement ? answer.toString() : gson.toJson(answer));
        }
    }

    private static Object answer(String method, String[] p, String body) throws IOException {
        String id = p.length > 1 ? p[p.length - 1] : null;
        JsonObject in = body.isEmpty() || !body.startsWith("{") ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        String dev = str(in, "deviceID");
        switch (method + " " + p[0]) {
            // lists from the data files
            case "GET genSett": return data("general_settings.json");
            case "GET g2": return p[1].equals("folders") ? data("g2_folders.json") : data("g2_apps.json");
            case "GET GetPrices": return data("prices.json");
            case "GET AppVersion": return appVersion != null ? new JsonPrimitive(appVersion) : data("app_version.json");
            case "GET ChromeVersion": return data("chrome_version.json");
            case "GET apd": return data("apd.json");
            case "GET special_block": return data("special_block.json");
            case "GET screenb2": return data("screen_blocks.json");
            case "GET GetChineseDevicesList": return data("chinese_devices.json");
            case "GET browserNew": return data("chrome_filters.json");
            case "GET text_safety": return data("text_safety.json");
            case "GET koshertg": return data("telegram.json");
            case "GET security": return data(p[1].equals("level_a") ? "security_level_a.json" : "security.json");
            case "GET GetChineseGuide": {
                JsonElement list = data("chinese_guide.json").getAsJsonObject().get(p[1]);
                return list != null ? list : new JsonArray();
            }
            case "GET b":
                if (p[1].equals("url")) return data("burls.json");
                if (p[1].equals("allowed")) return data("allowed.json");
                return folders();
            // the device's own state
            case "GET isDevActive": return active.getOrDefault(id, 0);
            case "GET UserSettings": return user(id);
            case "GET isLiteKP": {
                JsonArray a = new JsonArray();
                if (lite.contains(id)) a.add(1);
                return a;
            }
            case "GET user_credits": return credits.getOrDefault(id, 0);
            case "GET friendByFriend": {
                int n = 0;
                for (JsonObject u : users.values()) if (id.equals(str(u, "friend"))) n++;
                JsonObject s = new JsonObject();
                s.addProperty("count", n);
                s.addProperty("date", today());
                s.addProperty("connections", n);
                return s;
            }
            case "POST registerNewUserV283":
            case "POST registerNewUserBasicDemo":
            case "POST PostUserSettings":
                register(in);
                return p[0].equals("PostUserSettings") ? user(dev) : nextId++;
            case "POST registerNewUserTrialV283":
                if (!trials.add(dev)) return 0;
                register(in);
                return nextId++;
            case "POST dealerCodeConnect":
                if (!dealerCodes.contains(str(in, "dealer"))) return 0;
                register(in);
                return nextId++;
            case "POST codePaymentRequest":
                if (!paymentCodes.remove(str(in, "paymentCode"))) return 0;
                if (in.get("paymentType").getAsInt() == 3) user(dev).addProperty("active_chrome", 1);
                else active.put(dev, 11);
                return 1;
            case "POST reactivateAccount": {
                String from = str(in, "PhoneNumberChangeId");
                if (!transferable.remove(from)) return 0;
                String to = str(in, "DeviceId");
                JsonObject u = users.remove(from);
                if (u != null) users.put(to, u);
                active.put(to, active.getOrDefault(from, 11));
                active.remove(from);
                return 1;
            }
            case "POST cancelTrial":
                if (!trials.contains(dev)) return 0;
                active.put(dev, 12);
                user(dev).addProperty("active", 12);
                return 1;
            case "POST updateAndroidVersion":
                if (users.containsKey(dev) && in.has("version")) user(dev).add("version", in.get("version"));
                return new JsonObject();
            case "POST writeLogs":
            case "POST updateFFFilteringForUser":
                return new JsonObject();
            default:
                return null;
        }
    }

    private static void register(JsonObject details) {
        String dev = str(details, "deviceID");
        JsonObject u = user(dev);
        for (String k : new String[]{"name", "phone", "friend", "dealer"})
            if (details.has(k)) u.add(k, details.get(k));
        if (details.has("stickerAddress")) u.add("address", details.get("stickerAddress"));
        u.addProperty("date", today());
        for (int i = 1; i <= 9; i++)
            if (details.has("level_" + i)) u.add("level_" + i, details.get("level_" + i));
        if (details.has("level")) u.add("level", details.get("level"));
    }

    /** The device's user settings (a fresh, inactive record for a device it does not know). */
    private static JsonObject user(String deviceId) {
        JsonObject u = users.get(deviceId);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("name", "");
            u.addProperty("phone", "");
            u.addProperty("address", "");
            u.addProperty("date", today());
            u.addProperty("SafeSearchStart", "https://www.google.com/search?safe=active&q=");
            u.addProperty("SafeSearchMiddle", "+");
            u.addProperty("SafeSearchEnd", "");
            users.put(deviceId, u);
        }
        u.addProperty("active", active.getOrDefault(deviceId, 0));
        return u;
    }

    /** b/folders: the folders file, each with the burls that name its number. */
    private static JsonArray folders() throws IOException {
        JsonArray folders = data("burl_folders.json").getAsJsonArray();
        JsonArray burls = data("burls.json").getAsJsonArray();
        for (JsonElement f : folders) {
            JsonArray in = new JsonArray();
            for (JsonElement b : burls)
                if (b.getAsJsonObject().get("folder").getAsInt() == f.getAsJsonObject().get("number").getAsInt()) in.add(b);
            f.getAsJsonObject().add("burls", in);
        }
        return folders;
    }

    // ---- the payment service ----

    private static void pay(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/pay/".length());
        String body = read(ex.getRequestBody());
        requests.add(new String[]{"pay/" + path, body});
        if (path.equals("API/PaymentPageRequest.svc/GetUrl")) {
            JsonObject req = JsonParser.parseString(body).getAsJsonObject();
            JsonObject res = new JsonObject();
            synchronized (StandInServer.class) {
                String token = "sale" + (nextId++);
                payments.put(token, req);
                lastToken = token;
                res.addProperty("Status", 0);
                res.addProperty("PublicSaleToken", token);
                res.addProperty("PrivateSaleToken", "private-" + token);
                res.addProperty("URL", paymentUrl() + "page/" + token);
            }
            send(ex, 200, "application/json; charset=UTF-8", res.toString());
        } else if (path.startsWith("page/") && payments.containsKey(path.substring(5))) {
            String token = path.substring(5);
            JsonObject req = payments.get(token);
            JsonObject item = req.getAsJsonArray("Items").get(0).getAsJsonObject();
            send(ex, 200, "text/html; charset=UTF-8", "<html><body><h1>Payment page (stand-in)</h1><p>"
                    + str(item, "Description") + ": " + item.get("UnitPrice") + "</p><p>"
                    + (isPaid(token) ? "Paid." : "Not paid. This stand-in takes no payment.") + "</p></body></html>");
        } else {
            send(ex, 404, "text/plain", "not found: " + path);
        }
    }

    // ---- plumbing ----

    private static JsonElement data(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8));
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    private static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
