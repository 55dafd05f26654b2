// Stand-in for the app's backend: sharing the app. Each account has the records of the people who
// took up its invitation (seeded from stubs/server/shares.json), each worth some free days; the
// account's share text carries a code made once per account; redeeming adds the free days not yet
// used to a device of the account's and marks the records used (status "1").
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class ShareRoutes {
    /** One share record as ShareRecordBean reads it. */
    static final class Record {
        String email, photoUrl, status = "0";
        int freeDay;
    }

    static void routes(StubServer s) {
        Map<String, List<Record>> records = load();
        Map<String, String> codes = new HashMap<>(); // account -> its share code

        // ShareInfoBean: totalFreeDays (all records), surplusFreeDays (not yet redeemed), shareRecordBeans
        s.on("GET", "share/list", c -> {
            List<Record> mine = records.computeIfAbsent(c.user(), u -> new ArrayList<>());
            int total = 0, surplus = 0;
            for (Record r : mine) {
                total += r.freeDay;
                if (!"1".equals(r.status)) surplus += r.freeDay;
            }
            return obj("totalFreeDays", total, "surplusFreeDays", surplus, "shareRecordBeans", mine);
        });
        // JSON body (empty): answers the text to share, with the account's code
        s.on("POST", "share/create", c -> {
            String code = codes.computeIfAbsent(c.user(), u -> UUID.randomUUID().toString().substring(0, 8));
            return "https://share.example/invite?code=" + code;
        });
        // query imei: the free days not yet redeemed lengthen that device's service
        s.on("POST", "share/redeem", c -> {
            String user = c.user();
            String imei = c.need("imei");
            boolean bound = s.store.bindingsOf(user).stream().anyMatch(b -> b.imei.equals(imei));
            if (!bound) throw new Fail(BAD_REQUEST, "the device is not bound to this account");
            int surplus = 0;
            for (Record r : records.computeIfAbsent(user, u -> new ArrayList<>())) {
                if (!"1".equals(r.status)) {
                    surplus += r.freeDay;
                    r.status = "1";
                }
            }
            if (surplus == 0) throw new Fail(BAD_REQUEST, "no free days to redeem");
            Store.Device d = s.store.devices.get(imei);
            d.expireTime = Math.max(d.expireTime, System.currentTimeMillis()) + surplus * Store.DAY;
            return null;
        });
    }

    private static Map<String, List<Record>> load() {
        String path = System.getProperty("stubserver.shares", "stubs/server/shares.json");
        try {
            Map<String, List<Record>> m = new Gson().fromJson(Files.readString(Path.of(path)),
                    new TypeToken<Map<String, List<Record>>>() {}.getType());
            return m == null ? new HashMap<>() : m;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
