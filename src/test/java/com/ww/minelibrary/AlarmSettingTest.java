package com.ww.minelibrary;

import static com.ww.minelibrary.MineTest.*;

import app.mine.databinding.AlarmSettingBaseBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;
import testsupport.Backend;

/** Alarm notification settings, from the settings page. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingTest {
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

    @Test
    public void alarmTypeSwitchedOffIsSavedAndShownOffOnReopening() {
        openMine().getMBinding().toolbar.findViewWithTag("setting").performClick();
        open(SettingActivity.class).findViewById(R.id.layout_alarm_setting).performClick();
        AlarmSettingActivity alarms = open(AlarmSettingActivity.class);
        ((app.mine.databinding.AlarmSettingBinding) alarms.layoutBinding).repeatLayout.performClick();
        ReceiveAlarmTypeActivity types = open(ReceiveAlarmTypeActivity.class);
        // Every type starts on; the second row is "Low battery" (id 2).
        waitFor(() -> types.alarmTypes.size() == 6 && types.alarmTypes.get(1).getNeedAlarm());
        androidx.recyclerview.widget.RecyclerView list = ((databinding.ActivityReceiveAlarmTypeBinding) types.getBinding()).recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).findViewById(R.id.checked).performClick();
        waitFor(() -> !types.alarmTypes.get(1).getNeedAlarm());
        types.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        waitFor(() -> types.getViewModel().getResultSaveAlarmTypes().getValue() != null);
        ((app.mine.databinding.AlarmSettingBinding) alarms.layoutBinding).repeatLayout.performClick();
        ReceiveAlarmTypeActivity again = open(ReceiveAlarmTypeActivity.class);
        waitFor(() -> again.alarmTypes.size() == 6);
        org.junit.Assert.assertEquals(2, again.alarmTypes.get(1).getAlarmTypeId());
        org.junit.Assert.assertFalse(again.alarmTypes.get(1).getNeedAlarm());
        org.junit.Assert.assertTrue(again.alarmTypes.get(0).getNeedAlarm());
    }
}
