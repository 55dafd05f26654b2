// Stand-in for the app's backend: which alarm types the account has e-mailed to it, kept per
// account as the app last sent them (none sent yet: every type on). The types are those of
// stubs/server/alarms.json.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AlarmEmailTypeRoutes {
    static void routes(StubServer s) {
        String path = System.getProperty("stubserver.alarms", "stubs/server/alarms.json");
        List<JsonElement> types = new ArrayList<>();
        try {
            JsonParser.parseString(Files.readString(Path.of(path))).getAsJsonObject().getAsJsonArray("types").forEach(types::add);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Map<String, List<String>> enabled = new HashMap<>();
        // -> List<AlarmTypeBean>
        s.on("GET", "device/alarm/email/types", c -> {
            List<String> on = enabled.get(c.user());
            List<Object> out = new ArrayList<>();
            for (JsonElement t : types) {
                String id = t.getAsJsonObject().get("alarmTypeId").getAsString();
                out.add(obj("alarmTypeId", Integer.parseInt(id), "name", t.getAsJsonObject().get("name").getAsString(),
                        "needAlarm", on == null || on.contains(id)));
            }
            return out;
        });
        // body: JSON list of the ids to e-mail, e.g. ["2","5"]
        s.on("PUT", "device/alarm/email/types", c -> {
            String email = c.user();
            String body = c.get("body");
            if (body == null) throw new Fail(BAD_REQUEST, "a list of alarm type ids is needed");
            enabled.put(email, Arrays.asList(new Gson().fromJson(body, String[].class)));
            return null;
        });
    }
}
