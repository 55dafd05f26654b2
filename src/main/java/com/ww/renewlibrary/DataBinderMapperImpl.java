/*
 * Builds data-binding objects for sixteen layouts: address add and list, map address search and
 * selection, batch recharge and order records, purchase, two renew-meal choosers, payment and
 * third web views, warranty, three recharge fragments and a top-right button item. A platform
 * layout id is first turned into a local constant from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The switch in getDataBinder then requires the root view's tag to equal "layout/<name>_0" before
 * constructing the matching binding class. getLayoutId answers the reverse question, tag to layout
 * id, via renewal.LayoutKeyMap, and collectDependencies lists nine library mappers consulted
 * alongside this one.
 */
package com.ww.renewlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import renewal.LayoutKeyMap;

import binding.RecyclerRefreshBindingImpl;
import binding.AddAddressBindingImpl;
import binding.FlexRecyclerRefreshBindingImpl;
import binding.CurrencyOrderBindingImpl;
import binding.ContainerBindingImpl;
import binding.ContainerRootBindingImpl;
import binding.InputRecyclerBindingImpl;
import binding.MapSelectAddressBindingImpl;
import binding.QuicklyRecyclerRefreshBindingImpl;
import binding.WebProgressBindingImpl;
import binding.RenewMealChooseBindingImpl;
import binding.WebProgressAltBindingImpl;
import binding.WarrantyBindingImpl;
import binding.FragmentRechargeCloudBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Constants run from 1 to 16 without gaps; 0 is left unused because SparseIntArray.get returns 0
   * for an absent key, which is how getDataBinder tells a foreign layout from one of these.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;
  
  private static final int LAYOUT_ACTIVITYADDRESSLIST = 2;
  
  private static final int LAYOUT_ACTIVITYBATCHRECHARGERECORD = 3;
  
  private static final int LAYOUT_ACTIVITYIPCRENEWMEALCHOOSE = 4;
  
  private static final int LAYOUT_ACTIVITYMAPADDRESSSEARCH = 5;
  
  private static final int LAYOUT_ACTIVITYMAPSELECTADDRESS = 6;
  
  private static final int LAYOUT_ACTIVITYORDERRECORDER = 7;
  
  private static final int LAYOUT_ACTIVITYPAYWEBVIEW = 8;
  
  private static final int LAYOUT_ACTIVITYPURCHASE = 9;
  
  private static final int LAYOUT_ACTIVITYRENEWMEALCHOOSE = 10;
  
  private static final int LAYOUT_ACTIVITYTHIRDWEBVIEW = 11;
  
  private static final int LAYOUT_ACTIVITYWARRANTY = 12;
  
  private static final int LAYOUT_FRAGMENTRECHARGECLOUD = 13;
  
  private static final int LAYOUT_FRAGMENTRECHARGEMANAGE = 14;
  
  private static final int LAYOUT_FRAGMENTRECHARGERECORD = 15;
  
  private static final int LAYOUT_ITEMRIGHTTOPBTN = 16;
  
  /**
   * Capacity 16 matches the sixteen put calls, and the table is filled in the static initializer,
   * so it is complete before any instance method can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);
  
  static {
    // Each put pairs an R.layout id with its local constant; adding a layout needs a new constant,
    // a put here and a case in getDataBinder, or that layout falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_recharge_record, LAYOUT_ACTIVITYBATCHRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ipc_renew_meal_choose, LAYOUT_ACTIVITYIPCRENEWMEALCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_address_search, LAYOUT_ACTIVITYMAPADDRESSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_select_address, LAYOUT_ACTIVITYMAPSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_recorder, LAYOUT_ACTIVITYORDERRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_web_view, LAYOUT_ACTIVITYPAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renewmeal_choose, LAYOUT_ACTIVITYRENEWMEALCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_web_view, LAYOUT_ACTIVITYTHIRDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warranty, LAYOUT_ACTIVITYWARRANTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_cloud, LAYOUT_FRAGMENTRECHARGECLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_manage, LAYOUT_FRAGMENTRECHARGEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_record, LAYOUT_FRAGMENTRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_top_btn, LAYOUT_ITEMRIGHTTOPBTN);
  }
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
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
    return result;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.activity_warranty looks up to 12 and enters this block; a layout owned by
    // another module looks up to 0, the block is skipped and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be matched to a variant, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the sixteen cases either returns a binding or throws, so a registered layout does
      // not reach the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDADDRESS: {
          // Worked path: activity_add_address looks up to 1, the root tag
          // "layout/activity_add_address_0" matches, and an AddAddressBindingImpl is built on that
          // view; a tag like "layout/activity_add_address_1" throws with the received tag in the
          // message.
          if ("layout/activity_add_address_0".equals(tag)) {
            return new AddAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            // Written fully qualified because ListAddressBindingImpl is not in the import list.
            return new binding.ListAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHRECHARGERECORD: {
          if ("layout/activity_batch_recharge_record_0".equals(tag)) {
            // The binding class name does not follow the layout name: the batch recharge record
            // layout is bound by ContainerBindingImpl.
            return new ContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_batch_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIPCRENEWMEALCHOOSE: {
          if ("layout/activity_ipc_renew_meal_choose_0".equals(tag)) {
            return new ContainerRootBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ipc_renew_meal_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPADDRESSSEARCH: {
          if ("layout/activity_map_address_search_0".equals(tag)) {
            return new InputRecyclerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_map_address_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSELECTADDRESS: {
          if ("layout/activity_map_select_address_0".equals(tag)) {
            return new MapSelectAddressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_map_select_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERRECORDER: {
          if ("layout/activity_order_recorder_0".equals(tag)) {
            return new QuicklyRecyclerRefreshBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYWEBVIEW: {
          if ("layout/activity_pay_web_view_0".equals(tag)) {
            return new WebProgressBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_pay_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            // Also fully qualified, since PurchaseBindingImpl is not imported.
            return new binding.PurchaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWMEALCHOOSE: {
          if ("layout/activity_renewmeal_choose_0".equals(tag)) {
            return new RenewMealChooseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_renewmeal_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDWEBVIEW: {
          if ("layout/activity_third_web_view_0".equals(tag)) {
            return new WebProgressAltBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_third_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWARRANTY: {
          if ("layout/activity_warranty_0".equals(tag)) {
            return new WarrantyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_warranty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGECLOUD: {
          if ("layout/fragment_recharge_cloud_0".equals(tag)) {
            // This layout's binding is FragmentRechargeCloudBinding, constructed directly with the
            // view and component like the Impl classes.
            return new FragmentRechargeCloudBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEMANAGE: {
          if ("layout/fragment_recharge_manage_0".equals(tag)) {
            return new RecyclerRefreshBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGERECORD: {
          if ("layout/fragment_recharge_record_0".equals(tag)) {
            return new FlexRecyclerRefreshBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTTOPBTN: {
          if ("layout/item_right_top_btn_0".equals(tag)) {
            // The last local id, 16, builds CurrencyOrderBindingImpl for the item_right_top_btn
            // layout.
            return new CurrencyOrderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_right_top_btn is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Empty input returns null before views[0] is touched.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout is dispatched by this overload, so after the tag check a registered layout still
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map value is cast to Integer; an absent tag gives null, reported as 0.
    Integer tmpVal = (Integer) LayoutKeyMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Binding-variable ids are not translated; every id returns null.
    return null;
  }
}
