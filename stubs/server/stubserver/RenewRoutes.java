// Stand-in for the app's backend: renewal plans and their prices, currencies and coupons (from
// stubs/server/renewal-plans.json), renewal orders and their states (with the paid orders that
// accounts already have, its "history"), records, subscriptions and refunds. It stands in for billing too: every order it makes stays unpaid; only a test's own
// call (markPaid) pays one, and then the device's service end moves by the plan's length.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class RenewRoutes {
    static final int NOT_APPLICABLE = 1101, NOT_REFUNDABLE = 1102;
    /** Paid orders can be refunded for this long. */
    static final long REFUND_DAYS = 14;

    static final class Currency {
        String code, name, unit;
        int priority;
    }

    static final class PayMode {
        String code;
        int discountStyle, supportSubscription;
    }

    static final class Plan {
        String id, name, detail;
        int durationUnit, duration, recurring;
        Map<String, Integer> prices = new LinkedHashMap<>(); // currency -> cents
    }

    static final class Coupon {
        String id;
        int supportAllCombos, couponType, discount; // discount in 1/1000
        List<String> supportCombos = new ArrayList<>();
        long duration;
        String holder; // the account the coupon was given to; none: every account may use it

        boolean fits(Plan p) {
            return supportAllCombos == 1 || supportCombos.contains(p.id);
        }
    }

    static final class Catalogue {
        List<Currency> currencies = new ArrayList<>();
        List<PayMode> payModes = new ArrayList<>();
        List<Plan> plans = new ArrayList<>(), cloudPlans = new ArrayList<>();
        List<Coupon> coupons = new ArrayList<>();
        List<Paid> history = new ArrayList<>();
        int pendingMinutes = 15;
    }

    /** An order an account paid before: its plan, device, currency, pay mode and how long ago. */
    static final class Paid {
        String email, imei, plan, currency, payMode;
        int paidDaysAgo;
    }

    /** state: 0 unpaid, 1 paid, 15 refunded. */
    static final class Order {
        String outTradeNo, email, imei, currency, payMode, couponId;
        String cancelContact, cancelReasons; // an application for the cancellation: who to reach, why
        Plan plan;
        boolean cloud, cancelled;
        int cents, savedCents, state;
        long created, paidAt, endTime;
    }

    private static final Map<StubServer, RenewRoutes> BY_SERVER = new WeakHashMap<>();
    final Catalogue cat;
    final List<Order> orders = new ArrayList<>();
    final Map<String, Long> cloudEnd = new LinkedHashMap<>(); // imei -> cloud storage end (ms)
    private final Store st;
    private long nextNo = 1;

    private RenewRoutes(Store st, Catalogue cat) {
        this.st = st;
        this.cat = cat;
    }

    static void routes(StubServer s) {
        Catalogue cat;
        try {
            cat = new Gson().fromJson(Files.readString(Path.of(System.getProperty("stubserver.renewal",
                    "stubs/server/renewal-plans.json"))), Catalogue.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        RenewRoutes r = new RenewRoutes(s.store, cat);
        for (Paid h : cat.history) r.seed(h);
        synchronized (BY_SERVER) {
            BY_SERVER.put(s, r);
        }
        s.on("GET", "renewal/currency", c -> {
            List<Object> out = new ArrayList<>();
            for (Currency cur : cat.currencies) out.add(obj("code", cur.code, "name", cur.name, "unit", cur.unit, "priority", cur.priority));
            return out;
        });
        // query imei, unConfine, lat, lng -> RenewalPayModeBean
        s.on("GET", "renewal/plan-detail", c -> r.planDetail(c, cat.plans));
        s.on("GET", "renewal/cloud/storage/plan-detail", c -> r.planDetail(c, cat.cloudPlans));
        // query imei (the device's coupons) / none (the account's) -> List<CouponBeans>
        s.on("GET", "renewal/discounts", c -> r.coupons(c, false));
        // the account's own coupons (those given to it), which the home screen offers
        s.on("GET", "renewal/discounts/check", c -> r.coupons(c, true));
        s.on("GET", "renewal/discount/total/amount", c -> {
            String email = c.user();
            List<Object> out = new ArrayList<>();
            for (Currency cur : cat.currencies) {
                int saved = 0;
                for (Order o : r.orders) if (o.email.equals(email) && o.state == 1 && o.currency.equals(cur.code)) saved += o.savedCents;
                out.add(obj("sign", cur.unit, "currentPriceReveal", reveal(saved), "priority", cur.priority));
            }
            return out;
        });
        // body imei, comboId, upgradePrice, currencyCode, payMode, coupon | phaseOnePreferential
        s.on("POST", "renewal/payment/create", c -> r.create(c, s));
        // the billing page the order hands on to: it answers the order's state (never pays it)
        s.on("GET", "/pay", c -> {
            Order o = r.order(c, c.need("outTradeNo"));
            return obj("outTradeNo", o.outTradeNo, "code", String.valueOf(o.state), "amount", r.price(o.currency, o.cents));
        });
        // the device's own renew page (devices of channels that renew on the web)
        s.on("GET", "/renew", c -> {
            String imei = c.need("imei");
            r.owned(c, imei);
            return obj("imei", imei, "platEndTime", s.store.devices.get(imei).expireTime);
        });
        // path renewal/payment/state/{outTradeNo} -> OrderStateBean: "0" unpaid, "1" paid
        s.on("GET", "renewal/payment/state/*", c -> obj("code", String.valueOf(r.order(c, c.need("*")).state == 1 ? 1 : 0)));
        // query imei -> OrderPayStatusBean: 3 an order waits for payment, 2 an order was just paid
        s.on("GET", "renewal/recent/payment/record", c -> r.recent(c));
        // query currentPage, pageSize -> List<RenewalRecordBean>
        s.on("GET", "renewal/record/list", c -> {
            String email = c.user();
            List<Object> out = new ArrayList<>();
            for (int i = r.orders.size() - 1; i >= 0; i--) {
                Order o = r.orders.get(i);
                if (o.email.equals(email)) out.add(r.record(o));
            }
            return page(out, c);
        });
        s.on("GET", "renewal/subscription/list", c -> {
            String email = c.user();
            List<Object> out = new ArrayList<>();
            for (Order o : r.orders) {
                if (!o.email.equals(email) || o.state != 1 || o.plan.recurring != 1 || o.cancelled) continue;
                Store.Device d = s.store.devices.get(o.imei);
                out.add(obj("subscriptionId", o.outTradeNo, "note", "4", "endTime", d.expireTime / 1000, "canCancel", r.stoppable(o) ? "1" : "0",
                        "nextRenewalTime", d.expireTime / 1000, "deviceName", d.name, "subscriptionName", o.plan.name, "imei", o.imei));
            }
            return out;
        });
        s.on("GET", "renewal/subscription/cancel", c -> r.cancel(c));
        // an application: a contact (e-mail or WhatsApp) and at least one reason are kept with the subscription
        s.on("POST", "renewal/subscription/cancel/apply", c -> {
            String contact = c.get("email") == null || c.get("email").isEmpty() ? c.get("whatsApp") : c.get("email");
            if (contact == null || contact.isEmpty()) throw new Fail(BAD_REQUEST, "an e-mail or WhatsApp number is required");
            String reasons = c.get("reasons");
            if (reasons == null || reasons.replaceAll("[\\[\\]\\s]", "").isEmpty()) throw new Fail(BAD_REQUEST, "a reason is required");
            Object done = r.cancel(c);
            for (Order o : r.orders) if (o.outTradeNo.equals(c.get("subscriptionId"))) { o.cancelContact = contact; o.cancelReasons = reasons; }
            return done;
        });
        // query orderDetailId -> RefundAmount
        s.on("GET", "renewal/support/refund/amount", c -> {
            Order o = r.order(c, c.need("orderDetailId"));
            boolean can = r.refundable(o);
            return obj("orderDetailId", o.outTradeNo, "month", String.valueOf(o.plan.duration),
                    "fee", can ? List.of(r.price(o.currency, 0)) : new ArrayList<>(),
                    "refundAmount", can ? List.of(r.price(o.currency, o.cents)) : new ArrayList<>(),
                    "payMode", List.of(o.payMode), "status", can ? 1 : 0);
        });
        s.on("GET", "/rest/combo/v1//renewal/refund", c -> {
            Order o = r.order(c, c.need("orderDetailId"));
            if (!r.refundable(o)) throw new Fail(NOT_REFUNDABLE, "this order can no longer be refunded");
            o.state = 15;
            r.moveEnd(o, -1);
            return null;
        });
    }

    static RenewRoutes of(StubServer s) {
        synchronized (BY_SERVER) {
            return BY_SERVER.get(s);
        }
    }

    /** A test's own call: billing reports the order paid, and the device's service end moves. */
    public static void markPaid(StubServer s, String outTradeNo) {
        synchronized (s) {
            RenewRoutes r;
            synchronized (BY_SERVER) {
                r = BY_SERVER.get(s);
            }
            for (Order o : r.orders) {
                if (!o.outTradeNo.equals(outTradeNo) || o.state != 0) continue;
                o.state = 1;
                o.paidAt = System.currentTimeMillis();
                r.moveEnd(o, 1);
            }
        }
    }

    private Object planDetail(Call c, List<Plan> plans) throws Fail {
        owned(c, c.need("imei"));
        List<Object> prices = new ArrayList<>();
        for (Plan p : plans) prices.add(bean(p));
        List<Object> modes = new ArrayList<>();
        for (PayMode m : cat.payModes) modes.add(obj("code", m.code, "discountStyle", m.discountStyle, "supportSubscription", m.supportSubscription));
        return obj("prices", prices, "prices120s", new ArrayList<>(), "remainingDays120s", 0, "payModes", modes,
                "upgradePriceDiff", new ArrayList<>(), "canOnlyUpgrade", 0, "isPayNear", false, "lastPayTimeMills", 0);
    }

    private Map<String, Object> bean(Plan p) {
        List<Object> countryPrices = new ArrayList<>();
        for (Map.Entry<String, Integer> e : p.prices.entrySet()) countryPrices.add(price(e.getKey(), e.getValue()));
        return obj("id", p.id, "name", p.name, "durationUnit", p.durationUnit, "duration", p.duration,
                "recurring", p.recurring, "freeTrial", 0, "detail", p.detail, "countryPrices", countryPrices);
    }

    /** A CountryPrices entry: currentPrice in cents, the reveals as text. */
    private Map<String, Object> price(String code, int cents) {
        Currency cur = currency(code);
        return obj("code", code, "name", cur == null ? code : cur.name, "unit", cur == null ? "" : cur.unit,
                "currentPrice", (double) cents, "currentPriceReveal", reveal(cents), "originalPriceReveal", reveal(cents),
                "priority", cur == null ? 0 : cur.priority);
    }

    private Object coupons(Call c, boolean given) throws Fail {
        String email = c.user();
        String imei = c.get("imei");
        if (imei != null) owned(c, imei);
        List<Object> out = new ArrayList<>();
        for (Coupon k : cat.coupons) {
            if (k.holder == null ? given : !k.holder.equals(email)) continue;
            boolean used = false;
            for (Order o : orders) used |= o.email.equals(email) && k.id.equals(o.couponId) && o.state == 1;
            if (!used) out.add(obj("id", k.id, "supportAllCombos", k.supportAllCombos, "supportCombos", k.supportCombos,
                    "couponType", k.couponType, "discount", k.discount, "duration", k.duration));
        }
        return out;
    }

    private Object create(Call c, StubServer s) throws Fail {
        Order o = new Order();
        o.email = c.user();
        o.imei = c.need("imei");
        owned(c, o.imei);
        o.currency = c.need("currencyCode");
        o.payMode = c.need("payMode");
        boolean modeKnown = false;
        for (PayMode m : cat.payModes) modeKnown |= m.code.equals(o.payMode);
        if (!modeKnown) throw new Fail(BAD_REQUEST, "pay mode " + o.payMode + " is not offered");
        String comboId = c.need("comboId");
        for (Plan p : cat.plans) if (p.id.equals(comboId)) o.plan = p;
        for (Plan p : cat.cloudPlans) if (p.id.equals(comboId)) { o.plan = p; o.cloud = true; }
        if (o.plan == null) throw new Fail(NOT_FOUND, "no such plan");
        Integer cents = o.plan.prices.get(o.currency);
        if (cents == null) throw new Fail(BAD_REQUEST, "the plan has no price in " + o.currency);
        o.cents = cents;
        String couponId = c.get("coupon") != null ? c.get("coupon") : c.get("phaseOnePreferential");
        if (couponId != null) {
            Coupon k = null;
            for (Coupon x : cat.coupons) if (x.id.equals(couponId)) k = x;
            if (k == null || !k.fits(o.plan)) throw new Fail(NOT_APPLICABLE, "the coupon does not apply to this plan");
            o.couponId = k.id;
            o.savedCents = Math.round(cents * k.discount / 1000f);
            o.cents = cents - o.savedCents;
        }
        o.created = System.currentTimeMillis();
        o.outTradeNo = String.format("R%06d", nextNo++);
        orders.add(o);
        return obj("outTradeNo", o.outTradeNo, "redirectUrl", s.baseUrl() + "pay?outTradeNo=" + o.outTradeNo);
    }

    /** A paid order from the account's history; the device's seeded service end already holds it. */
    private void seed(Paid h) {
        Order o = new Order();
        o.email = h.email;
        o.imei = h.imei;
        o.currency = h.currency;
        o.payMode = h.payMode;
        for (Plan p : cat.plans) if (p.id.equals(h.plan)) o.plan = p;
        o.cents = o.plan.prices.get(o.currency);
        o.state = 1;
        o.created = o.paidAt = System.currentTimeMillis() - h.paidDaysAgo * Store.DAY;
        o.endTime = st.devices.get(o.imei).expireTime;
        o.outTradeNo = String.format("R%06d", nextNo++);
        orders.add(o);
    }

    private Object recent(Call c) throws Fail {
        String imei = c.need("imei");
        owned(c, imei);
        long now = System.currentTimeMillis(), window = cat.pendingMinutes * Store.MINUTE;
        Order last = null;
        for (Order o : orders) if (o.imei.equals(imei)) last = o;
        if (last != null && last.state == 0 && now - last.created < window)
            return obj("status", 3, "statusExpireTime", (last.created + window) / 1000, "endTimeDesc", null);
        if (last != null && last.state == 1 && now - last.paidAt < window)
            return obj("status", 2, "statusExpireTime", (last.paidAt + window) / 1000, "endTimeDesc", day(last.endTime));
        return obj("status", 0, "statusExpireTime", 0, "endTimeDesc", null);
    }

    private Map<String, Object> record(Order o) {
        Store.Device d = st.devices.get(o.imei);
        return obj("deviceName", d.name, "comboName", o.plan.name, "countryPrice", price(o.currency, o.cents), "imei", o.imei,
                "orderNum", o.outTradeNo, "orderDetailId", o.outTradeNo, "status", o.state, "endTime", o.endTime / 1000,
                "recurring", o.plan.recurring, "isCloudStorage", o.cloud ? 1 : 0, "orderTime", o.created / 1000,
                "originalPrice", reveal(o.cents + o.savedCents), "preferentialAmount", reveal(o.savedCents),
                "refundAmount", o.state == 15 ? reveal(o.cents) : "", "supportRefund", refundable(o) ? 1 : 0,
                "failureReason", o.state == 0 ? "not paid" : "");
    }

    private Object cancel(Call c) throws Fail {
        String email = c.user(), id = c.need("subscriptionId");
        for (Order o : orders) {
            if (o.outTradeNo.equals(id) && o.email.equals(email) && o.plan.recurring == 1 && o.state == 1) {
                o.cancelled = true;
                return null;
            }
        }
        throw new Fail(NOT_FOUND, "no such subscription");
    }

    /** A subscription paid by a pay mode that supports subscriptions is stopped at once; others need an application. */
    private boolean stoppable(Order o) {
        for (PayMode m : cat.payModes) if (m.code.equals(o.payMode)) return m.supportSubscription == 1;
        return false;
    }

    private boolean refundable(Order o) {
        return o.state == 1 && System.currentTimeMillis() - o.paidAt < REFUND_DAYS * Store.DAY;
    }

    /** Moves the service end (or the cloud storage end) by the plan's length, forward or back. */
    private void moveEnd(Order o, int sign) {
        Store.Device d = st.devices.get(o.imei);
        long now = System.currentTimeMillis();
        long from = o.cloud ? cloudEnd.getOrDefault(o.imei, now) : d.expireTime;
        if (sign > 0) from = Math.max(from, now);
        ZonedDateTime t = Instant.ofEpochMilli(from).atZone(ZoneOffset.UTC);
        int n = sign * o.plan.duration;
        t = switch (o.plan.durationUnit) {
            case 2 -> t.plusWeeks(n);
            case 3 -> t.plusMonths(n);
            case 4 -> t.plusYears(n);
            default -> t.plusDays(n);
        };
        long end = t.toInstant().toEpochMilli();
        if (o.cloud) cloudEnd.put(o.imei, end);
        else d.expireTime = end;
        if (sign > 0) o.endTime = end;
    }

    private Order order(Call c, String outTradeNo) throws Fail {
        String email = c.user();
        for (Order o : orders) if (o.outTradeNo.equals(outTradeNo) && o.email.equals(email)) return o;
        throw new Fail(NOT_FOUND, "no such order");
    }

    private void owned(Call c, String imei) throws Fail {
        for (Store.Binding b : st.bindingsOf(c.user())) if (b.imei.equals(imei)) return;
        throw new Fail(NOT_FOUND, "no such device on this account");
    }

    private Currency currency(String code) {
        for (Currency cur : cat.currencies) if (cur.code.equals(code)) return cur;
        return null;
    }

    static String reveal(int cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    static String day(long millis) {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd").format(Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC));
    }
}
