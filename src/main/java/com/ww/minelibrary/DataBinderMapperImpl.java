/*
 * Turns a layout resource id and its inflated root view into that layout's binding object, and a
 * binding tag back into a layout id, for the layouts in its lookup table. Each layout resource is
 * first translated to a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then a switch on
 * that number checks the root view's tag and constructs the binding. Layouts it does not know get
 * null or 0. collectDependencies gives the data binding framework the other modules' mappers, and
 * MoreBinderMapper, to consult as well. The static block fills the lookup table once, before any
 * of these calls.
 */
package com.ww.minelibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.mine.databinding.LinearRecyclerBinding;
import app.mine.databinding.MineActivityBinding;
import app.mine.databinding.SettingBinding;
import app.mine.databinding.AboutBindingImpl;
import app.mine.databinding.AccountCancellationBindingImpl;
import app.mine.databinding.UpdatePasswordBinding;
import app.mine.databinding.AccountSecurityBindingImpl;
import app.mine.databinding.SettingsPushBinding;
import app.mine.databinding.AlarmSettingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of the mine module. It maps the layouts whose binding classes are in the build:
 * the offer notification settings, the language/unit list, the mine page, the settings, account security, the password change the account cancellation the map type choice and the about page. The module's other layouts get
 * null here until their bindings are brought in.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers that the lookup table maps each layout resource to; they start at 1 because the
   * lookup returns 0 for a layout it does not hold.
   */
  private static final int LAYOUT_ACTIVITYDISCOUNTNOTIFICATION = 1;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTACTIVTY = 2;

  private static final int LAYOUT_ACTIVITYMINE = 3;

  private static final int LAYOUT_ACTIVITYSETTINGTRAM = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 5;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 6;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 7;

  private static final int LAYOUT_ACTIVITYMAPSELECT = 8;

  private static final int LAYOUT_ACTIVITYABOUT = 9;

  private static final int LAYOUT_ACTIVITYALARMSETTING = 10;

  private static final int LAYOUT_ACTIVITYRECEIVEALARMTYPE = 11;

  /**
   * Keyed by R.layout resource id, valued by the LAYOUT_ constants above; written only in the
   * static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_discount_notification, LAYOUT_ACTIVITYDISCOUNTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_select_activty, LAYOUT_ACTIVITYLANGUAGESELECTACTIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, LAYOUT_ACTIVITYMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_tram, LAYOUT_ACTIVITYSETTINGTRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_select, LAYOUT_ACTIVITYMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm_setting, LAYOUT_ACTIVITYALARMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_alarm_type, LAYOUT_ACTIVITYRECEIVEALARMTYPE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the libraries this module uses, plus MoreBinderMapper for the rest of this
    // module's layouts, so the framework can also look there for layouts this mapper leaves at
    // null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ww.aoplibrary.DataBinderMapperImpl());
    result.add(new com.ww.baselibrary.DataBinderMapperImpl());
    result.add(new com.ww.commonlibrary.DataBinderMapperImpl());
    result.add(new com.ww.databaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.datepicklibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapgooglelibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapllibrary.DataBinderMapperImpl());
    result.add(new com.ww.yfbaselibrary.DataBinderMapperImpl());
    result.add(new MoreBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so only the eleven layouts put in
    // the static block pass this check; any other layout falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The inflated root view carries the tag "layout/<name>_0". It must match the layout asked
      // for; otherwise an exception is thrown instead of building a binding over the wrong views.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // activity_discount_notification is bound with SettingsPushBinding; here a binding class
        // need not follow its layout's name.
        case  LAYOUT_ACTIVITYDISCOUNTNOTIFICATION: {
          if ("layout/activity_discount_notification_0".equals(tag)) {
            return new SettingsPushBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_discount_notification is invalid. Received: " + tag);
        }
        // This layout and activity_map_select below are both bound with the same
        // LinearRecyclerBinding class.
        case  LAYOUT_ACTIVITYLANGUAGESELECTACTIVTY: {
          if ("layout/activity_language_select_activty_0".equals(tag)) {
            return new LinearRecyclerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_language_select_activty is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINE: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new MineActivityBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGTRAM: {
          if ("layout/activity_setting_tram_0".equals(tag)) {
            return new SettingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_setting_tram is invalid. Received: " + tag);
        }
        // activity_about is also registered in MoreBinderMapper, with the same tag and the same
        // AboutBindingImpl class.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSELECT: {
          if ("layout/activity_map_select_0".equals(tag)) {
            return new LinearRecyclerBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_map_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new AccountCancellationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new UpdatePasswordBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
          if ("layout/activity_account_security_0".equals(tag)) {
            return new AccountSecurityBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALARMSETTING: {
          if ("layout/activity_alarm_setting_0".equals(tag)) {
            return new AlarmSettingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_alarm_setting is invalid. Received: " + tag);
        }
        // This binding class comes from the databinding package, not from app.mine.databinding
        // like the others.
        case  LAYOUT_ACTIVITYRECEIVEALARMTYPE: {
          if ("layout/activity_receive_alarm_type_0".equals(tag)) {
            return new databinding.ActivityReceiveAlarmTypeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_receive_alarm_type is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout that the lookup table does not hold.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no views there is no root view whose tag could be read.
    if(views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first view is tagged, and throws when it is
    // not; every other path ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of getDataBinder: a root view's tag back to its layout resource, matched as an exact
    // string. For example, "layout/activity_mine_0" gives R.layout.activity_mine.
    if ("layout/activity_discount_notification_0".equals(tag)) {
      return R.layout.activity_discount_notification;
    }
    if ("layout/activity_language_select_activty_0".equals(tag)) {
      return R.layout.activity_language_select_activty;
    }
    if ("layout/activity_mine_0".equals(tag)) {
      return R.layout.activity_mine;
    }
    if ("layout/activity_setting_tram_0".equals(tag)) {
      return R.layout.activity_setting_tram;
    }
    if ("layout/activity_about_0".equals(tag)) {
      return R.layout.activity_about;
    }
    if ("layout/activity_map_select_0".equals(tag)) {
      return R.layout.activity_map_select;
    }
    if ("layout/activity_account_cancellation_0".equals(tag)) {
      return R.layout.activity_account_cancellation;
    }
    if ("layout/activity_update_password_0".equals(tag)) {
      return R.layout.activity_update_password;
    }
    if ("layout/activity_account_security_0".equals(tag)) {
      return R.layout.activity_account_security;
    }
    if ("layout/activity_alarm_setting_0".equals(tag)) {
      return R.layout.activity_alarm_setting;
    }
    if ("layout/activity_receive_alarm_type_0".equals(tag)) {
      return R.layout.activity_receive_alarm_type;
    }
    // 0 for any tag not listed above, null included, since equals on a null argument is false.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // This mapper reports no binding variable names; every id gives null.
    return null;
  }
}
