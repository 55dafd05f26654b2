// Stand-in for the app's backend: feedback and suggestions the account sends, kept in the order
// they came, as sent (the feedback page's JSON: email, whatsapp, question, type, suggest, imei and
// images, the list of its photos' addresses; the old suggestion form: contact, contactInformation,
// suggest, source).
package stubserver;

import static stubserver.StubServer.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FeedbackRoutes {
    private static final Map<StubServer, List<Map<String, String>>> KEPT = Collections.synchronizedMap(new IdentityHashMap<>());

    static void routes(StubServer s) {
        List<Map<String, String>> kept = Collections.synchronizedList(new ArrayList<>());
        KEPT.put(s, kept);
        // the feedback page posts to ".../v1//user/suggest" (its path has the double slash)
        s.on("POST", "/rest/combo/v1//user/suggest", c -> keep(kept, c, "question"));
        s.on("POST", "user/suggest", c -> keep(kept, c, "suggest"));
    }

    private static Object keep(List<Map<String, String>> kept, Call c, String needed) throws Fail {
        Map<String, String> entry = new LinkedHashMap<>(c.p);
        entry.remove("lang");
        entry.put("account", c.user());
        c.need(needed);
        kept.add(entry);
        return "";
    }

    /** What the server has been sent, oldest first (each with the sending account). */
    public static List<Map<String, String>> received(StubServer s) {
        return new ArrayList<>(KEPT.get(s));
    }
}
