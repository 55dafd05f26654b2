/*
 * Resolves layout resource ids belonging to this module to their generated binding classes for
 * four layouts, and lists the mappers of three other modules as dependencies. getDataBinder first
 * turns the resource id into a small internal code through the static layoutCodes table. It then
 * checks the root view's tag against the one expected string for that layout before building the
 * binding. getLayoutId goes the other way, mapping a tag string to a layout id through
 * LayoutIdLookup.
 */
package com.ww.yfbaselibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import lookup.LayoutIdLookup;

import databinding.ItemDiscountTimeBinding;
import databinding.ItemDiscountTimeSmallV2Binding;
import databinding.MarkerStopPointInfoBinding;
import databinding.ItemDiscountTimeSmallBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not one of this module's.
     */
    private static final int LAYOUT_ITEMDISCOUNTTIME = 1;
    private static final int LAYOUT_ITEMDISCOUNTTIMESMALL = 2;
    private static final int LAYOUT_ITEMDISCOUNTTIMESMALLV2 = 3;
    private static final int LAYOUT_MARKERSTOPPOINTINFO = 4;

    // Maps layout resource ids to the internal layout codes used below.
    public static final SparseIntArray layoutCodes;

    static  {
        SparseIntArray array = new SparseIntArray(4);
        layoutCodes = array;
        array.put(R.layout.item_discount_time, LAYOUT_ITEMDISCOUNTTIME);
        layoutCodes.put(R.layout.item_discount_time_small, LAYOUT_ITEMDISCOUNTTIMESMALL);
        layoutCodes.put(R.layout.item_discount_time_small_v2, LAYOUT_ITEMDISCOUNTTIMESMALLV2);
        layoutCodes.put(R.layout.marker_stop_point_info, LAYOUT_MARKERSTOPPOINTINFO);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.ww.baselibrary.DataBinderMapperImpl());
        result.add(new com.ww.datepicklibrary.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view, int layoutId) {
        // For example, R.layout.item_discount_time_small gives code 2, while an id not in the
        // table gives 0 and the method returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout must have a tag; a null tag throws RuntimeException rather than
            // returning null.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMDISCOUNTTIME: {
                    // Only the exact tag string matches; any other tag throws
                    // IllegalArgumentException naming the layout and the tag it received.
                    if ("layout/item_discount_time_0".equals(tag)) {
                        return new ItemDiscountTimeBinding(view, mapperComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_discount_time is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDISCOUNTTIMESMALL: {
                    if ("layout/item_discount_time_small_0".equals(tag)) {
                        return new ItemDiscountTimeSmallBinding(view, mapperComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_discount_time_small is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDISCOUNTTIMESMALLV2: {
                    if ("layout/item_discount_time_small_v2_0".equals(tag)) {
                        return new ItemDiscountTimeSmallV2Binding(view, mapperComponent);
                    }
                    throw new IllegalArgumentException("The tag for item_discount_time_small_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_MARKERSTOPPOINTINFO: {
                    if ("layout/marker_stop_point_info_0".equals(tag)) {
                        return new MarkerStopPointInfoBinding(view, mapperComponent);
                    }
                    throw new IllegalArgumentException("The tag for marker_stop_point_info is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        // For a known layout only the tag's presence is checked, and the method returns null
        // whether or not the layout is known.
        if(localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // A null tag and a tag missing from the lookup both give 0.
        if (tag == null) {
            return 0;
        }
        // The lookup value is cast to Integer; a missing key yields null, which becomes 0 below.
        Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for every id.
    return null;
  }
}
