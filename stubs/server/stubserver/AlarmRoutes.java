// Stand-in for the app's backend: device alarms. The alarm types and each device's alarms are
// seeded from stubs/server/alarms.json; each device's unread alarm count (what the home screen's
// badge shows, HomeRoutes) is the number of its alarms. Lists are filtered by device, type ids and
// time range and paged, newest first; an alarm's detail gives its place and the device.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class AlarmRoutes {
    private static final class Type {
        int alarmTypeId;
        String name;
    }

    private static final class Alarm {
        String id, imei, address, fenceName;
        int type, speed;
        long minutesAgo;
        double lat, lng;
        transient long time;
    }

    private static final class Seed {
        List<Type> types = new ArrayList<>();
        List<Alarm> alarms = new ArrayList<>();
    }

    static void routes(StubServer s) {
        String path = System.getProperty("stubserver.alarms", "stubs/server/alarms.json");
        Seed seed;
        try {
            seed = new Gson().fromJson(Files.readString(Path.of(path)), Seed.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Store st = s.store;
        long now = System.currentTimeMillis();
        for (Store.Device d : st.devices.values()) d.alarms = 0;
        for (Alarm a : seed.alarms) {
            a.time = now - a.minutesAgo * Store.MINUTE;
            Store.Device d = st.devices.get(a.imei);
            if (d != null) d.alarms++;
        }
        seed.alarms.sort(Comparator.comparingLong((Alarm a) -> a.time).reversed());

        // query imei ("" or none: all the account's devices), typeIdsStr ("1,16"; empty: all),
        // startTime/endTime (ms, optional), currentPage, pageSize -> List<AlarmInfoBean>
        s.on("GET", "device/alarm/list", c -> {
            List<String> mine = imeis(st, c);
            String types = c.get("typeIdsStr");
            List<String> typeIds = types == null ? null : Arrays.asList(types.split(","));
            long from = c.get("startTime") == null ? 0 : Long.parseLong(c.get("startTime"));
            long to = c.get("endTime") == null ? Long.MAX_VALUE : Long.parseLong(c.get("endTime"));
            List<Object> out = new ArrayList<>();
            for (Alarm a : seed.alarms) {
                if (!mine.contains(a.imei)) continue;
                if (typeIds != null && !typeIds.contains(String.valueOf(a.type))) continue;
                if (a.time < from || a.time > to) continue;
                out.add(obj("deviceAlarmId", a.id, "imei", a.imei, "deviceName", st.devices.get(a.imei).name,
                        "alarmTime", a.time, "gpsTime", a.time, "alarmTypeBean", type(seed, a.type)));
            }
            return page(out, c);
        });
        // query -> List<AlarmTypeBean>; needAlarm from the account's last PUT (none yet: all on)
        Map<String, List<String>> enabled = new java.util.HashMap<>();
        s.on("GET", "device/alarm/types", c -> {
            List<String> on = enabled.get(c.user());
            List<Object> out = new ArrayList<>();
            for (Type t : seed.types) out.add(obj("alarmTypeId", t.alarmTypeId, "name", t.name,
                    "needAlarm", on == null || on.contains(String.valueOf(t.alarmTypeId))));
            return out;
        });
        // body: JSON list of the enabled type ids, e.g. ["2","5"]
        s.on("PUT", "device/alarm/types", c -> {
            String email = c.user();
            String body = c.get("body");
            if (body == null) throw new Fail(BAD_REQUEST, "a list of alarm type ids is needed");
            enabled.put(email, Arrays.asList(new Gson().fromJson(body, String[].class)));
            return null;
        });
        // path id -> AlarmDetailBean (one route per alarm: the server matches whole paths)
        for (Alarm a : seed.alarms) {
            s.on("GET", "device/alarm/" + a.id, c -> {
                if (!imeis(st, c).contains(a.imei)) throw new Fail(NOT_FOUND, "no such alarm on this account");
                Store.Device d = st.devices.get(a.imei);
                return obj("address", a.address, "alarmTime", a.time, "alarmTypeBean", type(seed, a.type),
                        "deviceBean", obj("imei", d.imei, "deviceName", d.name), "lat", a.lat, "lng", a.lng,
                        "fenceName", a.fenceName, "speed", a.speed);
            });
        }
    }

    private static List<String> imeis(Store st, Call c) throws Fail {
        String email = c.user(), imei = c.get("imei");
        List<String> out = new ArrayList<>();
        for (Store.Binding b : st.bindingsOf(email)) if (imei == null || imei.equals(b.imei)) out.add(b.imei);
        if (imei != null && out.isEmpty()) throw new Fail(NOT_FOUND, "no such device on this account");
        return out;
    }

    private static Map<String, Object> type(Seed seed, int id) {
        for (Type t : seed.types) if (t.alarmTypeId == id) return obj("alarmTypeId", t.alarmTypeId, "name", t.name);
        return obj("alarmTypeId", id, "name", "Alarm " + id);
    }
}
