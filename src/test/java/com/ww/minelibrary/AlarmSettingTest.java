/*
 * Drives the alarm settings screen of a logged-in app under Robolectric and checks that a changed
 * choice is still shown when the screen is opened again. Each test logs in with logInToMine and
 * walks mine, settings and alarm settings by tapping, handing each started intent to open. It uses
 * waitFor because the screens load and save through the stub server asynchronously. The stub
 * server started by the login is stopped after every test.
 */
package com.ww.minelibrary;

import static testsupport.Steps.tap;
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
        // Each open takes the next started intent and fails unless it is of the named class, so
        // the taps must follow the screens in this order.
        tap(openMine().getMBinding().toolbar.findViewWithTag("setting"));
        tap(open(SettingActivity.class).findViewById(R.id.layout_alarm_setting));
        AlarmSettingActivity alarms = open(AlarmSettingActivity.class);
        AlarmSettingBaseBinding binding = alarms.layoutBinding;
        // The account has messages on, all day.
        waitFor(() -> binding.switchSecond.isChecked() && binding.switchFirst.isChecked());
        tap(binding.switchSecond);
        // Waits on the screen's setting object rather than on the switch, so the screen is only
        // closed once its own state holds receive off.
        waitFor(() -> Boolean.FALSE.equals(alarms.setting.getReceiveMessage()));
        alarms.finish();
        // A new screen, built directly and not through settings, can show the switch off only if
        // the change was kept outside the finished screen; the first switch staying on shows that
        // only the second changed.
        AlarmSettingActivity again = Robolectric.buildActivity(AlarmSettingActivity.class).setup().get();
        waitFor(() -> !again.layoutBinding.switchSecond.isChecked() && again.layoutBinding.switchFirst.isChecked());
    }

    @Test
    public void alarmTypeSwitchedOffIsSavedAndShownOffOnReopening() {
        tap(openMine().getMBinding().toolbar.findViewWithTag("setting"));
        tap(open(SettingActivity.class).findViewById(R.id.layout_alarm_setting));
        AlarmSettingActivity alarms = open(AlarmSettingActivity.class);
        tap(((app.mine.databinding.AlarmSettingBinding) alarms.layoutBinding).repeatLayout);
        ReceiveAlarmTypeActivity types = open(ReceiveAlarmTypeActivity.class);
        // Every type starts on; the second row is "Low battery" (id 2).
        waitFor(() -> types.alarmTypes.size() == 6 && types.alarmTypes.get(1).getNeedAlarm());
        androidx.recyclerview.widget.RecyclerView list = ((databinding.ActivityReceiveAlarmTypeBinding) types.getBinding()).recyclerView;
        tap(list.getChildAt(1).findViewById(R.id.checked));
        waitFor(() -> !types.alarmTypes.get(1).getNeedAlarm());
        // The title bar's back arrow saves the choice and closes the page.
        tap(types.findViewById(com.ww.baselibrary.R.id.bar_left));
        // A non-null save result means the save reply has come back, so the reopened list reads
        // the stored choice.
        waitFor(() -> types.getViewModel().getResultSaveAlarmTypes().getValue() != null);
        tap(((app.mine.databinding.AlarmSettingBinding) alarms.layoutBinding).repeatLayout);
        ReceiveAlarmTypeActivity again = open(ReceiveAlarmTypeActivity.class);
        waitFor(() -> again.alarmTypes.size() == 6);
        // Checking the id confirms that index 1 is still the same type after reloading, and index
        // 0 staying on shows that only the tapped type changed.
        org.junit.Assert.assertEquals(2, again.alarmTypes.get(1).getAlarmTypeId());
        org.junit.Assert.assertFalse(again.alarmTypes.get(1).getNeedAlarm());
        org.junit.Assert.assertTrue(again.alarmTypes.get(0).getNeedAlarm());
    }
}
