package com.ww.renewlibrary;

import static com.ww.renewlibrary.ScreenSteps.next;
import static com.ww.renewlibrary.ScreenSteps.row;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ww.renewlibrary.activity.PayWebViewActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** A replacement under warranty: the device chosen, its price, the order left unpaid by the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WarrantyTest {
    private Backend backend;
    private StubServer server;
    private String token;

    @Before
    public void logIn() throws Exception {
        backend = Backend.logIn();
        server = backend.server;
        token = backend.token;
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aReplacementForTheChosenDeviceIsOrderedAndStaysUnpaid() throws Exception {
        call("POST", "purchase/address", "{\"name\":\"Ann\",\"phone\":\"0612345678\",\"address\":\"Dam 1, Amsterdam\",\"def\":\"1\"}");
        WarrantyActivity warranty = Robolectric.buildActivity(WarrantyActivity.class).setup().get();
        View chooser = ((android.view.ViewGroup) warranty.getWarrantyBinding().getRoot()).getChildAt(1);
        // The first tap fetches the account's devices; the next one offers them.
        chooser.performClick();
        waitFor(() -> warranty.getDeviceList().size() == 2);
        chooser.performClick();
        android.app.Dialog devices = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        devices.findViewById(com.ww.commonlibrary.R.id.sure).performClick();
        waitFor(() -> warranty.getWarrantyBinding().payTypeGroup.getChildCount() == 2);
        assertEquals("860000000000011", warranty.getWarrantyBinding().imeiText.getText().toString());
        warranty.getWarrantyBinding().payTypeGroup.findViewWithTag("3").performClick();
        // the replacement (15.00) and shipping (5.00)
        assertTrue(warranty.getWarrantyBinding().priceText.getText().toString().contains("$20.00"));

        warranty.getWarrantyBinding().priceText.performClick();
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
