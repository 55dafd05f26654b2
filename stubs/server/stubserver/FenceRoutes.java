// Stand-in for the app's backend: a device's fences (circle "lng lat radius", polygon
// "lng lat,lng lat,...", region: the id of a province or city) kept per device as the app saves
// them, and the province/city list of the regional fences, read from stubs/server/regions.json.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FenceRoutes {
    static final class Region {
        String id, name;
        List<Region> cities = new ArrayList<>();
    }

    private static final class Regions {
        List<Region> provinces = new ArrayList<>();
    }

    static void routes(StubServer s) {
        Store st = s.store;
        Regions regions = readRegions();
        Map<String, Region> byId = new LinkedHashMap<>();
        for (Region p : regions.provinces) {
            byId.put(p.id, p);
            for (Region c : p.cities) byId.put(c.id, c);
        }
        Map<String, List<Map<String, Object>>> fences = new LinkedHashMap<>(); // imei -> fences
        long[] nextId = {1};

        // query imei, type ("2,3": circles and polygons; "1": regions) -> List<FenceBean>
        s.on("GET", "device/fence", c -> {
            String imei = ownDevice(st, c);
            List<String> types = Arrays.asList(c.need("type").split(","));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : fences.getOrDefault(imei, List.of()))
                if (types.contains(String.valueOf(f.get("type")))) out.add(f);
            return out;
        });
        // body imei, fenceName, type, setting, triggerType, oneTime -> the new fence's id
        s.on("POST", "device/fence", c -> {
            String imei = ownDevice(st, c);
            String name = c.need("fenceName"), setting = c.need("setting");
            int type = c.num("type", 0);
            if (type == 1 && !byId.containsKey(setting)) throw new Fail(BAD_REQUEST, "no such region");
            if (type == 2 && setting.trim().split(" +").length != 3) throw new Fail(BAD_REQUEST, "a circle needs a centre and a radius");
            if (type == 3 && setting.split(",").length < 4) throw new Fail(BAD_REQUEST, "a polygon needs three points");
            if (type < 1 || type > 3) throw new Fail(BAD_REQUEST, "no such fence type");
            String id = String.valueOf(nextId[0]++);
            fences.computeIfAbsent(imei, k -> new ArrayList<>()).add(obj("fenceId", id, "fenceName", name,
                    "type", type, "setting", setting, "triggerType", c.num("triggerType", 2), "oneTime", c.num("oneTime", 0)));
            return id;
        });
        // query imei, fenceId
        s.on("DELETE", "device/fence", c -> {
            String imei = ownDevice(st, c), id = c.need("fenceId");
            if (!fences.getOrDefault(imei, new ArrayList<>()).removeIf(f -> id.equals(f.get("fenceId"))))
                throw new Fail(NOT_FOUND, "no such fence");
            return id;
        });
        // -> List<CityBean> of the provinces
        s.on("GET", "device/province", c -> {
            c.user();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Region p : regions.provinces) out.add(obj("id", p.id, "name", p.name));
            return out;
        });
        // path provinceId -> List<CityBean> of its cities
        for (Region p : regions.provinces) {
            s.on("GET", "device/fence/" + p.id, c -> {
                c.user();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Region city : p.cities) out.add(obj("id", city.id, "name", city.name));
                return out;
            });
        }
    }

    /** The request's imei, when it is a device of the caller's account. */
    private static String ownDevice(Store st, Call c) throws Fail {
        String email = c.user(), imei = c.need("imei");
        for (Store.Binding b : st.bindingsOf(email)) if (b.imei.equals(imei)) return imei;
        throw new Fail(NOT_FOUND, "no such device on this account");
    }

    private static Regions readRegions() {
        try {
            String path = System.getProperty("stubserver.regions", "stubs/server/regions.json");
            return new Gson().fromJson(Files.readString(Path.of(path)), Regions.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
