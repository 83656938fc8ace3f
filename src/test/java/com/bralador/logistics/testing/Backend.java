package com.bralador.logistics.testing;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test harness for the job tests: the stand-in backend (stubs/server) and the main looper.
 *
 * The server runs in the test JVM on ports 443 (HTTPS) and 8088 (WSS); the JVM's hosts file
 * maps every host the app names to this machine (a loopback address of this checkout's own) and
 * its certificate is trusted (pom.xml, surefire argLine), so the app's own URLs reach it unchanged.
 * Its test-only endpoints (/_stub/...) are called here over HTTPS on one of those hosts.
 */
public final class Backend {
    /** how long a wait may take before the test fails */
    public static long timeoutMillis = 15_000;

    private static final String BASE = "https://api.freight.example/";
    private static final Gson GSON = new Gson();
    /** the seeded admin's token for {@link #app}, signed in once after each reset */
    private static String adminToken;

    private Backend() {
    }

    /**
     * Starts the server once per JVM. It is loaded through the system class loader, so the
     * Robolectric sandboxes (each with its own class loader) all share the one instance; a JVM
     * shutdown hook stops it. A server already listening (started alone) is used as it is.
     */
    public static void start() {
        try {
            // Loading through the system class loader gives every sandbox the same class and so
            // the same server. With `true` the class is initialised on loading.
            Class.forName("stubserver.StubServer", true, ClassLoader.getSystemClassLoader())
                    .getMethod("startOnce").invoke(null);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // A BindException means the ports are taken, which is taken as a server already
            // listening. Any other failure stops the test.
            if (!(e.getCause() instanceof BindException)) throw new IllegalStateException("stand-in backend did not start", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("stand-in backend not on the test class path", e);
        }
    }

    /** the store back to the seed (stubs/server/seed.json) */
    public static void reset() {
        call("POST", "_stub/reset", null);
        // app() signs in again on its next call, against the store as it is after this reset.
        adminToken = null;
    }

    /** the last SMS code the server sent to the number, or null */
    public static String smsCode(String mobile) {
        Object code = call("GET", "_stub/sms?mobile=" + encode(mobile), null);
        return code == null ? null : code.toString();
    }

    /** all rows of a table (waybill, plan, truck, driver, binding, user, group, contract, …) */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> dump(String table) {
        return (List<Map<String, Object>>) call("GET", "_stub/dump?table=" + encode(table), null);
    }

    /** adds a row to a table (e.g. a newer "version" row); returns it with its id */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> insert(String table, Map<String, Object> row) {
        return (Map<String, Object>) call("POST", "_stub/insert?table=" + encode(table), GSON.toJson(row));
    }

    /** sends a push frame to every open socket of the user; returns how many sockets got it */
    public static int push(int userId, String frame) {
        return ((Number) call("POST", "_stub/push?userId=" + userId, frame)).intValue();
    }

    /** how many requests to an app path (e.g. "app/v1/menu/list") the server has answered */
    public static int answered(String path) {
        return ((Number) call("GET", "_stub/answered?path=" + encode(path), null)).intValue();
    }

    /**
     * Signs in the way the app does (app/v1/login, name + pwd) and returns the envelope's data:
     * {token, user{sysUser, sysGroup, sysRole}}.
     */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> login(String name, String pwd) {
        return (Map<String, Object>) call("POST", "app/v1/login", "name=" + encode(name) + "&pwd=" + encode(pwd));
    }

    /**
     * Calls an app endpoint (e.g. "app/v1/form/upSertEntity") as the seeded admin (admin / 123456), the way
     * the app sends it: form fields (a Map or List value goes as its JSON text, as the app sends `lists`,
     * `costlist` or `params`) and the `token` header. Returns the envelope's data; fails the test on code ≠ 1.
     * For data a test needs before its job when the screens that make it belong to another job.
     */
    public static Object app(String path, Map<String, ?> params) {
        // Signs in lazily, at most once between two resets.
        if (adminToken == null) adminToken = (String) login("admin", "123456").get("token");
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, ?> e : params.entrySet()) {
            Object v = e.getValue();
            // A null value leaves the field out of the body rather than sending the text "null".
            if (v == null) continue;
            if (body.length() > 0) body.append('&');
            body.append(encode(e.getKey())).append('=')
                    .append(encode(v instanceof Map || v instanceof java.util.Collection ? GSON.toJson(v) : String.valueOf(v)));
        }
        return call("POST", path, body.toString(), adminToken);
    }

    /** runs the action (a click that sends a request), then waits until the server answered the path and the main looper is quiet */
    public static void awaitAnswer(String path, Runnable action) {
        int before = answered(path);
        action.run();
        // The answer must be newer than the count taken before the action. The main looper runs
        // each round, so app code that sends the request after a posted step still gets to send
        // it.
        waitUntil("an answer to " + path, () -> answered(path) > before);
        settle();
    }

    /** runs the main looper until the condition holds; fails the test after timeoutMillis */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            sleep(20);
        }
    }

    /** runs the main looper until nothing has been posted to it for 150 ms (callbacks of answered requests delivered) */
    public static void settle() {
        long end = System.currentTimeMillis() + timeoutMillis;
        int quiet = 0;
        while (quiet < 6) {
            // The round counts as quiet only if nothing had been posted since the previous round.
            // Any posted work sets the count back to 0. Six quiet rounds with 25 ms sleeps make
            // the 150 ms.
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = idle ? quiet + 1 : 0;
            if (System.currentTimeMillis() > end) throw new AssertionError("main looper never became quiet");
            sleep(25);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for the caller before failing.
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    private static String encode(String s) {
        // URLEncoder uses form encoding: "a b&c" → "a+b%26c".
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** one call to the server; returns the envelope's data, fails the test on any other code than 1 */
    private static Object call(String method, String path, String body) {
        return call(method, path, body, null);
    }

    private static Object call(String method, String path, String body, String token) {
        try {
            // NO_PROXY keeps a configured system proxy from taking the request meant for the host
            // the hosts file maps here.
            HttpURLConnection c = (HttpURLConnection) new URL(BASE + path).openConnection(java.net.Proxy.NO_PROXY);
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("token", token);
            c.setConnectTimeout(5000);
            c.setReadTimeout(30000);
            if (body != null) {
                c.setDoOutput(true);
                // App paths get the form encoding the app uses. The _stub endpoints take their
                // body (a JSON row, a push frame) as plain text.
                c.setRequestProperty("Content-Type", path.startsWith("app/") ? "application/x-www-form-urlencoded" : "text/plain");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            String text;
            // An HTTP error status makes getInputStream throw an IOException, so it also ends in
            // the AssertionError below.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                text = bytes.toString(StandardCharsets.UTF_8);
            }
            JsonObject envelope = GSON.fromJson(text, JsonObject.class);
            if (envelope.get("code").getAsInt() != 1) throw new AssertionError(path + ": " + text);
            // With TypeToken<Object>, Gson gives JSON objects as Maps, arrays as Lists and numbers
            // as Double, e.g. 3 → 3.0. The callers therefore cast counts to Number and call
            // intValue().
            return envelope.has("data") ? GSON.fromJson(envelope.get("data"), new TypeToken<Object>() { }.getType()) : null;
        } catch (IOException e) {
            throw new AssertionError("stand-in backend not reachable: " + path, e);
        }
    }
}
