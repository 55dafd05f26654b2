/*
 * Data binding mapper that binds no layouts itself: both getDataBinder overloads return null after
 * an optional tag check. collectDependencies hands the framework nine other module mappers to try.
 * getLayoutId maps a tag through LayoutIdLookup.keys and returns 0 for a null or unknown tag.
 */
package com.ww.ipcbaselibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import lookup.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a missing key, so a view tag is required only for layout
     * ids that are mapped to a positive value.
     */
    public static final SparseIntArray viewTagRequired = new SparseIntArray(0);

    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList(9);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.ww.aoplibrary.DataBinderMapperImpl());
        list.add(new com.ww.baselibrary.DataBinderMapperImpl());
        list.add(new com.ww.commonlibrary.DataBinderMapperImpl());
        list.add(new com.ww.databaselibrary.DataBinderMapperImpl());
        list.add(new com.ww.datepicklibrary.DataBinderMapperImpl());
        list.add(new com.ww.mapgooglelibrary.DataBinderMapperImpl());
        list.add(new com.ww.mapllibrary.DataBinderMapperImpl());
        list.add(new com.ww.yfbaselibrary.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (viewTagRequired.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read; otherwise only the first view's tag
        // is checked.
        if (views.length == 0) {
            return null;
        }

        if (viewTagRequired.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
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
        Integer id = LayoutIdLookup.keys.get(tag);
        return id != null ? id.intValue() : 0;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Always returns null, so no BR id is converted to a name here.
    return null;
  }
}
