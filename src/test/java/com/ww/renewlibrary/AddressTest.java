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

/** Delivery addresses: picked on the map, filled in on the form, handed back to the purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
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
    public void aPlacePickedOnTheMapBecomesTheDeliveryAddress() throws Exception {
        org.robolectric.android.controller.ActivityController<PurchaseActivity> buyer = Robolectric.buildActivity(PurchaseActivity.class).setup();
        PurchaseActivity buy = buyer.get();
        shadowOf(Looper.getMainLooper()).idle();
        // No address yet: the address row opens the map as the first page.
        ((android.view.ViewGroup) buy.getBinding50().getRoot()).getChildAt(0).performClick();
        MapSelectAddressActivity map = Robolectric.buildActivity(MapSelectAddressActivity.class, next(buy)).setup().get();
        buyer.pause();
        com.ww.mapllibrary.utils.map.bean.LatLngCommon dam = new com.ww.mapllibrary.utils.map.bean.LatLngCommon(52.3702, 4.8952);
        waitFor(() -> {
            map.getMapManager().mapInterface.moveCameraZoomTo(dam, 15f);
            com.ww.mapllibrary.utils.map.bean.LatLngCommon c = map.getMapManager().mapInterface.getScreenCenterLatLng();
            return c != null && Math.abs(c.getLat() - 52.3702) < 1e-6;
        });
        map.getMapBinding().textView.performClick();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, next(map)).setup().get();
        binding.AddAddressBindingImpl views = (binding.AddAddressBindingImpl) form.getBinding();
        assertEquals("Dam 1, 1012 JS Amsterdam", views.address.getText().toString());

        // A form without a name is refused by the app's own check: nothing reaches the server.
        views.phone.setText("0612345678");
        views.saveLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, call("GET", "purchase/address/list", null).getAsJsonArray("data").size());

        views.name.setText("Ann");
        views.saveLayout.performClick();
        // the form closes 100 ms after the address is saved
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return form.isFinishing();
        });
        buyer.resume();
        waitFor(() -> "Ann 0612345678".contentEquals(buy.getBinding50().nameText.getText()));
        JsonObject saved = call("GET", "purchase/address/list", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Dam 1, 1012 JS Amsterdam", saved.get("address").getAsString());
    }

    @Test
    public void anAddressChosenFromTheListIsDeliveredTo() throws Exception {
        call("POST", "purchase/address", "{\"name\":\"Ann\",\"phone\":\"0612345678\",\"address\":\"Dam 1, Amsterdam\",\"def\":\"1\"}");
        call("POST", "purchase/address", "{\"name\":\"Bob\",\"phone\":\"0687654321\",\"address\":\"Kalverstraat 2, Amsterdam\"}");
        org.robolectric.android.controller.ActivityController<PurchaseActivity> buyer = Robolectric.buildActivity(PurchaseActivity.class).setup();
        PurchaseActivity buy = buyer.get();
        waitFor(() -> "Ann 0612345678".contentEquals(buy.getBinding50().nameText.getText()));
        // With an address, the address row opens the list.
        ((android.view.ViewGroup) buy.getBinding50().getRoot()).getChildAt(0).performClick();
        ListAddressActivity list = Robolectric.buildActivity(ListAddressActivity.class, next(buy)).setup().get();
        buyer.pause();
        RecyclerView rows = list.findViewById(com.ww.commonlibrary.R.id.quick_recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        row(rows, 1).findViewById(R.id.root_view).performClick();
        assertTrue(list.isFinishing());
        buyer.resume();
        waitFor(() -> "Bob 0687654321".contentEquals(buy.getBinding50().nameText.getText()));
    }

    @Test
    public void aPlaceFoundBySearchMovesTheMapPicker() throws Exception {
        // Google's place search is answered by the stand-in server.
        app.map.GoogleAddressSearch.mapsApiUrl = server.baseUrl();
        app.map.GoogleAddressSearch.placesUrl = server.baseUrl();
        PurchaseActivity buy = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((android.view.ViewGroup) buy.getBinding50().getRoot()).getChildAt(0).performClick();
        MapSelectAddressActivity map = Robolectric.buildActivity(MapSelectAddressActivity.class, next(buy)).setup().get();
        ((binding.MapSelectAddressBindingImpl) map.getMapBinding()).mboundView2.performClick();
        Intent searching = next(map);
        MapAddressSearchActivity search = Robolectric.buildActivity(MapAddressSearchActivity.class, searching).setup().get();
        binding.InputRecyclerBinding views = (binding.InputRecyclerBinding) search.getBinding();
        views.inputView.setText("dam square");
        views.inputView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        RecyclerView rows = search.findViewById(com.ww.commonlibrary.R.id.quick_recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        assertEquals("Dam Square", ((TextView) row(rows, 0).findViewById(R.id.name)).getText().toString());
        row(rows, 0).performClick();
        assertTrue(search.isFinishing());
        // the place found comes back to the map picker, which moves there
        shadowOf(map).receiveResult(searching, android.app.Activity.RESULT_OK, shadowOf(search).getResultIntent());
        com.ww.mapllibrary.utils.map.bean.LatLngCommon center = map.getMapManager().mapInterface.getScreenCenterLatLng();
        assertEquals(52.373095, center.getLat(), 1e-6);
        assertEquals(4.892453, center.getLng(), 1e-6);
    }

    @Test
    public void anAddressDeletedOnItsFormLeavesTheList() throws Exception {
        call("POST", "purchase/address", "{\"name\":\"Ann\",\"phone\":\"0612345678\",\"address\":\"Dam 1, Amsterdam\",\"def\":\"1\"}");
        call("POST", "purchase/address", "{\"name\":\"Bob\",\"phone\":\"0687654321\",\"address\":\"Kalverstraat 2, Amsterdam\"}");
        PurchaseActivity buy = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        waitFor(() -> "Ann 0612345678".contentEquals(buy.getBinding50().nameText.getText()));
        ((android.view.ViewGroup) buy.getBinding50().getRoot()).getChildAt(0).performClick();
        ListAddressActivity list = Robolectric.buildActivity(ListAddressActivity.class, next(buy)).setup().get();
        RecyclerView rows = list.findViewById(com.ww.commonlibrary.R.id.quick_recycler_view);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        row(rows, 1).findViewById(R.id.edit).performClick();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, next(list)).setup().get();
        form.findViewById(com.ww.baselibrary.R.id.bar_right_layout).findViewWithTag("delete").performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.sure).performClick();
        // the form closes 100 ms after the address is deleted
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return form.isFinishing();
        });
        com.google.gson.JsonArray left = call("GET", "purchase/address/list", null).getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals("Ann", left.get(0).getAsJsonObject().get("name").getAsString());
    }

    private JsonObject call(String method, String path, String json) throws Exception {
        return backend.call(method, path, json);
    }
}
