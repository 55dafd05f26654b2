/*
 * Exercises the purchase page's delivery addresses end to end against a server logged in through
 * MineTest.logInToMine. The flows are: picking a place on the map through the search screen,
 * filling and saving the form, choosing from the list, picking a place again for an existing
 * entry, and deleting one. Robolectric does not chain activities, so each screen is built by hand
 * from the intent its predecessor started (next), and results are passed back with receiveResult.
 * The server's address list, read with call, is the record of what was saved. The purchase page is
 * paused while another screen is on top, and its row is checked after it resumes.
 */
package com.ww.renewlibrary;

import static com.ww.renewlibrary.ScreenSteps.fromMine;
import static com.ww.renewlibrary.ScreenSteps.next;
import static testsupport.Steps.tap;
import static testsupport.Steps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;
import testsupport.Backend;

/** Delivery addresses: picked on the map, filled in on the form, handed back to the purchase screen. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    private Backend backend;
    private StubServer server;

    /**
     * Each test gets its own login and server, so the address list starts empty, as the 0-entry
     * check in the first test relies on.
     */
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
    public void aPlaceFoundOnTheMapBecomesTheDeliveryAddress() throws Exception {
        // Google's place search is answered by the stand-in server.
        app.map.GoogleAddressSearch.mapsApiUrl = server.baseUrl();
        // Both Google endpoints point at the test server, so the place search replies come from
        // it.
        app.map.GoogleAddressSearch.placesUrl = server.baseUrl();
        ActivityController<PurchaseActivity> buyer = purchase();
        PurchaseActivity buy = buyer.get();
        // No address yet: the address row opens the map as the first page.
        tap(addressRow(buy));
        // next(buy) is the intent the address row started; the map page is built from it by hand.
        MapSelectAddressActivity map = Robolectric.buildActivity(MapSelectAddressActivity.class, next(buy)).setup().get();
        // The purchase page is paused while the map and form are on top; it is resumed only after
        // the form closes, and its row is read after that.
        buyer.pause();
        // Granting the permissions lets the map screen go on past its permission request.
        testsupport.Steps.answerPermissions(map, true);
        // This bound view opens the search screen; its intent is kept so the search result can be
        // returned to the map later.
        tap(((binding.MapSelectAddressBindingImpl) map.getMapBinding()).mboundView2);
        Intent searching = next(map);
        MapAddressSearchActivity search = Robolectric.buildActivity(MapAddressSearchActivity.class, searching).setup().get();
        binding.InputRecyclerBinding input = (binding.InputRecyclerBinding) search.getBinding();
        input.inputView.setText("dam square");
        // Sending IME_ACTION_DONE submits the query as the keyboard's done key would.
        input.inputView.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        RecyclerView places = search.findViewById(com.ww.commonlibrary.R.id.quick_recycler_view);
        // The server answers with two places; the first is checked and then chosen.
        waitFor(() -> places.getChildCount() == 2);
        assertEquals("Dam Square", ((TextView) places.getChildAt(0).findViewById(R.id.name)).getText().toString());
        tap(places.getChildAt(0));
        // Choosing a row sets the result and finishes the search screen.
        assertTrue(search.isFinishing());
        // the place found comes back to the map picker, which moves there
        shadowOf(map).receiveResult(searching, android.app.Activity.RESULT_OK, shadowOf(search).getResultIntent());
        // After the result arrives the map's screen center must sit on the chosen place's
        // coordinates, within 1e-6 degrees.
        com.ww.mapllibrary.utils.map.bean.LatLngCommon center = map.getMapManager().mapInterface.getScreenCenterLatLng();
        assertEquals(52.373095, center.getLat(), 1e-6);
        assertEquals(4.892453, center.getLng(), 1e-6);
        // Confirming on the map opens the form, filled in with the address of the map's center.
        tap(map.getMapBinding().textView);
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, next(map)).setup().get();
        binding.AddAddressBindingImpl views = (binding.AddAddressBindingImpl) form.getBinding();
        assertEquals("Dam 1, 1012 JS Amsterdam", views.address.getText().toString());

        // A form without a name is refused by the app's own check, which says what is missing:
        // nothing reaches the server.
        views.phone.setText("0612345678");
        tap(views.saveLayout);
        assertEquals(form.getString(R.string.address_name_missing), com.ww.minelibrary.MineTest.toast());
        // The list still has 0 entries, so the refused save sent nothing.
        assertEquals(0, call("GET", "purchase/address/list", null).getAsJsonArray("data").size());

        views.name.setText("Ann");
        tap(views.saveLayout);
        // the form closes 100 ms after the address is saved
        waitFor(() -> {
            // Advancing the looper each round lets the delayed finish run; without it the posted
            // close would never fire and waitFor would give up.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return form.isFinishing();
        });
        buyer.resume();
        // Once the saved address reaches the purchase page, its row shows the name and phone
        // joined by one space.
        waitFor(() -> "Ann 0612345678".contentEquals(buy.getPurchaseBinding().nameText.getText()));
        JsonObject saved = call("GET", "purchase/address/list", null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("Dam 1, 1012 JS Amsterdam", saved.get("address").getAsString());
    }

    @Test
    public void anAddressChosenFromTheListIsDeliveredTo() throws Exception {
        // Two addresses are stored first; def 1 marks the first as the default, and the purchase
        // page is then expected to open with it.
        call("POST", "purchase/address", "{\"name\":\"Ann\",\"phone\":\"0612345678\",\"address\":\"Dam 1, Amsterdam\",\"def\":\"1\"}");
        call("POST", "purchase/address", "{\"name\":\"Bob\",\"phone\":\"0687654321\",\"address\":\"Kalverstraat 2, Amsterdam\"}");
        ActivityController<PurchaseActivity> buyer = purchase();
        PurchaseActivity buy = buyer.get();
        waitFor(() -> "Ann 0612345678".contentEquals(buy.getPurchaseBinding().nameText.getText()));
        // With an address, the address row opens the list.
        tap(addressRow(buy));
        ListAddressActivity list = Robolectric.buildActivity(ListAddressActivity.class, next(buy)).setup().get();
        buyer.pause();
        RecyclerView rows = list.findViewById(com.ww.commonlibrary.R.id.quick_recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        // Row index 1 is the second stored address; tapping its root selects it and closes the
        // list.
        tap(rows.getChildAt(1).findViewById(R.id.root_view));
        assertTrue(list.isFinishing());
        buyer.resume();
        waitFor(() -> "Bob 0687654321".contentEquals(buy.getPurchaseBinding().nameText.getText()));
    }

    @Test
    public void aPlacePickedAgainOnTheMapReplacesTheFormsPlace() throws Exception {
        AddAddressActivity form = secondAddressForm();
        binding.AddAddressBindingImpl views = (binding.AddAddressBindingImpl) form.getBinding();
        assertEquals("Kalverstraat 2, Amsterdam", views.address.getText().toString());
        // This view on the form opens the map picker; its intent is kept to return the map's
        // result to the form.
        tap(views.textView);
        Intent picking = next(form);
        MapSelectAddressActivity map = Robolectric.buildActivity(MapSelectAddressActivity.class, picking).setup().get();
        testsupport.Steps.answerPermissions(map, true);
        // The place is confirmed without moving the map, so the expected address is read from the
        // map's result, not written into the test.
        tap(map.getMapBinding().textView);
        waitFor(map::isFinishing);
        shadowOf(form).receiveResult(picking, android.app.Activity.RESULT_OK, shadowOf(map).getResultIntent());
        // The result's data extra is a GeoBean; its address is what the form must now show.
        String picked = ((com.ww.commonlibrary.bean.GeoBean) shadowOf(map).getResultIntent().getSerializableExtra("data")).getAddress();
        assertEquals(picked, views.address.getText().toString());
        tap(views.saveLayout);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return form.isFinishing();
        });
        // Index 1 of the list is the edited second entry, which must now hold the picked address.
        assertEquals(picked, call("GET", "purchase/address/list", null).getAsJsonArray("data").get(1).getAsJsonObject().get("address").getAsString());
    }

    @Test
    public void anAddressDeletedOnItsFormLeavesTheList() throws Exception {
        AddAddressActivity form = secondAddressForm();
        // The delete action is found by its tag in the title bar's right-hand area; the confirm
        // dialog's sure button then carries it out.
        tap(form.findViewById(com.ww.baselibrary.R.id.bar_right_layout).findViewWithTag("delete"));
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.ixbevel.dialoglibrary.R.id.sure));
        // the form closes 100 ms after the address is deleted
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return form.isFinishing();
        });
        com.google.gson.JsonArray left = call("GET", "purchase/address/list", null).getAsJsonArray("data");
        // Only the first stored entry is left after the delete.
        assertEquals(1, left.size());
        assertEquals("Ann", left.get(0).getAsJsonObject().get("name").getAsString());
    }

    /** Bob's form, opened from the address list of the purchase page, with Ann's address first. */
    private AddAddressActivity secondAddressForm() throws Exception {
        call("POST", "purchase/address", "{\"name\":\"Ann\",\"phone\":\"0612345678\",\"address\":\"Dam 1, Amsterdam\",\"def\":\"1\"}");
        call("POST", "purchase/address", "{\"name\":\"Bob\",\"phone\":\"0687654321\",\"address\":\"Kalverstraat 2, Amsterdam\"}");
        PurchaseActivity buy = purchase().get();
        waitFor(() -> "Ann 0612345678".contentEquals(buy.getPurchaseBinding().nameText.getText()));
        tap(addressRow(buy));
        ListAddressActivity list = Robolectric.buildActivity(ListAddressActivity.class, next(buy)).setup().get();
        RecyclerView rows = list.findViewById(com.ww.commonlibrary.R.id.quick_recycler_view);
        waitFor(() -> rows.getChildCount() == 2);
        // The row's edit button opens the form for that entry, where tapping the row's root
        // selects it instead.
        tap(rows.getChildAt(1).findViewById(R.id.edit));
        return Robolectric.buildActivity(AddAddressActivity.class, next(list)).setup().get();
    }

    /** The purchase page, from the mine page's buy-again row. */
    private static ActivityController<PurchaseActivity> purchase() {
        // Returns the controller, not the activity, so callers can pause and resume the purchase
        // page around the screens opened over it.
        return fromMine(mine -> mine.getMBinding().layoutBuyAgain, PurchaseActivity.class);
    }

    /** The purchase page's delivery address row. */
    private static android.view.View addressRow(PurchaseActivity buy) {
        return ((binding.PurchaseBindingImpl) buy.getPurchaseBinding()).mboundView1;
    }

    /**
     * Sends one request through the logged-in backend and returns its parsed JSON reply; the GET
     * calls here pass null as json.
     */
    private JsonObject call(String method, String path, String json) throws Exception {
        return backend.call(method, path, json);
    }
}
