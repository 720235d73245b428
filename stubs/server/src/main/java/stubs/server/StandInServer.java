// Stand-in for the app's back end (home/ApiService.java), which can't be had: a small HTTP server on this machine with
// real state (users, coins, daily free counts, tasks, records). It checks requests the way the client signs them: the
// TIMESTAMP/MD5/PACKAGE headers and the body md5 made with the key setting "cipher.key" that the CipherUtils stand-in
// reads. Results are computed from the uploaded images (tint, scale, blend, mask fill; frames become an animated GIF).
// Style, category, home and tool lists come from catalog.json beside this class. No purchase token is ever valid.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageTypeSpecifier;
import javax.imageio.ImageWriter;
import javax.imageio.metadata.IIOMetadata;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageOutputStream;

public final class StandInServer {
    /** Same setting and default as the CipherUtils stand-in. */
    public static final String KEY_PROPERTY = "cipher.key", DEFAULT_KEY = "local-cipher-key";
    /** The signing certificate text the header MD5 is made with (empty for an unsigned build, as under Robolectric). */
    public static final String CERT_PROPERTY = "app.cert";
    public static final int OK = 200, AUTH_FAILED = 40101, INVALID = 40107, DAILY_LIMIT = 40114, NO_FACE = 40115, SUBSCRIPTION_REQUIRED = 40117, NOT_ENOUGH_COINS = 40118;
    static final int QUEUED = 4, GENERATING = 3, DONE = 1, FAILED = 6;
    static final long ALLOWED_SKEW_SECONDS = 300;

    static final class Refusal extends RuntimeException {
        final int ret;

        Refusal(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    static final class User {
        String uid, day = "", giftDay = "";
        long created;
        int coins, aiPhoto, filter, face, creates;
        final List<JsonObject> ledger = new ArrayList<>();
    }

    static final class Task {
        String id, uid, kind, styleId, styleName, orderId, base, message = "";
        int toolType, price, sex, status;
        long started;
        /** When a call last asked after this request by its id, as a poll does (0: never). */
        volatile long asked;
        boolean deleted;
        /** The daily free count the task used ("" when it was paid for in coins). */
        String free = "";
        List<byte[]> images;
        byte[] mask;
        List<String> urls = List.of();
        String firstFrame = "";
    }

    static final class Request {
        String path, base;
        final Map<String, String> params = new TreeMap<>();
        final Map<String, List<byte[]>> files = new LinkedHashMap<>();
        com.sun.net.httpserver.Headers headers;
    }

    final HttpServer http;
    final Path files;
    final String catalogText;
    final JsonObject catalog;
    final Map<String, User> users = new ConcurrentHashMap<>();
    final Map<String, Task> tasks = new ConcurrentHashMap<>();
    /** Notice subscriptions, device ids and feedback, as received. */
    public final List<Map<String, String>> records = Collections.synchronizedList(new ArrayList<>());
    final AtomicLong ids = new AtomicLong();
    final Gson gson = new Gson();
    /** How long a task takes from queued to done (a third queued, the rest generating). */
    public volatile long taskMillis = Long.getLong("server.task.ms", 3000L);

    private StandInServer(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        try (InputStream in = StandInServer.class.getResourceAsStream("catalog.json")) {
            catalogText = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        catalog = JsonParser.parseString(catalogText).getAsJsonObject();
        files = Files.createTempDirectory("stand-in-server");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on the loopback address; port 0 takes a free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    private static StandInServer shared;

    /** One server for the tests that share a class loader: the app builds ApiServices once, on the first base URL. */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) shared = start(0);
        return shared;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.baseUrl() + " (run the app with -Dapi.base.url=" + server.baseUrl() + ")");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The user's coin balance (0 for a user the server has not seen). */
    public int coins(String uid) {
        User u = users.get(uid);
        return u == null ? 0 : u.coins;
    }

    /** When a call last asked after the request requestId by its id, as a poll does (0: never, or no such request). */
    public long askedAt(String requestId) {
        Task t = tasks.get(requestId);
        return t == null ? 0 : t.asked;
    }

    long now() {
        return System.currentTimeMillis() / 1000L;
    }

    // ---- HTTP -----------------------------------------------------------------------------------------------------

    void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.startsWith("files/")) {
                serveFile(ex, path.substring(6));
                return;
            }
            Request r = parse(ex, path);
            JsonObject reply = new JsonObject();
            try {
                authenticate(r);
                JsonElement data = gson.toJsonTree(route(r));
                reply.addProperty("ret", OK);
                reply.addProperty("msg", "success");
                reply.add("data", data);
            } catch (Refusal refusal) {
                reply.addProperty("ret", refusal.ret);
                reply.addProperty("msg", refusal.getMessage());
            }
            if (path.equals("api/v2/retouch/generatePrompt")) reply.addProperty("success", reply.get("ret").getAsInt() == OK);
            send(ex, reply.get("ret").getAsInt() == 404 ? 404 : 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = files.resolve(name).normalize();
        if (name.startsWith("art/")) {
            send(ex, 200, "image/png", png(placeholder(name)));
        } else if (file.startsWith(files) && Files.isRegularFile(file)) {
            send(ex, 200, name.endsWith(".gif") ? "image/gif" : "image/png", Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    Request parse(HttpExchange ex, String path) throws IOException {
        Request r = new Request();
        r.path = path;
        r.headers = ex.getRequestHeaders();
        r.base = "http://" + r.headers.getFirst("Host") + "/";
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(r.headers.getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(body, ("--" + type.replaceFirst(".*boundary=\"?([^\";]+).*", "$1")).getBytes(StandardCharsets.ISO_8859_1), r);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (body.length > 0 && type.contains("json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                if (!v.isJsonNull()) r.params.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        return r;
    }

    static void form(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    static void multipart(byte[] body, byte[] boundary, Request r) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2;
            int next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = head.replaceFirst("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                r.files.computeIfAbsent(name, k -> new ArrayList<>()).add(content);
            } else {
                r.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) if (data[i + j] != part[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- Signing ---------------------------------------------------------------------------------------------------

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A TIMESTAMP more than 300 s from this machine's clock (sent in every reply's Date header) is refused; header MD5 =
     * md5(package + certificate + TIMESTAMP); body md5 = md5(the text fields' values in key order + key).
     */
    void authenticate(Request r) {
        String timestamp = r.headers.getFirst("TIMESTAMP"), signature = r.headers.getFirst("MD5"), pkg = r.headers.getFirst("PACKAGE");
        if (timestamp == null || signature == null || pkg == null) throw new Refusal(AUTH_FAILED, "Authentication Failed 1");
        long time;
        try {
            time = Long.parseLong(timestamp);
        } catch (NumberFormatException e) {
            throw new Refusal(AUTH_FAILED, "Authentication Failed 1");
        }
        if (Math.abs(time - now()) > ALLOWED_SKEW_SECONDS) throw new Refusal(AUTH_FAILED, "Authentication Failed 2");
        if (!md5(pkg + System.getProperty(CERT_PROPERTY, "") + timestamp).equals(signature)) throw new Refusal(AUTH_FAILED, "Authentication Failed 1");
        StringBuilder signed = new StringBuilder();
        r.params.forEach((k, v) -> {
            if (!k.equals("md5") && !k.endsWith("[]")) signed.append(v);
        });
        if (!md5(signed + System.getProperty(KEY_PROPERTY, DEFAULT_KEY)).equals(r.params.get("md5"))) throw new Refusal(AUTH_FAILED, "Authentication Failed 3");
    }

    // ---- Endpoints -------------------------------------------------------------------------------------------------

    Object route(Request r) {
        switch (r.path) {
            case "api/v2/photo": return create(r, "3".equals(r.params.get("type")) ? "animate" : "photo");
            case "api/v2/filter/create": return create(r, "2".equals(r.params.get("type")) ? "baby" : "filter");
            case "api/v2/reface/create": return create(r, "reface");
            case "api/v2/photo/enhance": return create(r, "2".equals(r.params.get("model")) ? "restore" : "enhance");
            case "api/v2/photo/retakeV3": return retake(r);
            case "api/v2/photo/removeObjects": return create(r, "removeObjects");
            case "api/v2/retouch/create": return create(r, "retouch");
            case "api/v2/age/reverse": return create(r, "age");
            case "api/v2/video/generate": return create(r, "video");
            case "api/v2/hug/create": return create(r, "hug");
            case "api/v2/hug/result": return result(r);
            case "api/v2/avatar/retry": return retry(r);
            case "api/v2/filter/result":
            case "api/v2/photo/retake/result": return result(r);
            case "api/v2/getAvatarResult": return avatarResult(task(r));
            case "api/v2/filter/cancel":
            case "api/v2/photo/retake/cancel": return cancel(r);
            case "api/v2/getAvatarList": return avatarList(r);
            case "api/v2/task/search": return search(r);
            case "api/v2/record/delete": return delete(r);
            case "api/v2/retouch/generatePrompt": return prompt(r);
            case "api/v3/photo/styles": return catalog(r).get("photoStyles");
            case "api/v2/home/tools": return catalog(r).get("homeTools");
            case "api/v2/filter/styles": return hashed(r, "filterList");
            case "api/v2/reface/categories": return hashed(r, "refaceCategoryList", "moreCategoryList");
            case "api/v2/home/maps": return hashed(r, "homeMap");
            case "api/v2/stats/funcInfo": return funcInfo(r);
            case "api/v2/daily/count": return dailyCount(user(r));
            case "api/v2/coin/iapList": return prices();
            case "api/v2/coin/iapHistory": return user(r).ledger;
            case "api/v2/coin/iapCoin": throw new Refusal(INVALID, "Purchase could not be verified");
            case "api/v2/coin/deduct": return deduct(r);
            case "api/v2/user/getUserInfo": return userInfo(user(r));
            case "api/v2/user/getCoin": return gift(user(r));
            case "api/v3/loginFake":
            case "api/v3/CheckUserWhite":
            case "api/v3/loginOutFake": return Map.of("is_sub", false);
            case "api/v2/noticeSub":
            case "api/v2/uploadDeviceId":
            case "api/v2/feedbackinsert":
            case "api/v2/task/feedback": return record(r);
            default: throw new Refusal(404, "Not found: " + r.path);
        }
    }

    JsonObject catalog(Request r) {
        return JsonParser.parseString(catalogText.replace("{base}", r.base)).getAsJsonObject();
    }

    Object hashed(Request r, String... keys) {
        JsonObject data = new JsonObject(), all = catalog(r);
        for (String key : keys) data.add(key, all.get(key));
        data.addProperty("hashcode", md5(data.toString()));
        return data;
    }

    User user(Request r) {
        String uid = r.params.getOrDefault("uid", r.headers.getFirst("uid"));
        if (uid == null || uid.isEmpty()) throw new Refusal(INVALID, "uid missing");
        User u = users.computeIfAbsent(uid, k -> {
            User n = new User();
            n.uid = k;
            n.created = now();
            return n;
        });
        synchronized (u) {
            String today = LocalDate.ofEpochDay(now() / 86400).toString();
            if (!today.equals(u.day)) {
                JsonObject free = catalog.getAsJsonObject("dailyFree");
                u.day = today;
                u.creates = 0;
                u.aiPhoto = free.get("ai-photo").getAsInt();
                u.filter = free.get("filter").getAsInt();
                u.face = free.get("face").getAsInt();
            }
        }
        return u;
    }

    void ledger(User u, String kind, int coins) {
        JsonObject item = new JsonObject();
        item.addProperty("uid", u.uid);
        item.addProperty("kind", kind);
        item.addProperty("number", String.valueOf(coins));
        item.addProperty("create_at", DateTimeFormatter.ISO_LOCAL_DATE_TIME.format(Instant.ofEpochSecond(now()).atOffset(ZoneOffset.UTC)));
        u.ledger.add(0, item);
    }

    Object create(Request r, String kind) {
        User u = user(r);
        JsonObject tool = catalog.getAsJsonObject("tools").getAsJsonObject(kind);
        Task t = new Task();
        t.images = new ArrayList<>();
        r.files.forEach((name, parts) -> {
            if (name.equals("issueImg") && !kind.equals("retouch")) t.mask = parts.get(0);
            else t.images.addAll(parts);
        });
        if (t.images.isEmpty()) throw new Refusal(INVALID, "No photo uploaded");
        if (tool.has("face") && tool.get("face").getAsBoolean()) {
            for (byte[] photo : t.images) if (plain(photo)) throw new Refusal(NO_FACE, "No face found in the photo");
        }
        synchronized (u) {
            if (u.creates >= catalog.get("dailyLimit").getAsInt()) throw new Refusal(DAILY_LIMIT, "Daily limit reached, please try again tomorrow");
            String free = tool.has("free") ? tool.get("free").getAsString() : "";
            if (takeFree(u, free, -1)) {
                t.free = free;
            } else {
                // Subscriptions are granted only by a verified purchase, and no purchase token can be verified here.
                if (tool.get("subscription").getAsBoolean()) throw new Refusal(SUBSCRIPTION_REQUIRED, "Subscription required");
                t.price = tool.get("price").getAsInt();
                if (u.coins < t.price) throw new Refusal(NOT_ENOUGH_COINS, "Not enough coins");
                u.coins -= t.price;
                ledger(u, "Create artwork", -t.price);
            }
            u.creates++;
        }
        t.id = kind + "-" + Long.toString(System.currentTimeMillis(), 36) + "-" + ids.incrementAndGet();
        t.uid = u.uid;
        t.kind = kind;
        t.toolType = tool.get("toolType").getAsInt();
        t.styleId = r.params.getOrDefault("style_id", r.params.getOrDefault("styleId", r.params.getOrDefault("test_num", "0")));
        t.styleName = r.params.getOrDefault("styleName", kind);
        t.orderId = r.params.getOrDefault("orderId", "");
        t.sex = parseInt(r.params.get("sex"));
        t.base = r.base;
        t.started = System.currentTimeMillis();
        tasks.put(t.id, t);
        if (kind.equals("reface")) return refaced(t);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", u.uid);
        data.put("request_id", t.id);
        switch (kind) {
            case "hug":
            case "photo": case "animate": case "video": case "age": data.put("orderId", t.orderId); data.put("url", ""); break;
            case "filter": case "baby": case "enhance": case "restore": data.put("url", ""); break;
            case "removeObjects": data.put("order_id", t.orderId); data.put("type", 2); // fall through
            default: data.put("status", QUEUED); data.put("message", ""); data.put("result", List.of());
        }
        return data;
    }

    /** Reface answers at once, as the app reads it: done, with the swapped face in result. */
    Object refaced(Task t) {
        synchronized (t) {
            try {
                render(t);
                t.status = DONE;
            } catch (IOException e) {
                fail(t, e.getMessage());
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", t.uid);
        data.put("request_id", t.id);
        data.put("status", t.status);
        data.put("message", t.message);
        data.put("result", t.urls);
        return data;
    }

    /** Each tool's price under each name the app looks it up by (MundoFunc.price, the retouch edit kinds). */
    Object prices() {
        Map<String, Integer> prices = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : catalog.getAsJsonObject("tools").entrySet()) {
            JsonObject tool = e.getValue().getAsJsonObject();
            for (JsonElement name : tool.getAsJsonArray("prices")) prices.put(name.getAsString(), tool.get("price").getAsInt());
        }
        return prices;
    }

    /** A photo of one colour (no detail in it) holds no face; one that can't be read is left to the task. */
    static boolean plain(byte[] photo) {
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
            if (image == null) return false;
            int first = image.getRGB(0, 0);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) if (differ(image.getRGB(x, y), first)) return false;
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Two colours differ when a channel differs by more than 8 (a compression's noise stays within it). */
    static boolean differ(int a, int b) {
        for (int shift = 0; shift <= 16; shift += 8) if (Math.abs(((a >> shift) & 255) - ((b >> shift) & 255)) > 8) return true;
        return false;
    }

    /** A retake sends the photo to redo as "issueImg" (with its prompt): it is the task's photo, not a mask. */
    Object retake(Request r) {
        List<byte[]> photo = r.files.remove("issueImg");
        if (photo != null) r.files.put("img", photo);
        return create(r, "retake");
    }

    static int parseInt(String text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    Task task(Request r) {
        Task t = tasks.get(r.params.getOrDefault("request_id", ""));
        String uid = r.params.getOrDefault("uid", r.headers.getFirst("uid"));
        if (t == null || t.deleted || uid != null && !uid.equals(t.uid)) throw new Refusal(INVALID, "Unknown request");
        t.asked = System.currentTimeMillis();
        advance(t);
        return t;
    }

    /** Queued for the first third of taskMillis, generating until it ends, then done (or failed when no photo decodes). */
    void advance(Task t) {
        synchronized (t) {
            if (t.status == DONE || t.status == FAILED) return;
            long age = System.currentTimeMillis() - t.started;
            t.status = age < taskMillis / 3 ? QUEUED : GENERATING;
            if (age < taskMillis) return;
            try {
                render(t);
                t.status = DONE;
            } catch (IOException e) {
                fail(t, e.getMessage());
            }
        }
    }

    void fail(Task t, String message) {
        t.status = FAILED;
        t.message = message;
        User u = users.get(t.uid);
        synchronized (u) {
            if (!takeFree(u, t.free, 1) && t.price > 0) {
                u.coins += t.price;
                ledger(u, "Refund", t.price);
            }
            t.free = "";
            t.price = 0;
        }
    }

    /** Moves one of the user's daily free counts by step (-1 takes one, if any is left; 1 gives one back). */
    static boolean takeFree(User u, String free, int step) {
        switch (free) {
            case "ai-photo": if (u.aiPhoto + step < 0) return false; u.aiPhoto += step; return true;
            case "filter": if (u.filter + step < 0) return false; u.filter += step; return true;
            case "face": if (u.face + step < 0) return false; u.face += step; return true;
            default: return false;
        }
    }

    Object result(Request r) {
        Task t = task(r);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("status", t.status);
        data.put("uid", t.uid);
        data.put("message", t.message);
        data.put("request_id", t.id);
        List<Object> urls = new ArrayList<>();
        for (String url : t.urls) urls.add(t.kind.equals("removeObjects") ? Map.of("img", url) : url);
        data.put("url", urls);
        return data;
    }

    Map<String, Object> avatarResult(Task t) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", t.uid);
        data.put("request_id", t.id);
        data.put("styleId", parseInt(t.styleId));
        data.put("version", "2");
        data.put("func", t.kind);
        data.put("styleName", t.styleName);
        data.put("status", t.status);
        data.put("message", t.message);
        data.put("resource_uri", t.urls);
        data.put("leaveTime", leaveTime(t));
        return data;
    }

    int leaveTime(Task t) {
        return t.status == DONE || t.status == FAILED ? 0 : (int) Math.max(0, (t.started + taskMillis - System.currentTimeMillis() + 999) / 1000);
    }

    Object cancel(Request r) {
        Task t = task(r);
        synchronized (t) {
            if (t.status != DONE && t.status != FAILED) fail(t, "Cancelled");
        }
        return null;
    }

    Object retry(Request r) {
        Task t = task(r);
        synchronized (t) {
            if (t.status != FAILED) throw new Refusal(INVALID, "Only a failed request can be retried");
            t.status = 0;
            t.message = "";
            t.started = System.currentTimeMillis();
        }
        return Map.of("uid", t.uid, "request_id", t.id, "orderId", t.orderId, "url", "");
    }

    List<Task> tasksOf(Request r) {
        User u = user(r);
        List<Task> list = new ArrayList<>();
        for (Task t : tasks.values()) {
            if (t.uid.equals(u.uid) && !t.deleted) {
                advance(t);
                list.add(t);
            }
        }
        list.sort((a, b) -> Long.compare(b.started, a.started));
        return list;
    }

    Object avatarList(Request r) {
        List<Object> list = new ArrayList<>();
        for (Task t : tasksOf(r)) {
            Map<String, Object> item = new LinkedHashMap<>(avatarResult(t));
            item.put("requestId", t.id);
            item.put("task_id", t.id);
            item.put("orderId", t.orderId);
            item.put("resultList", t.urls);
            item.put("avatarNum", t.urls.size());
            item.put("style_id", parseInt(t.styleId));
            item.put("toolType", t.toolType);
            item.put("sex", t.sex);
            list.add(item);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("hashcode", md5(gson.toJson(list)));
        data.put("avatarList", list);
        return data;
    }

    /** The user's request records, newest first; request_id (one or several, comma-separated) narrows them. */
    Object search(Request r) {
        List<String> wanted = new ArrayList<>();
        for (String id : r.params.getOrDefault("request_id", "").split(",")) if (!id.isBlank()) wanted.add(id.trim());
        List<Object> list = new ArrayList<>();
        for (Task t : tasksOf(r)) {
            if (!wanted.isEmpty() && !wanted.contains(t.id)) continue;
            if (!wanted.isEmpty()) t.asked = System.currentTimeMillis();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("request_id", t.id);
            item.put("status", t.status);
            item.put("leaveTime", leaveTime(t));
            item.put("message", t.message);
            item.put("first_frame_url", t.firstFrame);
            item.put("resultList", t.urls);
            list.add(item);
        }
        return list;
    }

    Object delete(Request r) {
        task(r).deleted = true;
        return null;
    }

    Object prompt(Request r) {
        String prompt = r.params.getOrDefault("prompt", "").trim();
        if (prompt.isEmpty()) return catalog.get("retouchPrompts");
        return Map.of("result", Map.of("text", Character.toUpperCase(prompt.charAt(0)) + prompt.substring(1) + (prompt.endsWith(".") ? "" : ".")));
    }

    Object funcInfo(Request r) {
        Map<String, Integer> counts = new TreeMap<>();
        for (Task t : tasks.values()) counts.merge(t.kind, 1, Integer::sum);
        return counts;
    }

    static Map<String, Object> dailyCount(User u) {
        return Map.of("ai-photo", u.aiPhoto, "filter", u.filter, "face", u.face);
    }

    static Object userInfo(User u) {
        return Map.of("uid", u.uid, "remain", u.coins, "created", u.created, "activeCoin", u.coins, "had_sub", false);
    }

    /** The daily gift: giftCoins once a day, 0 after that. */
    Object gift(User u) {
        int coins = 0;
        synchronized (u) {
            if (!u.day.equals(u.giftDay)) {
                u.giftDay = u.day;
                coins = catalog.get("giftCoins").getAsInt();
                u.coins += coins;
                ledger(u, "Gift", coins);
            }
        }
        return Map.of("uid", u.uid, "coin", coins);
    }

    Object deduct(Request r) {
        User u = user(r);
        int coins = parseInt(r.params.getOrDefault("coin", r.params.get("count")));
        synchronized (u) {
            if (coins <= 0) throw new Refusal(INVALID, "Invalid amount");
            if (u.coins < coins) throw new Refusal(NOT_ENOUGH_COINS, "Not enough coins");
            u.coins -= coins;
            ledger(u, "Create artwork", -coins);
        }
        return null;
    }

    Object record(Request r) {
        Map<String, String> item = new LinkedHashMap<>(r.params);
        item.put("path", r.path);
        r.files.forEach((name, parts) -> item.put(name, parts.size() + " file(s)"));
        records.add(item);
        return null;
    }

    // ---- Results ---------------------------------------------------------------------------------------------------

    void render(Task t) throws IOException {
        List<BufferedImage> images = new ArrayList<>();
        for (byte[] bytes : t.images) {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image == null) throw new IOException("The photo could not be read");
            images.add(rgb(image, image.getWidth(), image.getHeight()));
        }
        List<String> urls = new ArrayList<>();
        BufferedImage first = images.get(0);
        switch (t.kind) {
            case "animate":
                // One photo moves: it and a closer view of its centre, in turn.
                if (images.size() == 1) images.add(rgb(first.getSubimage(first.getWidth() / 10, first.getHeight() / 10, first.getWidth() * 4 / 5, first.getHeight() * 4 / 5), first.getWidth(), first.getHeight()));
                // fall through
            case "hug":
            case "video":
                urls.add(save(t, "video.gif", gif(images)));
                t.firstFrame = save(t, "frame.png", png(first));
                break;
            case "enhance":
                urls.add(save(t, "0.png", png(rgb(first, first.getWidth() * 2, first.getHeight() * 2))));
                break;
            case "removeObjects":
                BufferedImage mask = t.mask == null ? null : ImageIO.read(new ByteArrayInputStream(t.mask));
                urls.add(save(t, "0.png", png(mask == null ? first : fill(first, rgb(mask, first.getWidth(), first.getHeight())))));
                break;
            case "age":
                urls.add(save(t, "0.png", png(tint(first, new Color(112, 66, 20), 0.45f))));
                break;
            case "photo":
                for (int i = 0; i < 4; i++) urls.add(save(t, i + ".png", png(tint(first, styleColor(t.styleId + "/" + i), 0.35f))));
                break;
            default:
                BufferedImage out = images.size() > 1 ? blend(first, images.get(1)) : tint(first, styleColor(t.kind + t.styleId), 0.35f);
                urls.add(save(t, "0.png", png(out)));
        }
        t.urls = urls;
    }

    String save(Task t, String name, byte[] bytes) throws IOException {
        Files.write(files.resolve(t.id + "-" + name), bytes);
        return t.base + "files/" + t.id + "-" + name;
    }

    static BufferedImage rgb(BufferedImage image, int width, int height) {
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
        g.drawImage(image, 0, 0, width, height, null);
        g.dispose();
        return out;
    }

    static Color styleColor(String style) {
        return Color.getHSBColor((style.hashCode() & 0xffff) / 65535f, 0.7f, 0.9f);
    }

    static BufferedImage tint(BufferedImage image, Color color, float amount) {
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) out.setRGB(x, y, mix(image.getRGB(x, y), color.getRGB(), amount));
        }
        return out;
    }

    static BufferedImage blend(BufferedImage a, BufferedImage b) {
        BufferedImage scaled = rgb(b, a.getWidth(), a.getHeight()), out = new BufferedImage(a.getWidth(), a.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < a.getHeight(); y++) {
            for (int x = 0; x < a.getWidth(); x++) out.setRGB(x, y, mix(a.getRGB(x, y), scaled.getRGB(x, y), 0.5f));
        }
        return out;
    }

    /** Paints the masked (bright) pixels with the mean colour of the rest of the photo. */
    static BufferedImage fill(BufferedImage image, BufferedImage mask) {
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if (masked(mask.getRGB(x, y))) continue;
                int c = image.getRGB(x, y);
                r += (c >> 16) & 255;
                g += (c >> 8) & 255;
                b += c & 255;
                n++;
            }
        }
        int mean = n == 0 ? 0 : (int) (r / n) << 16 | (int) (g / n) << 8 | (int) (b / n);
        BufferedImage out = rgb(image, image.getWidth(), image.getHeight());
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) if (masked(mask.getRGB(x, y))) out.setRGB(x, y, mean);
        }
        return out;
    }

    static boolean masked(int c) {
        return ((c >> 16) & 255) + ((c >> 8) & 255) + (c & 255) > 3 * 128;
    }

    static int mix(int a, int b, float amount) {
        int out = 0;
        for (int shift = 0; shift <= 16; shift += 8) {
            int ca = (a >> shift) & 255, cb = (b >> shift) & 255;
            out |= Math.round(ca + (cb - ca) * amount) << shift;
        }
        return out;
    }

    static BufferedImage placeholder(String name) {
        BufferedImage out = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = out.createGraphics();
        g.setColor(styleColor(name));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        return out;
    }

    static byte[] png(BufferedImage image) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** An endlessly looping animated GIF, one frame per uploaded photo, half a second each. */
    static byte[] gif(List<BufferedImage> frames) throws IOException {
        ImageWriter writer = ImageIO.getImageWritersByFormatName("gif").next();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ImageOutputStream out = ImageIO.createImageOutputStream(bytes)) {
            writer.setOutput(out);
            writer.prepareWriteSequence(null);
            int width = frames.get(0).getWidth(), height = frames.get(0).getHeight();
            for (BufferedImage frame : frames) {
                BufferedImage image = rgb(frame, width, height);
                IIOMetadata metadata = writer.getDefaultImageMetadata(ImageTypeSpecifier.createFromRenderedImage(image), null);
                String format = metadata.getNativeMetadataFormatName();
                IIOMetadataNode root = (IIOMetadataNode) metadata.getAsTree(format);
                IIOMetadataNode control = new IIOMetadataNode("GraphicControlExtension");
                control.setAttribute("disposalMethod", "none");
                control.setAttribute("userInputFlag", "FALSE");
                control.setAttribute("transparentColorFlag", "FALSE");
                control.setAttribute("delayTime", "50");
                control.setAttribute("transparentColorIndex", "0");
                root.appendChild(control);
                IIOMetadataNode apps = new IIOMetadataNode("ApplicationExtensions"), loop = new IIOMetadataNode("ApplicationExtension");
                loop.setAttribute("applicationID", "NETSCAPE");
                loop.setAttribute("authenticationCode", "2.0");
                loop.setUserObject(new byte[]{1, 0, 0});
                apps.appendChild(loop);
                root.appendChild(apps);
                metadata.setFromTree(format, root);
                writer.writeToSequence(new IIOImage(image, null, metadata), null);
            }
            writer.endWriteSequence();
        }
        writer.dispose();
        return bytes.toByteArray();
    }
}
