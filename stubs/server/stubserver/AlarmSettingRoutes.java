// Stand-in for the app's backend: the account's alarm notification settings (in-app and e-mail),
// kept per account as the app sent them.
package stubserver;

import static stubserver.StubServer.*;

import java.util.HashMap;
import java.util.Map;

final class AlarmSettingRoutes {
    static void routes(StubServer s) {
        // by e-mail: the in-app setting (AlarmSettingBean) and the e-mail one (AlarmEmailSettingBean)
        Map<String, Map<String, Object>> app = new HashMap<>(), email = new HashMap<>();

        s.on("GET", "device/app/alarm/setting", c -> appSetting(app, c.user()));
        s.on("PUT", "device/app/alarm/setting", c -> {
            Map<String, Object> n = appSetting(app, c.user());
            for (String k : new String[]{"receiveMessage", "ring", "shake", "fullDay"})
                if (c.get(k) != null) n.put(k, Boolean.parseBoolean(c.get(k)));
            keepTimes(n, c);
            return "";
        });
        s.on("GET", "device/email/alarm/setting", c -> emailSetting(email, c.user()));
        s.on("PUT", "device/email/alarm/setting", c -> {
            Map<String, Object> n = emailSetting(email, c.user());
            // a new address only with the code last sent to it (GET user/email/verification/code, type 4)
            if (c.get("email") != null) {
                AccountRoutes.useCode(s.store, c.get("email"), c.get("verificationCode"));
                n.put("email", c.get("email"));
            }
            for (String k : new String[]{"receiveMessage", "fullDay"})
                if (c.get(k) != null) n.put(k, c.num(k, 0));
            keepTimes(n, c);
            return "";
        });
    }

    private static void keepTimes(Map<String, Object> n, Call c) {
        for (String k : new String[]{"startTime", "endTime"}) if (c.get(k) != null) n.put(k, c.get(k));
        for (String k : new String[]{"startTimeSecond", "endTimeSecond"})
            if (c.get(k) != null) n.put(k, Long.parseLong(c.get(k)));
    }

    // an account that chose nothing: messages on, all day, 00:00 to 23:59
    private static Map<String, Object> appSetting(Map<String, Map<String, Object>> all, String user) {
        return all.computeIfAbsent(user, u -> obj("receiveMessage", true, "ring", true, "shake", true, "fullDay", true,
                "startTime", "00:00", "endTime", "23:59", "startTimeSecond", 0L, "endTimeSecond", 86340L));
    }

    private static Map<String, Object> emailSetting(Map<String, Map<String, Object>> all, String user) {
        return all.computeIfAbsent(user, u -> obj("email", user, "receiveMessage", 0, "fullDay", 1,
                "startTime", "00:00", "endTime", "23:59", "startTimeSecond", 0L, "endTimeSecond", 86340L));
    }
}
