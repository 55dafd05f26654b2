/*
 * Turns a travel-history response into the replay screen's trip data. Every history point is
 * converted once into a PointInfo. That shared list is then sliced by each step's start and end
 * index into per-step beans, which go to setTravelStateData. A summary bean spanning all points is
 * built from the statistics and sent to setTravelAllData. Finally the quick-select view's trip is
 * selected. onFinally hides the loading indicator, and errors are shown as a toast.
 */
package app.callback2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.midetec.bean.CurrentTravelBean;
import com.midetec.bean.TripInfoBean;
import com.midetec.interfaces.ReplayChangedInterface;
import com.midetec.replay.bean.PointInfo;
import com.midetec.widget.QuickSelectViewV2;
import com.ww.appcore.bean.travel.AllTravelBean;
import com.ww.appcore.bean.travel.TravelInfo;
import com.ww.appcore.bean.travel.TravelPointBean;
import com.ww.appcore.bean.travel.TravelStepInfo;
import com.ww.commonlibrary.utils.viewmodel.bean.BaseProcessData;
import com.ww.deviceaboutlibrary.ReplayActivityV2;
import com.ww.yfbaselibrary.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.net.ProcessObserver;
import app.replay2.ReplayController;
import resource.StringResolver;

public final class ReplayTravelCallback extends ProcessObserver {

    public final ReplayActivityV2 activity;

    public ReplayTravelCallback(ReplayActivityV2 activityV2) {
        this.activity = activityV2;
    }

    @Override
    public void onFinally() {
        activity.hideLoading();
    }

    @Override
    public void onSuccessData(BaseProcessData t, String resultMessage) {
        Intrinsics.checkNotNullParameter(t, "t");
        TravelInfo travelInfo = (TravelInfo) t.getData();
        List<TravelStepInfo> beanList = travelInfo != null ? travelInfo.getBeanList() : null;
        // The toast appears only when both the step list and the history are null or empty.
        // Processing still continues, which sends an empty travel list and a null summary.
        if (beanList == null || beanList.isEmpty()) {
            TravelInfo travelInfo1 = (TravelInfo) t.getData();
            Collection history = travelInfo1 != null ? travelInfo1.getHistory() : null;
            if (history == null || history.isEmpty()) {
                com.blankj.utilcode.util.ToastUtils.showShort(StringResolver.getString(R.string.string_ww_25129));
            }
        }
        ArrayList<CurrentTravelBean> travelList = new ArrayList<>();
        ArrayList allPoints = new ArrayList();
        TravelInfo travelInfo2 = (TravelInfo) t.getData();
        Iterable historyPoints;
        ArrayList pointList;
        // With no history, pointList stays null, so every step bean is built with an empty point
        // list.
        if (travelInfo2 != null && (historyPoints = travelInfo2.getHistory()) != null) {
            pointList = new ArrayList();
            for (TravelPointBean pointBean : (Iterable<TravelPointBean>) historyPoints) {
                PointInfo pointInfo = new PointInfo();
                pointInfo.setLat(pointBean.getLat());
                pointInfo.setLng(pointBean.getLng());
                pointInfo.setCourse(pointBean.getCourse());
                pointInfo.setStayFlag(pointBean.getStayFlag());
                pointInfo.setStayDuration(pointBean.getStayDuration());
                pointInfo.setStayStartTime(pointBean.getStayStartTime());
                pointInfo.setStayEndTime(pointBean.getStayEndTime());
                pointInfo.setGpsTime(pointBean.getGpsTime());
                pointInfo.setSpeed(pointBean.getSpeed());
                pointInfo.setMileage(pointBean.getMileage());
                pointInfo.setStepMileage(pointBean.getStepMileage());
                pointList.add(pointInfo);
            }
            allPoints.addAll(pointList);
        } else {
            pointList = null;
        }
        if (beanList != null) {
            for (TravelStepInfo stepInfo : beanList) {
                // Set inside the loop, so the flag is left unchanged when there are no steps.
                activity.isLoading = true;
                // A step status of 1 makes a trip entry; every other status makes a point entry.
                int travelType = stepInfo.getStatus() == 1 ? CurrentTravelBean.Companion.getTYPE_TRIP() : CurrentTravelBean.Companion.getTYPE_POINT();
                ArrayList stepPointList = new ArrayList();
                if (pointList != null) {
                    try {
                        List stepPoints = pointList.subList(stepInfo.getStartIndex(), stepInfo.getEndIndex() + 1);
                        if (stepPoints != null) {
                            // A point entry gets the start address and the stop-ACC values on its
                            // first point only. A trip entry gets the start address on its first
                            // point and the end address on its last. In a one-point trip the first
                            // and last are the same object, so the end address wins.
                            if (travelType == CurrentTravelBean.Companion.getTYPE_POINT()) {
                                PointInfo pointInfo2 = (PointInfo) kotlin.collections.CollectionsKt.firstOrNull(stepPoints);
                                if (pointInfo2 != null) {
                                    pointInfo2.setTempAddress(stepInfo.getStartAddress());
                                    pointInfo2.setStopAccTime(stepInfo.getStopAccTime());
                                    pointInfo2.setStopAccTimeDesc(stepInfo.getStopAccTimeDesc());
                                }
                            } else {
                                PointInfo pointInfo3 = (PointInfo) kotlin.collections.CollectionsKt.firstOrNull(stepPoints);
                                if (pointInfo3 != null) {
                                    pointInfo3.setTempAddress(stepInfo.getStartAddress());
                                }
                                PointInfo pointInfo4 = (PointInfo) kotlin.collections.CollectionsKt.lastOrNull(stepPoints);
                                if (pointInfo4 != null) {
                                    pointInfo4.setTempAddress(stepInfo.getEndAddress());
                                }
                            }
                            stepPointList.addAll(stepPoints);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                CurrentTravelBean currentTravelBean = new CurrentTravelBean(travelType);
                TripInfoBean<PointInfo> tripInfoBean = new TripInfoBean();
                tripInfoBean.setTripTimeDesc(stepInfo.getTripTimeDesc());
                tripInfoBean.setTripTime(stepInfo.getTripTime());
                tripInfoBean.setStopTimeDesc(stepInfo.getStopTimeDesc());
                tripInfoBean.setStopTime(stepInfo.getStopTime());
                tripInfoBean.setSpeedAvg(stepInfo.getSpeedAvg());
                tripInfoBean.setMileage(stepInfo.getMileage());
                tripInfoBean.setStartAddress(stepInfo.getStartAddress());
                tripInfoBean.setEndAddress(stepInfo.getEndAddress());
                tripInfoBean.setStartTime(stepInfo.getStartTime());
                tripInfoBean.setSpeedMax(stepInfo.getSpeedMax());
                tripInfoBean.setStopAccTime(stepInfo.getStopAccTime());
                tripInfoBean.setStopAccTimeDesc(stepInfo.getStopAccTimeDesc());
                // Clearing first means the bean holds exactly this step's slice, whatever
                // getPoints held before.
                tripInfoBean.getPoints().clear();
                tripInfoBean.getPoints().addAll(stepPointList);
                currentTravelBean.setInfo(tripInfoBean);
                travelList.add(currentTravelBean);
            }
        }
        ReplayController replayController = this.activity.mPresenter;
        if (replayController != null) {
            ReplayChangedInterface changedInterface = replayController.primaryQuickSelectView;
            if (changedInterface != null) {
                // The list is sent even when it is empty.
                changedInterface.setTravelStateData(travelList);
            }
        }
        TravelInfo travelInfo3 = (TravelInfo) t.getData();
        AllTravelBean statisticsBean = travelInfo3 != null ? travelInfo3.getStatisticsBean() : null;
        // The summary is always a trip-type entry. Its statistics fields stay null or unset when
        // statisticsBean is null.
        CurrentTravelBean currentTravelBean2 = new CurrentTravelBean(CurrentTravelBean.Companion.getTYPE_TRIP());
        TripInfoBean<PointInfo> tripInfoBean2 = new TripInfoBean();
        tripInfoBean2.setTripTimeDesc(statisticsBean != null ? statisticsBean.getTripTimeTotalDesc() : null);
        if (statisticsBean != null) {
            tripInfoBean2.setTripTime(statisticsBean.getTripTimeTotal());
        }
        tripInfoBean2.setStopTimeDesc(statisticsBean != null ? statisticsBean.getStayTimeTotalDesc() : null);
        if (statisticsBean != null) {
            tripInfoBean2.setStopTime(statisticsBean.getStayTimeTotal());
        }
        tripInfoBean2.setSpeedAvg(statisticsBean != null ? statisticsBean.getSpeedAvg() : null);
        tripInfoBean2.setMileage(statisticsBean != null ? statisticsBean.getMileageTotal() : null);
        tripInfoBean2.setStartAddress(statisticsBean != null ? statisticsBean.getStartAddress() : null);
        tripInfoBean2.setEndAddress(statisticsBean != null ? statisticsBean.getEndAddress() : null);
        if (statisticsBean != null) {
            tripInfoBean2.setStartTime(statisticsBean.getStartTime());
        }
        if (statisticsBean != null) {
            tripInfoBean2.setEndTime(statisticsBean.getEndTime());
        }
        tripInfoBean2.getPoints().clear();
        tripInfoBean2.getPoints().addAll(allPoints);
        PointInfo pointInfo5 = (PointInfo) kotlin.collections.CollectionsKt.firstOrNull(allPoints);
        if (pointInfo5 != null) {
            // This runs after the step loop, so these summary addresses overwrite whatever the
            // steps wrote on the first and last points.
            pointInfo5.setTempAddress(statisticsBean != null ? statisticsBean.getStartAddress() : null);
        }
        PointInfo pointInfo6 = (PointInfo) kotlin.collections.CollectionsKt.lastOrNull(allPoints);
        if (pointInfo6 != null) {
            pointInfo6.setTempAddress(statisticsBean != null ? statisticsBean.getEndAddress() : null);
        }
        currentTravelBean2.setInfo(tripInfoBean2);
        // With no points at all, setTravelAllData receives null instead of an empty summary.
        currentTravelBean2 = !allPoints.isEmpty() ? currentTravelBean2 : null;
        ReplayController replayController2 = this.activity.mPresenter;
        if (replayController2 != null) {
            ReplayChangedInterface changedInterface2 = replayController2.primaryQuickSelectView;
            if (changedInterface2 != null) {
                changedInterface2.setTravelAllData(currentTravelBean2);
            }
            // The trip view is marked selected, and then the view's own travelData is re-selected
            // with the flag set to true.
            QuickSelectViewV2 quickSelectViewV2 = replayController2.quickSelectView;
            if (quickSelectViewV2 != null) {
                View view = quickSelectViewV2.tripView;
                if (view != null) {
                    view.setSelected(true);
                }
                quickSelectViewV2.setSelectedTravel(quickSelectViewV2.travelData, true);
            }
        }
        super.onSuccessData(t, resultMessage);
    }

    @Override
    public void onError(BaseProcessData t, String errorMessage) {
        Intrinsics.checkNotNullParameter(t, "t");
        com.blankj.utilcode.util.ToastUtils.showShort(errorMessage);
        // Unlike the time-status callback, the error message is shown to the user.
        super.onError(t, errorMessage);
    }
}
