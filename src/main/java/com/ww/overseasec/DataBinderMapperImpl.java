/*
 * Resolves data-binding objects for this module's one layout, activity_splash, and lists the
 * library mappers that must be consulted alongside it. getDataBinder first translates the platform
 * layout id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root
 * view's tag string before constructing the binding. getLayoutId goes the other way, from a tag
 * string to a layout id, via LayoutKeyMap. Unknown layouts and tags yield null or 0 instead of
 * failing, while a known layout with a missing or mismatched tag throws.
 */
package com.ww.overseasec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutKeyMap;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can only
   * mean the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;
  
  /**
   * Keyed by R.layout id and valued by the local constants; sized for its single entry.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);
  
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }
  
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and capacity 18 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ww.aoplibrary.DataBinderMapperImpl());
    result.add(new com.ww.baselibrary.DataBinderMapperImpl());
    result.add(new com.ww.commonlibrary.DataBinderMapperImpl());
    result.add(new com.ww.databaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.datepicklibrary.DataBinderMapperImpl());
    result.add(new com.ww.deviceaboutlibrary.DataBinderMapperImpl());
    result.add(new com.ww.googlepushlibrary.DataBinderMapperImpl());
    result.add(new com.ww.ipcbaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.loginbaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.loginlibrary.DataBinderMapperImpl());
    result.add(new com.ww.mainlibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapgooglelibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapllibrary.DataBinderMapperImpl());
    result.add(new com.ww.minelibrary.DataBinderMapperImpl());
    result.add(new com.ww.pushlibrary.DataBinderMapperImpl());
    result.add(new com.ww.renewlibrary.DataBinderMapperImpl());
    result.add(new com.ww.yfbaselibrary.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout id owned by another module is absent, so get gives 0 and the method falls
    // through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // The tag on the layout root must equal this exact string; any other tag throws rather
          // than returning null.
          if ("layout/activity_splash_0".equals(tag)) {
            return new splash.ActivitySplashBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
  
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before views[0] would be read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No switch follows, so even a registered layout returns null from this overload once its
      // first view has a tag.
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
    // A tag missing from the map gives null, which is reported to the caller as 0.
    Integer tmpVal = (Integer) LayoutKeyMap.layoutKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Binding-variable ids are not translated here; every id yields null.
    return null;
  }
}
