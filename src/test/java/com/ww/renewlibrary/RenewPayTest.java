package com.ww.renewlibrary;

import static com.ww.renewlibrary.RenewSteps.open;
import static com.ww.renewlibrary.RenewSteps.renewals;
import static com.ww.renewlibrary.RenewSteps.row;
import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ww.deviceaboutlibrary.BatchRechargeActivity;
import com.ww.renewlibrary.activity.PayWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.RenewRoutes;
import stubserver.StubServer;
import testsupport.Backend;

/** Renewing a device from the mine page: the plan chooser, the order and the billing stand-in, the records and subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class RenewPayTest {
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
    public void aYearWithItsCouponIsOrderedAndStaysUnpaid() throws Exception {
        RenewMealChooseActivity renew = planPage();
        // Plans and pay types come from the server; PayPal, then the one-year plan.
        waitFor(() -> renew.getCouponList().size() == 1);
        tap(renew.getMealChooseBinding().payTypeView.getCheckViews().get("3"));
        RecyclerView plans = renew.getMealChooseBinding().recyclerView;
        waitFor(() -> plans.getAdapter().getItemCount() == 2); // the subscription needs a pay type that supports it
        tap(row(plans, R.id.title, "1 year"));
        // 39.99 less the plan's coupon of 200 thousandths, which reads as 20%
        assertEquals("20% off", renew.getMealChooseBinding().secondMealTitle.getText().toString());
        assertEquals("Pay $31.99", renew.getMealChooseBinding().tipText.getText().toString());

        tap(renew.getMealChooseBinding().tipText);
        Intent pay = ScreenSteps.next(renew);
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
    public void thePendingNoticeClosesWithoutOrderingAgain() throws Exception {
        order("m1", "3");
        RenewMealChooseActivity renew = planPage();
        tap(renew.getMealChooseBinding().payTypeView.getCheckViews().get("3"));
        tap(row(renew.getMealChooseBinding().recyclerView, R.id.title, "1 month"));
        // PayPal asks first whether an order waits (the page learns it when it shows): this one does, so the notice shows.
        waitFor(() -> renew.getOrderStatus() != null);
        tap(renew.getMealChooseBinding().tipText);
        waitFor(() -> message() != null && message().startsWith("A payment for this device"));
        Dialog notice = ShadowDialog.getLatestDialog();
        tap(((androidx.appcompat.app.AlertDialog) notice).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(!notice.isShowing());
        // No second order and no pay page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(3, call("GET", "renewal/record/list?currentPage=1&pageSize=20", null).getAsJsonArray("data").size());
    }

    @Test
    public void channelsThatRenewOnTheWebOpenTheDevicesPage() throws Exception {
        process.ProcessUtils.thirdRenewPackages.add(util.AppUtils.currentPackage());
        try {
            BatchRechargeActivity batch = renewals();
            RecyclerView devices = batch.findViewById(com.ww.deviceaboutlibrary.R.id.recycler_view);
            tap(row(devices, com.ww.deviceaboutlibrary.R.id.imei, "IMEI:" + BIKE).findViewById(com.ww.deviceaboutlibrary.R.id.recharge));
            com.ww.renewlibrary.activity.ThirdWebViewActivity web = open(batch, com.ww.renewlibrary.activity.ThirdWebViewActivity.class);
            assertEquals(server.baseUrl() + "renew?imei=" + BIKE, shadowOf(web.binding.webView).getLastLoadedUrl());
        } finally {
            process.ProcessUtils.thirdRenewPackages.clear();
        }
    }

    @Test
    public void theRecordsListTheAccountsOrdersWithTheirRefundAndCancellation() throws Exception {
        // The demo account's history (a month for the bike, paid three days ago; the car's
        // subscription, paid by a mode that can't stop it) and an order left unpaid.
        String unpaid = order("m1", "4");
        long paidUntil = expiry();
        BatchRechargeRecordActivity records = records();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        View failed = row(list, R.id.order_no, "Order No.: " + unpaid);
        assertEquals("Failed", ((TextView) failed.findViewById(R.id.status)).getText().toString());
        assertEquals("Reason: not paid", ((TextView) failed.findViewById(R.id.fail_reason)).getText().toString());
        assertEquals("Succeeded", ((TextView) row(list, R.id.renewal_name, "Family car(Monthly subscription)").findViewById(R.id.status)).getText().toString());

        // The bike's month is refunded: the dialog names the amount the server offers back; its sure button asks for it.
        View paid = row(list, R.id.order_no, "Order No.: R000001");
        assertEquals("Bike(1 month)", ((TextView) paid.findViewById(R.id.renewal_name)).getText().toString());
        assertEquals("€4.59", ((TextView) paid.findViewById(R.id.price)).getText().toString());
        tap(paid.findViewById(R.id.refund));
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.content) != null);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Refund the last 1 month(s): €4.59 back to Bank card, fee €0.00.", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        tap(ask.findViewById(R.id.sure));
        waitFor(() -> "Refunded".contentEquals(((TextView) row(list, R.id.order_no, "Order No.: R000001").findViewById(R.id.status)).getText()));
        assertEquals("€4.59", ((TextView) row(list, R.id.order_no, "Order No.: R000001").findViewById(R.id.refund_price)).getText().toString());
        assertTrue(expiry() < paidUntil);

        // The car's subscription: its pay mode can't stop it, so the server asks for an application.
        RecyclerView subs = subscriptions(records);
        tap(row(subs, R.id.subs_no, "Subscription No.: R000002").findViewById(R.id.close));
        Dialog form = ShadowDialog.getLatestDialog();
        ((TextView) form.findViewById(R.id.what_app)).setText("+31612345678");
        // No reason chosen: the form refuses and stays open.
        tap(form.findViewById(R.id.cancel));
        assertTrue(form.isShowing());
        tap(form.findViewById(R.id.reason));
        android.app.AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        testsupport.Steps.tapRow(reasons.getListView(), 2);
        testsupport.Steps.tapRow(reasons.getListView(), 3);
        tap(reasons.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Network signal、App", ((TextView) form.findViewById(R.id.reason)).getText().toString());
        tap(form.findViewById(R.id.cancel));
        assertTrue(!form.isShowing());
        waitFor(() -> subs.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theRecordsShowWhatTheCouponsSaved() throws Exception {
        // A year for the bike with the 20% coupon, paid by the test's own call: 36.99 less 7.40.
        RenewRoutes.markPaid(server, call("POST", "renewal/payment/create", "{\"imei\":\"" + BIKE
                + "\",\"comboId\":\"y1\",\"currencyCode\":\"EUR\",\"payMode\":\"4\",\"coupon\":\"YEAR20\"}")
                .getAsJsonObject("data").get("outTradeNo").getAsString());
        android.view.ViewGroup totals = records().findViewById(R.id.flex_layout);
        waitFor(() -> totals.getChildCount() == 2);
        View euro = totals.getChildAt(1);
        assertEquals("€", ((TextView) euro.findViewById(R.id.unit)).getText().toString());
        assertEquals("7.40", ((TextView) euro.findViewById(R.id.price)).getText().toString());
        assertEquals("0.00", ((TextView) totals.getChildAt(0).findViewById(R.id.price)).getText().toString());
    }

    @Test
    public void aCancelledSubscriptionLeavesTheList() throws Exception {
        // Two monthly subscriptions for the bike, paid by the test's own calls to the billing stand-in.
        String[] bought = new String[2];
        for (int i = 0; i < 2; i++) RenewRoutes.markPaid(server, bought[i] = order("m1-auto", "4"));
        RecyclerView list = subscriptions(records());
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The first one is cancelled: its close button, then OK in the dialog.
        tap(row(list, R.id.subs_no, "Subscription No.: " + bought[0]).findViewById(R.id.close));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, R.id.subs_no, "Subscription No.: " + bought[1]);
    }

    /** Home, mine, renewal, then the bike's renew button: its plan page. */
    private static RenewMealChooseActivity planPage() throws Exception {
        BatchRechargeActivity batch = renewals();
        RecyclerView devices = batch.findViewById(com.ww.deviceaboutlibrary.R.id.recycler_view);
        tap(row(devices, com.ww.deviceaboutlibrary.R.id.imei, "IMEI:" + BIKE).findViewById(com.ww.deviceaboutlibrary.R.id.recharge));
        RenewMealChooseActivity renew = open(batch, RenewMealChooseActivity.class);
        assertEquals(BIKE, renew.getImei());
        waitFor(() -> renew.getMealChooseBinding().payTypeView.getCheckViews().size() == 2);
        return renew;
    }

    private static BatchRechargeRecordActivity records() throws Exception {
        BatchRechargeActivity batch = renewals();
        tap(batch.getToolBar().findViewWithTag("record"));
        return open(batch, BatchRechargeRecordActivity.class);
    }

    private static RecyclerView subscriptions(BatchRechargeRecordActivity records) {
        tap(records.getToolBar().findViewWithTag("right"));
        return open(records, BatchManageActivity.class).findViewById(R.id.recycler_view);
    }

    /** An order for the bike by the account's own request, left unpaid. */
    private String order(String plan, String payMode) throws Exception {
        return call("POST", "renewal/payment/create", "{\"imei\":\"" + BIKE + "\",\"comboId\":\"" + plan
                + "\",\"currencyCode\":\"EUR\",\"payMode\":\"" + payMode + "\"}").getAsJsonObject("data").get("outTradeNo").getAsString();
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
