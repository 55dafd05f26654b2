/*
 * Implements VideoControlInterfaceV2 as a video control panel whose views live in a
 * VideoControlHolder. Callers register listeners through the setters, which only store them in
 * fields. load then binds click and touch listeners to the holder's views, and those small
 * per-kind classes read the fields back when an event arrives, so a listener set after load still
 * takes effect. Button presses restart a delayed message 0 on messageHandler through
 * resetHideTimer. hideViews and supportViews are consulted by setViewVisible whenever a view is to
 * be shown.
 */
package app.videocontrol;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.util.Consumer;

import com.ww.ipcbaselibrary.interfaces.bean.PtzPositionBean;
import com.ww.ipcbaselibrary.interfaces.interfaces.VideoControlInterfaceV2;
import com.ww.ipcbaselibrary.interfaces.interfaces.WwConsumer;
import com.ww.ipcbaselibrary.interfaces.widget.BatteryView;
import com.ww.ipcbaselibrary.interfaces.widget.DirectionControlView;
import com.ww.ipcbaselibrary.interfaces.widget.VideoTimeView;

import kotlin.Pair;
import replay.timeselect.DialogClickListener;
import utils.ScreenUtils;
import videocontrol.SyncControls;
import videocontrol.VideoControlHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class VideoControlView2 implements VideoControlInterfaceV2 {
    public WwConsumer viewClickListener;

    /**
     * Listener fields start null. Several are read by ControlClickListener and ReplayTimeConsumer
     * when an event arrives, and a null one there makes that event return early.
     */
    public Consumer playStatusChangedListener;
    public Consumer playStatusClickListener;
    public Consumer splitScreenListener;
    public Consumer backClickListener;
    public Consumer screenShotListener;
    public Consumer recordListener;
    public Consumer ptzListener;
    public Consumer closeFullScreenListener;
    public Consumer controlPtzListener;
    /**
     * Read by the full-screen touch listener, which treats the values 3 and 4 apart from all
     * others when not in full screen.
     */
    public int controlType;

    /**
     * Created once with the control and final, so getHolder always returns this same instance. Its
     * view fields must be set before load binds listeners to them.
     */
    public final VideoControlHolder holder = new VideoControlHolder();
    /**
     * Views registered through addHideView. When asked to show one of them, setViewVisible returns
     * early, so its visibility stays as it was.
     */
    public final ArrayList hideViews = new ArrayList();
    /**
     * Consulted when a view is to be shown; checkFuncSupport(1) removes the replay speed view from
     * it.
     */
    public final ArrayList supportViews = new ArrayList();
    /**
     * Filled by addExpireView in argument order, with duplicates kept.
     */
    public final ArrayList expireViews = new ArrayList();
    /**
     * Runs on the main looper. resetHideTimer and setScreenShotImage each remove any pending
     * message of their code (0 or 2) before posting a new one.
     */
    public final Handler messageHandler = new ControlTimerHandler(this, Looper.getMainLooper());

    public Consumer replaySpeedViewClickListener;
    /**
     * Set by setCurrentIsFullScreen and read at touch time by the full-screen touch listener.
     */
    public boolean currentIsFullScreen;
    public Consumer replayTimeChangeListener;
    /**
     * Final and filled in place by replaceTimeList, so the list object stays the same for the
     * control's whole life.
     */
    public final ArrayList replayTimeList;
    {
        this.replayTimeList = new ArrayList();
    }

    /**
     * Receives the day millis that the timeView's day-change listener, ReplayTimeConsumer kind 1,
     * forwards.
     */
    public Consumer replayDayChangeListener;
    public Function1 muteClickCallback;
    /**
     * A second main-looper handler, separate from messageHandler. The speak touch listener clears
     * all of its pending work on release or cancel.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * When null, clicks on the resolutions view return without acting.
     */
    public Function1 resolutionsClickCallback;
    public Function1 fullScreenClickListener;

    public Consumer speakingListener;

    public Function3 commonOperateResultListener;

    // Reads the uninitialized "control" property, which always throws.
    public static void notImplemented() {
        Intrinsics.throwUninitializedPropertyAccessException("control");
        throw null;
    }

    /**
     * Removes a pending message 0 and posts a new one 7000 ms out, so the deadline counts from the
     * latest call. For example, calls at 0 s and 5 s deliver the message at 12 s, not at 7 s.
     */
    public static void resetHideTimer(VideoControlView2 control) {
        Handler handler = control.messageHandler;
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, 7000L);
    }

    /**
     * Clears, then copies, so the argument must be another list: passing replayTimeList itself
     * empties it before addAll reads it.
     */
    public final void replaceTimeList(ArrayList list) {
        ArrayList list2 = this.replayTimeList;
        list2.clear();
        list2.addAll(list);
    }

    /**
     * Only showing consults the lists, and a view in hideViews is left untouched. Hiding sets GONE
     * on any non-null view whatever the lists hold, and a null view is ignored.
     */
    public final void setViewVisible(View view, boolean visible) {
        if (visible) {
            if (this.hideViews.contains(view)) {
                return;
            }
            if (!this.supportViews.contains(view)) {
                notImplemented();
                throw null;
            }
            return;
        }
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void addExpireView(View... view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ArrayList arrayList = this.expireViews;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // Arrays.asList wraps the varargs array, so addAll appends the views in argument order; a
        // call with no views adds nothing.
        arrayList.addAll(Arrays.asList(view));
    }

    @Override
    public final void addHideView(View view) {
        this.hideViews.add(view);
    }

    @Override
    public final void checkFuncSupport(int func) {
        // Only func 1 has an effect; every other value returns at once.
        if (func != 1) {
            return;
        }
        this.supportViews.remove(this.holder.replaySpeedView);
        notImplemented();
        throw null;
    }

    @Override
    public final int getCurrentState() {
        notImplemented();
        throw null;
    }

    @Override
    public final VideoControlHolder getHolder() {
        return this.holder;
    }

    @Override
    public final boolean isMute() {
        notImplemented();
        throw null;
    }

    @Override
    public final void load(Function1 callback) {
        // Both checks throw on a null callback or holder before any listener is bound.
        Intrinsics.checkNotNullParameter(callback, "load");
        VideoControlHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // speakView gets both a kind 0 touch listener and, below, a click listener, while
        // fullScreenView gets only a kind 1 touch listener.
        View speakView = holder.speakView;
        if (speakView != null) {
            speakView.setOnTouchListener(new ControlTouchListener(this, 0));
        }
        ScreenUtils.bindClickListener(new DialogClickListener(4), holder.speakView);
        // The kind passed to ControlClickListener selects its branch there, and each view gets its
        // own instance.
        ScreenUtils.bindClickListener(new ControlClickListener(this, 3), holder.screenShotView);
        ScreenUtils.bindClickListener(new ControlClickListener(this, 4), holder.recordView);
        ScreenUtils.bindClickListener(new ControlClickListener(this, 5), holder.ptzView);
        ScreenUtils.bindClickListener(new ControlClickListener(this, 6), holder.splitScreenView);
        ScreenUtils.bindClickListener(new ControlClickListener(this, 7), holder.muteView);
        View fullScreenView = holder.fullScreenView;
        if (fullScreenView != null) {
            fullScreenView.setOnTouchListener(new ControlTouchListener(this, 1));
        }
        ScreenUtils.bindClickListener(new ControlClickListener(this, 8), holder.resolutionsView);
        ScreenUtils.bindClickListener(new ControlClickListener(this, 9), holder.speedSelectView);
        ScreenUtils.bindClickListener(new ControlClickListener(this, 0), holder.replaySpeedView);
        ScreenUtils.bindClickListener(new ControlClickListener(this, 1), holder.playStatusView);
        ScreenUtils.bindClickListener(new ControlClickListener(this, 2), holder.backView);
        // The close-full-screen view is handled by ControlViewClickListener, which is also given
        // the holder.
        ScreenUtils.bindClickListener(new ControlViewClickListener(this, holder), holder.closeFullScreenView);
        DirectionControlView directionControlView = holder.directionControlView;
        if (directionControlView != null) {
            directionControlView.setOnDirectionChangedListener(new DirectionPtzListener(this));
        }
        VideoTimeView timeView = holder.timeView;
        if (timeView != null) {
            timeView.setVideoSelectedTimeMillsListener(new ReplayTimeConsumer(this, 0));
        }
        // Reads holder.timeView again, so both ReplayTimeConsumer instances go on the same
        // VideoTimeView: kind 0 for the selected time, kind 1 for day changes.
        VideoTimeView dayTimeView = holder.timeView;
        if (dayTimeView != null) {
            dayTimeView.setVideoDayChangeListener(new ReplayTimeConsumer(this, 1));
        }
        // The callback runs only after every listener above is bound, and it receives this
        // control.
        callback.invoke(this);
        notImplemented();
        throw null;
    }



    @Override
    public final void mute(boolean mute) {
        notImplemented();
        throw null;
    }

    @Override
    public final void reloadStatus() {
        notImplemented();
        throw null;
    }

    @Override
    public final void resolutionsChange(Pair resolutionsChange) {
        Intrinsics.checkNotNullParameter(resolutionsChange, "resolutionsChange");
        notImplemented();
        throw null;
    }

    @Override
    public final void setBackClickListener(Consumer listener) {
        // Like the other listener setters, this rejects null, so a listener can be replaced but
        // not removed through it.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.backClickListener = listener;
    }

    @Override
    public final void setBatteryLevel(int level) {
        VideoControlHolder holder = this.holder;
        // Only -1 hides the battery views. Any other value, 0 included, asks to show them and is
        // passed on; for example, level 0 gives batteryVisible true.
        boolean batteryVisible = level != -1;
        setViewVisible(holder.batteryView, batteryVisible);
        setViewVisible(holder.batteryTextView, batteryVisible);
        BatteryView batteryView = holder.batteryView;
        if (batteryView != null) {
            batteryView.setBatteryLevel(level);
        }
    }

    @Override
    public final void setCloseFullScreenListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.closeFullScreenListener = listener;
    }

    @Override
    public final void setCommonOperateResult(int funcId, int result, String errorMsg) {
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        notImplemented();
        throw null;
    }

    @Override
    public final void setCommonOperateResultListener(Function3 listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.commonOperateResultListener = listener;
    }

    @Override
    public final void setControlPtzListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.controlPtzListener = listener;
    }

    @Override
    public final void setControlType(int controlType) {
        this.controlType = controlType;
    }

    @Override
    public final void setCurrentIsFullScreen(boolean value) {
        this.currentIsFullScreen = value;
    }

    @Override
    public final void setCurrentState(int currentState) {
        notImplemented();
        throw null;
    }

    @Override
    public final void setFullScreen(boolean full) {
        notImplemented();
        throw null;
    }

    @Override
    public final void setFullScreenClickListener(Function1 callback) {

        Intrinsics.checkNotNullParameter(callback, "fullScreenClickListener");
        this.fullScreenClickListener = callback;
    }

    @Override
    public final void setMuteClickListener(Function1 callback) {

        Intrinsics.checkNotNullParameter(callback, "muteClickCallback");
        this.muteClickCallback = callback;
    }

    @Override
    public final void setPanelDisplay(boolean enable) {
        notImplemented();
        throw null;
    }

    @Override
    public final void setPlayStatusChangedListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.playStatusChangedListener = listener;
    }

    @Override
    public final void setPlayStatusClickListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.playStatusClickListener = listener;
    }

    @Override
    public final void setPtzListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.ptzListener = listener;
    }

    @Override
    public final void setPtzPosition(PtzPositionBean bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        notImplemented();
        throw null;
    }

    @Override
    public final void setPtzStatus(boolean ptzStatus) {
        notImplemented();
        throw null;
    }

    @Override
    public final void setRecordListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.recordListener = listener;
    }

    @Override
    public final void setRecordStatus(boolean status) {
        notImplemented();
        throw null;
    }

    @Override
    public final void setReplayDayChangeListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.replayDayChangeListener = listener;
    }

    @Override
    public final void setReplaySpeed(int speed) {
        notImplemented();
        throw null;
    }

    @Override
    public final void setReplaySpeedViewClickListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.replaySpeedViewClickListener = listener;
    }

    @Override
    public final void setReplayTime(long replayTimeMills) {
        notImplemented();
        throw null;
    }

    @Override
    public final void setReplayTimeChangeListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.replayTimeChangeListener = listener;
    }

    @Override
    public final void setReplayTimeList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        notImplemented();
        throw null;
    }

    @Override
    public final void setResolutionsClickListener(Function1 callback) {
        Intrinsics.checkNotNullParameter(callback, "resolutionsClickCallback");
        this.resolutionsClickCallback = callback;
    }

    @Override
    public final void setScreenShotImage(String url) {
        // Restarts message 2 with a 3000 ms delay, dropping any earlier pending one.
        Handler handler = this.messageHandler;
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 3000L);
        notImplemented();
        throw null;
    }

    @Override
    public final void setScreenShotListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.screenShotListener = listener;
    }

    @Override
    public final void setSpeakStatus(boolean status) {
        notImplemented();
        throw null;
    }

    @Override
    public final void setSpeakingListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.speakingListener = listener;
    }

    @Override
    public final void setSplitScreen(boolean originIsFullScreen) {
        notImplemented();
        throw null;
    }

    @Override
    public final void setSplitScreenListener(Consumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.splitScreenListener = listener;
    }

    @Override
    public final void setSyncControls(SyncControls controls) {
        Intrinsics.checkNotNullParameter(null, "controls");
        throw null;
    }

    @Override
    public final void setVideoRecordMills(long timeMills) {
        // Splits the millis into whole hours, minutes and seconds. For 3725000 ms: hour is 1, the
        // remainder 125000 gives min 2, and 3725000 % 60000 = 5000 gives sec 5, so the text is
        // 01:02:05.
        long hour = timeMills / 3600000;
        long min = (timeMills % 3600000) / 60000;
        long sec = (timeMills % 60000) / 1000;

        // A fixed English locale keeps the digits ASCII whatever the device's default locale is.
        Locale ENGLISH = Locale.ENGLISH;
        // %02d pads each field to two digits. Hours are not wrapped at 24, so 90000000 ms formats
        // as 25:00:00.
        String format = String.format(ENGLISH, "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hour), Long.valueOf(min), Long.valueOf(sec)}, 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        View videoRecordView = this.holder.videoRecordView;
        // A null view also gives isTextView true, but casting null gives null, so value stays null
        // and no text is set. Text is set only when the view is a TextView.
        boolean isTextView = videoRecordView == null;
        if (videoRecordView != null) {
            isTextView = videoRecordView instanceof TextView;
        }
        TextView value = null;
        if (isTextView) {
            TextView tv = (TextView) videoRecordView;
            value = tv;
        }

        if (value != null) {
            value.setText(format);
        }
    }

    @Override
    public final void setVideoRecordStatus(boolean status) {
        setViewVisible(this.holder.videoRecordView, status);
        // Showing the record view resets its text to 00:00:00; hiding leaves the last text in
        // place.
        if (status) {
            setVideoRecordMills(0L);
        }
    }

    @Override
    public final void setViewClickListener(WwConsumer listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.viewClickListener = listener;
    }
}
