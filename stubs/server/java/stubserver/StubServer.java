/*
 * Stand-in for the app's backend (stubs/server). The real backend cannot be had; this server
 * answers the app's requests from an in-memory store (seeded from stubs/server/seed.json) the
 * way the app expects them (../shared/BACKEND.md): HTTPS on port 443 for every host the app
 * names, the WSS push channel on port 8088; also the AMap web-service search that the AMap SDK
 * stand-in (stubs/amap) sends to restsdk.amap.com (Amap.java).
 *
 * Started by the test harness (startOnce: on the loopback address the build's hosts file gives the
 * app's hosts, target/stub-tls/hosts, so that several checkouts can run their tests at once) or alone
 * (on all addresses):
 *   mvn -B test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer
 * options (--name value, or -Dstub.name=value with Maven): https-port 443, wss-port 8088,
 * seed stubs/server/seed.json, tls target/stub-tls; -Dstub.log=true prints every request.
 *
 * Test-only endpoints (the app never calls them), on any of the hosts:
 *   GET  /_stub/sms?mobile=     last SMS code sent to that number (data: String)
 *   POST /_stub/reset           store back to the seed
 *   GET  /_stub/dump?table=     all rows of a table (data: list)
 *   POST /_stub/insert?table=   body = JSON row, added to the table (data: the row)
 *   POST /_stub/push?userId=    body = push frame text, sent to that user's sockets (data: sockets reached)
 *   GET  /_stub/answered?path=  how many requests to that app path were answered so far (data: int);
 *                               path ws/getPushMsg: frames (heartbeats) the app sent on its push sockets
 */
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final String PASS = "stubpass";
    static StubServer running;

    final Store store;
    final Api api;
    final Push push;
    final Amap amap;
    final HttpsServer https;
    final Map<String, Integer> answered = new HashMap<>();
    final boolean log = Boolean.getBoolean("stub.log");

    /** one request as the app sent it: path without host and leading "/", all parameters merged */
    static class Req {
        String path;
        String token;
        final Map<String, String> p = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        String get(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }
    }

    /** an answer other than success: the envelope's code and desc */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String desc) {
            super(desc);
            this.code = code;
        }

        Fail(String desc) {
            this(0, desc);
        }
    }

    /** bind: the address to listen on, null = all */
    StubServer(InetAddress bind, int httpsPort, int wssPort, Path seed, Path tls) throws Exception {
        store = new Store(seed);
        store.reset();
        SSLContext ssl = sslContext(tls.resolve("server.p12"));
        push = new Push(bind, wssPort, ssl, store, answered);
        api = new Api(store, push);
        amap = new Amap(store);
        https = HttpsServer.create(new InetSocketAddress(bind, httpsPort), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::handle);
        // one request at a time: the handlers read and change several tables in a row
        https.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        https.start();
        push.start();
    }

    void stop() {
        https.stop(0);
        try {
            push.stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** starts the server once per JVM (ports 443 / 8088 of the app's hosts) and stops it when the JVM ends */
    public static synchronized void startOnce() throws Exception {
        if (running != null) return;
        Path tls = Path.of(System.getProperty("stub.tls", "target/stub-tls"));
        running = new StubServer(hostsAddress(tls), 443, 8088,
                Path.of(System.getProperty("stub.seed", "stubs/server/seed.json")), tls);
        Runtime.getRuntime().addShutdownHook(new Thread(running::stop));
    }

    /** the address of the app's hosts in the hosts file MakeTls wrote (its first line) */
    static InetAddress hostsAddress(Path tls) throws IOException {
        return InetAddress.getByName(Files.readAllLines(tls.resolve("hosts")).get(0).split(" ")[0]);
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) o.put(args[i].replace("--", ""), args[i + 1]);
        String https = option(o, "https-port", "443"), wss = option(o, "wss-port", "8088");
        new StubServer(null, Integer.parseInt(https), Integer.parseInt(wss),
                Path.of(option(o, "seed", "stubs/server/seed.json")), Path.of(option(o, "tls", "target/stub-tls")));
        System.out.println("stand-in backend: https on " + https + ", wss on " + wss + " (Ctrl-C stops it)");
    }

    /** --name value on the command line, else -Dstub.name=value, else the default */
    static String option(Map<String, String> args, String name, String otherwise) {
        return args.getOrDefault(name, System.getProperty("stub." + name, otherwise));
    }

    static SSLContext sslContext(Path keystore) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            ks.load(in, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASS.toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            Req req = parse(ex);
            if (req.path.startsWith("files/")) {
                byte[] bytes = store.file(req.path.substring(6));
                String name = req.path.toLowerCase();
                String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : name.endsWith(".png") ? "image/png" : "image/jpeg";
                send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, type);
                return;
            }
            if (req.path.startsWith("v3/")) { // AMap's web service (Amap.java): its own JSON, no envelope
                Map<String, Object> answer;
                synchronized (store) {
                    answer = amap.answer(req);
                }
                count(req.path);
                send(ex, 200, Json.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
                return;
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            Object data;
            api.desc = null;
            api.total = null;
            try {
                data = req.path.startsWith("_stub/") ? testEndpoint(req, ex) : api.answer(req);
                envelope.put("code", 1);
                envelope.put("desc", api.desc != null ? api.desc : "操作成功");
            } catch (Fail f) {
                data = null;
                envelope.put("code", f.code);
                envelope.put("desc", f.getMessage());
            }
            envelope.put("data", data);
            envelope.put("total", api.total != null ? api.total : data instanceof java.util.List ? ((java.util.List<?>) data).size() : 0);
            String json = Json.GSON.toJson(envelope);
            if (log) System.out.println("stub: " + req.path + " " + req.p + " -> " + json);
            if (!req.path.startsWith("_stub/")) count(req.path);
            send(ex, 200, json.getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    void count(String path) {
        synchronized (answered) {
            answered.merge(path, 1, Integer::sum);
        }
    }

    static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    Object testEndpoint(Req req, HttpExchange ex) throws Exception {
        switch (req.path) {
            case "_stub/sms":
                return store.smsCodes.get(req.get("mobile"));
            case "_stub/reset":
                store.reset();
                return null;
            case "_stub/dump":
                return store.rows(req.get("table"));
            case "_stub/insert":
                return store.insert(req.get("table"), Json.toMap(Json.GSON.fromJson(req.p.get("body"), JsonObject.class)));
            case "_stub/push":
                return push.send(Json.toInt(req.get("userId")), req.p.get("body"));
            case "_stub/answered":
                synchronized (answered) {
                    return answered.getOrDefault(req.get("path"), 0);
                }
            default:
                throw new Fail("no such test endpoint: " + req.path);
        }
    }

    /** path without host and leading "/", "//" collapsed; query, urlencoded form, multipart and "params" JSON merged */
    static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        req.path = path.startsWith("/") ? path.substring(1) : path;
        req.token = ex.getRequestHeaders().getFirst("token");
        form(ex.getRequestURI().getRawQuery(), req.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), req);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(body, StandardCharsets.UTF_8), req.p);
        } else if (body.length > 0 && type.contains("json") && !req.path.startsWith("_stub/")) {
            expand(new String(body, StandardCharsets.UTF_8), req.p);
        } else if (body.length > 0) {
            req.p.put("body", new String(body, StandardCharsets.UTF_8));
        }
        String params = req.p.remove("params");
        if (params != null && params.trim().startsWith("{")) expand(params, req.p);
        return req;
    }

    static void expand(String json, Map<String, String> into) {
        Map<String, Object> map = Json.toMap(Json.GSON.fromJson(json, JsonObject.class));
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object v = e.getValue();
            into.put(e.getKey(), v instanceof Map || v instanceof java.util.List ? Json.GSON.toJson(v) : Json.text(v));
        }
    }

    static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            if (!key.isEmpty()) into.put(key, value);
        }
    }

    static void multipart(byte[] body, String boundary, Req req) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 2 > body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2; // CRLF after the delimiter
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2); // CRLF before the delimiter
            String name = attribute(headers, "name");
            if (attribute(headers, "filename") != null) {
                req.files.put(name, content);
            } else if (name != null) {
                req.p.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
