package com.ww.renewlibrary;

import static com.ww.renewlibrary.ScreenSteps.row;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.FragmentRechargeCloudBinding;

import com.google.gson.JsonObject;
import com.ww.renewlibrary.fragment.RechargeCloudFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceStore;
import stubserver.StubServer;
import testsupport.Backend;

/** The cloud storage plans (opened by the IPC module only, so started by its class): a plan ordered and left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CloudPlanTest {
    private static final String BIKE = "860000000000029";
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
    public void aCloudPlanIsOrderedAndStaysUnpaid() throws Exception {
        IpcRenewMealChooseActivity screen = Robolectric.buildActivity(IpcRenewMealChooseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IpcRenewMealChooseActivity.class)
                        .putExtra("imei", BIKE).putExtra("deviceName", "Bike")).setup().get();
        RechargeCloudFragment page = (RechargeCloudFragment) screen.getRechargeFragment();
        waitFor(() -> page.isAdded() && page.getView() != null);
        FragmentRechargeCloudBinding b = (FragmentRechargeCloudBinding) page.getMBinding();

        // The cloud plans and pay types come from the server; PayPal, then the plan.
        waitFor(() -> b.payTypeView.getCheckViews().size() == 2);
        b.payTypeView.getCheckViews().get("3").performClick();
        RecyclerView plans = b.recyclerView;
        waitFor(() -> plans.getAdapter().getItemCount() == 1);
        assertEquals("Cloud storage 1 month", ((TextView) row(plans, 0).findViewById(R.id.title)).getText().toString());
        row(plans, 0).performClick();
        waitFor(() -> b.tvTotalPrice.getText().length() > 0);
        assertEquals("Pay $2.99", b.tvTotalPrice.getText().toString());

        // Pay: the order is made; the billing stand-in never pays, so the app says it waits.
        b.tvTotalPrice.performClick();
        waitFor(() -> message() != null && message().startsWith("A payment for this device"));
        JsonObject recent = call("GET", "renewal/recent/payment/record?imei=" + BIKE, null).getAsJsonObject("data");
        assertEquals(3, recent.get("status").getAsInt());
    }

    private static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView text = d == null ? null : d.findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        return backend.call(method, path, json);
    }
}
