// Stand-in for the app's backend: the mine page's extras (app version check, feedback, sharing,
// alarm notification settings, offer notices, free-subscription review). Released app versions
// come from stubs/server/mine-extra.json; everything else is what the app sent, kept per account.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

final class MineExtraRoutes {
    private static final class Seed {
        Map<String, String> releases = new HashMap<>(); // app id -> latest version name
    }

    static void routes(StubServer s) {
        String path = System.getProperty("stubserver.mineExtra", "stubs/server/mine-extra.json");
        Seed seed;
        try {
            seed = new Gson().fromJson(Files.readString(Path.of(path)), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // what each account chose, by e-mail
        Map<String, Map<String, Object>> notices = new HashMap<>();

        // query version (installed version name), id (app id) -> AppVersionBean
        s.on("GET", "app/version/new/appears", c -> {
            String latest = seed.releases.get(c.get("id"));
            if (latest == null) return obj("newAppears", false, "version", c.get("version"));
            return obj("newAppears", older(c.get("version"), latest), "version", latest);
        });

        // offer notices: appPush / emailPush, 1 on, 0 off (an account that chose nothing gets both on)
        s.on("GET", "user/discount/notice/setting", c -> notice(notices, c.user()));
        s.on("POST", "user/discount/notice/setting", c -> {
            Map<String, Object> n = notice(notices, c.user());
            if (c.get("appPush") != null) n.put("appPush", c.num("appPush", 1));
            if (c.get("emailPush") != null) n.put("emailPush", c.num("emailPush", 1));
            return n;
        });
    }

    private static Map<String, Object> notice(Map<String, Map<String, Object>> notices, String user) {
        return notices.computeIfAbsent(user, u -> obj("appPush", 1, "emailPush", 1));
    }

    /** Whether version a (dotted numbers; none counts as oldest) comes before b. */
    static boolean older(String a, String b) {
        if (a == null) return true;
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return p < q;
        }
        return false;
    }

    private static int parse(String n) {
        try {
            return Integer.parseInt(n.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
