// Stand-in for the app's backend: the track points each device reported (seeded from
// stubs/server/tracks.json, times relative to the time the server starts), answered by time
// range with the stay points marked, the last point's time, a point's address and an export of
// a range as a CSV file that the server keeps for download; for the second replay screen the
// range's trips and stops (travel/v3) and which ranges hold points at all (online/mark).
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
            // query startTime, endTime (milliseconds) -> TravelInfo: the range's points, its steps (a stop
            // at each stay point, a trip between them) and the totals, computed from the points
            s.on("GET", "device/track/" + imei + "/travel/v3", c -> {
                own(st, c, imei);
                return travel(points, Long.parseLong(c.need("startTime")), Long.parseLong(c.need("endTime")));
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
                return s.baseUrl() + "export/track/" + name;
            });
        }
        // path: the file's name -> an exported track file
        s.on("GET", "/export/track/*", c -> {
            String csv = exports.get(c.need("*"));
            if (csv == null) throw new Fail(NOT_FOUND, "no such file");
            return csv.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        });
        // body imei, markBeans [{timeId, startTime, endTime} in seconds] -> TravelDataStatusBean: each
        // range marked online 1 when the device has points in it, else 0
        s.on("POST", "device/online/mark", c -> {
            String imei = c.need("imei");
            own(st, c, imei);
            List<Point> points = tracks.getOrDefault(imei, List.of());
            List<Map<String, Object>> marks = new ArrayList<>();
            String list = c.get("markBeans");
            if (list != null) for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(list).getAsJsonArray()) {
                com.google.gson.JsonObject m = e.getAsJsonObject();
                long from = m.get("startTime").getAsLong() * 1000, to = m.get("endTime").getAsLong() * 1000;
                int online = 0;
                for (Point p : points) if (p.gpsTime >= from && p.gpsTime <= to) online = 1;
                marks.add(obj("timeId", m.get("timeId").getAsLong(), "online", online, "startTime", from / 1000, "endTime", to / 1000));
            }
            return obj("markBeans", marks);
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

    /**
     * The travel of [from, to] (milliseconds): history = the points (times in seconds, mileage in km
     * from the range's start), a point the device stood at for 10 minutes or more being a stay point;
     * beanList = a stop (status 2) at each stay point and a trip (status 1) from one stay point (or
     * the first point) to the next (or the last point); statisticsBean = the totals.
     */
    private static Map<String, Object> travel(List<Point> all, long from, long to) {
        List<Point> in = new ArrayList<>();
        List<Long> stayEnds = new ArrayList<>();
        for (int i = 0; i < all.size(); i++) {
            Point p = all.get(i);
            if (p.gpsTime < from || p.gpsTime > to) continue;
            in.add(p);
            stayEnds.add(i + 1 < all.size() ? all.get(i + 1).gpsTime : p.gpsTime);
        }
        List<Map<String, Object>> history = new ArrayList<>();
        double[] km = new double[in.size()];
        for (int i = 0; i < in.size(); i++) {
            Point p = in.get(i);
            km[i] = i == 0 ? 0 : km[i - 1] + kmBetween(in.get(i - 1), p);
            Map<String, Object> row = obj("lat", p.lat, "lng", p.lng, "course", p.course, "gpsTime", p.gpsTime / 1000,
                    "speed", (int) p.speed, "mileage", km(km[i]), "stepMileage", km(km[i]));
            if (p.speed == 0 && stayEnds.get(i) - p.gpsTime >= 10 * Store.MINUTE) {
                row.put("stayFlag", "1");
                row.put("stayStartTime", p.gpsTime / 1000);
                row.put("stayEndTime", stayEnds.get(i) / 1000);
                row.put("stayDuration", String.valueOf((stayEnds.get(i) - p.gpsTime) / 1000));
            }
            history.add(row);
        }
        List<Map<String, Object>> steps = new ArrayList<>();
        long tripTotal = 0, stayTotal = 0;
        int segStart = 0;
        for (int i = 0; i < in.size(); i++) {
            boolean stay = "1".equals(history.get(i).get("stayFlag"));
            boolean last = i == in.size() - 1;
            if ((stay || last) && i > segStart) {
                long time = in.get(i).gpsTime - in.get(segStart).gpsTime;
                tripTotal += time;
                double max = 0;
                for (int j = segStart; j <= i; j++) max = Math.max(max, in.get(j).speed);
                double dist = km[i] - km[segStart];
                steps.add(obj("status", 1, "startIndex", segStart, "endIndex", i, "startTime", in.get(segStart).gpsTime,
                        "tripTime", time, "mileage", km(dist), "speedAvg", km(time == 0 ? 0 : dist / (time / 3600000.0)),
                        "speedMax", km(max), "startAddress", place(in.get(segStart)), "endAddress", place(in.get(i))));
            }
            if (stay) {
                long time = stayEnds.get(i) - in.get(i).gpsTime;
                stayTotal += time;
                steps.add(obj("status", 2, "startIndex", i, "endIndex", i, "startTime", in.get(i).gpsTime, "stopTime", time,
                        "startAddress", place(in.get(i)), "endAddress", place(in.get(i))));
                segStart = i;
            }
        }
        Map<String, Object> totals = null;
        if (!in.isEmpty()) {
            Point first = in.get(0), last = in.get(in.size() - 1);
            double dist = km[in.size() - 1];
            totals = obj("startTime", first.gpsTime, "endTime", last.gpsTime, "tripTimeTotal", tripTotal, "stayTimeTotal", stayTotal,
                    "mileageTotal", km(dist), "speedAvg", km(tripTotal == 0 ? 0 : dist / (tripTotal / 3600000.0)),
                    "startAddress", place(first), "endAddress", place(last));
        }
        return obj("history", history, "beanList", steps, "statisticsBean", totals);
    }

    private static double kmBetween(Point a, Point b) {
        double r = 6371.0, dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * r * Math.asin(Math.sqrt(h));
    }

    private static String km(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    private static String place(Point p) {
        return String.format(Locale.US, "%.4f, %.4f", p.lat, p.lng);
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
