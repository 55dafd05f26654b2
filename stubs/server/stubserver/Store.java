// Stand-in for the app's backend: the state the stand-in server keeps (accounts, tokens,
// verification codes, devices with their last position and alarm count, bindings), seeded
// from stubs/server/seed.json.
package stubserver;

import com.google.gson.Gson;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    static final long MINUTE = 60_000L, DAY = 24 * 60 * MINUTE;
    /** A device not heard from for this long counts as offline. */
    static final long OFFLINE_AFTER = 10 * MINUTE;

    static final class Account {
        String email, password, nickName, lang;
        // the support contact shown on the contact page (user/info whatsApp)
        String whatsApp;
        // the mine page's share row (user/info shareButton: 1 opens the share page)
        int shareButton;
        // the mine page's buy-again and warranty rows (user/info buyAgainButton, warrantyButton:
        // 1 opens the purchase or warranty page, 2 tells it is not offered, 3 shows the contact)
        int buyAgainButton, warrantyButton;
        // the home screen's shop entry (user/info mallEntrance: 1 shows it) and the shop's address
        Integer mallEntrance;
        String mallUrl;
        // the newest app version that the server offers this account, when not app-version.json's
        String offeredVersion;
        // 1: the account's purchase authorization has expired (user/authorization/expires)
        int licenseNotice;
        // the ads the home screen shows this account (app/push/detail): content, the ad's page
        List<Map<String, Object>> ads = new ArrayList<>();
        // its free-subscription review requests as ReviewRoutes keeps them (a decided one unread
        // is the home screen's review reminder)
        List<Map<String, Object>> reviews = new ArrayList<>();
    }

    /** model: type name; modelId, icon: numeric model and icon ids; type: "tracker" or "ipc". */
    static final class Device {
        String imei, name, model, type, owner, address;
        double lat, lng;
        int course, speed, power, signal, alarms, instructBits, icon, modelId;
        boolean acc, percent, inactive;
        // seed values relative to the time the seed is loaded
        long lastSeenMinutesAgo, activatedDaysAgo, expiresInDays;
        // absolute times, epoch milliseconds
        transient long gpsTime, heartTime, activeTime, expireTime;
        // what the device info and settings screens edit (DeviceRoutes)
        String carOwner, mobile, licenseNumber, vin;
        int speedLimit, overspeedWarn, doorOpenWarn, doorCloseWarn;

        /** Status code of key "4" in device/page: 20 not activated, 0 offline, 1 moving, 2 static. */
        String status(long now) {
            if (inactive) return "20";
            if (now - heartTime > OFFLINE_AFTER) return "0";
            return speed > 0 ? "1" : "2";
        }

        /** Service state of key "61": 4 expired, 2 expires within 30 days, 1 in service. */
        String renewState(long now) {
            if (expireTime < now) return "4";
            return expireTime - now < 30 * DAY ? "2" : "1";
        }
    }

    static final class Binding {
        final long relationId;
        final String email, imei;

        Binding(long relationId, String email, String imei) {
            this.relationId = relationId;
            this.email = email;
            this.imei = imei;
        }
    }

    private static final class Seed {
        List<Account> accounts = new ArrayList<>();
        List<Device> devices = new ArrayList<>();
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>(); // token -> email
    final Map<String, String> codes = new HashMap<>(); // email -> last code sent
    final Map<String, Device> devices = new LinkedHashMap<>();
    final List<Binding> bindings = new ArrayList<>();
    final List<Map<String, Object>> pois = new ArrayList<>(); // points of interest: id, name, icon, lat, lng
    private long nextRelationId = 1;
    private final SecureRandom random = new SecureRandom();

    Store(String seedJson) {
        Seed seed = new Gson().fromJson(seedJson, Seed.class);
        long now = System.currentTimeMillis();
        for (Account a : seed.accounts) accounts.put(a.email, a);
        for (Device d : seed.devices) {
            d.heartTime = d.gpsTime = now - d.lastSeenMinutesAgo * MINUTE;
            d.activeTime = now - d.activatedDaysAgo * DAY;
            d.expireTime = now + d.expiresInDays * DAY;
            if (d.type == null) d.type = "tracker";
            devices.put(d.imei, d);
            if (d.owner != null) bind(d.owner, d.imei);
        }
    }

    void bind(String email, String imei) {
        bindings.add(new Binding(nextRelationId++, email, imei));
    }

    List<Binding> bindingsOf(String email) {
        List<Binding> out = new ArrayList<>();
        for (Binding b : bindings) if (b.email.equals(email)) out.add(b);
        return out;
    }

    String newToken(String email) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, email);
        return token;
    }

    void dropTokens(String email) {
        tokens.values().removeIf(email::equals);
    }

    String newCode(String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email, code);
        return code;
    }
}
