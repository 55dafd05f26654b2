// Stand-in for the app's backend: the account ("mine") endpoints that the account, settings and
// cancellation screens call, answered from Store.
package stubserver;

import static stubserver.StubServer.*;

public final class MineRoutes {
    /** The verification code type that the cancellation screen asks for. */
    static final String CANCELLATION_CODE = "3";

    static void routes(StubServer s) {
        Store st = s.store;
        // query emailCode: the last code sent to the account's e-mail. The account, its sessions and
        // its device bindings go; it can no longer log in.
        s.on("DELETE", "user/cancellation", c -> {
            String email = c.user();
            String sent = st.codes.get(email);
            if (sent == null || !sent.equals(c.get("emailCode"))) throw new Fail(WRONG_CODE, "wrong verification code");
            st.codes.remove(email);
            st.accounts.remove(email);
            st.dropTokens(email);
            st.bindings.removeIf(b -> b.email.equals(email));
            return null;
        });
        // JSON body deviceToken, lang: the language the account's messages are sent in.
        s.on("PUT", "device/app/lang", c -> {
            st.accounts.get(c.user()).lang = c.need("lang");
            return null;
        });
    }

    /** The language the server keeps for this account (what device/app/lang last set). */
    public static String lang(StubServer s, String email) {
        synchronized (s) {
            Store.Account a = s.store.accounts.get(email);
            return a == null ? null : a.lang;
        }
    }
}
