package com.ww.minelibrary;

import static testsupport.Steps.tap;
import static com.ww.minelibrary.MineTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import testsupport.Backend;

/** Sharing the app, from the mine page: the account's share records and free days, and redeeming them. */
@RunWith(RobolectricTestRunner.class)
public class ShareAppTest {
    private Backend backend;
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        backend = logInToMine();
        server = backend.server;
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * The share page. The mine page's share row shows only in two other builds' packages
     * (MineActivity.updateButtonVisibility), so in this one no touch reaches the page: it is
     * opened by its route, as that row would.
     */
    private ShareAppActivity openShare() {
        app.navigation2.Router.navigate("/minelibrary/ShareAppActivity", null);
        ShareAppActivity share = open(ShareAppActivity.class);
        waitFor(() -> share.getShareData().size() == 2);
        return share;
    }

    /** A dialog other than [before] shows with a sure button (not the loading dialog). */
    private static boolean asking(Dialog before) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d != before && d.isShowing() && d.findViewById(R.id.sure) != null;
    }

    @Test
    public void sharePageShowsTheRecordsAndFreeDaysAndSharesTheText() {
        ShareAppActivity share = openShare();
        // Two people took up the invitation: 15 + 30 free days, none redeemed yet.
        assertEquals("anna@example.org", share.getShareData().get(0).getEmail());
        assertEquals("Free days earned: 45 days", share.binding.textTwo.getText().toString());
        assertEquals("Free days left: 45 days", share.binding.textOne.getText().toString());
        // Sharing: share/create gives the text with the account's code, offered through the system chooser.
        tap(share.binding.textFour);
        waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        android.content.Intent send = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(android.content.Intent.EXTRA_TEXT).startsWith("https://share.example/invite?code="));
    }

    @Test
    public void redeemingGivesTheFreeDaysToTheChosenDevice() {
        ShareAppActivity share = openShare();
        tap(((app.mine.databinding.ShareAppBinding) share.binding).secondShareView);
        // The device list comes in a choice dialog; the first device is chosen, then confirmed.
        waitFor(() -> asking(null));
        Dialog choice = ShadowDialog.getLatestDialog();
        tap(choice.findViewById(R.id.sure));
        waitFor(() -> asking(choice));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.sure));
        // The list comes again: all 45 days are used, the total stays.
        waitFor(() -> share.binding.textOne.getText().toString().equals("Free days left: 0 days"));
        assertEquals("Free days earned: 45 days", share.binding.textTwo.getText().toString());
        assertEquals("860000000000011", share.getSearchKeyword());
    }
}
