// Stand-in for Google's place search (an outside service the address search screen calls): the
// text search (GET /maps/api/place/textsearch/json) and the Places API (New) text search
// (POST /v1/places:searchText), answered in Google's own reply shapes (no envelope) from the
// places in stubs/server/places.json: those whose name or address holds every word of the query,
// nearest to the point sent first. The app reaches it through GoogleAddressSearch.placesUrl /
// mapsApiUrl, which runs and tests point at this server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PlacesRoutes {
    static void routes(StubServer s) {
        String path = System.getProperty("stubserver.places", "stubs/server/places.json");
        List<JsonObject> places = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(Files.readString(Path.of(path))).getAsJsonObject().getAsJsonArray("places")) {
                places.add(e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // query, location "lat,lng", language, key -> {"results": [{name, formatted_address, geometry.location}]}
        s.on("GET", "/maps/api/place/textsearch/json", c -> {
            double[] at = null;
            String location = c.get("location");
            if (location != null && location.contains(",")) {
                String[] ll = location.split(",");
                at = new double[] {Double.parseDouble(ll[0]), Double.parseDouble(ll[1])};
            }
            List<Object> results = new ArrayList<>();
            for (JsonObject p : find(places, c.get("query"), at)) {
                results.add(StubServer.obj("name", str(p, "name"), "formatted_address", str(p, "address"),
                        "geometry", StubServer.obj("location", StubServer.obj("lat", p.get("lat").getAsDouble(), "lng", p.get("lng").getAsDouble()))));
            }
            return json(StubServer.obj("results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK"));
        });
        // body text_query, locationBias.circle.center {latitude, longitude} -> {"places": [{formattedAddress, displayName.text, location}]}
        s.on("POST", "/v1/places:searchText", c -> {
            double[] at = null;
            String bias = c.get("locationBias");
            if (bias != null) {
                JsonObject center = JsonParser.parseString(bias).getAsJsonObject().getAsJsonObject("circle").getAsJsonObject("center");
                at = new double[] {center.get("latitude").getAsDouble(), center.get("longitude").getAsDouble()};
            }
            List<Object> found = new ArrayList<>();
            for (JsonObject p : find(places, c.get("text_query"), at)) {
                found.add(StubServer.obj("formattedAddress", str(p, "address"), "displayName", StubServer.obj("text", str(p, "name")),
                        "location", StubServer.obj("latitude", p.get("lat").getAsDouble(), "longitude", p.get("lng").getAsDouble())));
            }
            return json(StubServer.obj("places", found));
        });
    }

    private static List<JsonObject> find(List<JsonObject> places, String query, double[] at) {
        List<JsonObject> out = new ArrayList<>();
        if (query == null || query.isBlank()) return out;
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        for (JsonObject p : places) {
            String text = (str(p, "name") + " " + str(p, "address")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= text.contains(w);
            if (all) out.add(p);
        }
        if (at != null) {
            double lat = at[0], lng = at[1];
            out.sort(Comparator.comparingDouble(p -> Math.hypot(p.get("lat").getAsDouble() - lat, p.get("lng").getAsDouble() - lng)));
        }
        return out;
    }

    private static String str(JsonObject p, String key) {
        return p.get(key).getAsString();
    }

    /** Sent as it is (Google's replies have no envelope). */
    private static byte[] json(Map<String, Object> reply) {
        return new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
    }
}
