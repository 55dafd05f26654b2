// Stand-in for the app's backend: the free-subscription review requests an account sends (POST
// user/feedback/record: imei and screenshotUrl, the list of its screenshots' addresses), kept per
// account, newest first, and listed back (GET user/feedback/record/list, paged). A new request is
// kept with reviewStatus "0": the record page shows any status other than "-1" (refused, with
// remarks) and "1" (granted, with giftDuration) as not decided yet; nobody decides here, so a
// request stays undecided; decided ones come only from the seed (an account's reviews).
// user/feedback/remind answers "1" while the account has a decided request that it has not read
// yet, else "0"; .../remind/read marks them read.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReviewRoutes {
    static void routes(StubServer s) {
        Map<String, List<Map<String, Object>>> records = Collections.synchronizedMap(new HashMap<>());
        for (Store.Account a : s.store.accounts.values()) {
            if (!a.reviews.isEmpty()) records.put(a.email, Collections.synchronizedList(new ArrayList<>(a.reviews)));
        }
        s.on("POST", "user/feedback/record", c -> {
            List<String> shots = new ArrayList<>();
            String raw = c.need("screenshotUrl");
            JsonParser.parseString(raw).getAsJsonArray().forEach(e -> shots.add(e.getAsString()));
            if (shots.isEmpty()) throw new Fail(BAD_REQUEST, "screenshotUrl is required");
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("imei", c.need("imei"));
            record.put("applyTime", System.currentTimeMillis() / 1000);
            record.put("giftDuration", 0);
            record.put("reviewStatus", "0");
            record.put("remarks", null);
            record.put("screenshotUrl", shots);
            record.put("read", false);
            records.computeIfAbsent(c.user(), k -> Collections.synchronizedList(new ArrayList<>())).add(0, record);
            return "";
        });
        s.on("GET", "user/feedback/record/list", c -> page(mine(records, c), c));
        s.on("GET", "user/feedback/remind", c -> {
            long unread = mine(records, c).stream()
                    .filter(r -> !"0".equals(r.get("reviewStatus")) && !Boolean.TRUE.equals(r.get("read"))).count();
            return unread > 0 ? "1" : "0";
        });
        s.on("GET", "user/feedback/remind/read", c -> {
            mine(records, c).forEach(r -> r.put("read", true));
            return "";
        });
    }

    private static List<Map<String, Object>> mine(Map<String, List<Map<String, Object>>> records, Call c) throws Fail {
        List<Map<String, Object>> list = records.get(c.user());
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
