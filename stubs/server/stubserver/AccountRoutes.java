// Stand-in for the app's backend: the account endpoints (verification code, register, login by
// e-mail, by a device's IMEI or by a Google ID token, logout, user info, forgotten and changed
// password), answered from Store.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class AccountRoutes {
    /** The loginType the login screen sends for e-mail accounts: LoginActivity.login(3, null). */
    static final int EMAIL_LOGIN = 3;
    /** The loginType of a Google login (LoginResultCallback: login(5, email), the ID token as googleToken). */
    static final int GOOGLE_LOGIN = 5;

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
        // (a Google login sends googleToken instead of username and password)
        s.on("POST", "user/login", c -> {
            if (c.num("loginType", EMAIL_LOGIN) == GOOGLE_LOGIN) return loginBean(st, googleAccount(st, c.need("googleToken")), GOOGLE_LOGIN);
            String name = String.valueOf(c.get("username"));
            Store.Account a = st.accounts.containsKey(name) ? st.accounts.get(name) : deviceAccount(st, name);
            if (a == null || a.password == null || !a.password.equals(c.get("password")))
                throw new Fail(WRONG_LOGIN, "wrong account or password");
            if (st.accounts.putIfAbsent(a.email, a) == null) st.bind(a.email, a.email);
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
                    "shareButton", a.shareButton, "buyAgainButton", a.buyAgainButton, "warrantyButton", a.warrantyButton, "mallEntrance", a.mallEntrance, "mallUrl", a.mallUrl);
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

    /**
     * A device logs in by its IMEI (the login screen's scan): its password is the IMEI's last six
     * characters, sent as their MD5; its first login makes its account, which holds that device.
     * Null for a code no device has.
     */
    private static Store.Account deviceAccount(Store st, String imei) {
        if (!st.devices.containsKey(imei) || imei.length() < 6) return null;
        Store.Account a = new Store.Account();
        a.email = imei;
        a.password = md5(imei.substring(imei.length() - 6));
        return a;
    }

    /** The account of a Google ID token's e-mail (its payload's "email"), made when it is new. */
    private static Store.Account googleAccount(Store st, String idToken) throws Fail {
        String email;
        try {
            String payload = new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8);
            email = JsonParser.parseString(payload).getAsJsonObject().get("email").getAsString();
        } catch (RuntimeException e) {
            throw new Fail(WRONG_LOGIN, "invalid Google token");
        }
        Store.Account a = st.accounts.get(email);
        if (a == null) {
            a = new Store.Account();
            a.email = email;
            st.accounts.put(email, a);
        }
        return a;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** LoginBeanOverSea: appLoginToken, loginType, bindImeis, needMerge. */
    private static Object loginBean(Store st, Store.Account a, int loginType) {
        List<String> imeis = new ArrayList<>();
        for (Store.Binding b : st.bindingsOf(a.email)) imeis.add(b.imei);
        return obj("appLoginToken", st.newToken(a.email), "loginType", loginType,
                "bindImeis", imeis, "needMerge", 0);
    }
}
