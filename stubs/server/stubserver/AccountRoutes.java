// Stand-in for the app's backend: the account endpoints (verification code, register, login,
// logout, user info, forgotten and changed password), answered from Store.
package stubserver;

import static stubserver.StubServer.*;

import java.util.ArrayList;
import java.util.List;

final class AccountRoutes {
    /** The loginType the login screen sends for e-mail accounts: LoginActivity.login(3, null). */
    static final int EMAIL_LOGIN = 3;

    static void routes(StubServer s) {
        Store st = s.store;
        // params email, type (1 register, 3 account cancellation, 4 alarm e-mail ...)
        s.on("GET", "user/email/verification/code", c -> {
            String email = c.need("email");
            if (!email.contains("@")) throw new Fail(BAD_REQUEST, "invalid e-mail address");
            st.newCode(email);
            return null;
        });
        // JSON body email, emailCode, password, deviceType, appType, deviceToken
        s.on("POST", "user/email/register", c -> {
            String email = c.need("email"), password = c.need("password");
            if (st.accounts.containsKey(email)) throw new Fail(EMAIL_TAKEN, "e-mail already registered");
            useCode(st, email, c.get("emailCode"));
            Store.Account a = new Store.Account();
            a.email = email;
            a.password = password;
            st.accounts.put(email, a);
            return loginBean(st, a, EMAIL_LOGIN);
        });
        // JSON body username, password, loginType, deviceType, appType, deviceToken
        s.on("POST", "user/login", c -> {
            Store.Account a = st.accounts.get(String.valueOf(c.get("username")));
            if (a == null || !a.password.equals(c.get("password")))
                throw new Fail(WRONG_LOGIN, "wrong account or password");
            return loginBean(st, a, c.num("loginType", EMAIL_LOGIN));
        });
        // query appLoginToken, deviceType, appType, deviceToken
        s.on("GET", "user/logout", c -> {
            if (c.token != null) st.tokens.remove(c.token);
            if (c.get("appLoginToken") != null) st.tokens.remove(c.get("appLoginToken"));
            return null;
        });
        s.on("GET", "user/info", c -> {
            Store.Account a = st.accounts.get(c.user());
            // passwordModifyType 2: the account has a password to change; needMerge 0: nothing to merge.
            return obj("email", a.email, "nickName", a.nickName, "passwordModifyType", 2, "needMerge", 0, "whatsApp", a.whatsApp,
                    "shareButton", a.shareButton, "mallEntrance", a.mallEntrance, "mallUrl", a.mallUrl);
        });
        // JSON body email, emailCode, password
        s.on("POST", "user/pwd/forget", c -> {
            Store.Account a = st.accounts.get(c.need("email"));
            if (a == null) throw new Fail(NO_ACCOUNT, "no account with this e-mail");
            useCode(st, a.email, c.get("emailCode"));
            a.password = c.need("password");
            st.dropTokens(a.email);
            return null;
        });
        // JSON body oldPassword (optional), password
        s.on("POST", "user/pwd/modify", c -> {
            Store.Account a = st.accounts.get(c.user());
            String old = c.get("oldPassword");
            if (old != null && !old.equals(a.password)) throw new Fail(WRONG_LOGIN, "old password is wrong");
            a.password = c.need("password");
            st.dropTokens(a.email);
            return null;
        });
    }

    /** A code is good once: it must be the last one sent to this address. */
    static void useCode(Store st, String email, String code) throws Fail {
        String sent = st.codes.get(email);
        if (sent == null || !sent.equals(code)) throw new Fail(WRONG_CODE, "wrong verification code");
        st.codes.remove(email);
    }

    /** LoginBeanOverSea: appLoginToken, loginType, bindImeis, needMerge. */
    private static Object loginBean(Store st, Store.Account a, int loginType) {
        List<String> imeis = new ArrayList<>();
        for (Store.Binding b : st.bindingsOf(a.email)) imeis.add(b.imei);
        return obj("appLoginToken", st.newToken(a.email), "loginType", loginType,
                "bindImeis", imeis, "needMerge", 0);
    }
}
