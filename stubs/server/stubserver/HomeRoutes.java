// Stand-in for the app's backend: the home screen endpoints (device list and counts, device
// detail, unbinding, unread alarm counts), answered from the devices and bindings in Store; the
// account's ads and whether its purchase authorization has expired, from its account.
package stubserver;

import static stubserver.StubServer.*;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeRoutes {
    static void routes(StubServer s) {
        Store st = s.store;
        // query content, status, currentPage, pageSize, lat, lng -> List<DeviceBean>
        s.on("GET", "user/device/bind/list", c -> {
            long now = System.currentTimeMillis();
            List<Object> out = new ArrayList<>();
            for (Store.Binding b : mine(st, c)) {
                Store.Device d = st.devices.get(b.imei);
                out.add(obj("imei", d.imei, "deviceName", d.name, "activeTime", d.activeTime,
                        "platEndTime", d.expireTime, "chargeStatus", Integer.parseInt(d.renewState(now)),
                        "renewable", 1, "typeCategory", d.type, "zyRenewUrl", s.baseUrl() + "renew?imei=" + d.imei));
            }
            return page(out, c);
        });
        // query currentPage, pageSize, mapType, online, leaveDays, isNeedIpc, content
        s.on("GET", "device/page", c -> {
            long now = System.currentTimeMillis();
            String online = String.valueOf(c.get("online"));
            int leaveDays = c.num("leaveDays", -1);
            List<Object> out = new ArrayList<>();
            for (Store.Binding b : mine(st, c)) {
                Store.Device d = st.devices.get(b.imei);
                String status = d.status(now);
                boolean keep = switch (online) {
                    case "120" -> status.equals("1") || status.equals("2");
                    case "10" -> status.equals("0") && (leaveDays <= 0 || now - d.heartTime >= leaveDays * Store.DAY);
                    case "30" -> d.renewState(now).equals("4");
                    default -> true;
                };
                if (keep) out.add(row(b, d, now));
            }
            return page(out, c);
        });
        // query mapType, isNeedIpc, content -> DeviceCount
        s.on("GET", "device/count", c -> {
            long now = System.currentTimeMillis();
            int total = 0, online = 0, offline = 0, expired = 0;
            for (Store.Binding b : mine(st, c)) {
                Store.Device d = st.devices.get(b.imei);
                String status = d.status(now);
                total++;
                if (status.equals("1") || status.equals("2")) online++;
                if (status.equals("0")) offline++;
                if (d.renewState(now).equals("4")) expired++;
            }
            return obj("total", total, "onlineTotal", online, "offlineTotal", offline, "expiredTotal", expired);
        });
        // query imei, mapType -> DeviceDetailBean
        s.on("GET", "device/realtime/location", c -> {
            long now = System.currentTimeMillis();
            Store.Device d = owned(st, c, c.need("imei"));
            RenewRoutes renew = RenewRoutes.of(s);
            long cloudEnd = renew == null ? 0 : renew.cloudEnd.getOrDefault(d.imei, 0L); // paid cloud storage plans
            return obj("imei", d.imei, "name", d.name, "iconId", d.icon, "carOwner", d.carOwner,
                    "isHasCloudService", cloudEnd > now, "cloudEndTime", cloudEnd / 1000,
                    "deviceMobile", d.mobile, "licenseNumber", d.licenseNumber, "vin", d.vin,
                    "activateTime", d.activeTime / 1000, "platformEndtime", d.expireTime / 1000,
                    "chargeStatus", Integer.parseInt(d.renewState(now)),
                    "deviceTypeBean", obj("typeName", d.model),
                    "deviceStatusBean", obj("lat", d.lat, "lng", d.lng, "course", d.course,
                            "speed", d.speed, "gpsTime", d.gpsTime, "heartTime", d.heartTime,
                            "accStatus", d.acc, "status", Integer.parseInt(d.status(now))));
        });
        // JSON body relationId (key "60" of a device/page row, or an e-mail row's relationId: the
        // device's primary account may unbind the other accounts)
        s.on("POST", "user/device/unbind", c -> {
            String email = c.user(), id = c.need("relationId");
            if (!st.bindings.removeIf(b -> String.valueOf(b.relationId).equals(id)
                    && (b.email.equals(email) || email.equals(st.devices.get(b.imei).owner))))
                throw new Fail(NOT_FOUND, "no such device on this account");
            return null;
        });
        // query imei (optional: all the account's devices) -> unread alarm count as text
        s.on("GET", "device/app/alarm/no", c -> {
            int n = 0;
            for (Store.Device d : alarmTargets(st, c)) n += d.alarms;
            return String.valueOf(n);
        });
        s.on("GET", "device/app/alarm/no/clear", c -> {
            for (Store.Device d : alarmTargets(st, c)) d.alarms = 0;
            return null;
        });
        s.on("GET", "app/push/detail", c -> st.accounts.get(c.user()).ads);
        s.on("GET", "user/authorization/expires", c -> String.valueOf(st.accounts.get(c.user()).licenseNotice));
    }

    /** The caller's bindings, narrowed by "content" (part of imei or name) and "isNeedIpc". */
    private static List<Store.Binding> mine(Store st, Call c) throws Fail {
        String content = c.get("content");
        boolean noIpc = "0".equals(c.get("isNeedIpc"));
        List<Store.Binding> out = new ArrayList<>();
        for (Store.Binding b : st.bindingsOf(c.user())) {
            Store.Device d = st.devices.get(b.imei);
            if (noIpc && "ipc".equals(d.type)) continue;
            if (content != null && !d.imei.contains(content)
                    && (d.name == null || !d.name.toLowerCase().contains(content.toLowerCase()))) continue;
            out.add(b);
        }
        return out;
    }

    private static Store.Device owned(Store st, Call c, String imei) throws Fail {
        for (Store.Binding b : st.bindingsOf(c.user())) if (b.imei.equals(imei)) return st.devices.get(imei);
        throw new Fail(NOT_FOUND, "no such device on this account");
    }

    private static List<Store.Device> alarmTargets(Store st, Call c) throws Fail {
        List<Store.Device> out = new ArrayList<>();
        if (c.get("imei") != null) out.add(owned(st, c, c.get("imei")));
        else for (Store.Binding b : st.bindingsOf(c.user())) out.add(st.devices.get(b.imei));
        return out;
    }

    /**
     * One device/page row, keyed as the home screens read it: 1 imei, 2 name, 3 "1" when power is
     * a percentage, 4 status, 12 course, 14 acc, 16 power, 17 icon, 24 service end (s), 25 signal,
     * 27 model id, 43 activation (s), 60 binding id, 61 service state, 63 instruction bits,
     * 81 device type. 5 lat, 6 lng, 7 GPS time (ms) are this stand-in's choice: the code that
     * reads the position (GeoUtils) is missing from the tree.
     */
    private static Map<String, String> row(Store.Binding b, Store.Device d, long now) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("1", d.imei);
        m.put("2", d.name);
        m.put("3", d.percent ? "1" : "0");
        m.put("4", d.status(now));
        m.put("5", String.valueOf(d.lat));
        m.put("6", String.valueOf(d.lng));
        m.put("7", String.valueOf(d.gpsTime));
        m.put("12", String.valueOf(d.course));
        m.put("14", d.acc ? "1" : "0");
        m.put("16", String.valueOf(d.power));
        m.put("17", String.valueOf(d.icon));
        m.put("24", String.valueOf(d.expireTime / 1000));
        m.put("25", String.valueOf(d.signal));
        m.put("27", String.valueOf(d.modelId));
        m.put("43", String.valueOf(d.activeTime / 1000));
        m.put("60", String.valueOf(b.relationId));
        m.put("61", d.renewState(now));
        m.put("63", String.valueOf(d.instructBits));
        m.put("81", d.type);
        return m;
    }
}
