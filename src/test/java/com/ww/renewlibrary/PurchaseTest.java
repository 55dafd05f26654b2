/*
 * Drives the device purchase screens against a stub server that MineTest.logInToMine starts for
 * each test and the @After method stops. Each test first posts a default delivery address through
 * backend.call, then reaches PurchaseActivity by the mine page's buy-again row with
 * ScreenSteps.fromMine. The first test picks a pay type, submits, and checks both the
 * PayWebViewActivity intent and the order the server recorded. The second makes the order directly
 * through the API and checks how the order list screen shows it.
 */
package com.ww.renewlibrary;

import static com.ww.renewlibrary.ScreenSteps.fromMine;
import static com.ww.renewlibrary.ScreenSteps.next;
import static com.ww.renewlibrary.ScreenSteps.row;
import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ww.renewlibrary.activity.PayWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Backend;

/**
 * Buying a device, from the mine page's buy-again row: plans and prices, the delivery address, the
 * order left unpaid by the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Set up again before each test; call sends every request through it, and server is its own
     * server, kept so that stop can end it.
     */
    private Backend backend;
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        // Runs before each test because stop ends the server afterwards, so no test sees orders or
        // addresses that another test made.
        backend = com.ww.minelibrary.MineTest.logInToMine();
        server = backend.server;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aDeviceIsOrderedToTheDefaultAddressAndStaysUnpaid() throws Exception {
        // The address is made before the page opens, with "def" set to "1"; its id is kept to
        // compare with the addressBean of the order the server stores.
        String address = call("POST", "purchase/address", "{\"name\":\"Ann\",\"phone\":\"0612345678\",\"address\":\"Dam 1, Amsterdam\",\"def\":\"1\"}")
                .getAsJsonObject("data").get("id").getAsString();
        // The demo account's user info offers the buy-again row.
        PurchaseActivity buy = fromMine(mine -> mine.getMBinding().layoutBuyAgain, PurchaseActivity.class).get();
        // The first device on offer is chosen, priced for the address: one device and shipping.
        waitFor(() -> "GPS tracker GT06N".contentEquals(buy.getPurchaseBinding().deviceNameText.getText())
                && buy.getPurchaseBinding().payTypeGroup.getChildCount() == 2);
        // The price is read only after a pay type is chosen, and the wait below allows for the
        // server's reply to arrive late.
        tap(buy.getPurchaseBinding().payTypeGroup.findViewWithTag("3"));
        waitFor(() -> "$44.00".contentEquals(buy.getPurchaseBinding().discountPriceText.getText()));

        // This view submits the order here; next blocks until the screen has started an activity
        // that has a component.
        tap(buy.getPurchaseBinding().updateAddressText);
        Intent pay = next(buy);
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The pay URL is fetched through the backend and its "data" object checked: code "0", and
        // an amount without the currency sign that matches the shown price.
        JsonObject page = JsonParser.parseString(backend.page(pay.getStringExtra("url"))).getAsJsonObject().getAsJsonObject("data");
        assertEquals("0", page.get("code").getAsString());
        assertEquals("44.00", page.getAsJsonObject("amount").get("currentPriceReveal").getAsString());
        // Entry 0 of the account's order list is taken as the order just made, and its address
        // must be the one created above.
        JsonObject order = call("GET", "purchase/order/list", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(address, order.getAsJsonObject("addressBean").get("id").getAsString());
    }

    @Test
    public void theOrdersButtonListsTheAccountsOrders() throws Exception {
        String address = call("POST", "purchase/address", "{\"name\":\"Ann\",\"phone\":\"0612345678\",\"address\":\"Dam 1, Amsterdam\",\"def\":\"1\"}")
                .getAsJsonObject("data").get("id").getAsString();
        // An unpaid order for two devices is made straight through the API; its outTradeNo is what
        // the list row must show.
        String no = call("POST", "purchase/payment/create", "{\"currency\":\"USD\",\"deviceGenreId\":\"g2\",\"num\":\"2\",\"addressId\":\"" + address
                + "\",\"orderType\":\"2\",\"payMode\":\"3\"}").getAsJsonObject("data").get("outTradeNo").getAsString();
        PurchaseActivity buy = fromMine(mine -> mine.getMBinding().layoutBuyAgain, PurchaseActivity.class).get();
        // The order button sits in the toolbar's right view; the started intent is then built into
        // OrderRecordActivity by hand.
        tap(buy.getToolbarRightView().findViewById(R.id.order));
        Intent orders = next(buy);
        OrderRecordActivity list = org.robolectric.Robolectric.buildActivity(OrderRecordActivity.class, orders).setup().get();
        RecyclerView rows = list.getQuicklyRecyclerView().findViewById(R.id.quick_recycler_view);
        // Exactly one row is expected, the order made above.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // ScreenSteps.row lays the list out before it reads child 0, so the row has been bound.
        View order = row(rows, 0);
        assertEquals(no, ((TextView) order.findViewById(R.id.order_number)).getText().toString());
        // Two devices of 29.00 and 5.00 shipping, as the server priced them.
        assertEquals("$63.00", ((TextView) order.findViewById(R.id.price)).getText().toString());
        assertEquals("2", ((TextView) order.findViewById(R.id.device_count)).getText().toString());
    }

    /**
     * Returns the server's JSON reply as an object.
     */
    private JsonObject call(String method, String path, String json) throws Exception {
        return backend.call(method, path, json);
    }
}
