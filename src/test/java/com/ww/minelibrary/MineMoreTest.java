package com.ww.minelibrary;

import static com.ww.minelibrary.MineTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.mine.databinding.AlarmEmailSettingBinding;

import logging.LogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;
import stubserver.StubServer;

/** The mine page's leftovers: alarm e-mails, feedback, the free-subscription review. */
@RunWith(RobolectricTestRunner.class)
public class MineMoreTest {
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = StubServer.start(0);
        LogUtils.baseUrl = server.baseUrl();
        app.support.ARouterCore.context = RuntimeEnvironment.getApplication();
        routing.RouteIndex.providers.clear();
        okhttp3.Request login = new okhttp3.Request.Builder().url(server.baseUrl() + "rest/combo/v1/user/login")
                .post(okhttp3.RequestBody.create("{\"username\":\"demo@example.com\",\"password\":\"e10adc3949ba59abbe56e057f20f883e\",\"loginType\":\"3\"}",
                        okhttp3.MediaType.parse("application/json"))).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(login).execute()) {
            PreferenceStore.put("cookie", com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("appLoginToken").getAsString());
        }
        PreferenceStore.put("ISLOGIN", true);
        PreferenceStore.put("APP_LOGIN_NAME", "demo@example.com");
    }

    @After
    public void stop() {
        server.stop();
    }

    private AlarmEmailSettingActivity openAlarmEmails() {
        openMine().getMBinding().toolbar.findViewWithTag("setting").performClick();
        open(SettingActivity.class).findViewById(R.id.layout_alarm_email).performClick();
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
        binding.switchSecond.performClick();
        waitFor(() -> Integer.valueOf(1).equals(emails.alarmSetting.getReceiveMessage()) && binding.switchSecond.isChecked());

        binding.layoutEmailTwo.performClick();
        ReceiveAlarmEmailTypeActivity types = open(ReceiveAlarmEmailTypeActivity.class);
        waitFor(() -> types.alarmTypes.size() == 6);
        RecyclerView list = ((databinding.ActivityReceiveAlarmTypeBinding) types.getBinding()).recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.checked).performClick();
        types.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(() -> types.getViewModel().getResultSaveEmailAlarmTypes().getValue() != null);
        emails.finish();

        AlarmEmailSettingActivity again = openAlarmEmails();
        AlarmEmailSettingBinding binding2 = (AlarmEmailSettingBinding) again.binding;
        waitFor(() -> binding2.switchSecond.isChecked() && binding2.switchEnable.isChecked());
        binding2.layoutEmailTwo.performClick();
        ReceiveAlarmEmailTypeActivity types2 = open(ReceiveAlarmEmailTypeActivity.class);
        waitFor(() -> types2.alarmTypes.size() == 6);
        assertEquals(2, types2.alarmTypes.get(1).getAlarmTypeId());
        assertFalse(types2.alarmTypes.get(1).getNeedAlarm());
        assertTrue(types2.alarmTypes.get(0).getNeedAlarm());
    }
}
