/*
 * Creates the binding object for three login-area layouts and lists the mappers this module builds
 * on. layoutIds first turns a layout resource id into a local index from 1 to 3. The view's tag
 * must then equal the expected "layout/<name>_0" string, or an exception is thrown. A layout
 * missing from the table gives null. getLayoutId goes the other way, from a tag string to a layout
 * id through LoginLayoutIds.layoutMap.
 */
package com.ww.loginlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.login.LoginLayoutIds;

import app.login2.ForgetPasswordBindingImpl;
import app.login2.LoginBindingImpl;
import app.login2.RegisterBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once by the static block; the values 1 to 3 are the case labels of the switch in
   * getDataBinder.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.activity_forget_password, 1);
    layoutIds.put(R.layout.activity_login, 2);
    layoutIds.put(R.layout.activity_register, 3);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 12 matches the twelve mappers added below, and each call builds a new list
    // of new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ww.aoplibrary.DataBinderMapperImpl());
    result.add(new com.ww.baselibrary.DataBinderMapperImpl());
    result.add(new com.ww.commonlibrary.DataBinderMapperImpl());
    result.add(new com.ww.databaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.datepicklibrary.DataBinderMapperImpl());
    result.add(new com.ww.googlepushlibrary.DataBinderMapperImpl());
    result.add(new com.ww.loginbaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapgooglelibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapllibrary.DataBinderMapperImpl());
    result.add(new com.ww.pushlibrary.DataBinderMapperImpl());
    result.add(new com.ww.yfbaselibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // Example: layoutId = R.layout.activity_login gives 2, so the tag must be
    // "layout/activity_login_0" to get a LoginBindingImpl; a tag of "layout/activity_login_1"
    // throws IllegalArgumentException.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ForgetPasswordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup; otherwise only the first view's tag is
    // checked, and no binding is built here.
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
    // A non-null tag missing from the map gives 0, the same result as a null tag.
    Integer tmpVal = (Integer) LoginLayoutIds.layoutMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
