// Stand-in for the app's backend: the track points each device reported (seeded from
// stubs/server/tracks.json, times relative to the time the server starts), answered by time
// range with the stay points marked, the last point's time, a point's address and an export of
// a range as a CSV file that the server keeps for download.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ReplayRoutes {
    static final class Point {
        long minutesAgo;
        double lat, lng, speed;
        int course;
        transient long gpsTime; // epoch milliseconds
    }

    private static final class Tracks {
        Map<String, List<Point>> tracks = new LinkedHashMap<>();
    }

    static void routes(StubServer s) {
        Store st = s.store;
        Map<String, List<Point>> tracks = readTracks();
        Map<String, String> exports = new LinkedHashMap<>(); // file name -> CSV text
        for (String imei : st.devices.keySet()) {
            List<Point> points = tracks.computeIfAbsent(imei, k -> new ArrayList<>());
            // query startTime, endTime (seconds), needStay, stayThreshold (seconds) -> ReplayBean
            s.on("GET", "device/track/" + imei, c -> {
                Store.Device d = own(st, c, imei);
                return obj("imei", imei, "name", d.name, "histories", histories(points, c));
            });
            // query startTime, endTime, email -> the address of the exported file (a CSV of the range's points)
            s.on("GET", "device/track/export/" + imei, c -> {
                own(st, c, imei);
                List<Map<String, Object>> rows = histories(points, c);
                if (rows.isEmpty()) throw new Fail(NOT_FOUND, "no track in this time range");
                StringBuilder csv = new StringBuilder("gpsTime,lat,lng,speed\n");
                for (Map<String, Object> r : rows)
                    csv.append(r.get("gpsTime")).append(',').append(r.get("lat")).append(',').append(r.get("lng")).append(',').append(r.get("speed")).append('\n');
                String name = "track_" + imei + "_" + c.need("startTime") + "_" + c.need("endTime") + ".csv";
                exports.put(name, csv.toString());
                return s.baseUrl() + "export/track?file=" + name;
            });
        }
        // query file -> an exported track file
        s.on("GET", "/export/track", c -> {
            String csv = exports.get(c.need("file"));
            if (csv == null) throw new Fail(NOT_FOUND, "no such file");
            return csv.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        // query imei -> ReplayLastTimeBean: the time of the device's last track point
        s.on("GET", "device/track/last/time", c -> {
            List<Point> points = tracks.getOrDefault(c.need("imei"), List.of());
            own(st, c, c.need("imei"));
            long last = points.isEmpty() ? 0 : points.get(points.size() - 1).gpsTime;
            return obj("gpsTime", last, "onlyGpsTime", last);
        });
        // query lat, lng -> ReplayStayPointAddressBean: the device address on record nearest the point
        s.on("GET", "device/geocoding", c -> {
            c.user();
            double lat = Double.parseDouble(c.need("lat")), lng = Double.parseDouble(c.need("lng"));
            Store.Device near = null;
            for (Store.Device d : st.devices.values())
                if (d.address != null && (near == null || dist(d, lat, lng) < dist(near, lat, lng))) near = d;
            String coords = String.format(Locale.US, "%.6f, %.6f", lat, lng);
            return obj("formatted_address", near == null ? coords : near.address, "sematic_description", coords);
        });
    }

    /** The points in [startTime, endTime]; a point the device stayed at for stayThreshold seconds or more is a stay point. */
    private static List<Map<String, Object>> histories(List<Point> points, Call c) throws Fail {
        long from = Long.parseLong(c.need("startTime")) * 1000, to = Long.parseLong(c.need("endTime")) * 1000;
        long threshold = c.num("stayThreshold", 600) * 1000L;
        boolean needStay = "1".equals(c.get("needStay"));
        List<Map<String, Object>> out = new ArrayList<>();
        int stops = 0;
        for (int i = 0; i < points.size(); i++) {
            Point p = points.get(i);
            if (p.gpsTime < from || p.gpsTime > to) continue;
            Map<String, Object> row = obj("lat", String.valueOf(p.lat), "lng", String.valueOf(p.lng), "gpsTime", p.gpsTime,
                    "speed", p.speed, "status", p.speed > 0 ? "1" : "2");
            long stayEnd = i + 1 < points.size() ? points.get(i + 1).gpsTime : p.gpsTime;
            if (needStay && p.speed == 0 && stayEnd - p.gpsTime >= threshold) {
                row.put("stayFlag", 1);
                row.put("stopNum", ++stops);
                row.put("stayStartTime", p.gpsTime);
                row.put("stayEndTime", stayEnd);
                row.put("stayDuration", (stayEnd - p.gpsTime) / 1000);
            }
            out.add(row);
        }
        return out;
    }

    private static Store.Device own(Store st, Call c, String imei) throws Fail {
        String email = c.user();
        for (Store.Binding b : st.bindingsOf(email)) if (b.imei.equals(imei)) return st.devices.get(imei);
        throw new Fail(NOT_FOUND, "no such device on this account");
    }

    private static double dist(Store.Device d, double lat, double lng) {
        return Math.hypot(d.lat - lat, d.lng - lng);
    }

    private static Map<String, List<Point>> readTracks() {
        try {
            String path = System.getProperty("stubserver.tracks", "stubs/server/tracks.json");
            Tracks t = new Gson().fromJson(Files.readString(Path.of(path)), Tracks.class);
            long now = System.currentTimeMillis() / 1000 * 1000; // the server keeps whole seconds
            for (List<Point> points : t.tracks.values()) for (Point p : points) p.gpsTime = now - p.minutesAgo * Store.MINUTE;
            return t.tracks;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
