package app.callback2;

import androidx.databinding.Observable;

import app.registry.GeoUtils;
import app.replay2.TravelTimeSelectDialog;
import app.timefilter.TimeFilterDialog;

import com.ww.deviceaboutlibrary.ReplayActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.collections.CollectionsKt;

/**
 * When the replay screen's last replay time (progress) changes, the time dialog's fifth range
 * becomes the hour before that time and the dialog is shown.
 */
public final class ReplayProgressCallback extends Observable.OnPropertyChangedCallback {
    public final ReplayActivity ac;

    public ReplayProgressCallback(ReplayActivity ac) {
        this.ac = ac;
    }

    @Override
    public final void onPropertyChanged(Observable observable, int propertyId) {
                // A progress of 0 keeps GeoUtils.recentHourRange() as the custom range. Any other
                // value builds a one-hour window ending at that moment.
                TravelTimeSelectDialog replayState = ac.replayState;
                if (replayState != null) {
                    long l2 = ac.progress.get();
                    Long[] lArray = GeoUtils.recentHourRange();
                    if (l2 != 0L) {
                        // A 10-digit timestamp is in seconds
                        long l3 = String.valueOf(l2).length() == 10 ? l2 * 1000L : l2;
                        Date date = new Date(l3);
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        Calendar calendar2 = Calendar.getInstance();
                        calendar2.setTime(date);
                        // One hour before the selected time
                        calendar2.add(11, -1);
                        lArray = new Long[]{calendar2.getTimeInMillis(), calendar.getTimeInMillis()};
                    }
                    // The list is cleared and refilled, so repeated changes never pile up ranges.
                    // The custom range is always the fifth entry, after today, yesterday, three
                    // days and a week.
                    TimeFilterDialog dialogBuilder = replayState.dialogBuilder;
                    if (dialogBuilder != null) {
                        ArrayList list = CollectionsKt.arrayListOf(new Long[][]{GeoUtils.getTodayRange(), GeoUtils.getYesterdayRange(), GeoUtils.getLastThreeDaysRange(), GeoUtils.getLastSevenDaysRange(), lArray});
                        dialogBuilder.dateRanges.clear();
                        dialogBuilder.dateRanges.addAll(list);
                        // The selected tab takes its times again from the new ranges.
                        dialogBuilder.selectTab(dialogBuilder.selectedIndex);
                    }
                }
                // The dialog is shown even when dialogBuilder is null and no ranges were set.
                TravelTimeSelectDialog replayState2 = ac.replayState;
                if (replayState2 != null) {
                    replayState2.show();
                }
    }
}
