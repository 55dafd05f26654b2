package com.ww.renewlibrary;

import static com.ww.renewlibrary.ScreenSteps.next;
import static com.ww.renewlibrary.ScreenSteps.row;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ww.deviceaboutlibrary.BatchRechargeActivity;
import com.ww.renewlibrary.activity.PayWebViewActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import prefs.PreferenceStore;
import stubserver.RenewRoutes;
import stubserver.StubServer;
import testsupport.Backend;

/** Renewing a device: batch recharge, the plan chooser, the order and the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RenewPayTest {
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
    public void aYearWithItsCouponIsOrderedAndStaysUnpaid() throws Exception {
        // The map's info window opens batch recharge for the bike (MapInfoClickHandler).
        BatchRechargeActivity batch = Robolectric.buildActivity(BatchRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BatchRechargeActivity.class).putExtra("filter", BIKE)).setup().get();
        RecyclerView devices = batch.findViewById(com.ww.deviceaboutlibrary.R.id.recycler_view);
        waitFor(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 1);
        row(devices, 0).findViewById(com.ww.deviceaboutlibrary.R.id.recharge).performClick();
        RenewMealChooseActivity renew = Robolectric.buildActivity(RenewMealChooseActivity.class, next(batch)).setup().get();
        assertEquals(BIKE, renew.getImei());

        // Plans and pay types come from the server; PayPal, then the one-year plan.
        waitFor(() -> renew.getBinding51().payTypeView.getCheckViews().size() == 2 && renew.getCouponList().size() == 1);
        renew.getBinding51().payTypeView.getCheckViews().get("3").performClick();
        RecyclerView plans = renew.getBinding51().recyclerView;
        waitFor(() -> plans.getAdapter().getItemCount() == 2); // the subscription needs a pay type that supports it
        for (int i = 0; i < plans.getAdapter().getItemCount(); i++)
            if ("1 year".contentEquals(((TextView) row(plans, i).findViewById(R.id.title)).getText())) row(plans, i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 39.99 less the plan's 20% coupon
        assertEquals("Pay $31.99", renew.getBinding51().tipText.getText().toString());

        renew.getBinding51().tipText.performClick();
        Intent pay = next(renew);
        assertEquals(PayWebViewActivity.class.getName(), pay.getComponent().getClassName());
        String order = pay.getStringExtra("outTradeNo");
        JsonObject page = JsonParser.parseString(backend.page(pay.getStringExtra("url"))).getAsJsonObject().getAsJsonObject("data");
        assertEquals("31.99", page.getAsJsonObject("amount").get("currentPriceReveal").getAsString());

        // Back from the billing page (the stand-in never pays): the order waits, and the app says so.
        shadowOf(renew).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("outTradeNo", order));
        waitFor(() -> message() != null && message().startsWith("A payment for this device"));
        assertEquals("0", call("GET", "renewal/payment/state/" + order, null).getAsJsonObject("data").get("code").getAsString());
        long end = expiry();

        // Only the test's own call pays it: the service end moves by a year.
        RenewRoutes.markPaid(server, order);
        assertEquals(365, Math.round((expiry() - end) / 86_400_000.0));
    }

    @Test
    public void channelsThatRenewOnTheWebOpenTheDevicesPage() {
        process.ProcessUtils.thirdRenewPackages.add(util.AppUtils.currentPackage());
        try {
            BatchRechargeActivity batch = Robolectric.buildActivity(BatchRechargeActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), BatchRechargeActivity.class).putExtra("filter", BIKE)).setup().get();
            RecyclerView devices = batch.findViewById(com.ww.deviceaboutlibrary.R.id.recycler_view);
            waitFor(() -> devices.getAdapter() != null && devices.getAdapter().getItemCount() == 1);
            row(devices, 0).findViewById(com.ww.deviceaboutlibrary.R.id.recharge).performClick();
            com.ww.renewlibrary.activity.ThirdWebViewActivity web = Robolectric.buildActivity(
                    com.ww.renewlibrary.activity.ThirdWebViewActivity.class, next(batch)).setup().get();
            assertEquals(server.baseUrl() + "renew?imei=" + BIKE, shadowOf(web.binding.webView).getLastLoadedUrl());
        } finally {
            process.ProcessUtils.thirdRenewPackages.clear();
        }
    }

    @Test
    public void aPaidRenewalShowsInTheRecords() throws Exception {
        // An order for the bike, paid by the test's own call to the billing stand-in.
        String order = call("POST", "renewal/payment/create", "{\"imei\":\"" + BIKE
                + "\",\"comboId\":\"m1\",\"currencyCode\":\"EUR\",\"payMode\":\"4\"}").getAsJsonObject("data").get("outTradeNo").getAsString();
        RenewRoutes.markPaid(server, order);

        BatchRechargeActivity batch = Robolectric.buildActivity(BatchRechargeActivity.class).setup().get();
        batch.getToolBar().findViewWithTag("record").performClick();
        BatchRechargeRecordActivity records = Robolectric.buildActivity(BatchRechargeRecordActivity.class, next(batch)).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("Bike(1 month)", ((TextView) row.findViewById(R.id.renewal_name)).getText().toString());
        assertEquals("Succeeded", ((TextView) row.findViewById(R.id.status)).getText().toString());
        assertEquals("€4.59", ((TextView) row.findViewById(R.id.price)).getText().toString());
        assertEquals("Order No.: " + order, ((TextView) row.findViewById(R.id.order_no)).getText().toString());
    }

    @Test
    public void theRecordsShowWhatTheCouponsSaved() throws Exception {
        // A year for the bike with the 20% coupon, paid by the test's own call: 36.99 less 7.40.
        RenewRoutes.markPaid(server, call("POST", "renewal/payment/create", "{\"imei\":\"" + BIKE
                + "\",\"comboId\":\"y1\",\"currencyCode\":\"EUR\",\"payMode\":\"4\",\"coupon\":\"YEAR20\"}")
                .getAsJsonObject("data").get("outTradeNo").getAsString());
        BatchRechargeActivity batch = Robolectric.buildActivity(BatchRechargeActivity.class).setup().get();
        batch.getToolBar().findViewWithTag("record").performClick();
        BatchRechargeRecordActivity records = Robolectric.buildActivity(BatchRechargeRecordActivity.class, next(batch)).setup().get();
        android.view.ViewGroup totals = records.findViewById(R.id.flex_layout);
        waitFor(() -> totals.getChildCount() == 2);
        View euro = totals.getChildAt(1);
        assertEquals("€", ((TextView) euro.findViewById(R.id.unit)).getText().toString());
        assertEquals("7.40", ((TextView) euro.findViewById(R.id.price)).getText().toString());
        assertEquals("0.00", ((TextView) totals.getChildAt(0).findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void aPaidRenewalIsRefundedFromTheRecords() throws Exception {
        String order = call("POST", "renewal/payment/create", "{\"imei\":\"" + BIKE
                + "\",\"comboId\":\"m1\",\"currencyCode\":\"EUR\",\"payMode\":\"4\"}").getAsJsonObject("data").get("outTradeNo").getAsString();
        RenewRoutes.markPaid(server, order);
        long paidUntil = expiry();

        BatchRechargeActivity batch = Robolectric.buildActivity(BatchRechargeActivity.class).setup().get();
        batch.getToolBar().findViewWithTag("record").performClick();
        BatchRechargeRecordActivity records = Robolectric.buildActivity(BatchRechargeRecordActivity.class, next(batch)).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.refund).performClick();
        // The refund dialog (the one with a text) names the amount the server offers back; its sure button asks for it.
        Dialog[] ask = new Dialog[1];
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && (ask[0] = d).findViewById(R.id.content) != null));
        assertTrue(((TextView) ask[0].findViewById(R.id.content)).getText().toString().contains("€4.59"));
        ask[0].findViewById(R.id.sure).performClick();
        waitFor(() -> "Refunded".contentEquals(((TextView) row(list, 0).findViewById(R.id.status)).getText()));
        assertEquals("€4.59", ((TextView) row(list, 0).findViewById(R.id.refund_price)).getText().toString());
        assertTrue(expiry() < paidUntil);
    }

    @Test
    public void aCancelledSubscriptionLeavesTheList() throws Exception {
        // Two monthly subscriptions for the bike, paid by the test's own calls to the billing stand-in.
        String[] subs = new String[2];
        for (int i = 0; i < 2; i++) {
            subs[i] = call("POST", "renewal/payment/create", "{\"imei\":\"" + BIKE
                    + "\",\"comboId\":\"m1-auto\",\"currencyCode\":\"EUR\",\"payMode\":\"4\"}").getAsJsonObject("data").get("outTradeNo").getAsString();
            RenewRoutes.markPaid(server, subs[i]);
        }
        BatchRechargeActivity batch = Robolectric.buildActivity(BatchRechargeActivity.class).setup().get();
        batch.getToolBar().findViewWithTag("record").performClick();
        BatchRechargeRecordActivity records = Robolectric.buildActivity(BatchRechargeRecordActivity.class, next(batch)).setup().get();
        records.getToolBar().findViewWithTag("right").performClick();
        BatchManageActivity manage = Robolectric.buildActivity(BatchManageActivity.class, next(records)).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Subscription No.: " + subs[0], ((TextView) row(list, 0).findViewById(R.id.subs_no)).getText().toString());

        // The first one is cancelled: its close button, then OK in the dialog.
        row(list, 0).findViewById(R.id.close).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Subscription No.: " + subs[1], ((TextView) row(list, 0).findViewById(R.id.subs_no)).getText().toString());
    }

    @Test
    public void aCancellationIsAppliedForWithContactAndReason() throws Exception {
        // Pay mode 3 cannot stop a subscription itself, so the server asks for an application.
        String sub = call("POST", "renewal/payment/create", "{\"imei\":\"" + BIKE
                + "\",\"comboId\":\"m1-auto\",\"currencyCode\":\"EUR\",\"payMode\":\"3\"}").getAsJsonObject("data").get("outTradeNo").getAsString();
        RenewRoutes.markPaid(server, sub);
        BatchRechargeActivity batch = Robolectric.buildActivity(BatchRechargeActivity.class).setup().get();
        batch.getToolBar().findViewWithTag("record").performClick();
        BatchRechargeRecordActivity records = Robolectric.buildActivity(BatchRechargeRecordActivity.class, next(batch)).setup().get();
        records.getToolBar().findViewWithTag("right").performClick();
        BatchManageActivity manage = Robolectric.buildActivity(BatchManageActivity.class, next(records)).setup().get();
        RecyclerView list = manage.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).findViewById(R.id.close).performClick();

        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.what_app)).setText("+31612345678");
        // No reason chosen: the form refuses and stays open.
        form.findViewById(R.id.cancel).performClick();
        assertTrue(form.isShowing());
        form.findViewById(R.id.reason).performClick();
        android.app.AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        reasons.getListView().performItemClick(reasons.getListView(), 2, 2);
        reasons.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("string_ww_24168", ((TextView) form.findViewById(R.id.reason)).getText().toString());
        form.findViewById(R.id.cancel).performClick();
        assertTrue(!form.isShowing());
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }

    private long expiry() throws Exception {
        for (com.google.gson.JsonElement d : call("GET", "user/device/bind/list?content=" + BIKE, null).getAsJsonArray("data"))
            return d.getAsJsonObject().get("platEndTime").getAsLong();
        throw new AssertionError("no bike");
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
