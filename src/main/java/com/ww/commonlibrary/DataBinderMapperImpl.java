/*
 * Maps seven layouts of this module to their generated binding classes and lists the mappers of
 * eight other libraries for layouts it does not own. A layout id is first turned into a local
 * index through layoutIds. The single-view getDataBinder then checks the root view's tag against
 * the one expected string for that layout before it builds the binding. getLayoutId reads the
 * shared CommonBrIdMap.tagToLayoutId map instead of a local table.
 */
package com.ww.commonlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.binding.CaptureLayoutBindingImpl;
import app.device.binding.ListItemBindingImpl;
import app.device.binding.WebDialogBindingImpl;
import app.device.binding.DiscountDialogBindingImpl;
import app.device.binding.DiscountWithTitleBindingImpl;
import app.device.binding.TimeOptionDialogBinding;
import app.device.binding.WebViewBindingImpl;

import commonmap.CommonBrIdMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds;

  static {
    // Indices run from 1 to 7 because SparseIntArray.get returns 0 for a missing key, so 0 has to
    // mean that the layout is not one of these.
    SparseIntArray tmpIdx = new SparseIntArray(7);
    layoutIds = tmpIdx;
    // tmpIdx and layoutIds are the same object, so this first put lands in layoutIds like the
    // others.
    tmpIdx.put(R.layout.activity_net_test, 1);
    layoutIds.put(R.layout.activity_web_view, 2);
    layoutIds.put(R.layout.choose_dialog, 3);
    layoutIds.put(R.layout.common_webview_dialog, 4);
    layoutIds.put(R.layout.dialog_discount, 5);
    layoutIds.put(R.layout.item_discount_info, 6);
    layoutIds.put(R.layout.pop_show_share, 7);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ww.aoplibrary.DataBinderMapperImpl());
    result.add(new com.ww.baselibrary.DataBinderMapperImpl());
    result.add(new com.ww.databaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.datepicklibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapgooglelibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapllibrary.DataBinderMapperImpl());
    result.add(new com.ww.yfbaselibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, the dialog_discount layout id gives index 5, and a view tagged
    // layout/dialog_discount_0 then yields a DiscountDialogBindingImpl.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag fails only for the seven known layouts, and any other layout id goes straight
      // to the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_net_test_0".equals(tag)) {
            return new CaptureLayoutBindingImpl(view, component);
          }
          // A known layout with any other tag is rejected, and the message carries the received
          // tag so it can be compared with the expected one.
          throw new IllegalArgumentException("The tag for activity_net_test is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/choose_dialog_0".equals(tag)) {
            return new ListItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for choose_dialog is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/common_webview_dialog_0".equals(tag)) {
            return new WebDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for common_webview_dialog is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_discount_0".equals(tag)) {
            return new DiscountDialogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_discount is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_discount_info_0".equals(tag)) {
            return new DiscountWithTitleBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_discount_info is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/pop_show_share_0".equals(tag)) {
            return new TimeOptionDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for pop_show_share is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are absent from layoutIds.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and the switch has no cases, so a known layout with
      // a tagged first view still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, as does a tag that is missing from the shared map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = CommonBrIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
