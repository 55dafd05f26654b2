// Stand-in for the app's backend: the account ("mine") endpoints that the account, settings and
// cancellation screens call, answered from Store.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class MineRoutes {
    /** The verification code type that the cancellation screen asks for. */
    static final String CANCELLATION_CODE = "3";

    static void routes(StubServer s) {
        Store st = s.store;
        // The newest version of the app the server offers, from stubs/server/app-version.json,
        // unless the account is offered another (its offeredVersion).
        String latest = latestVersion();
        // query version (the installed one), id: whether a newer version is offered.
        s.on("GET", "app/version/new/appears", c -> {
            String version = c.need("version");
            String offered = st.accounts.get(c.user()).offeredVersion;
            if (offered == null) offered = latest;
            return obj("newAppears", compareVersions(version, offered) < 0, "version", offered);
        });
        // query emailCode: the last code sent to the account's e-mail. The account, its sessions and
        // its device bindings go; it can no longer log in.
        s.on("DELETE", "user/cancellation", c -> {
            String email = c.user();
            String sent = st.codes.get(email);
            if (sent == null || !sent.equals(c.get("emailCode"))) throw new Fail(WRONG_CODE, "wrong verification code");
            st.codes.remove(email);
            st.accounts.remove(email);
            st.dropTokens(email);
            st.bindings.removeIf(b -> b.email.equals(email));
            return null;
        });
        // JSON body deviceToken, lang: the language the account's messages are sent in.
        s.on("PUT", "device/app/lang", c -> {
            st.accounts.get(c.user()).lang = c.need("lang");
            return null;
        });
    }

    /** The language the server keeps for this account (what device/app/lang last set). */
    public static String lang(StubServer s, String email) {
        synchronized (s) {
            Store.Account a = s.store.accounts.get(email);
            return a == null ? null : a.lang;
        }
    }

    private static String latestVersion() {
        try {
            String path = System.getProperty("stubserver.appVersion", "stubs/server/app-version.json");
            return JsonParser.parseString(Files.readString(Path.of(path))).getAsJsonObject().get("latest").getAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Dotted versions compared part by part as numbers ("1.10" is after "1.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
