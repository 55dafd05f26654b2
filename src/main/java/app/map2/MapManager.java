/*
 * Picks, hosts and drives a map. createMapLayout reads the supported map type from CommonHelper
 * and reuses or creates a MapInterface for it: a GoogleMapImpl for type 0, or a class loaded by
 * name for type 1. It puts that map's Fragment into a new FrameLayout through the FragmentManager
 * and hands the map to the TravelPlayer. addMarker, showInfoWindow and setMapLoadedCallback
 * forward to mapInterface and do nothing until createMapLayout has set it. The
 * permission-cancelled and permission-denied handlers show the same toast.
 */
package app.map2;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.map.GoogleMapImpl;
import app.map.replay.TravelPlayer;
import resource.StringResolver;
import app.support.CommonHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.quavivik.library.aspect.annotation.PermissionCanceled;
import com.quavivik.library.aspect.annotation.PermissionDenied;
import com.quavivik.library.aspect.permission.bean.CancelInfo;
import com.quavivik.library.aspect.permission.bean.DenyInfo;
import com.ww.commonlibrary.R;
import com.ww.mapllibrary.utils.map.MapInterface;
import com.ww.mapllibrary.utils.map.MapLoadedCallBack;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.MapExtraData;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MapManager {
    /**
     * Tag of the last item passed to showInfoWindow, recorded even when no map exists.
     */
    public String currentTag;
    /**
     * Receives the current map on every createMapLayout call.
     */
    public final TravelPlayer mapHolder;

    public MapInterface mapInterface;
    public final FragmentManager fragmentManager;
    public final Context context;

    /**
     * Starts at 1 but is overwritten by each createMapLayout call.
     */
    public int mapType = 1;
    public FrameLayout mapLayout;

    public MapManager(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        mapHolder = new TravelPlayer(context);
    }

    /**
     * A null tag throws before anything else. With no map yet, the marker is dropped. The third
     * argument is always null here.
     */
    public final void addMarker(LatLngCommon latLngCommon, int i, MapExtraData data, String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        MapInterface mapInterface = this.mapInterface;
        if (mapInterface != null) {
            mapInterface.drawMarker(latLngCommon, i, null, data, str);
        }
    }

    public final FrameLayout createMapLayout() {
        // The assignment sits inside the log string. Removing this log line would leave mapType
        // stale, and the switch would then use the old value.
        Log.e("TAG", "当前地图类型 " + (this.mapType = CommonHelper.getSupportedMapType()));
        Context context = this.context;
        FrameLayout layout = null;
        switch (mapType) {
            case 0:
                // An instance of the right class is reused, so repeated calls keep the same map
                // and only add its fragment again in a new frame.
                if (!(this.mapInterface instanceof GoogleMapImpl)) {
                    this.mapInterface = new GoogleMapImpl(context);
                }
                MapInterface mapInterface2 = this.mapInterface;
                layout = createFragmentLayout(mapInterface2 != null ? mapInterface2.getFragment() : null);
                break;
            case 1:
                try {
                    // The class is loaded by name. If it is missing or its Context constructor
                    // throws, the trace is printed and layout stays null.
                    Class<?> cls = Class.forName("com.ww.mapbaidulibrary.BaiduMapView");
                    if (!cls.isInstance(this.mapInterface)) {
                        this.mapInterface = (MapInterface) cls.getConstructor(Context.class).newInstance(context);
                    }
                    MapInterface mapInterface3 = this.mapInterface;
                    layout = createFragmentLayout(mapInterface3 != null ? mapInterface3.getFragment() : null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        // Runs for every map type. An unsupported type leaves layout null and passes along
        // whatever mapInterface held before.
        TravelPlayer travelPlayer = this.mapHolder;
        if (travelPlayer != null) {
            travelPlayer.map = this.mapInterface;
        }
        mapLayout = layout;
        return layout;
    }

    /**
     * Returns a full-size frame with id mFragment and queues the fragment to be added to that id.
     * commit is asynchronous, so the frame must be attached to the hosting view hierarchy before
     * the transaction executes. A null fragment throws when a manager exists.
     */
    public final FrameLayout createFragmentLayout(Fragment fragment) {
        Context context = this.context;
        Intrinsics.checkNotNull(context);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        frameLayout.setId(R.id.mFragment);
        FragmentManager manager = fragmentManager;
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            int containerId = R.id.mFragment;
            Intrinsics.checkNotNull(fragment);
            transaction.add(containerId, fragment);
            transaction.commit();
        }
        return frameLayout;
    }

    @PermissionCanceled
    public void cancel(@Nullable CancelInfo info) {
        ToastUtils.showShort(StringResolver.getString(R.string.string_ww_21003));
    }

    /**
     * Call this after createMapLayout; before that the callback is dropped.
     */
    public final void setMapLoadedCallback(MapLoadedCallBack call) {
        MapInterface mapInterface = this.mapInterface;
        if (mapInterface != null) {
            mapInterface.onMapLoadedCallBack(call);
        }
    }

    @PermissionDenied
    public void denied(@Nullable DenyInfo info) {
        ToastUtils.showShort(StringResolver.getString(R.string.string_ww_21003));
    }

    /**
     * data must be non-null, because its tag is read first.
     */
    public final void showInfoWindow(LatLngCommon latLngCommon, MapExtraData data) {
        currentTag = data.getTag();
        MapInterface mapInterface = this.mapInterface;
        if (mapInterface != null) {
            mapInterface.showWindowInfo(latLngCommon, data);
        }
    }
}
