/*
 * Turns a layout resource id and an inflated root view into the data-binding object for that
 * layout. When the class loads, a static SparseIntArray is filled once, mapping each of 28
 * resource ids to a local index from 1 to 28. getDataBinder switches on that index, requires the
 * root view's tag to name the same layout, and builds the binding class paired with it. Unknown
 * layout ids yield null. collectDependencies supplies the mappers of ten other modules, which the
 * data binding library asks about layouts this class does not know. getLayoutId answers the
 * reverse question, from a tag string to a layout id, through LayoutIdMap.layoutIds.
 */
package com.ww.deviceaboutlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback2.LayoutIdMap;

import app.binding.InstructViewBindingImpl;
import app.binding.BatchRechargeBindingImpl;
import app.binding.DeviceItemBindingImpl;
import app.binding.InstructHistoryBindingImpl;
import app.binding.AlarmTypeDialogBindingImpl;
import app.binding.InstructSendBindingImpl;
import app.binding.AlarmInfoBindingImpl;
import app.binding.InstructShortCutBindingImpl;
import app.binding.MapAlarmBindingImpl;
import app.binding.BindDeviceBindingImpl;
import app.binding.RefreshRecyclerBindingImpl;
import app.binding.ChooseLocationTypeBindingImpl;
import app.binding.ConnectEmailManagerBinding;
import app.binding.ReplayBindingImpl;
import app.binding.MapBinding;
import app.binding.DeviceInfoBinding;
import app.binding.DeviceSettingBindingImpl;
import app.binding.FlexboxRecyclerBindingImpl;
import app.binding.DeviceNetworkBindingImpl;
import app.binding.DeviceSwitchModelBindingImpl;
import app.binding.RecyclerBindingImpl;
import app.binding.RecyclerRefreshBindingImpl;
import app.binding.SimpleFrameBindingImpl;
import app.binding.FrameBindingImpl;
import app.binding.CheckFenceBindingImpl;
import app.binding.ProgressWebBindingImpl;
import app.binding.ActivityElectricRegionalBinding;
import app.binding.FragmentAlarmMessageListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Every lookup goes through the static table and constants, and the class has no instance fields,
 * so all instances answer alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not listed"; a layout given index 0 could never be reached. Each constant must be
   * unique and must have its own case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYALARMDETAIL = 1;

  private static final int LAYOUT_ACTIVITYALARMLISTSINGLEDEVICE = 2;

  private static final int LAYOUT_ACTIVITYBATCHRECHARGE = 3;

  private static final int LAYOUT_ACTIVITYBINDDEVICE = 4;

  private static final int LAYOUT_ACTIVITYCHECKFENCE = 5;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATIONTYPE = 6;

  private static final int LAYOUT_ACTIVITYCONNECTEMAILMANAGER = 7;

  private static final int LAYOUT_ACTIVITYDEVICEINFO = 8;

  private static final int LAYOUT_ACTIVITYDEVICESETTING = 9;

  private static final int LAYOUT_ACTIVITYDEVICESWITCHIP = 10;

  private static final int LAYOUT_ACTIVITYDEVICESWITCHMODEL = 11;

  private static final int LAYOUT_ACTIVITYELECTRICREGIONAL = 12;

  private static final int LAYOUT_ACTIVITYINSTRUCT = 13;

  private static final int LAYOUT_ACTIVITYINSTRUCTHISTORY = 14;

  private static final int LAYOUT_ACTIVITYINSTRUCTSEND = 15;

  private static final int LAYOUT_ACTIVITYINSTRUCTSHORTCUT = 16;

  private static final int LAYOUT_ACTIVITYINSTRUCTIONWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYREGIONALCHOICE = 18;

  private static final int LAYOUT_ACTIVITYREGIONALFENCE = 19;

  private static final int LAYOUT_ACTIVITYREPLAY = 20;

  private static final int LAYOUT_ACTIVITYREPLAYV2 = 21;

  private static final int LAYOUT_ACTIVITYSWITCHDEVICE = 22;

  private static final int LAYOUT_ACTIVITYSWITCHDEVICEICON = 23;

  private static final int LAYOUT_ACTIVITYSWITCHICON = 24;

  private static final int LAYOUT_FRAGMENTALARMMESSAGELIST = 25;

  private static final int LAYOUT_ITEMDEVICEICONSHOW = 26;

  private static final int LAYOUT_ITEMSAVEFENCE = 27;

  /**
   * The highest index, 28, equals both the number of layouts put into the table and the initial
   * capacity given to INTERNAL_LAYOUT_ID_LOOKUP, so the table is sized for every entry up front.
   */
  private static final int LAYOUT_MAPALARMINFO = 28;

  // Maps resource layout ids to this module's local layout indices.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Adding a layout takes three matching edits: a new constant, a put here, and a case in
    // getDataBinder. A put whose key repeats an earlier key replaces that entry's index, leaving
    // the earlier layout unmapped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_detail, LAYOUT_ACTIVITYALARMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_list_single_device, LAYOUT_ACTIVITYALARMLISTSINGLEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_recharge, LAYOUT_ACTIVITYBATCHRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_device, LAYOUT_ACTIVITYBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_fence, LAYOUT_ACTIVITYCHECKFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_location_type, LAYOUT_ACTIVITYCHOOSELOCATIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_email_manager, LAYOUT_ACTIVITYCONNECTEMAILMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_info, LAYOUT_ACTIVITYDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_setting, LAYOUT_ACTIVITYDEVICESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_switch_ip, LAYOUT_ACTIVITYDEVICESWITCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_switch_model, LAYOUT_ACTIVITYDEVICESWITCHMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electric_regional, LAYOUT_ACTIVITYELECTRICREGIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruct, LAYOUT_ACTIVITYINSTRUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruct_history, LAYOUT_ACTIVITYINSTRUCTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruct_send, LAYOUT_ACTIVITYINSTRUCTSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruct_short_cut, LAYOUT_ACTIVITYINSTRUCTSHORTCUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction_web_view, LAYOUT_ACTIVITYINSTRUCTIONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regional_choice, LAYOUT_ACTIVITYREGIONALCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regional_fence, LAYOUT_ACTIVITYREGIONALFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replay, LAYOUT_ACTIVITYREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replay_v2, LAYOUT_ACTIVITYREPLAYV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_device, LAYOUT_ACTIVITYSWITCHDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_device_icon, LAYOUT_ACTIVITYSWITCHDEVICEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_icon, LAYOUT_ACTIVITYSWITCHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alarm_message_list, LAYOUT_FRAGMENTALARMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_icon_show, LAYOUT_ITEMDEVICEICONSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_save_fence, LAYOUT_ITEMSAVEFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_alarm_info, LAYOUT_MAPALARMINFO);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on every call. The capacity of 10 is exactly
    // the number of mappers added, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welrodor.midetec.DataBinderMapperImpl());
    result.add(new com.ww.aoplibrary.DataBinderMapperImpl());
    result.add(new com.ww.baselibrary.DataBinderMapperImpl());
    result.add(new com.ww.commonlibrary.DataBinderMapperImpl());
    result.add(new com.ww.databaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.datepicklibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapgooglelibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapllibrary.DataBinderMapperImpl());
    result.add(new com.ww.yfbaselibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns null when layoutId is not one of this module's layouts. For a listed layout, the root
   * view's tag must be exactly "layout/<layout name>_0". A null tag throws RuntimeException, and
   * any other tag throws IllegalArgumentException naming the tag received, so a view from a
   * different layout never gets this binding class. Example: layoutId R.layout.activity_instruct
   * (2131427385) maps to 13, and the tag "layout/activity_instruct_0" yields
   * InstructViewBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, get falls back to 0, which fails the test below. The method then
    // skips the tag check and returns null without calling anything on view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive index means the layout is listed. From here the method either returns a binding
    // or throws; no listed index falls through to the final return.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be listed; a null view at this point
      // throws NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a literal with the tag through String.equals, so only a String with
      // exactly that text passes. A tag of any other type fails, even if its toString text
      // matches, and reaches the throw.
      switch(localizedLayoutId) {
        // The binding class for each layout is fixed by this switch, not by matching names:
        // activity_alarm_detail builds MapAlarmBindingImpl, activity_alarm_list_single_device
        // builds SimpleFrameBindingImpl, and so on.
        case  LAYOUT_ACTIVITYALARMDETAIL: {
          if ("layout/activity_alarm_detail_0".equals(tag)) {
            // A new binding object is constructed on every successful call; nothing is cached
            // between calls.
            return new MapAlarmBindingImpl(view, component);
          }
          // Reached only with a non-null tag that differs, such as
          // "layout/activity_alarm_detail_1" or a tag naming another layout. The message appends
          // the tag through string conversion, that is, its toString text.
          throw new IllegalArgumentException("The tag for activity_alarm_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMLISTSINGLEDEVICE: {
          if ("layout/activity_alarm_list_single_device_0".equals(tag)) {
            return new SimpleFrameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_list_single_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHRECHARGE: {
          if ("layout/activity_batch_recharge_0".equals(tag)) {
            return new BatchRechargeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_batch_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDDEVICE: {
          if ("layout/activity_bind_device_0".equals(tag)) {
            return new BindDeviceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKFENCE: {
          if ("layout/activity_check_fence_0".equals(tag)) {
            return new CheckFenceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_check_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELOCATIONTYPE: {
          if ("layout/activity_choose_location_type_0".equals(tag)) {
            return new ChooseLocationTypeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_choose_location_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONNECTEMAILMANAGER: {
          if ("layout/activity_connect_email_manager_0".equals(tag)) {
            return new ConnectEmailManagerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_connect_email_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICEINFO: {
          if ("layout/activity_device_info_0".equals(tag)) {
            return new DeviceInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESETTING: {
          if ("layout/activity_device_setting_0".equals(tag)) {
            return new DeviceSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_device_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESWITCHIP: {
          if ("layout/activity_device_switch_ip_0".equals(tag)) {
            return new DeviceNetworkBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_device_switch_ip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICESWITCHMODEL: {
          if ("layout/activity_device_switch_model_0".equals(tag)) {
            return new DeviceSwitchModelBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_device_switch_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRICREGIONAL: {
          if ("layout/activity_electric_regional_0".equals(tag)) {
            return new ActivityElectricRegionalBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_electric_regional is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCT: {
          if ("layout/activity_instruct_0".equals(tag)) {
            return new InstructViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_instruct is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTHISTORY: {
          if ("layout/activity_instruct_history_0".equals(tag)) {
            return new InstructHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_instruct_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTSEND: {
          if ("layout/activity_instruct_send_0".equals(tag)) {
            return new InstructSendBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_instruct_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTSHORTCUT: {
          if ("layout/activity_instruct_short_cut_0".equals(tag)) {
            return new InstructShortCutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_instruct_short_cut is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTIONWEBVIEW: {
          if ("layout/activity_instruction_web_view_0".equals(tag)) {
            return new ProgressWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_instruction_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONALCHOICE: {
          if ("layout/activity_regional_choice_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_regional_choice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGIONALFENCE: {
          if ("layout/activity_regional_fence_0".equals(tag)) {
            return new RecyclerRefreshBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_regional_fence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLAY: {
          if ("layout/activity_replay_0".equals(tag)) {
            return new ReplayBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_replay is invalid. Received: " + tag);
        }
        // activity_replay and activity_replay_v2 have separate indices, 20 and 21, and different
        // binding classes, ReplayBindingImpl and MapBinding. Each tag must therefore name its own
        // layout exactly.
        case  LAYOUT_ACTIVITYREPLAYV2: {
          if ("layout/activity_replay_v2_0".equals(tag)) {
            return new MapBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_replay_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHDEVICE: {
          if ("layout/activity_switch_device_0".equals(tag)) {
            return new FrameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_switch_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHDEVICEICON: {
          if ("layout/activity_switch_device_icon_0".equals(tag)) {
            return new FlexboxRecyclerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_switch_device_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSWITCHICON: {
          if ("layout/activity_switch_icon_0".equals(tag)) {
            return new RecyclerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_switch_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARMMESSAGELIST: {
          if ("layout/fragment_alarm_message_list_0".equals(tag)) {
            return new FragmentAlarmMessageListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEICONSHOW: {
          if ("layout/item_device_icon_show_0".equals(tag)) {
            return new DeviceItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_device_icon_show is invalid. Received: " + tag);
        }
        // item_save_fence pairs with AlarmTypeDialogBindingImpl, yet the check still requires the
        // tag "layout/item_save_fence_0".
        case  LAYOUT_ITEMSAVEFENCE: {
          if ("layout/item_save_fence_0".equals(tag)) {
            return new AlarmTypeDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_save_fence is invalid. Received: " + tag);
        }
        // Index 28 is the last case. Every index from 1 to 28 has a case, so a listed layout with
        // the matching tag always gets a binding.
        case  LAYOUT_MAPALARMINFO: {
          if ("layout/map_alarm_info_0".equals(tag)) {
            return new AlarmInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for map_alarm_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table.
    return null;
  }

  /**
   * An empty array returns null before the table is read, so views[0] below is never read out of
   * range. A null array throws NullPointerException at views.length.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // For a listed layout, only the first view's tag is checked, and a null tag throws just as in
    // the single-view method. Past that check this method returns null for every layout, so it
    // never builds a binding from an array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag returns 0 before the map is read. An unknown tag also returns 0, so callers see 0
   * as "no layout" in both cases.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is cast to Integer, so an entry of another type throws ClassCastException. The
    // null test keeps the unboxing in the return from throwing NullPointerException.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id, so this mapper never turns an id into a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
