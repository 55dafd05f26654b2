// Stand-in for the app's backend: the map screen's endpoints beyond the device list (HomeRoutes):
// a device's street address, answered from the address Store keeps for the device's position,
// and the points of interest Store keeps.
package stubserver;

import static stubserver.StubServer.*;

final class MapRoutes {
    static void routes(StubServer s) {
        Store st = s.store;
        // query imei -> BaseDataAddress; a device with no address on record gets its coordinates
        s.on("GET", "device/street", c -> {
            String email = c.user(), imei = c.need("imei");
            for (Store.Binding b : st.bindingsOf(email)) {
                if (!b.imei.equals(imei)) continue;
                Store.Device d = st.devices.get(imei);
                return obj("address", d.address != null ? d.address : String.format(java.util.Locale.US, "%.6f, %.6f", d.lat, d.lng));
            }
            throw new Fail(NOT_FOUND, "no such device on this account");
        });
        // query mapType -> List<PoiBean>
        s.on("GET", "/rest/customize/poi/app", c -> {
            c.user();
            return st.pois;
        });
    }
}
