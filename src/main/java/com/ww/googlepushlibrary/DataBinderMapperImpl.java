/*
 * Data-binding mapper for this module that supplies no bindings of its own and hands the work to
 * ten other modules' mappers, returned from collectDependencies. Both getDataBinder overloads look
 * the layout id up in INTERNAL_LAYOUT_ID_LOOKUP, which starts empty. They throw when a matched
 * layout's root view has no tag, and otherwise return null. getLayoutId resolves a tag through the
 * shared DefaultCache.cache map.
 */
package com.ww.googlepushlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.defaults.DefaultCache;

import java.util.ArrayList;
import java.util.List;

// 继承抽象类 DataBinderMapper
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Starts with no entries, and SparseIntArray.get returns 0 for a missing key, so while it stays
   * empty no layout id passes the > 0 checks below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 matches the ten mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ww.aoplibrary.DataBinderMapperImpl());
    result.add(new com.ww.baselibrary.DataBinderMapperImpl());
    result.add(new com.ww.commonlibrary.DataBinderMapperImpl());
    result.add(new com.ww.databaselibrary.DataBinderMapperImpl());
    result.add(new com.ww.datepicklibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapgooglelibrary.DataBinderMapperImpl());
    result.add(new com.ww.mapllibrary.DataBinderMapperImpl());
    result.add(new com.ww.pushlibrary.DataBinderMapperImpl());
    result.add(new com.ww.yfbaselibrary.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // For example, with an empty table any layoutId maps to 0, so the tag check is skipped and
      // null is returned.
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);


      if(localizedLayoutId > 0) {

          final Object tag = view.getTag();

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
    // The cached value is cast to Integer, so a non-Integer entry under this tag throws
    // ClassCastException; a missing tag gives 0.
    Integer tmpVal = (Integer) DefaultCache.cache.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // An empty array has no root view to check, so it returns null before the lookup.
    if(view.length == 0) {
      return null;
    }

    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);

    if(localizedLayoutId > 0) {

        // Only the first view is checked for a tag; the other views in the array are not read.
        final Object tag = view[0].getTag();

        if(tag == null) {

            throw new RuntimeException("view must have a tag");

        }
    }

    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding-resource ids are mapped here, so every id converts to null.
    return null;
  }
}
