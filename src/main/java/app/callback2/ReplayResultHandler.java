/*
 * Receives the result of a replay data request for ReplayActivity and either draws the track or
 * opens the export dialog, depending on the variant passed in. On success it first shows the
 * device name in the activity and its time-select dialog. For variant 0 it then turns the returned
 * histories into linked PointInfo nodes with cumulative distance and rotation, sizes the seek bar,
 * and configures the TravelPlayer before starting playback. For any other variant it offers export
 * of the request's parameters. Errors are toasted, and onFinally calls finishOnUiThread on the
 * activity.
 */
package app.callback2;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.ww.commonlibrary.AppBaseActivity;
import com.ww.commonlibrary.bean.ReplayBean;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.R;
import com.ww.deviceaboutlibrary.ReplayActivity;
import com.ww.mapllibrary.utils.map.bean.DeviceStatus;
import com.ww.mapllibrary.utils.map.bean.LatLngCommon;
import com.ww.mapllibrary.utils.map.bean.PointInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.binding.ReplayBinding;

import app.listeners2.BaseDialog;
import logging.LogUtils;
import app.map.replay.TravelPlayer;
import app.map2.MapManager;
import app.net.ProcessObserver;
import prefs.PreferenceStore;
import app.registry.GeoUtils;
import app.replay2.TravelTimeSelectDialog;
import app.support.CommonHelper;
import ui.dialog.ExportDialogHelper;

/**
 * Handles the replay data request of ReplayActivity (kind 0); the login result is
 * app.login.LoginResultHandler's.
 */
public final class ReplayResultHandler extends ProcessObserver {
    /**
     * Always 0, since the only constructor sets it; every switch below therefore takes its case 0
     * branch.
     */
    public final int kind;
    /**
     * 0 loads and plays the track; any other value shows the export dialog instead.
     */
    public final int variant;
    public final AppBaseActivity activity;
    /**
     * The request parameters, handed to ReplayExportAction when the export dialog is offered.
     */
    public final Serializable payload;


    public ReplayResultHandler(int i, ReplayActivity replayActivity, HashMap hashMap) {
        this.kind = 0;
        this.variant = i;
        this.activity = replayActivity;
        this.payload = hashMap;
    }

    @Override
    public final void onError(BaseProcessData baseProcessData, String message) {
        switch (this.kind) {
            case 0:
                com.blankj.utilcode.util.ToastUtils.showShort(message);
                super.onError(baseProcessData, message);
                return;
        }
    }

    @Override
    public final void onFinally() {
        switch (this.kind) {
            case 0:
                ((ReplayActivity) this.activity).finishOnUiThread();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccessData(BaseProcessData baseProcessData, String message) {
        boolean showMergeNotice = true;
        AppBaseActivity baseActivity = this.activity;
        switch (this.kind) {
            case 0:
                // The device name and IMEI are applied whenever data is present, for both
                // variants, before the variant-specific work.
                ReplayBean replayBean2 = (ReplayBean) baseProcessData.getData();
                if (replayBean2 != null) {
                    ReplayActivity replayActivity = (ReplayActivity) baseActivity;
                    ReplayBinding replayBinding = replayActivity.replayBinding;
                    TextView textView = replayBinding != null ? replayBinding.speedText : null;
                    if (textView != null) {
                        textView.setText(replayBean2.getName());
                    }
                    TravelTimeSelectDialog selectDialog = replayActivity.replayState;
                    if (selectDialog != null) {
                        String name = replayBean2.getName();
                        BaseDialog baseDialog = selectDialog.dialog;
                        if (baseDialog != null) {
                            baseDialog.setText(R.id.name_device, name);
                        }
                    }
                    TravelTimeSelectDialog travelTimeSelectDialog = replayActivity.replayState;
                    if (travelTimeSelectDialog != null) {
                        // The dialog's deviceNameText field receives the IMEI, not the name.
                        travelTimeSelectDialog.deviceNameText = replayBean2.getImei();
                    }
                }
                if (this.variant == 0) {
                    ReplayActivity replayActivity2 = (ReplayActivity) baseActivity;
                    // trackPoints is cleared and refilled from the response, so a null bean or a
                    // null history list leaves it empty rather than keeping the previous track.
                    replayActivity2.trackPoints.clear();
                    ReplayBean replayBean3 = (ReplayBean) baseProcessData.getData();
                    ArrayList trackPoints = replayActivity2.trackPoints;
                    if (replayBean3 != null) {
                        List<DeviceStatus> deviceStatusList = replayBean3.getHistories();
                        if (deviceStatusList != null) {
                            trackPoints.addAll(deviceStatusList);
                        }
                    }
                    ArrayList pathPoints = replayActivity2.pathPoints;
                    pathPoints.clear();
                    // A two-point track gets its last point appended again, so for points A and B
                    // the list becomes A, B, B and playback has three entries.
                    if (trackPoints.size() == 2) {
                        trackPoints.add(kotlin.collections.CollectionsKt.last(trackPoints));
                    }
                    int size = trackPoints.size();
                    PointInfo lastNode = null;
                    PointInfo lastRealNode = null;
                    // Points whose latitude or longitude does not parse are skipped without
                    // breaking the chain: each accepted point links back to the previous accepted
                    // one through lastNode and lastRealNode, and that previous point gets this one
                    // as its nextRealNode.
                    for (int i = 0; i < size; i++) {
                        DeviceStatus deviceStatus = (DeviceStatus) trackPoints.get(i);
                        String str = deviceStatus.getLat();
                        String str2 = deviceStatus.getLng();
                        LatLng latLng;
                        try {
                            double parseDouble = Double.parseDouble(str);
                            latLng = new LatLng(parseDouble, Double.parseDouble(str2));
                        } catch (Exception e) {
                            e.printStackTrace();
                            latLng = null;
                        }
                        if (latLng != null) {
                            PointInfo pointInfo = new PointInfo();
                            pointInfo.setLat(latLng.latitude);
                            pointInfo.setLng(latLng.longitude);
                            // Every point built here is real, with number 1, so the virtual-point
                            // check in the next loop never excludes one.
                            pointInfo.setNumber(1);
                            pointInfo.setVirtualPoint(false);
                            pointInfo.setLastNode(lastNode);
                            pointInfo.setLastRealNode(lastRealNode);
                            pointInfo.setStatus(deviceStatus.getStatus());
                            pointInfo.setGpsTime(deviceStatus.getGpsTime());
                            pointInfo.setBean(deviceStatus);
                            pathPoints.add(pointInfo);
                            if (lastRealNode != null) {
                                lastRealNode.setNextRealNode(pointInfo);
                            }
                            lastNode = pointInfo;
                            lastRealNode = lastNode;
                        }
                    }
                    // The second pass runs after all links exist and walks in list order, so each
                    // point's previous distance is already final; for example, a previous distance
                    // of 100 plus a segment of 50 gives 150, in the units GeoUtils.distance
                    // returns. The first point has no previous node and keeps its distance and
                    // rotation unchanged.
                    for (PointInfo pointInfo7 : (ArrayList<PointInfo>) pathPoints) {
                        PointInfo previousNode = pointInfo7.getLastRealNode();
                        if (!pointInfo7.isVirtualPoint() && previousNode != null) {
                            float f = previousNode.getDistance() + ((float) GeoUtils.distance(new LatLngCommon(previousNode.getLat(), previousNode.getLng()), new LatLngCommon(pointInfo7.getLat(), pointInfo7.getLng())));
                            LatLngCommon latLng2 = previousNode.latLng();
                            LatLngCommon latLng3 = pointInfo7.latLng();
                            // Rotation is derived from the bearing from the previous point to this
                            // one, passed through a_2.e with 0, negated and offset by 90; a
                            // missing LatLng on either side uses a bearing of 0.
                            pointInfo7.setRotate((int) (-Float.parseFloat(com.bumptech.glide.request.transition.a_2.e(latLng3
                                    != null && latLng2 != null ? CommonHelper.computeBearing(latLng2, latLng3) : 0.0f, 0)) + 90));
                            pointInfo7.setDistance(f);
                        }
                    }
                    ReplayBinding replayBinding2 = replayActivity2.replayBinding;
                    ProgressBar progressBar = replayBinding2 != null ? replayBinding2.seekBar : null;
                    if (progressBar != null) {
                        // The seek bar's range covers path indices 0 to size - 1, one step per
                        // drawable point.
                        progressBar.setMax(pathPoints.size() - 1);
                    }
                    MapManager mapManager = replayActivity2.mapHolder;
                    if (mapManager != null) {
                        TravelPlayer travelPlayer = mapManager.mapHolder;
                        if (travelPlayer != null) {
                            // The app language preference, defaulting to English, picks the
                            // Chinese or the English start and end marker icons; everything else
                            // given to the player is the same in both branches.
                            String language = PreferenceStore.getString("APP_LANGUAGE", Locale.ENGLISH.getLanguage());
                            LogUtils.debug("LanguageUtils ", "\u5f53\u524dapp\u8bed\u8a00\u4e3a" + language);
                            Objects.requireNonNull(language);
                            boolean isChinese = TextUtils.equals(language, Locale.SIMPLIFIED_CHINESE.getLanguage());
                            ArrayList speedOptions = replayActivity2.speedOptions;
                            if (isChinese) {
                                int deviceIcon = replayActivity2.driveIcon;
                                String iconType = replayActivity2.locationType;
                                int startIcon = R.mipmap.icon_track_start_point;
                                int endIcon = R.mipmap.icon_track_end_point;
                                // The animation duration is the speedOptions entry at labelIndex,
                                // so labelIndex must be a valid index into that list.
                                long longValue = ((Number) speedOptions.get(replayActivity2.labelIndex)).longValue();
                                travelPlayer.animDuration = longValue;
                                // The player receives pathPoints itself, the same list this
                                // handler filled, not a copy.
                                travelPlayer.points = pathPoints;
                                travelPlayer.startIconRes = startIcon;
                                travelPlayer.deviceIconRes = deviceIcon;
                                travelPlayer.iconType = iconType;
                                travelPlayer.endIconRes = endIcon;
                            } else {
                                int deviceIcon = replayActivity2.driveIcon;
                                String iconType = replayActivity2.locationType;
                                int startIcon = R.mipmap.icon_track_start_point_en;
                                int endIcon = R.mipmap.icon_track_end_point_en;
                                long longValue = ((Number) speedOptions.get(replayActivity2.labelIndex)).longValue();
                                travelPlayer.animDuration = longValue;
                                travelPlayer.points = pathPoints;
                                travelPlayer.startIconRes = startIcon;
                                travelPlayer.deviceIconRes = deviceIcon;
                                travelPlayer.iconType = iconType;
                                travelPlayer.endIconRes = endIcon;
                            }
                            // The listener and all player fields are set before togglePlayback is
                            // called below; with no map holder or player, playback is still
                            // toggled.
                            travelPlayer.listener = new ReplayPlaybackListener(replayActivity2);
                        }
                    }
                    replayActivity2.togglePlayback();
                } else {
                    ReplayActivity replayActivity3 = (ReplayActivity) baseActivity;
                    ReplayBean replayBean4 = (ReplayBean) baseProcessData.getData();
                    Collection histories = replayBean4 != null ? replayBean4.getHistories() : null;
                    HashMap hashMap = (HashMap) this.payload;
                    // Export is offered only when the response holds at least one history; a null
                    // bean, a null list or an empty list shows a toast instead.
                    boolean hasHistories = !(histories == null || histories.isEmpty());
                    if (hasHistories) {
                        ExportDialogHelper exportDialogHelper = replayActivity3.trackHelper;
                        if (exportDialogHelper != null) {
                            exportDialogHelper.showExportDialog();
                        }
                        ExportDialogHelper exportDialogHelper2 = replayActivity3.trackHelper;
                        if (exportDialogHelper2 != null) {
                            // The export action gets the request parameters this handler was built
                            // with, and the send action is a ReplayClickLambda in mode 2.
                            exportDialogHelper2.onExportCallback = new ReplayExportAction(replayActivity3, hashMap);
                        }
                        if (exportDialogHelper2 != null) {
                            exportDialogHelper2.onSendCallback = new ReplayClickLambda(replayActivity3, 2);
                        }
                    } else {
                        com.blankj.utilcode.util.ToastUtils.showShort(replayActivity3.getStringRes(R.string.string_ww_25129));
                    }
                }
                // The base class is notified last, after the activity state above is updated.
                super.onSuccessData(baseProcessData, message);
                return;
        }
    }
}
