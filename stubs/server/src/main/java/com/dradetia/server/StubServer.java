// Stand-in for the apps' HTTP backend (which can't be had here): one small server on the JDK's
// com.sun.net.httpserver for both apps, app A under /a, app B under /b, files under /f. Every reply
// is computed from the request and the state kept in Store (seeded from seed.json).
package com.dradetia.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Store store;
    private final AppA appA;
    private final AppB appB;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store();
        appA = new AppA(store);
        appB = new AppB(store);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        store.host = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** Starts the server on a free loopback port. */
    public static StubServer start() {
        return start(0);
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** App A builds its URLs as BASE_URL + "/api/...". */
    public String baseUrlA() {
        return store.host + "/a";
    }

    /** App B's Retrofit base; its paths are relative ("api/..."). */
    public String baseUrlB() {
        return store.host + "/b/";
    }

    /** The last SMS code sent to a mobile: what the user would read on the phone. */
    public String smsCode(String mobile) {
        return store.smsCodes.get(mobile);
    }

    /** The text drawn on the captcha image of a nonce: what the user would read on the screen. */
    public String captchaCode(String nonce) {
        return store.captchas.get(nonce);
    }

    /**
     * Publishes an app A release: the version check then offers it to apps older than version,
     * and forces it on apps older than forceBelow. Returns the release it replaces.
     */
    public synchronized JsonObject releaseVersionA(String version, String forceBelow) {
        JsonObject old = store.seed.getAsJsonObject("version");
        JsonObject release = old.deepCopy();
        release.addProperty("version", version);
        release.addProperty("force_below", forceBelow);
        store.seed.add("version", release);
        return old;
    }

    /** Puts back a release returned by releaseVersionA. */
    public synchronized void restoreVersionA(JsonObject release) {
        store.seed.add("version", release);
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("app A base: " + server.baseUrlA());
        System.out.println("app B base: " + server.baseUrlB());
        System.out.println("(SMS codes and captcha texts are printed here as they are made)");
    }

    // ---------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = Req.read(ex);
            String path = req.path;
            if (path.startsWith("/a/")) {
                req.path = path.substring(2);
                answer(ex, appA.handle(req));
            } else if (path.startsWith("/b/")) {
                req.path = path.substring(2);
                answer(ex, appB.handle(req));
            } else if (path.startsWith("/f/")) {
                answer(ex, store.file(path.substring(3), req));
            } else {
                answer(ex, new Reply(404, "text/plain", ("no such path " + path).getBytes(StandardCharsets.UTF_8)));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            answer(ex, new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8)));
        }
    }

    private static void answer(HttpExchange ex, Reply reply) throws IOException {
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** A reply as sent: HTTP status, content type and body. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(int status, JsonElement body) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A failure the app shows as a message (A: code 0; B: status 0). */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    /** No or unknown token where login is needed (A: code 401; B: HTTP 401). */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() {
            super("请先登录");
        }
    }

    /** A request: method, path, query and form parameters merged, uploaded files, token header. */
    static final class Req {
        String method;
        String path;
        String token;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();

        static Req read(HttpExchange ex) throws IOException {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            r.token = ex.getRequestHeaders().getFirst("token");
            parseQuery(ex.getRequestURI().getRawQuery(), r.params);
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
            } else if (body.length > 0) {
                parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
            }
            return r;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        int num(String key, int fallback) {
            return Store.num(get(key), fallback);
        }

        /** The value, or a failure with the message when it is empty. */
        String need(String key, String msg) {
            String v = get(key);
            if (v.isEmpty()) throw new Fail(msg);
            return v;
        }

        private static void parseQuery(String query, Map<String, String> into) {
            if (query == null || query.isEmpty()) return;
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static void parseMultipart(byte[] body, String boundary, Req r) {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length + 2; // past boundary and CRLF
                int next = indexOf(body, delim, start);
                if (next < 0 || start >= body.length) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd < 0 || headEnd > next) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String fileName = attr(head, "filename");
                if (name != null) {
                    if (fileName != null) {
                        r.files.put(name, content);
                        r.fileNames.put(name, fileName);
                    } else {
                        r.params.put(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String attr(String head, String name) {
            int i = head.indexOf(" " + name + "=\"");
            if (i < 0) i = head.indexOf(";" + name + "=\"");
            if (i < 0) return null;
            int s = i + name.length() + 3;
            return head.substring(s, head.indexOf('"', s));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    /** Builds a JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }
}
