// Stand-in for the app's backend: the model switch and IP pages' endpoints (the instruction server
// of a device model, and binding a device on the other platform under a chosen model). Each model's
// instruction server comes from stubs/server/device-models.json; a device bound there keeps the
// chosen model and joins the caller's devices.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

final class DeviceSwitchRoutes {
    static void routes(StubServer s) {
        Store st = s.store;
        JsonObject models = models();
        // query deviceType -> DeviceModelOfInstructBean: where devices of that model take instructions
        s.on("GET", "third/party/redirect/instruction", c -> {
            c.user();
            return new Gson().fromJson(model(models, c.need("deviceType")), Map.class);
        });
        // query deviceType, imei: the device is bound to the caller under that model
        s.on("POST", "third/party/bind", c -> {
            String email = c.user();
            String type = c.need("deviceType");
            model(models, type);
            Store.Device d = st.devices.get(c.need("imei").trim());
            if (d == null) throw new Fail(DeviceRoutes.UNKNOWN_IMEI, "unknown IMEI: " + c.need("imei"));
            boolean mine = false;
            for (Store.Binding b : st.bindings)
                if (b.imei.equals(d.imei)) {
                    if (!b.email.equals(email)) throw new Fail(DeviceRoutes.ALREADY_BOUND, "this device is already bound");
                    mine = true;
                }
            if (!mine) st.bind(email, d.imei);
            d.model = type;
            return null;
        });
    }

    private static JsonObject model(JsonObject models, String type) throws Fail {
        if (!models.has(type)) throw new Fail(NOT_FOUND, "unknown model: " + type);
        return models.getAsJsonObject(type);
    }

    private static JsonObject models() {
        try {
            return JsonParser.parseString(Files.readString(Path.of(
                    System.getProperty("stubserver.deviceModels", "stubs/server/device-models.json")))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
