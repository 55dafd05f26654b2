package com.ww.minelibrary;

import static testsupport.Steps.tap;
import static com.ww.minelibrary.MineTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.databinding.AlarmEmailSettingBinding;
import app.mine.databinding.FeedbackV2Binding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import stubserver.FeedbackRoutes;
import stubserver.StubServer;
import testsupport.Backend;

/** The mine page's leftovers: alarm e-mails, feedback, the free-subscription review. */
@RunWith(RobolectricTestRunner.class)
public class MineMoreTest {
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

    /** A small picture file, as the system picker would hand one back. */
    private static android.net.Uri pngFile() {
        try {
            java.io.File shot = java.io.File.createTempFile("shot", ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(shot)) {
                android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            return android.net.Uri.fromFile(shot);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private AlarmEmailSettingActivity openAlarmEmails() {
        tap(openMine().getMBinding().toolbar.findViewWithTag("setting"));
        tap(open(SettingActivity.class).findViewById(R.id.layout_alarm_email));
        return open(AlarmEmailSettingActivity.class);
    }

    @Test
    public void alarmEmailChoicesAreSavedAndShownOnReopening() {
        AlarmEmailSettingActivity emails = openAlarmEmails();
        AlarmEmailSettingBinding binding = (AlarmEmailSettingBinding) emails.binding;
        // The account gets no alarm e-mails yet, all day, at its own address.
        waitFor(() -> "demo@example.com".equals(binding.emailText.getText().toString()));
        assertFalse(binding.switchSecond.isChecked());
        assertTrue(binding.switchEnable.isChecked());
        tap(binding.switchSecond);
        waitFor(() -> Integer.valueOf(1).equals(emails.alarmSetting.getReceiveMessage()) && binding.switchSecond.isChecked());

        tap(binding.layoutEmailTwo);
        ReceiveAlarmEmailTypeActivity types = open(ReceiveAlarmEmailTypeActivity.class);
        waitFor(() -> types.alarmTypes.size() == 6);
        RecyclerView list = ((databinding.ActivityReceiveAlarmTypeBinding) types.getBinding()).recyclerView;
        tap(list.getChildAt(1).findViewById(R.id.checked));
        // The title bar's back arrow saves the choice and closes the page.
        tap(types.findViewById(com.ww.baselibrary.R.id.bar_left));
        waitFor(() -> types.getViewModel().getResultSaveEmailAlarmTypes().getValue() != null);
        emails.finish();

        AlarmEmailSettingActivity again = openAlarmEmails();
        AlarmEmailSettingBinding binding2 = (AlarmEmailSettingBinding) again.binding;
        waitFor(() -> binding2.switchSecond.isChecked() && binding2.switchEnable.isChecked());
        tap(binding2.layoutEmailTwo);
        ReceiveAlarmEmailTypeActivity types2 = open(ReceiveAlarmEmailTypeActivity.class);
        waitFor(() -> types2.alarmTypes.size() == 6);
        assertEquals(2, types2.alarmTypes.get(1).getAlarmTypeId());
        assertFalse(types2.alarmTypes.get(1).getNeedAlarm());
        assertTrue(types2.alarmTypes.get(0).getNeedAlarm());
    }

    @Test
    public void alarmEmailAddressIsChangedWithTheCodeSentToIt() {
        AlarmEmailSettingActivity emails = openAlarmEmails();
        AlarmEmailSettingBinding binding = (AlarmEmailSettingBinding) emails.binding;
        waitFor(() -> "demo@example.com".equals(binding.emailText.getText().toString()));
        // The address row opens the change dialog, filled with the current address.
        tap(binding.layoutEmailOne);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.TextView address = dialog.findViewById(com.ww.commonlibrary.R.id.email);
        assertEquals("demo@example.com", address.getText().toString());
        address.setText("alarms@example.com");
        tap(dialog.findViewById(com.ww.commonlibrary.R.id.send));
        waitFor(() -> server.lastCode("alarms@example.com") != null);
        android.widget.TextView code = dialog.findViewById(com.ww.commonlibrary.R.id.code);
        code.setText(server.lastCode("alarms@example.com"));
        tap(dialog.findViewById(com.ww.commonlibrary.R.id.sure));
        // The save spends the code.
        waitFor(() -> server.lastCode("alarms@example.com") == null);
        emails.finish();

        AlarmEmailSettingBinding again = (AlarmEmailSettingBinding) openAlarmEmails().binding;
        waitFor(() -> "alarms@example.com".equals(again.emailText.getText().toString()));
    }

    @Test
    public void feedbackIsSentWithItsTypesAndAnEmptyQuestionIsRefused() {
        // The mine page's feedback row (its binding calls it layoutAccount) opens the feedback page.
        MineActivity mine = openMine();
        // The mine page stores the user/info reply; the feedback page reads the e-mail from there.
        waitFor(() -> !com.ww.databaselibrary.database.DataBase.getInstance().userInfoDao().queryUserListCursor_2("demo@example.com").isEmpty());
        tap(((app.mine.databinding.MineActivityBinding) mine.getMBinding()).layoutAccount);
        FeedbackActivityV2 feedback = open(FeedbackActivityV2.class);
        FeedbackV2Binding binding = (FeedbackV2Binding) feedback.binding;
        // The e-mail field starts with the account's e-mail.
        waitFor(() -> "demo@example.com".equals(binding.emailInput.getText().toString()));
        // Question types: tick the first and the last, confirm.
        tap(binding.imeiLayout);
        android.app.AlertDialog types = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        testsupport.Steps.tapRow(types.getListView(), 0);
        testsupport.Steps.tapRow(types.getListView(), 4);
        tap(types.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "Device、Other".equals(binding.typeText.getText().toString()));
        // With no question the form is refused: the submit button stays off and nothing is sent.
        assertFalse(binding.submitButton.isEnabled());
        assertEquals(null, feedback.collectFormData());
        // The photo box's add cell asks camera or album; the album asks for the photo permission.
        binding.photoSelectView.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        tap(binding.photoSelectView.findViewById(R.id.image));
        testsupport.Steps.tapRow(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        // Denied: no picker, and the permission dialog is gone, leaving the page usable.
        testsupport.Steps.answerPermissions(feedback, false);
        assertEquals(null, org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(null, feedback.getSupportFragmentManager().findFragmentByTag("tag"));
        // Asked again and allowed: the album opens the system picker.
        tap(binding.photoSelectView.findViewById(R.id.image));
        testsupport.Steps.tapRow(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        testsupport.Steps.answerPermissions(feedback, true);
        assertEquals(null, feedback.getSupportFragmentManager().findFragmentByTag("tag"));
        waitFor(() -> {
            android.content.Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && android.content.Intent.ACTION_GET_CONTENT.equals(started.getAction());
        });
        assertEquals("image/*", org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getType());
        // The picked photo is uploaded and its address goes with the feedback.
        feedback.getSupportFragmentManager().findFragmentByTag("image_picker").onActivityResult(
                picker.ImagePicker.REQUEST_ALBUM, android.app.Activity.RESULT_OK, new android.content.Intent().setData(pngFile()));
        waitFor(() -> binding.photoSelectView.getAllImage().size() == 1);
        String address = binding.photoSelectView.getAllImage().get(0).getImageUrl();
        binding.questionInput.setText("The map does not move");
        assertTrue(binding.submitButton.isEnabled());
        tap(binding.submitButton);
        waitFor(feedback::isFinishing);
        List<Map<String, String>> sent = FeedbackRoutes.received(server);
        assertEquals(1, sent.size());
        assertEquals("The map does not move", sent.get(0).get("question"));
        assertEquals("Device、Other", sent.get(0).get("type"));
        assertEquals("demo@example.com", sent.get(0).get("email"));
        assertEquals("[\"" + address + "\"]", sent.get(0).get("images"));
    }

    @Test
    public void aReviewRequestNeedsAPhotoAndIsListedOnceSent() {
        // The mine page's free-subscription row (its binding calls it layoutFeedback) lies in
        // layoutOptional, which this build always hides (MineActivity.initView): no touch reaches
        // the review page, so it is opened by its route, as that row would.
        app.navigation2.Router.navigate("/minelibrary/ReviewFreeSubscriptionActivity", null);
        ReviewFreeSubscriptionActivity review = open(ReviewFreeSubscriptionActivity.class);
        app.mine.databinding.FreeSubscriptionBinding binding = review.binding;
        // The first device is taken; with no photo the request is refused: the button stays off.
        waitFor(() -> review.imei != null && review.imei.equals(binding.selectDeviceView.getText().toString()));
        String imei = review.imei;
        assertFalse(binding.actionView.isEnabled());
        assertFalse(review.isInputValid());
        // The photo box's add cell asks camera or album; the album's photo is uploaded and shown.
        binding.photoSelectView.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        tap(binding.photoSelectView.findViewById(R.id.image));
        testsupport.Steps.tapRow(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        testsupport.Steps.answerPermissions(review, true);
        waitFor(() -> {
            android.content.Intent started = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return started != null && android.content.Intent.ACTION_GET_CONTENT.equals(started.getAction());
        });
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        review.getSupportFragmentManager().findFragmentByTag("image_picker").onActivityResult(
                picker.ImagePicker.REQUEST_ALBUM, android.app.Activity.RESULT_OK, new android.content.Intent().setData(pngFile()));
        waitFor(() -> binding.photoSelectView.getAllImage().size() == 1 && binding.actionView.isEnabled());
        String address = binding.photoSelectView.getAllImage().get(0).getImageUrl();
        assertTrue(address, storage.ObjectStorageStandIn.get(address).length > 0);
        // Sent: the notice's button closes the page.
        tap(binding.actionView);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof app.listeners2.BaseDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.first));
        waitFor(review::isFinishing);

        // The record page (the review page's toolbar icon) lists it, not decided yet.
        app.navigation2.Router.navigate("/minelibrary/ReviewFreeSubscriptionActivity", null);
        ReviewFreeSubscriptionActivity again = open(ReviewFreeSubscriptionActivity.class);
        tap(again.binding.toolBar.findViewWithTag("setting"));
        ReviewFreeSubscriptionRecordActivity records = open(ReviewFreeSubscriptionRecordActivity.class);
        waitFor(() -> records.dataList.size() == 1);
        assertEquals(imei, records.dataList.get(0).getImei());
        assertEquals(java.util.Collections.singletonList(address), records.dataList.get(0).getScreenshotUrl());
        RecyclerView list = records.binding.recyclerView.findViewById(com.ww.commonlibrary.R.id.quick_recycler_view);
        assertEquals(review.getString(R.string.string_ww_242802),
                ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.status)).getText().toString());
    }
}
