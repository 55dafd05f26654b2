// Stand-in for the app's backend: the mine page's extras (offer notices), what the app sent, kept
// per account.
package stubserver;

import static stubserver.StubServer.*;


import java.util.HashMap;
import java.util.Map;

final class MineExtraRoutes {
    static void routes(StubServer s) {
        // what each account chose, by e-mail
        Map<String, Map<String, Object>> notices = new HashMap<>();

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

}
