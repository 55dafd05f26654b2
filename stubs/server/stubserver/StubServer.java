// Stand-in for the app's backend: a small HTTP server on 127.0.0.1 that answers the
// YFRetrofitApi endpoints of the account and home screens from the state in Store, in the
// envelope the app parses (BaseData: {"code":200,"message":"...","data":...}).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {
    static final int OK = 200, NOT_LOGGED_IN = 401, BAD_REQUEST = 400, NOT_FOUND = 404,
            WRONG_LOGIN = 1001, EMAIL_TAKEN = 1002, WRONG_CODE = 1003, NO_ACCOUNT = 1004;
    private static final String API = "/rest/combo/v1/";
    private static final String TOKEN_COOKIE = "USER_TOKEN=";

    /** A request that ends in a failure envelope. */
    static final class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its parameters (query, then JSON or form body) and the caller's token. */
    static final class Call {
        final Map<String, String> p;
        final String token;
        private final Store store;

        Call(Map<String, String> p, String token, Store store) {
            this.p = p;
            this.token = token;
            this.store = store;
        }

        String get(String key) {
            String v = p.get(key);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String key) throws Fail {
            String v = get(key);
            if (v == null) throw new Fail(BAD_REQUEST, key + " is required");
            return v;
        }

        int num(String key, int fallback) {
            try {
                return Integer.parseInt(p.get(key));
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        String user() throws Fail {
            String email = token == null ? null : store.tokens.get(token);
            if (email == null) throw new Fail(NOT_LOGGED_IN, "not logged in");
            return email;
        }
    }

    interface Route {
        Object answer(Call c) throws Fail;
    }

    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    final Store store;
    private HttpServer http;

    private StubServer(Store store) {
        this.store = store;
        AccountRoutes.routes(this);
        HomeRoutes.routes(this);
        MapRoutes.routes(this);
        IpcRoutes.routes(this);
        DeviceRoutes.routes(this);
        DeviceSwitchRoutes.routes(this);
        RenewRoutes.routes(this);
        FenceRoutes.routes(this);
        PurchaseRoutes.routes(this);
        InstructRoutes.routes(this);
        AlarmRoutes.routes(this);
        ReplayRoutes.routes(this);
        MineRoutes.routes(this);
        MineExtraRoutes.routes(this);
        AlarmSettingRoutes.routes(this);
        PlacesRoutes.routes(this);
        AlarmEmailTypeRoutes.routes(this);
        ShareRoutes.routes(this);
        FeedbackRoutes.routes(this);
    }

    /** path is under /rest/combo/v1/ unless it starts with "/". */
    void on(String method, String path, Route r) {
        routes.put(method + " " + (path.startsWith("/") ? path : API + path), r);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the seed from stubs/server/seed.json. */
    public static StubServer start(int port) throws IOException {
        String path = System.getProperty("stubserver.seed", "stubs/server/seed.json");
        return start(port, Files.readString(Path.of(path)));
    }

    public static StubServer start(int port, String seedJson) throws IOException {
        StubServer s = new StubServer(new Store(seedJson));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last verification code sent to this address (what the user would read in the mail). */
    public synchronized String lastCode(String email) {
        return store.codes.get(email);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            Route r = routes.get(ex.getRequestMethod() + " " + path);
            // a path ending in a parameter ("state/{outTradeNo}") is registered as ".../*"
            String last = r != null ? null : path.substring(path.lastIndexOf('/') + 1);
            if (r == null) r = routes.get(ex.getRequestMethod() + " " + path.substring(0, path.lastIndexOf('/') + 1) + "*");
            if (r == null) {
                status = 404;
                throw new Fail(NOT_FOUND, "no such endpoint");
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseBody(ex.getRequestBody(), params);
            if (last != null) params.put("*", last);
            Object data;
            synchronized (this) {
                data = r.answer(new Call(params, token(ex), store));
            }
            if (data instanceof byte[]) { // a file for download, sent as it is
                byte[] file = (byte[]) data;
                ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
                ex.sendResponseHeaders(200, file.length);
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(file);
                }
                return;
            }
            reply.put("code", OK);
            reply.put("message", "success");
            reply.put("data", data);
        } catch (Fail f) {
            reply.put("code", f.code);
            reply.put("message", f.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            reply.put("code", 500);
            reply.put("message", String.valueOf(e));
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The app's CookieInterceptor sends the token stored at login as "cookie: USER_TOKEN=<token>".
     * Leading "USER_TOKEN=" repeats (HeaderInterceptor adds one more when it stores a Set-Cookie)
     * are skipped.
     */
    private static String token(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies == null) return null;
        for (String header : cookies) {
            for (String part : header.split(";")) {
                String v = part.trim();
                if (!v.startsWith(TOKEN_COOKIE)) continue;
                while (v.startsWith(TOKEN_COOKIE)) v = v.substring(TOKEN_COOKIE.length());
                return v;
            }
        }
        return null;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    /** The app sends @Body as a flat JSON object of strings (often with no valid Content-Type). */
    private static void parseBody(InputStream in, Map<String, String> into) throws IOException {
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonObject o = JsonParser.parseString(body).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                into.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (body.startsWith("[")) { // a bare JSON list: kept whole under "body"
            into.put("body", body);
        } else {
            Map<String, String> form = new HashMap<>();
            parseForm(body, form);
            into.putAll(form);
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static <T> List<T> page(List<T> all, Call c) {
        int size = Math.max(1, c.num("pageSize", all.size() == 0 ? 1 : all.size()));
        int from = (Math.max(1, c.num("currentPage", 1)) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
