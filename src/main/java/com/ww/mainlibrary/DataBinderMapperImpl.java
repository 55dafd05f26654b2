/*
 * Creates the binding object for five main-screen layouts and lists the eleven mappers this module
 * depends on. getDataBinder maps a layout resource id through layoutIds to a local index from 1 to
 * 5. It requires the view's tag to equal the matching "layout/<name>_0" string and then builds the
 * binding class for that case. An untagged view raises RuntimeException, and a wrong tag raises
 * IllegalArgumentException. getLayoutId reverses the direction, reading the layout id for a tag
 * from LayoutIdMap.layoutIds.
 */
package com.ww.mainlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.fragment.listeners.LayoutIdMap;

import app.binding2.ContainerBindingImpl;
import app.binding2.ListFragmentBindingImpl;
import app.binding2.MapFragmentBindingImpl;
import app.binding2.ItemMainAlarmBinding;
import app.binding2.ItemMainDeviceInfoBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes 1 to 5 must stay in step with the case labels below; a layout added to the
   * static block without a matching case falls through the switch and returns null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.activity_home, 1);
    layoutIds.put(R.layout.fragment_list, 2);
    layoutIds.put(R.layout.fragment_map, 3);
    layoutIds.put(R.layout.item_main_alarm, 4);
    layoutIds.put(R.layout.item_main_device_info, 5);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ww.aoplibrary.DataBinderMapperImpl());
    result.add(new com.ww.baselibrary.DataBinderMapperImpl());
    result.add(new com.ww.commonlibrary.DataBinderMapperImpl());
    result.add(new com.ww.databaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.datepicklibrary.DataBinderMapperImpl());
    result.add(new com.ww.ipcbaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapgooglelibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapllibrary.DataBinderMapperImpl());
    result.add(new com.ww.pushlibrary.DataBinderMapperImpl());
    result.add(new com.ww.yfbaselibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of 0 means the layout is not in the table, and null is returned without reading the
    // tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ContainerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new ListFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new MapFragmentBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        // Example: layoutId = R.layout.item_main_alarm gives 4; the tag "layout/item_main_alarm_0"
        // yields an ItemMainAlarmBinding, and any other non-null tag throws.
        case  4: {
          if ("layout/item_main_alarm_0".equals(tag)) {
            return new ItemMainAlarmBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_main_alarm is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_main_device_info_0".equals(tag)) {
            return new ItemMainDeviceInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_main_device_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only the first view's tag is checked, and this overload returns null for every input that
    // does not throw.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // The cast result is unboxed to int; a null or absent tag yields 0.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
