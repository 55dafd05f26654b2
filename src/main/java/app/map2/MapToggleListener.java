/*
 * Shared click listener for several map control buttons, where the mode fixed at construction
 * picks the action. Each click first flips the button's activated state and then acts on the new
 * value. Modes 0, 1 and 3 pass it to setTrafficEnabled, setMapType and isShowBub on the owner's
 * map. Mode 2 hands it to onPoiClick, mode 4 recentres and calls onLocateClick, and any other mode
 * opens street view. Map calls go through owner.mapManager.mapInterface and are skipped when
 * either is null.
 */
package app.map2;

import android.view.View;
import android.widget.ImageButton;

import com.ww.mapllibrary.utils.map.MapInterface;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MapToggleListener implements View.OnClickListener {
    public final int mode;
    public final ImageButton button;
    /**
     * Read on each click, so later changes to its mapManager, coordinates or callbacks take
     * effect.
     */
    public final PlaceholderManager owner;

    public MapToggleListener(ImageButton imageButton, PlaceholderManager placeholderManager, int i) {
        this.mode = i;
        this.button = imageButton;
        this.owner = placeholderManager;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        PlaceholderManager placeholderManager = this.owner;
        View view2 = this.button;
        switch (i) {
            case 0:
                // Throws if the button or the owner is null.
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                Intrinsics.checkNotNullParameter(placeholderManager, "this$0");
                view2.setActivated(!view2.isActivated());
                MapManager mapManager = placeholderManager.mapManager;
                // If the manager or its map is null, the button still toggles but the map is
                // unchanged, so the two can fall out of step.
                if (mapManager != null) {
                    boolean isActivated = view2.isActivated();
                    MapInterface mapInterface = mapManager.mapInterface;
                    if (mapInterface != null) {
                        mapInterface.setTrafficEnabled(isActivated);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                Intrinsics.checkNotNullParameter(placeholderManager, "this$0");
                view2.setActivated(!view2.isActivated());
                MapManager mapManager2 = placeholderManager.mapManager;
                if (mapManager2 != null) {
                    boolean isActivated2 = view2.isActivated();
                    MapInterface mapInterface2 = mapManager2.mapInterface;
                    if (mapInterface2 != null) {
                        // The map type is driven by the activated boolean, not by an index.
                        mapInterface2.setMapType(isActivated2);
                        return;
                    }
                    return;
                }
                return;
            // Only reports the new state to onPoiClick; the map is not touched here.
            case 2:
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                Intrinsics.checkNotNullParameter(placeholderManager, "this$0");
                view2.setActivated(!view2.isActivated());
                Function1 function1 = placeholderManager.onPoiClick;
                if (function1 != null) {
                    function1.invoke(Boolean.valueOf(view2.isActivated()));
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                Intrinsics.checkNotNullParameter(placeholderManager, "this$0");
                view2.setActivated(!view2.isActivated());
                MapManager mapManager3 = placeholderManager.mapManager;
                if (mapManager3 != null) {
                    boolean isActivated3 = view2.isActivated();
                    MapInterface mapInterface3 = mapManager3.mapInterface;
                    if (mapInterface3 != null) {
                        mapInterface3.isShowBub(isActivated3);
                        return;
                    }
                    return;
                }
                return;
            // Activated centres on alternateLatLng and inactive centres on targetLatLng.
            // onLocateClick fires even if centring was skipped.
            case 4:
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                Intrinsics.checkNotNullParameter(placeholderManager, "this$0");
                view2.setActivated(!view2.isActivated());
                if (view2.isActivated()) {
                    MapManager mapManager4 = placeholderManager.mapManager;
                    if (mapManager4 != null) {
                        LatLngCommon latLng = placeholderManager.alternateLatLng;
                        MapInterface mapInterface4 = mapManager4.mapInterface;
                        if (mapInterface4 != null) {
                            mapInterface4.pointToMapCenter(latLng, 1L);
                        }
                    }
                } else {
                    MapManager mapManager5 = placeholderManager.mapManager;
                    if (mapManager5 != null) {
                        LatLngCommon latLng2 = placeholderManager.targetLatLng;
                        MapInterface mapInterface5 = mapManager5.mapInterface;
                        if (mapInterface5 != null) {
                            mapInterface5.pointToMapCenter(latLng2, 1L);
                        }
                    }
                }
                Function1 function12 = placeholderManager.onLocateClick;
                if (function12 != null) {
                    function12.invoke(Boolean.valueOf(view2.isActivated()));
                    return;
                }
                return;
            // Any mode other than 0 to 4 opens street view at targetLatLng with an empty string.
            // The flipped state is not passed on, so each click makes the same call while the
            // button alternates.
            default:
                Intrinsics.checkNotNullParameter(view2, "$this_apply");
                Intrinsics.checkNotNullParameter(placeholderManager, "this$0");
                view2.setActivated(!view2.isActivated());
                MapManager mapManager6 = placeholderManager.mapManager;
                if (mapManager6 != null) {
                    LatLngCommon latLng3 = placeholderManager.targetLatLng;
                    MapInterface mapInterface6 = mapManager6.mapInterface;
                    if (mapInterface6 != null) {
                        mapInterface6.openStreetView(latLng3, "");
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
