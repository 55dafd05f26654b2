package testsupport;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import logging.LogUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;
import stubserver.StubServer;

/**
 * The logged-in start that the screen tests share: the stand-in server on a free port with the app
 * pointed at it, the router reset for this test's Application (it starts once per process), and
 * the demo account's session kept as the login screen keeps it (AppBaseActivity.saveLoginInfo;
 * the app sends the password's MD5, here of 123456).
 */
public final class Backend {
    public final StubServer server;
    public String token;
    private final OkHttpClient http = new OkHttpClient();

    private Backend(StubServer server) {
        this.server = server;
    }

    public static Backend logIn() throws Exception {
        Backend backend = new Backend(StubServer.start(0));
        LogUtils.baseUrl = backend.server.baseUrl();
        app.support.ARouterCore.context = RuntimeEnvironment.getApplication();
        routing.RouteIndex.providers.clear();
        backend.token = backend.call("POST", "user/login", "{\"username\":\"demo@example.com\",\"password\":\"e10adc3949ba59abbe56e057f20f883e\",\"loginType\":\"3\"}")
                .getAsJsonObject("data").get("appLoginToken").getAsString();
        PreferenceStore.put("cookie", backend.token);
        PreferenceStore.put("ISLOGIN", true);
        return backend;
    }

    /** The server's answer to the account's own request (a path starting with "/" gives the double slash that some endpoints have). */
    public JsonObject call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(server.baseUrl() + "rest/combo/v1/" + path);
        if (token != null) request.header("Cookie", "USER_TOKEN=" + token);
        if (json != null) request.method(method, RequestBody.create(json, MediaType.parse("application/json")));
        else if (!"GET".equals(method)) request.method(method, null);
        try (Response response = http.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** A page of the server's that the app was handed (e.g. a pay page's address), as the account's request. */
    public String page(String url) throws Exception {
        Request request = new Request.Builder().url(url).header("Cookie", "USER_TOKEN=" + token).build();
        try (Response response = http.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
