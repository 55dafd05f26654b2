/*
 * Handles the results of replay-screen requests for ReplayActivity, with the branch picked by the
 * mode fixed at construction. Mode 0 takes device details: for unsupported devices it seeds the
 * time fields and progress from the GPS time, shows the device name, and places a centred marker
 * while no track points are loaded. Mode 1 takes the last-time response and sets three time types.
 * Any other mode builds an address string for the selected stay point and shows that point. Shared
 * state lives on the activity: progress, trackPoints, mapHolder, driveIcon, locationType and
 * selectedPoint.
 */
package app.callback2;

import android.text.TextUtils;
import android.widget.TextView;

import app.binding.ReplayBinding;
import com.blankj.utilcode.util.ToastUtils;
import com.ww.commonlibrary.bean.DeviceDetailBean;
import com.ww.commonlibrary.bean.ReplayLastTimeBean;
import com.ww.commonlibrary.bean.ReplayStayPointAddressBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.ReplayActivity;
import com.ww.mapllibrary.utils.map.MapInterface;
import com.ww.mapllibrary.utils.map.bean.DeviceStatus;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.MapExtraData;
import com.ww.mapllibrary.utils.map.bean.PointInfo;
import app.map2.MapManager;
import app.net.ProcessObserver;
import app.registry.SharedRegistry;

import java.util.HashMap;

public final class ReplayCallback extends ProcessObserver {

    public final int mode;
    public final ReplayActivity activity;


    public ReplayCallback(ReplayActivity replayActivity, int mode) {
        this.mode = mode;
        this.activity = replayActivity;
    }

    
    @Override
    public final void onError(BaseProcessData t, String message) {
        switch (mode) {
            case 0: {
                int i2 = ReplayActivity.DEFAULT_INDEX;
                // On unsupported devices, an error resets both the "0111" and "1111" times and the
                // progress to 0.
                if (!activity.isSupportedDevice()) {
                    activity.setTimeForType(0L, "0111");
                    activity.setTimeForType(0L, "1111");
                    activity.progress.set(0L);
                }
                ToastUtils.showShort(message);
                super.onError(t, message);

                break;
            }
            case 1:
                ToastUtils.showShort(message);
                super.onError(t, message);
                break;

            default: {
                ToastUtils.showShort(message);
                super.onError(t, message);

                break;
            }
        }
    }

    @Override
    public final void onFinally() {
        switch (mode) {
            case 0: {
                int i2 = ReplayActivity.DEFAULT_INDEX;
                // For supported devices, mode 0 skips finishOnUiThread here.
                if (!activity.isSupportedDevice())
                    activity.finishOnUiThread();
                break;
            }
            case 1:
                activity.finishOnUiThread();
                // After finishing, progress is set back to the activity's cached time.
                activity.progress.set(activity.getCachedTime());

                break;
            default: {
                activity.finishOnUiThread();
                break;
            }
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData t, String message) {
        switch (mode) {
            case 0: {
                DeviceDetailBean it2 = (DeviceDetailBean) t.getData();
                if (it2 != null) {
                    ReplayActivity replayActivity = activity;
                    DeviceDetailBean.DeviceStatusBean deviceStatusBean;
                    // The status bean is fetched only for unsupported devices, and its single GPS
                    // time seeds both time types and the progress.
                    if (!activity.isSupportedDevice() && (deviceStatusBean = it2.getDeviceStatusBean()) != null) {
                        replayActivity.setTimeForType(deviceStatusBean.getGpsTime(), "0111");
                        replayActivity.setTimeForType(deviceStatusBean.getGpsTime(), "1111");
                        replayActivity.progress.set(deviceStatusBean.getGpsTime());
                    }
                    ReplayBinding binding = replayActivity.replayBinding;
                    // When replayBinding is null, the name is not shown.
                    TextView textView = binding != null ? binding.speedText : null;
                    if (textView != null) {
                        textView.setText(it2.getName());
                    }
                    // trackPoints is checked so that a loaded track is not overwritten by the
                    // single device marker.
                    boolean xEmpty = replayActivity.trackPoints.isEmpty();
                    // Only place the device marker when no track is loaded yet
                    if (xEmpty) {
                        ReplayActivity replayActivity2 = activity;
                        DeviceDetailBean.DeviceStatusBean deviceStatusBean2 = it2.getDeviceStatusBean();
                        // A missing status bean passes null latitude and longitude to
                        // LatLngCommon.
                        String lat = deviceStatusBean2 != null ? deviceStatusBean2.getLat() : null;
                        DeviceDetailBean.DeviceStatusBean deviceStatusBean3 = it2.getDeviceStatusBean();
                        LatLngCommon latLng = new LatLngCommon(lat, deviceStatusBean3 != null ? deviceStatusBean3.getLng() : null);
                        replayActivity2.getContext();
                        String valueOf = String.valueOf(it2.getIconId());
                        HashMap handlers = SharedRegistry.handlers;
                        // The icon id, as a string, sets driveIcon here and locationType on the
                        // next line; the same driveIcon is used for the marker below.
                        replayActivity2.driveIcon = com.bumptech.glide.request.transition.a_2.l("1", valueOf, "0");
                        activity.locationType = String.valueOf(it2.getIconId());
                        MapManager mapHolder = replayActivity2.mapHolder;
                        if (mapHolder != null) {
                            MapInterface mapInterface = mapHolder.mapInterface;
                            if (mapInterface != null) {
                                // The map is zoomed to textSize, then centred on the device, then
                                // given a marker. Each step is skipped when mapHolder or its
                                // mapInterface is null.
                                mapInterface.zoomTo(activity.textSize);
                            }
                        }
                        MapManager mapManager2 = replayActivity2.mapHolder;
                        if (mapManager2 != null) {
                            MapInterface mapInterface2 = mapManager2.mapInterface;
                            if (mapInterface2 != null) {
                                mapInterface2.pointToMapCenter(latLng, 1L);
                            }
                        }
                        MapManager mapManager3 = replayActivity2.mapHolder;
                        if (mapManager3 != null) {
                            int i2 = replayActivity2.driveIcon;
                            MapExtraData data2 = new MapExtraData();
                            DeviceDetailBean.DeviceStatusBean deviceStatusBean4 = it2.getDeviceStatusBean();
                            if (deviceStatusBean4 != null) {
                                // The course is set only when status data exists; the icon type is
                                // always set.
                                data2.setCourse(deviceStatusBean4.getCourse());
                            }
                            data2.setIconType(String.valueOf(it2.getIconId()));
                            mapManager3.addMarker(latLng, i2, data2, replayActivity2.logTag);

                        }
                    }
                }
                super.onSuccessData(t, message);

                break;
            }
            case 1:
                // A null payload leaves the times unchanged, but super is still called.
                ReplayLastTimeBean replayLastTimeBean0Bean = (ReplayLastTimeBean) t.getData();
                if (replayLastTimeBean0Bean != null) {
                    activity.setTimeForType(replayLastTimeBean0Bean.getGpsTime(), "0111");
                    activity.setTimeForType(replayLastTimeBean0Bean.getGpsTime(), "1111");
                    // The GPS time fills "0111" and "1111", while getOnlyGpsTime fills "0011".
                    activity.setTimeForType(replayLastTimeBean0Bean.getOnlyGpsTime(), "0011");
                }
                super.onSuccessData(t, message);
                break;
            default: {
                // When no point is selected, no address is written, but showSelectedPoint is still
                // called with null.
                PointInfo pointInfo = activity.selectedPoint;
                if (pointInfo != null) {
                    DeviceStatus mAddress = pointInfo.getBean();
                    if (mAddress != null) {
                        String string = null;
                        ReplayStayPointAddressBean replayStayPointAddressBean3Bean = (ReplayStayPointAddressBean) t.getData();
                        // Append the semantic description in brackets when there is one
                        if (!TextUtils.isEmpty(replayStayPointAddressBean3Bean != null ? replayStayPointAddressBean3Bean.getSematic_description() : null)) {
                            StringBuilder sb2 = new StringBuilder();
                            ReplayStayPointAddressBean replayStayPointAddressBean2Bean = (ReplayStayPointAddressBean) t.getData();
                            sb2.append(replayStayPointAddressBean2Bean != null ? replayStayPointAddressBean2Bean.getFormatted_address() : null);
                            sb2.append("(");
                            ReplayStayPointAddressBean replayStayPointAddressBean1Bean = (ReplayStayPointAddressBean) t.getData();
                            sb2.append(replayStayPointAddressBean1Bean != null ? replayStayPointAddressBean1Bean.getSematic_description() : null);
                            sb2.append(")");
                            string = sb2.toString();
                            
                        } else {
                            ReplayStayPointAddressBean replayStayPointAddressBean4Bean = (ReplayStayPointAddressBean) t.getData();
                            if (replayStayPointAddressBean4Bean != null) {
                                string = replayStayPointAddressBean4Bean.getFormatted_address();
                            }
                        }
                        mAddress.setMAddress(string);
                    }
                }
                // Called in every case, after any address update.
                ReplayActivity.showSelectedPoint(activity, pointInfo);
                super.onSuccessData(t, message);

                break;
            }
        }
    }
}
