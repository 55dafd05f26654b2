/*
 * Handles clicks inside a map info window for MapFragment, dispatching on the click id. For id
 * 1001 it finds the device whose tag matches the marker's extra data. If that device's "61" value
 * is "4" or "2", it opens the batch recharge page with the tag as its filter. Id 1002 opens a
 * navigation dialog for the clicked position using the manager's current map type, and any other
 * id does nothing.
 */
package app.fragment.listeners;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ww.mainlibrary.MapFragment;
import com.ww.mapllibrary.utils.map.MapWindowInfoClickListener;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.MapExtraData;

import java.util.ArrayList;
import java.util.Map;

import app.map2.MapManager;
import app.map2.MapNavigationDialog;
import app.registry.GeoUtils;

public final class MapInfoClickHandler implements MapWindowInfoClickListener {
    public final MapFragment fragment;

    public MapInfoClickHandler(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void click(int clickId, LatLngCommon latLngCommon, MapExtraData mapExtraData) {
        MapFragment fragment = this.fragment;

        if (1001 == clickId) {
            ArrayList deviceList = fragment.getMDeviceList();
            String tag = mapExtraData != null ? mapExtraData.getTag() : null;
            // A null tag or no matching device gives a null map, so neither status matches and no
            // page opens.
            Map map = GeoUtils.findDeviceByTag(tag, deviceList);
            boolean isStatus4 = TextUtils.equals(map != null ? (String) map.get("61") : null, "4");

            if (isStatus4 || TextUtils.equals(map != null ? (String) map.get("61") : null, "2")) {
                Bundle bundle = new Bundle();
                String filter = mapExtraData != null ? mapExtraData.getTag() : null;
                // The same marker tag used for the lookup is passed as the page's filter.
                bundle.putString("filter", filter);
                fragment.startPage(bundle, "/deviceaboutlibrary/BatchRechargeActivity");
            }

        } else if (1002 == clickId) {
            MapNavigationDialog dialog = new MapNavigationDialog();
            Context context = fragment.getMContext();
            MapManager mapHelper = fragment.getManager();
            // A missing map manager throws a NullPointerException here, before the dialog is
            // created.
            java.util.Objects.requireNonNull(mapHelper);
            int mapType = mapHelper.mapType;
            dialog.show(context, latLngCommon, mapType);
        }
    }
}
