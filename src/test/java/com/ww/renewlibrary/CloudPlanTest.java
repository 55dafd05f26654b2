package com.ww.renewlibrary;

import static com.ww.renewlibrary.ScreenSteps.next;
import static com.ww.renewlibrary.RenewSteps.row;
import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import binding.FragmentRechargeCloudBinding;

import com.google.gson.JsonObject;
import com.ww.renewlibrary.activity.PayWebViewActivity;
import com.ww.renewlibrary.fragment.RechargeCloudFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Backend;

/** The cloud storage plans (opened by the IPC module only, so started by its class): a plan ordered, its pay page, left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class CloudPlanTest {
    private static final String BIKE = "860000000000029";
    private Backend backend;
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        backend = Backend.logIn();
        server = backend.server;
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
        tap(b.payTypeView.getCheckViews().get("3"));
        tap(row(b.recyclerView, R.id.title, "Cloud storage 1 month"));
        waitFor(() -> b.tvTotalPrice.getText().length() > 0);
        assertEquals("Pay $2.99", b.tvTotalPrice.getText().toString());
        // No coupon fits the cloud plan: its row, countdown included, stays hidden.
        assertFalse(b.discountTime.isShown());

        // Pay: the order is made and its pay page opens.
        tap(b.tvTotalPrice);
        Intent pay = next(screen);
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        String order = pay.getStringExtra("outTradeNo");
        assertEquals(server.baseUrl() + "pay?outTradeNo=" + order, pay.getStringExtra("url"));
        // Back from it: the billing stand-in never pays, so the app says the order waits.
        shadowOf(screen).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("outTradeNo", order));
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
