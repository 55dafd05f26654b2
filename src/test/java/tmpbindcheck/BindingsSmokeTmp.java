package tmpbindcheck;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.appcompat.view.ContextThemeWrapper;
import java.lang.reflect.Constructor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsSmokeTmp {
    static final String[][] PAIRS = {
        {"activity_net_test","app.device.binding.CaptureLayoutBindingImpl"},{"activity_web_view","app.device.binding.WebViewBindingImpl"},
        {"common_webview_dialog","app.device.binding.WebDialogBindingImpl"},{"dialog_discount","app.device.binding.DiscountDialogBindingImpl"},
        {"item_discount_info","app.device.binding.DiscountWithTitleBindingImpl"},{"pop_show_share","app.device.binding.TimeOptionDialogBinding"},
        {"activity_alarm_detail","app.binding.MapAlarmBindingImpl"},{"activity_alarm_list_single_device","app.binding.SimpleFrameBindingImpl"},
        {"activity_bind_device","app.binding.BindDeviceBindingImpl"},{"activity_check_fence","app.binding.CheckFenceBindingImpl"},
        {"activity_choose_location_type","app.binding.ChooseLocationTypeBindingImpl"},{"activity_connect_email_manager","app.binding.ConnectEmailManagerBinding"},
        {"activity_device_info","app.binding.DeviceInfoBinding"},{"activity_device_switch_ip","app.binding.DeviceNetworkBindingImpl"},
        {"activity_device_switch_model","app.binding.RefreshRecyclerBindingImpl2"},{"activity_instruct_history","app.binding.InstructHistoryBindingImpl"},
        {"activity_instruction_web_view","app.binding.ProgressWebBindingImpl"},{"activity_regional_choice","app.binding.RefreshRecyclerBindingImpl"},
        {"activity_regional_fence","app.binding.RecyclerRefreshBindingImpl"},{"activity_switch_device","app.binding.SimpleFrameBinding2"},
        {"activity_switch_device_icon","app.binding.FlexboxRecyclerBindingImpl"},{"activity_switch_icon","app.binding.RecyclerBindingImpl"},
        {"item_device_icon_show","app.binding.DeviceItemBindingImpl"},{"item_save_fence","app.binding.AlarmTypeDialogBindingImpl"},
        {"map_alarm_info","app.binding.AlarmInfoBindingImpl"},{"activity_login","app.login2.LoginBindingImpl"},
        {"activity_home","app.binding2.ContainerBindingImpl"},{"item_main_alarm","app.binding2.ItemMainAlarmBinding"},
        {"activity_splash","splash.ActivitySplashBinding"},{"activity_batch_recharge_record","binding.ContainerBindingImpl"},
        {"activity_ipc_renew_meal_choose","binding.ContainerRootBindingImpl"},{"activity_map_address_search","binding.InputRecyclerBindingImpl"},
        {"activity_order_recorder","binding.QuicklyRecyclerRefreshBindingImpl"},{"activity_pay_web_view","binding.WebProgressBindingImpl"},
        {"activity_third_web_view","binding.WebProgressAltBindingImpl"},{"fragment_recharge_cloud","binding.FragmentRechargeCloudBinding"},
        {"fragment_recharge_manage","binding.RecyclerRefreshBindingImpl"},{"fragment_recharge_record","binding.FlexRecyclerRefreshBindingImpl"},
        {"item_right_top_btn","binding.CurrencyOrderBindingImpl"},{"item_discount_time","databinding.ItemDiscountTimeBinding"},
        {"item_discount_time_small","databinding.ItemDiscountTimeSmallBinding"},{"item_discount_time_small_v2","databinding.ItemDiscountTimeSmallV2Binding"},
        {"marker_stop_point_info","databinding.MarkerStopPointInfoBinding"},
    };

    @Test
    public void all() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        StringBuilder fails = new StringBuilder();
        int ok = 0;
        for (String[] p : PAIRS) {
            try {
                int id = ctx.getResources().getIdentifier(p[0], "layout", ctx.getPackageName());
                View v = LayoutInflater.from(ctx).inflate(id, null);
                Class<?> c = Class.forName(p[1]);
                Object b = null;
                for (Constructor<?> k : c.getConstructors()) {
                    Class<?>[] t = k.getParameterTypes();
                    if (t.length == 2 && t[0] == View.class) b = k.newInstance(v, null);
                    else if (t.length == 2 && t[1] == View.class) b = k.newInstance(null, v);
                }
                if (b == null) throw new RuntimeException("no ctor");
                ((androidx.databinding.ViewDataBinding) b).executePendingBindings();
                ok++;
            } catch (Throwable e) {
                Throwable r = e; while (r.getCause() != null) r = r.getCause();
                fails.append(p[0]).append(" ").append(p[1]).append(": ").append(r).append('\n');
            }
        }
        System.out.println("BINDCHECK ok=" + ok + "\n" + fails);
    }
}
