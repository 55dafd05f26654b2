// Stand-in for the app's backend: a device's instructions. The instructions each device model
// takes come from stubs/server/instructions.json (with the result the device answers); every
// instruction sent is recorded per device, answered with that result, and listed back as the
// device's instruction history, newest first.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class InstructRoutes {
    /** imei -> what was sent to it, oldest first */
    private final Map<String, List<Map<String, Object>>> sent = new HashMap<>();
    private final JsonObject models;

    private InstructRoutes(JsonObject models) {
        this.models = models;
    }

    static void routes(StubServer s) {
        String path = System.getProperty("stubserver.instructions", "stubs/server/instructions.json");
        JsonObject file;
        try {
            file = JsonParser.parseString(Files.readString(Path.of(path))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        InstructRoutes r = new InstructRoutes(file.getAsJsonObject("models"));
        Store st = s.store;
        // query imei, platformType -> List<InstructBean>: all the model's instructions
        s.on("GET", "device/instruction/list", c -> r.list(device(st, c), false));
        // query imei -> List<InstructBean>: the model's shortcut instructions
        s.on("GET", "device/shortcut/instructions", c -> r.list(device(st, c), true));
        // body instructionId, imei, instructionParameterBeans {beanList: [{value}...]}, platformType -> the device's result
        s.on("POST", "device/send/instruction", c -> {
            Store.Device d = device(st, c);
            JsonObject ins = r.find(d, c.need("instructionId"));
            if (ins == null) throw new Fail(BAD_REQUEST, "this device does not take that instruction");
            String params = c.get("instructionParameterBeans");
            return r.record(c, d, ins.get("name").getAsString(), params == null ? "" : params, ins.get("result").getAsString());
        });
        // body imei, type, password (the map screen's quick instructions) -> the device's result
        s.on("POST", "device/send/routine/instruction", c -> {
            Store.Device d = device(st, c);
            String type = c.need("type");
            return r.record(c, d, "Quick instruction " + type, c.get("password") == null ? "" : "password", "Done");
        });
        // query imei, pageSize, currentPage -> List<InstructionRecordBean>, newest first
        s.on("GET", "device/instruction/history", c -> {
            Store.Device d = device(st, c);
            List<Map<String, Object>> all = new ArrayList<>(r.sent.getOrDefault(d.imei, new ArrayList<>()));
            java.util.Collections.reverse(all);
            return page(all, c);
        });
    }

    /** The device named by "imei", which must be bound to the caller's account. */
    private static Store.Device device(Store st, Call c) throws Fail {
        String email = c.user(), imei = c.need("imei");
        for (Store.Binding b : st.bindingsOf(email)) {
            if (b.imei.equals(imei)) return st.devices.get(imei);
        }
        throw new Fail(NOT_FOUND, "no such device on this account");
    }

    private List<Object> list(Store.Device d, boolean shortcutsOnly) {
        List<Object> out = new ArrayList<>();
        JsonArray all = models.getAsJsonArray(d.model);
        if (all == null) return out;
        Gson gson = new Gson();
        for (JsonElement e : all) {
            JsonObject ins = e.getAsJsonObject();
            if (shortcutsOnly && !(ins.has("shortcut") && ins.get("shortcut").getAsBoolean())) continue;
            JsonObject bean = ins.deepCopy();
            bean.remove("shortcut");
            bean.remove("result");
            out.add(gson.fromJson(bean, Map.class));
        }
        return out;
    }

    private JsonObject find(Store.Device d, String instructionId) {
        JsonArray all = models.getAsJsonArray(d.model);
        if (all == null) return null;
        for (JsonElement e : all) {
            JsonObject ins = e.getAsJsonObject();
            if (ins.get("instructionId").getAsString().equals(instructionId)) return ins;
        }
        return null;
    }

    private String record(Call c, Store.Device d, String name, String request, String result) throws Fail {
        long now = System.currentTimeMillis();
        sent.computeIfAbsent(d.imei, k -> new ArrayList<>()).add(obj(
                "imei", d.imei, "instructionName", name, "request", request, "response", result,
                "senderRiskAccount", c.user(), "sendTime", now, "responseTime", now, "status", 1));
        return result;
    }
}
