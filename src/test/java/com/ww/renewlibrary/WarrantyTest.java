/*
 * Runs the warranty replacement flow against a stub server that is set up for each test and
 * stopped after it. A default address is posted, and WarrantyActivity is reached from the mine
 * page's warranty row. A device is chosen in two taps and a dialog, a pay type is picked, and the
 * price view starts PayWebViewActivity. That page's JSON must report code "0" and the amount the
 * screen showed.
 */
package com.ww.renewlibrary;

import static com.ww.renewlibrary.ScreenSteps.fromMine;
import static com.ww.renewlibrary.ScreenSteps.next;
import static testsupport.Steps.dialogWith;
import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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
 * A replacement under warranty, from the mine page's warranty row: the device chosen, its price,
 * the order left unpaid by the billing stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WarrantyTest {
    private Backend backend;
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        backend = com.ww.minelibrary.MineTest.logInToMine();
        server = backend.server;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aReplacementForTheChosenDeviceIsOrderedAndStaysUnpaid() throws Exception {
        // The reply, with the address id, is not needed here, so it is dropped.
        call("POST", "purchase/address", "{\"name\":\"Ann\",\"phone\":\"0612345678\",\"address\":\"Dam 1, Amsterdam\",\"def\":\"1\"}");
        // The demo account's user info offers the warranty row.
        WarrantyActivity warranty = fromMine(mine -> mine.getMBinding().layoutWarranty, WarrantyActivity.class).get();
        // The chooser has no named field, so the generated binding's mboundView2 is reached
        // through the impl class.
        android.view.View chooser = ((binding.WarrantyBindingImpl) warranty.getWarrantyBinding()).mboundView2;
        // The first tap fetches the account's devices; the next one offers them.
        tap(chooser);
        // Two devices are expected from the account before the second tap.
        waitFor(() -> warranty.getDeviceList().size() == 2);
        tap(chooser);
        // dialogWith gives the dialog that holds the sure button; accepting it picks
        // 860000000000011, which the row then shows.
        android.app.Dialog devices = dialogWith(com.ww.commonlibrary.R.id.sure);
        tap(devices.findViewById(com.ww.commonlibrary.R.id.sure));
        // The pay types load only after a device is chosen.
        waitFor(() -> warranty.getWarrantyBinding().payTypeGroup.getChildCount() == 2);
        // the chosen device shows in its row
        assertEquals("860000000000011", ((TextView) warranty.findViewById(R.id.imei)).getText().toString());
        tap(warranty.getWarrantyBinding().payTypeGroup.findViewWithTag("3"));
        // the replacement (15.00) and shipping (5.00)
        assertTrue(warranty.getWarrantyBinding().priceText.getText().toString().contains("$20.00"));

        // The price view also acts as the pay button.
        tap(warranty.getWarrantyBinding().priceText);
        Intent pay = next(warranty);
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject page = JsonParser.parseString(backend.page(pay.getStringExtra("url"))).getAsJsonObject().getAsJsonObject("data");
        assertEquals("0", page.get("code").getAsString());
        assertEquals("20.00", page.getAsJsonObject("amount").get("currentPriceReveal").getAsString());
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        return backend.call(method, path, json);
    }
}
