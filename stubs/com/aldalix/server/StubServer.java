// Stands in for the app's server (the API behind utils/mapper/EditorApiService): a small working
// replacement on the JDK's HTTP server, in memory, on a free loopback port. Not app code.
package com.aldalix.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

/**
 * The server: HTTP plumbing, the envelope (code, msg, server_time, content), sessions and one
 * generic in-memory store. What each endpoint does is in {@link Api}.
 * <p>
 * Codes: 200 ok; 300 the token has expired (the app refreshes it with author/getNewToken and
 * replays); 401 no session; 400 a request the server refuses, with the reason in msg.
 */
public final class StubServer {

    /** The system property the app's ApiClient reads its base URL from. */
    private static final String BASE_URL_PROPERTY = "editor.api.base_url";

    private static StubServer running;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Store store = new Store();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Set<String> expired = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final AtomicInteger tokenSeq = new AtomicInteger();
    private final Api api;
    private final Map<String, Api.Handler> routes;
    private HttpServer http;
    private String baseUrl;

    private StubServer() {
        api = new Api(this);
        routes = api.routes();
    }

    /**
     * Starts the server once (later calls return the same address), on 127.0.0.1 and a free port,
     * and points the app at it through the system property. Returns the base URL, ending in "/".
     */
    public static synchronized String start() throws IOException {
        if (running == null) {
            StubServer server = new StubServer();
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.http.createContext("/", server::serve);
            server.http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            server.http.start();
            server.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
            running = server;
        }
        System.setProperty(BASE_URL_PROPERTY, running.baseUrl);
        return running.baseUrl;
    }

    /** The running server, for tests; null before start(). */
    public static StubServer get() {
        return running;
    }

    /** Test control: the given token answers 300 from now on, as an expired session does. */
    public synchronized void expireToken(String token) {
        expired.add(token);
    }

    /** Test control: the only way an account becomes VIP (payment here always stays unpaid). */
    public synchronized void setVip(int uid, boolean vip) {
        Map<String, Object> user = store.find("user", "uid", uid);
        if (user != null) {
            long now = now();
            user.put("isVip", vip ? 1 : 0);
            user.put("vip_begin_time", vip ? now : 0);
            user.put("vip_end_time", vip ? now + 30L * 86400 : 0);
        }
    }

    /** Test control: the latest release that synchronization/appVersion offers; its file is served from files/. */
    public synchronized void setLatestVersion(int code, String name, String describe, byte[] apk) {
        String file = "editor-" + name + ".apk";
        files.put(file, apk);
        store.rows("appVersion").set(0, StubData.map("version_code", code, "version_name", name, "describe", describe,
                "app_url", baseUrl + "files/" + file));
    }

    /** Test control: a row of a table of the store, e.g. ("user", "phone", "13800000000"). */
    public synchronized Map<String, Object> row(String table, String key, Object value) {
        return store.find(table, key, value);
    }

    /** Test control: where the piece of the captcha handed out last fits (its left edge, picture pixels). */
    public synchronized int captchaAnswer() {
        List<Map<String, Object>> open = store.rows("captcha");
        return open.isEmpty() ? -1 : (Integer) open.get(open.size() - 1).get("x");
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newSession(int uid) {
        String token = "t" + tokenSeq.incrementAndGet() + "x" + Long.toHexString(System.nanoTime());
        tokens.put(token, uid);
        String refresh = "r" + token;
        refreshTokens.put(refresh, uid);
        Map<String, Object> user = store.find("user", "uid", uid);
        user.put("token", token);
        user.put("refreshtoken", refresh);
        return token;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        Object answer;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("files/")) {
                byte[] file;
                synchronized (this) {
                    file = files.get(path.substring(6));
                }
                if (file == null) {
                    ex.sendResponseHeaders(404, -1);
                } else {
                    ex.getResponseHeaders().set("Content-Type", "image/png");
                    ex.sendResponseHeaders(200, file.length);
                    ex.getResponseBody().write(file);
                }
                ex.close();
                return;
            }
            Req req = new Req(path, ex.getRequestHeaders().getFirst("token"));
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            byte[] raw = readAll(ex.getRequestBody());
            String ctype = ex.getRequestHeaders().getFirst("Content-Type");
            if (ctype != null && ctype.startsWith("multipart/form-data")) {
                parseMultipart(raw, ctype, req);
            } else {
                parseQuery(new String(raw, StandardCharsets.UTF_8), req.params);
            }
            synchronized (this) {
                answer = dispatch(req);
            }
        } catch (RuntimeException e) {
            answer = envelope(500, "server error: " + e, null);
        }
        body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        OutputStream out = ex.getResponseBody();
        out.write(body);
        out.close();
    }

    private Map<String, Object> dispatch(Req req) {
        Api.Handler handler = routes.get(req.path);
        if (handler == null) {
            return envelope(404, "no such endpoint: " + req.path, null);
        }
        // The refresh call authenticates by its refreshtoken field alone: the expired token the app
        // still sends with it must not answer 300 again.
        if (req.token != null && !req.token.isEmpty() && !"author/getNewToken".equals(req.path)) {
            if (expired.contains(req.token) || !tokens.containsKey(req.token)) {
                return envelope(300, "token expired", null);
            }
            req.uid = tokens.get(req.token);
            req.user = store.find("user", "uid", req.uid);
        }
        if (req.user == null && !Api.OPEN.contains(req.path)) {
            return envelope(401, "请先登录", null);
        }
        try {
            Object content = handler.handle(req);
            api.changed(req, content);
            return envelope(200, "ok", content);
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), null);
        }
    }

    private static Map<String, Object> envelope(int code, String msg, Object content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("server_time", now());
        m.put("content", content);
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String q, Map<String, String> into) throws IOException {
        if (q == null || q.isEmpty()) {
            return;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(k, v);
        }
    }

    private void parseMultipart(byte[] raw, String ctype, Req req) {
        String boundary = "--" + ctype.replaceAll("(?s).*boundary=\"?([^\";]+)\"?.*", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String data = part.substring(head + 4).replaceAll("\r\n$", "");
            String name = headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                req.files.add(data.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                req.params.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** Stores an uploaded file and returns the URL it is served back from. */
    String storeFile(byte[] data) {
        String id = "f" + (files.size() + 1) + ".png";
        files.put(id, data);
        return baseUrl + "files/" + id;
    }

    /** One request: path without the leading "/", query and form fields, files, the session. */
    static final class Req {
        final String path;
        final String token;
        final Map<String, String> params = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();
        Integer uid;
        Map<String, Object> user;

        Req(String path, String token) {
            this.path = path;
            this.token = token;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        String need(String key) {
            String v = params.get(key);
            if (v == null || v.isEmpty()) {
                throw new Fail(400, "缺少参数 " + key);
            }
            return v;
        }

        int num(String key, int dflt) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return dflt;
            }
        }
    }

    /** Refusal: answered as an envelope with this code and msg. */
    static final class Fail extends RuntimeException {
        private final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * The generic in-memory store: named tables of rows (field name to value), ids drawn from one
     * counter. Values that look like plain integers are kept as numbers, so that the app's beans
     * read them both as numbers and as text.
     */
    static final class Store {
        private final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
        private int seq = 100;

        int nextId() {
            return ++seq;
        }

        List<Map<String, Object>> rows(String table) {
            return tables.computeIfAbsent(table, t -> new ArrayList<>());
        }

        Map<String, Object> add(String table, Map<String, Object> row) {
            rows(table).add(row);
            return row;
        }

        Map<String, Object> find(String table, String key, Object value) {
            for (Map<String, Object> row : rows(table)) {
                if (same(row.get(key), value)) {
                    return row;
                }
            }
            return null;
        }

        List<Map<String, Object>> where(String table, String key, Object value) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> row : rows(table)) {
                if (value == null || same(row.get(key), value)) {
                    out.add(row);
                }
            }
            return out;
        }

        static boolean same(Object a, Object b) {
            return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
        }

        static Object value(String s) {
            if (s != null && s.matches("-?(0|[1-9]\\d{0,8})")) {
                return Integer.parseInt(s);
            }
            return s;
        }
    }
}
