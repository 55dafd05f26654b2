package com.ww.minelibrary;

import static com.ww.minelibrary.MineTest.*;

import app.mine.databinding.AlarmSettingBaseBinding;

import logging.LogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;
import stubserver.StubServer;

/** Alarm notification settings, from the settings page. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingTest {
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

    @Test
    public void receiveSwitchIsSavedAndShownOnReopening() {
        openMine().getMBinding().toolbar.findViewWithTag("setting").performClick();
        open(SettingActivity.class).findViewById(R.id.layout_alarm_setting).performClick();
        AlarmSettingActivity alarms = open(AlarmSettingActivity.class);
        AlarmSettingBaseBinding binding = alarms.layoutBinding;
        // The account has messages on, all day.
        waitFor(() -> binding.switchSecond.isChecked() && binding.switchFirst.isChecked());
        binding.switchSecond.performClick();
        waitFor(() -> Boolean.FALSE.equals(alarms.setting.getReceiveMessage()));
        alarms.finish();
        AlarmSettingActivity again = Robolectric.buildActivity(AlarmSettingActivity.class).setup().get();
        waitFor(() -> !again.layoutBinding.switchSecond.isChecked() && again.layoutBinding.switchFirst.isChecked());
    }
}
