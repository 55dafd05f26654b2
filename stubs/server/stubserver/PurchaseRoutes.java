// Stand-in for the app's backend: buying devices (genres and their prices from
// stubs/server/purchase-plans.json, the service plans from renewal-plans.json), delivery
// addresses per account, a place's address, and purchase orders. It stands in for billing too:
// every order it makes stays unpaid.
package stubserver;

import static stubserver.StubServer.*;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PurchaseRoutes {
    static final class Genre {
        String id, name, iso;
        Map<String, Integer> prices = new LinkedHashMap<>(); // currency -> cents per device
    }

    static final class Catalogue {
        List<Genre> genres = new ArrayList<>();
        List<RenewRoutes.PayMode> payModes = new ArrayList<>();
        int shippingCents;
        Map<String, Integer> warrantyPrices = new LinkedHashMap<>(); // currency -> cents per replacement
    }

    static final class Address {
        String id, email, name, phone, address, addressDetail, tax, taxDesc, lat, lng;
        int def;
    }

    /** state: 0 unpaid. */
    static final class Order {
        String outTradeNo, email, currency, orderType, payMode, imei;
        Genre genre;
        RenewRoutes.Plan plan;
        Address address;
        int num, cents, state;
        long created;
    }

    private final Catalogue cat;
    private final RenewRoutes.Catalogue plans;
    private final List<Address> addresses = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private long nextId = 1, nextNo = 1;

    private PurchaseRoutes(Catalogue cat, RenewRoutes.Catalogue plans) {
        this.cat = cat;
        this.plans = plans;
    }

    static void routes(StubServer s) {
        Catalogue cat;
        try {
            cat = new Gson().fromJson(Files.readString(Path.of(System.getProperty("stubserver.purchase",
                    "stubs/server/purchase-plans.json"))), Catalogue.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        PurchaseRoutes r = new PurchaseRoutes(cat, RenewRoutes.of(s).cat);
        s.on("GET", "purchase/address/list", c -> {
            String email = c.user();
            List<Object> out = new ArrayList<>();
            for (Address a : r.addresses) if (a.email.equals(email)) out.add(bean(a));
            return out;
        });
        // body id (an edit), name, phone, address, addressDetail, tax, taxDesc, lat, lng, def
        s.on("POST", "purchase/address", c -> {
            String email = c.user();
            Address a = c.get("id") == null ? null : r.address(email, c.get("id"));
            if (a == null) {
                a = new Address();
                a.id = String.valueOf(r.nextId++);
                a.email = email;
                r.addresses.add(a);
            }
            a.name = c.need("name");
            a.phone = c.need("phone");
            a.address = c.need("address");
            a.addressDetail = c.get("addressDetail");
            a.tax = c.get("tax");
            a.taxDesc = c.get("taxDesc");
            a.lat = c.get("lat");
            a.lng = c.get("lng");
            a.def = c.num("def", 0);
            if (a.def == 1) for (Address o : r.addresses) if (o != a && o.email.equals(email)) o.def = 0;
            return bean(a);
        });
        s.on("DELETE", "purchase/address", c -> {
            Address a = r.address(c.user(), c.get("addressId") != null ? c.get("addressId") : c.need("id"));
            if (a == null) throw new Fail(NOT_FOUND, "no such address");
            r.addresses.remove(a);
            return null;
        });
        // query lat, lng -> GeoBean: the nearest known place (a device's last address) or the point
        s.on("GET", "purchase/geocode", c -> {
            double lat = Double.parseDouble(c.need("lat")), lng = Double.parseDouble(c.need("lng"));
            String best = null;
            double bestD = 0.01; // about a kilometre
            for (Store.Device d : s.store.devices.values()) {
                double dist = Math.hypot(d.lat - lat, d.lng - lng);
                if (d.address != null && dist < bestD) {
                    best = d.address;
                    bestD = dist;
                }
            }
            if (best == null) best = String.format(java.util.Locale.ROOT, "%.5f, %.5f", lat, lng);
            return obj("address", best, "lat", String.valueOf(lat), "lng", String.valueOf(lng));
        });
        // query addressId, lat, lng -> PurchaseBean
        s.on("GET", "purchase/device/genre/plan-detail", c -> {
            c.user();
            List<Object> genres = new ArrayList<>();
            for (Genre g : cat.genres) {
                List<Object> prices = new ArrayList<>();
                for (Map.Entry<String, Integer> e : g.prices.entrySet()) prices.add(r.price(e.getKey(), e.getValue()));
                genres.add(obj("deviceGenreId", g.id, "deviceGenre", g.name, "iso", g.iso, "totalPrices", prices,
                        "saveUpToPrices", new ArrayList<>()));
            }
            return obj("deviceGenrePriceBeans", genres, "payModes", modes(cat));
        });
        // the account's devices (for a replacement under warranty) -> List<String> of imeis
        s.on("GET", "device/self", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Binding b : s.store.bindingsOf(c.user())) out.add(b.imei);
            return out;
        });
        // query imei, addressId, lat, lng -> WarrantyPayBean: the replacement's price and pay modes
        s.on("GET", "purchase/change/device/plan-detail", c -> {
            r.owned(s, c, c.need("imei"));
            List<Object> prices = new ArrayList<>();
            for (Map.Entry<String, Integer> e : cat.warrantyPrices.entrySet()) prices.add(r.price(e.getKey(), e.getValue() + cat.shippingCents));
            return obj("totalPrices", prices, "payModes", modes(cat));
        });
        // query onlyAutoRenew, deviceGenreId, lat, lng -> the plans a new device can start with
        s.on("GET", "renewal/prices", c -> {
            c.user();
            boolean autoOnly = "1".equals(c.get("onlyAutoRenew"));
            List<Object> out = new ArrayList<>();
            for (RenewRoutes.Plan p : r.plans.plans) {
                if (autoOnly && p.recurring != 1) continue;
                List<Object> prices = new ArrayList<>();
                for (Map.Entry<String, Integer> e : p.prices.entrySet()) prices.add(r.price(e.getKey(), e.getValue()));
                out.add(obj("id", p.id, "name", p.name, "durationUnit", p.durationUnit, "duration", p.duration,
                        "recurring", p.recurring, "freeTrial", 0, "detail", p.detail, "countryPrices", prices));
            }
            return out;
        });
        // body addressId, deviceGenreId, currency, iso, num, comboId -> CountryPrices of the total
        s.on("POST", "purchase/device/total/price", c -> {
            Order o = r.order(c);
            return r.price(o.currency, o.cents);
        });
        // body currency, deviceGenreId, num, comboId, addressId, orderType, payMode -> OrderInfoBean
        s.on("POST", "purchase/payment/create", c -> {
            Order o = "1".equals(c.get("orderType")) ? r.warranty(s, c) : r.order(c);
            if (o.address == null) throw new Fail(BAD_REQUEST, "a delivery address is required");
            o.payMode = c.need("payMode");
            boolean known = false;
            for (RenewRoutes.PayMode m : cat.payModes) known |= m.code.equals(o.payMode);
            if (!known) throw new Fail(BAD_REQUEST, "pay mode " + o.payMode + " is not offered");
            o.orderType = c.get("orderType");
            o.created = System.currentTimeMillis();
            o.outTradeNo = String.format("P%06d", r.nextNo++);
            r.orders.add(o);
            return obj("outTradeNo", o.outTradeNo, "redirectUrl", s.baseUrl() + "purchase/pay?outTradeNo=" + o.outTradeNo);
        });
        // the billing page the order hands on to: it answers the order's state (never pays it)
        s.on("GET", "/purchase/pay", c -> {
            String email = c.user(), no = c.need("outTradeNo");
            for (Order o : r.orders)
                if (o.outTradeNo.equals(no) && o.email.equals(email))
                    return obj("outTradeNo", no, "code", String.valueOf(o.state), "amount", r.price(o.currency, o.cents));
            throw new Fail(NOT_FOUND, "no such order");
        });
        s.on("GET", "purchase/order/list", c -> {
            String email = c.user();
            List<Object> out = new ArrayList<>();
            for (int i = r.orders.size() - 1; i >= 0; i--) {
                Order o = r.orders.get(i);
                if (!o.email.equals(email)) continue;
                String genre = o.genre == null ? null : o.genre.name;
                out.add(obj("outTradeNo", o.outTradeNo, "name", o.plan == null ? genre : o.plan.name,
                        "orderType", o.orderType, "orderTime", o.created / 1000, "deviceGenre", genre, "oldImei", o.imei,
                        "deviceNum", String.valueOf(o.num), "addressBean", bean(o.address),
                        "currencyPriceBean", r.price(o.currency, o.cents)));
            }
            return page(out, c);
        });
    }

    /** The order the parameters describe, priced: devices, the first plan and shipping. */
    private Order order(Call c) throws Fail {
        Order o = new Order();
        o.email = c.user();
        String genreId = c.need("deviceGenreId");
        for (Genre g : cat.genres) if (g.id.equals(genreId)) o.genre = g;
        if (o.genre == null) throw new Fail(NOT_FOUND, "no such device");
        o.currency = c.need("currency");
        Integer unit = o.genre.prices.get(o.currency);
        if (unit == null) throw new Fail(BAD_REQUEST, "the device has no price in " + o.currency);
        o.num = c.num("num", 0);
        if (o.num < 1) throw new Fail(BAD_REQUEST, "num must be at least 1");
        o.cents = unit * o.num + cat.shippingCents;
        String comboId = c.get("comboId");
        if (comboId != null) {
            for (RenewRoutes.Plan p : plans.plans) if (p.id.equals(comboId)) o.plan = p;
            if (o.plan == null) throw new Fail(NOT_FOUND, "no such plan");
            Integer plan = o.plan.prices.get(o.currency);
            if (plan == null) throw new Fail(BAD_REQUEST, "the plan has no price in " + o.currency);
            o.cents += plan * o.num;
        }
        if (c.get("addressId") != null) {
            o.address = address(o.email, c.get("addressId"));
            if (o.address == null) throw new Fail(NOT_FOUND, "no such address");
        }
        return o;
    }

    /** A replacement under warranty (orderType 1): the account's device, its price and shipping. */
    private Order warranty(StubServer s, Call c) throws Fail {
        Order o = new Order();
        o.email = c.user();
        o.imei = c.need("imei");
        owned(s, c, o.imei);
        o.currency = c.need("currency");
        Integer cents = cat.warrantyPrices.get(o.currency);
        if (cents == null) throw new Fail(BAD_REQUEST, "no replacement price in " + o.currency);
        o.num = 1;
        o.cents = cents + cat.shippingCents;
        if (c.get("addressId") != null) o.address = address(o.email, c.get("addressId"));
        return o;
    }

    private void owned(StubServer s, Call c, String imei) throws Fail {
        for (Store.Binding b : s.store.bindingsOf(c.user())) if (b.imei.equals(imei)) return;
        throw new Fail(NOT_FOUND, "no such device on this account");
    }

    private Address address(String email, String id) {
        for (Address a : addresses) if (a.id.equals(id) && a.email.equals(email)) return a;
        return null;
    }

    private Map<String, Object> price(String code, int cents) {
        RenewRoutes.Currency cur = null;
        for (RenewRoutes.Currency x : plans.currencies) if (x.code.equals(code)) cur = x;
        return obj("code", code, "name", cur == null ? code : cur.name, "unit", cur == null ? "" : cur.unit,
                "currentPrice", (double) cents, "currentPriceReveal", RenewRoutes.reveal(cents),
                "originalPriceReveal", RenewRoutes.reveal(cents), "offPriceReveal", RenewRoutes.reveal(0),
                "priority", cur == null ? 0 : cur.priority);
    }

    private static List<Object> modes(Catalogue cat) {
        List<Object> out = new ArrayList<>();
        for (RenewRoutes.PayMode m : cat.payModes)
            out.add(obj("code", m.code, "discountStyle", m.discountStyle, "supportSubscription", m.supportSubscription));
        return out;
    }

    private static Map<String, Object> bean(Address a) {
        if (a == null) return null;
        return obj("id", a.id, "name", a.name, "phone", a.phone, "address", a.address, "addressDetail", a.addressDetail,
                "tax", a.tax, "taxDesc", a.taxDesc, "lat", a.lat, "lng", a.lng, "def", a.def);
    }
}
