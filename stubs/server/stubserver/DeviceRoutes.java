// Stand-in for the app's backend: the device screens' endpoints (device info and its edits, alarm
// settings and speed limit, binding by IMEI, the e-mails bound to a device, icon, model and server
// address), answered from the devices and bindings in Store. stubs/server/device-seed.json adds
// what the home seed does not hold: more accounts and bindings, and the server address devices report to.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class DeviceRoutes {
    static final int UNKNOWN_IMEI = 1005, ALREADY_BOUND = 1006, NOT_PRIMARY = 1007;

    static void routes(StubServer s) {
        Store st = s.store;
        JsonObject seed = seed();
        for (JsonElement e : seed.getAsJsonArray("accounts")) {
            Store.Account a = new Gson().fromJson(e, Store.Account.class);
            st.accounts.putIfAbsent(a.email, a);
        }
        for (JsonElement e : seed.getAsJsonArray("bindings")) {
            JsonObject b = e.getAsJsonObject();
            if (st.devices.containsKey(b.get("imei").getAsString()))
                st.bind(b.get("email").getAsString(), b.get("imei").getAsString());
        }
        JsonObject server = seed.getAsJsonObject("server");

        // query imei -> DeviceBriefBean (the network test page and the settings screen)
        Route brief = c -> {
            Store.Device d = owned(st, c, c.need("imei"));
            return obj("imei", d.imei, "deviceMobile", d.mobile, "speedLimit", d.speedLimit,
                    "overspeedWarn", d.overspeedWarn, "doorOpenWarn", d.doorOpenWarn, "doorCloseWarn", d.doorCloseWarn);
        };
        s.on("GET", "device/brief", brief);
        s.on("GET", "/rest/device/brief", brief); // the form the network test page asks (YFRetrofitApi.getDeviceAlarmInfo)
        s.on("GET", "device/alarm/setting", brief);
        // JSON body imei, name, carOwner, deviceMobile, licenseNumber, vin
        s.on("PUT", "device/brief", c -> {
            Store.Device d = owned(st, c, c.need("imei"));
            d.name = c.need("name");
            d.carOwner = c.get("carOwner");
            d.mobile = c.get("deviceMobile");
            d.licenseNumber = c.get("licenseNumber");
            d.vin = c.get("vin");
            return null;
        });
        // JSON body: the DeviceBriefBean read above, with its switches changed
        s.on("PUT", "device/alarm/setting", c -> {
            Store.Device d = owned(st, c, c.need("imei"));
            d.doorOpenWarn = c.num("doorOpenWarn", d.doorOpenWarn);
            d.doorCloseWarn = c.num("doorCloseWarn", d.doorCloseWarn);
            return null;
        });
        // JSON body imei, overspeedWarn, speedLimit (km/h)
        s.on("PUT", "device/alarm/speed/limit", c -> {
            Store.Device d = owned(st, c, c.need("imei"));
            int limit = c.num("speedLimit", -1);
            if (limit <= 0) throw new Fail(BAD_REQUEST, "speedLimit must be a positive number");
            d.overspeedWarn = c.num("overspeedWarn", d.overspeedWarn);
            d.speedLimit = limit;
            return null;
        });

        // query imei -> BindResultBean; an unknown IMEI or one bound already is refused
        s.on("POST", "user/device/bind", c -> {
            String email = c.user();
            Store.Device d = bindable(st, c.need("imei"));
            d.owner = email;
            st.bind(email, d.imei);
            return obj("code", String.valueOf(OK), "imei", d.imei, "deviceType", d.model, "status", "1",
                    "ipc", "ipc".equals(d.type));
        });
        // JSON body imeis (comma-separated or a JSON list) -> the refused ones, with the reason
        s.on("POST", "user/device/batch/bind", c -> {
            String email = c.user();
            List<Object> errors = new ArrayList<>();
            for (String imei : list(c.need("imeis"))) {
                try {
                    Store.Device d = bindable(st, imei);
                    d.owner = email;
                    st.bind(email, imei);
                } catch (Fail f) {
                    errors.add(obj("imei", imei, "code", f.code, "message", f.getMessage()));
                }
            }
            return errors;
        });

        // query imei -> ConnectEmailDataBean: every account bound to the device; the device's
        // first (primary) account may unbind the others
        s.on("GET", "/rest/combo/v1//user/device/email/list", c -> {
            String email = c.user();
            Store.Device d = owned(st, c, c.need("imei"));
            List<Object> rows = new ArrayList<>();
            for (Store.Binding b : st.bindings)
                if (b.imei.equals(d.imei))
                    rows.add(obj("relationId", String.valueOf(b.relationId), "email", b.email,
                            "isPrimary", b.email.equals(d.owner) ? 1 : 0));
            return obj("unbindPermission", email.equals(d.owner) ? 1 : 0, "userCExtendBeans", rows);
        });
        // query imei: the primary account unbinds every other account from the device
        s.on("POST", "user/device/unbind/non/primary/account", c -> {
            String email = c.user();
            Store.Device d = owned(st, c, c.need("imei"));
            if (!email.equals(d.owner)) throw new Fail(NOT_PRIMARY, "only the device's primary account may do this");
            st.bindings.removeIf(b -> b.imei.equals(d.imei) && !b.email.equals(d.owner));
            return null;
        });

        // query imei, icon (the icon number)
        s.on("PUT", "device/icon", c -> {
            Store.Device d = owned(st, c, c.need("imei"));
            d.icon = c.num("icon", d.icon);
            return null;
        });
        // query typeName (optional, part of a name) -> the model names of the devices the platform knows
        s.on("GET", "/rest/combo/v1//device/type", c -> {
            c.user();
            String part = c.get("typeName") == null ? "" : c.get("typeName").toLowerCase();
            TreeSet<String> models = new TreeSet<>();
            for (Store.Device d : st.devices.values())
                if (d.model != null && d.model.toLowerCase().contains(part)) models.add(d.model);
            return new ArrayList<>(models);
        });
        // -> IpPortBean: the server address the devices are to report to (the IP switch page)
        s.on("GET", "third/party/ip/address", c -> {
            c.user();
            return new Gson().fromJson(server, Map.class);
        });
    }

    private static Store.Device owned(Store st, Call c, String imei) throws Fail {
        for (Store.Binding b : st.bindingsOf(c.user())) if (b.imei.equals(imei)) return st.devices.get(imei);
        throw new Fail(NOT_FOUND, "no such device on this account");
    }

    /** A device the platform knows and no account holds; whoever binds it becomes its primary account. */
    private static Store.Device bindable(Store st, String imei) throws Fail {
        Store.Device d = st.devices.get(imei.trim());
        if (d == null) throw new Fail(UNKNOWN_IMEI, "unknown IMEI: " + imei);
        for (Store.Binding b : st.bindings)
            if (b.imei.equals(d.imei)) throw new Fail(ALREADY_BOUND, "this device is already bound");
        return d;
    }

    private static List<String> list(String imeis) {
        List<String> out = new ArrayList<>();
        if (imeis.trim().startsWith("[")) {
            JsonArray a = JsonParser.parseString(imeis).getAsJsonArray();
            for (JsonElement e : a) out.add(e.getAsString());
        } else {
            for (String part : imeis.split("[,\\s]+")) if (!part.isEmpty()) out.add(part);
        }
        return out;
    }

    private static JsonObject seed() {
        try {
            return JsonParser.parseString(Files.readString(Path.of(
                    System.getProperty("stubserver.deviceSeed", "stubs/server/device-seed.json")))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
