// Stand-in for the app's backend: the IPC camera cloud's access token (rest/tange/token/get). The
// camera cloud itself is a device service that is not here; the token is one per account, made on
// first request and kept while the server runs.
package stubserver;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class IpcRoutes {
    static void routes(StubServer s) {
        Map<String, String> tokens = new HashMap<>(); // email -> camera cloud token
        s.on("GET", "/rest/tange/token/get",
                c -> tokens.computeIfAbsent(c.user(), email -> "ipc-" + UUID.randomUUID()));
    }
}
