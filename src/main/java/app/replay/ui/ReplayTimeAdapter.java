/*
 * Adapter for the outer list of a replay time picker, working in one of two modes fixed by
 * viewType: 0 shows months in a CalenderDaySelectView, and any other value shows weeks in a
 * WeekSelectView. Each mode casts the host layout, so the layout passed in must be the matching
 * widget. setupRecycler attaches an adapter to the widget's RecyclerView, and bind fills each
 * item. For months, bind builds the day list once and registers a nested CalendarDayAdapter in the
 * view's weekNameMap, and onViewRecycled removes that entry again. getLayoutId picks the item
 * layout for each mode.
 */
package app.replay.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midetec.bean.CalendarDayBean;
import com.midetec.bean.CalendarMonthBean;
import com.midetec.bean.ReplayBaseTimeStatus;
import com.midetec.bean.WeekBean;
import com.midetec.widget.CalenderDaySelectView;
import com.midetec.widget.WeekSelectView;
import com.welrodor.midetec.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import common.AppEvents;
import app.replay.base.ReplayBaseAdapter;
import app.replay.base.ReplayViewHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ReplayTimeAdapter extends ReplayBaseAdapter {

    public final FrameLayout layout;
    public final int viewType;

    public ReplayTimeAdapter(final int viewType, final FrameLayout layout) {
        this.viewType = viewType;
        this.layout = layout;
    }

    @Override
    public final void setupRecycler(final Context mContext, final ReplayBaseAdapter adapter) {
        switch (viewType) {
            case 0:
                setupRecyclerCalendar(mContext, adapter);
                break;
            default:
                setupRecyclerWeek(mContext, adapter);
                break;
        }
    }

    private void setupRecyclerCalendar(final Context mContext,
            final ReplayBaseAdapter adapter
    ) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Months scroll horizontally in a single row. A prefetch count and a view cache of 10 keep
        // nearby months built during swipes.
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        layoutManager.setInitialPrefetchItemCount(10);
        final CalenderDaySelectView calenderDaySelectView = (CalenderDaySelectView) layout;
        final RecyclerView itemMonthRecycle = calenderDaySelectView.recyclerView;
        // If the widget has no RecyclerView, setup is skipped without any error.
        if (itemMonthRecycle != null) {
            itemMonthRecycle.setItemViewCacheSize(10);
            itemMonthRecycle.setLayoutManager(layoutManager);
            itemMonthRecycle.setItemAnimator(new DefaultItemAnimator());
            itemMonthRecycle.setAdapter(adapter);
        }
    }

    private void setupRecyclerWeek(final Context mContext,
            final ReplayBaseAdapter adapter
    ) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        // Weeks are laid out three per row.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        final WeekSelectView weekView = (WeekSelectView) layout;
        final RecyclerView itemMonthRecycle = weekView.recyclerView;
        if (itemMonthRecycle != null) {
            itemMonthRecycle.setLayoutManager(layoutManager);
            itemMonthRecycle.setItemAnimator(new DefaultItemAnimator());
            itemMonthRecycle.setAdapter(adapter);
        }
    }

    @Override
    public final void bind(final ReplayViewHelper parentHolder, final Object parentItem
    ) {
        switch (viewType) {
            case 0:
                bindHolderCalendarMonth(parentHolder, (CalendarMonthBean) parentItem);
                break;
            default:
                bindHolderWeek(parentHolder, (WeekBean) parentItem);
                break;
        }
    }

    private void bindHolderCalendarMonth(final ReplayViewHelper parentHolder,
            final CalendarMonthBean parentItem
    ) {
        Intrinsics.checkNotNullParameter(parentHolder, "parentHolder");
        Intrinsics.checkNotNullParameter(parentItem, "parentItem");
        final CalenderDaySelectView calendarView = (CalenderDaySelectView) layout;
        // unusedCount serves as a cached list height, where zero means not yet set. It is computed
        // as six rows of 38 dp each and applied to the RecyclerView's height once.
        if (calendarView.unusedCount == 0) {
            Intrinsics.checkNotNullParameter(calendarView.mContext, "context");
            calendarView.unusedCount = AppEvents.dpToPx(38.0F) * 6;
            // If the computed height is zero, the cache stays unset and the computation runs again
            // on the next bind.
            if (calendarView.unusedCount != 0) {
                final View view = calendarView.recyclerView;
                ViewGroup.LayoutParams layoutParams = null;
                if (view != null) {
                    layoutParams = view.getLayoutParams();
                }
                if (layoutParams != null) {
                    layoutParams.height = calendarView.unusedCount;
                }
                final View view2 = calendarView.recyclerView;
                if (view2 != null) {
                    view2.setLayoutParams(layoutParams);
                }
            }
        }
        //init parent calendar month
        if (parentItem.getDayList().isEmpty()) {
            // The day list is built only when the month bean has none, and it is stored back on
            // the bean, so later binds reuse it.
            final ArrayList<CalendarDayBean> dayList = new ArrayList<>();
            final Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.setFirstDayOfWeek(Calendar.SUNDAY);
            c.set(Calendar.YEAR, parentItem.getYear());
            c.set(Calendar.MONTH, parentItem.getMonthIndex());
            final int firstMonthDay = c.getActualMinimum(Calendar.DAY_OF_MONTH); //1
            // Moving to the first of the month makes DAY_OF_WEEK below give the weekday on which
            // the month starts.
            c.set(Calendar.DAY_OF_MONTH, firstMonthDay);
            final int maxDay = c.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The start day shifts back by the weekday offset, where Sunday is 1, so the leading
            // values of 0 or below pad the first week. For example, if the first falls on a
            // Wednesday (DAY_OF_WEEK 4), the loop starts at 1 - 3 = -2 and adds -2, -1 and 0
            // before day 1, then runs on to maxDay. These values are passed to createDayBean as
            // they are.
            for (
                    int day = firstMonthDay - (c.get(Calendar.DAY_OF_WEEK) - 1);
                    day <= maxDay; day++
            ) {
                dayList.add(calendarView.createDayBean(parentItem.getYear(),
                        parentItem.getMonthIndex(), day
                ));
            }
            parentItem.setDayList(dayList);
        }
        final RecyclerView recyclerDays = (RecyclerView) parentHolder.getView(R.id.recycler_view);
        final ArrayList<CalendarDayBean> items = parentItem.getDayList();
        // A new day adapter is created on every bind and stored in weekNameMap under this holder.
        final ReplayBaseAdapter daysAdapter = new CalendarDayAdapter(recyclerDays, calendarView,
                parentHolder
        );
        daysAdapter.setData(calendarView.getContext(), items);
        calendarView.weekNameMap.put(parentHolder, daysAdapter);
    }

    private void bindHolderWeek(final ReplayViewHelper holder, final WeekBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final Calendar calendar = Calendar.getInstance();
        // The year shown is taken from the start date, so a week that crosses New Year shows the
        // earlier year.
        calendar.setTimeInMillis(item.getStartMills());
        holder.setText(R.id.year, Integer.toString(calendar.get(Calendar.YEAR)));
        // Dates are formatted as zero-padded month.day, so a week from March 5 to March 11 reads
        // 03.05 - 03.11.
        final String start = String.format("%02d", calendar.get(Calendar.MONTH) + 1, Locale.ENGLISH)
                + "."
                + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH), Locale.ENGLISH);
        calendar.setTimeInMillis(item.getEndMills());
        final String end = String.format("%02d", calendar.get(Calendar.MONTH) + 1, Locale.ENGLISH)
                + "."
                + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH), Locale.ENGLISH);
        holder.setText(R.id.week, start + " - " + end);
        final WeekSelectView weekView = (WeekSelectView) layout;
        // The item is highlighted when it equals the view's selectedWeek.
        holder.setSelected(R.id.item_view, Intrinsics.areEqual(weekView.selectedWeek, item));
        boolean enabled = true;
        ReplayBaseTimeStatus replayBaseTimeStatus = null;
        // Finds the first status with the same timeId. The item is disabled only when such a
        // status exists and its online value is 0, so weeks with no matching status stay enabled.
        final Iterator<?> it = weekView.clickableStatuses.iterator();
        while (it.hasNext()) {
            final ReplayBaseTimeStatus candidate = (ReplayBaseTimeStatus) it.next();
            if (candidate.getTimeId() == item.getTimeId()) {
                replayBaseTimeStatus = candidate;
                break;
            }
        }
        if (replayBaseTimeStatus != null && replayBaseTimeStatus.getOnline() == 0) {
            enabled = false;
        }
        holder.setEnabled(enabled, R.id.item_view, R.id.year, R.id.week);
        holder.setOnClickListener(R.id.item_view, new WeekClickListener(weekView, item));
    }

    @Override
    public final void onViewRecycled(final ReplayViewHelper holder) {
        switch (viewType) {
            case 0:
                unbindHolderDay((ReplayViewHelper) holder);
                break;
            default:
                unbindHolderWeek((ReplayViewHelper) holder);
                break;
        }
    }

    private void unbindHolderDay(final ReplayViewHelper holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
        ((CalenderDaySelectView) layout).weekNameMap.remove(holder);
    }

    private void unbindHolderWeek(final ReplayViewHelper holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewRecycled(holder);
    }

    @Override
    public final int getLayoutId() {
        switch (viewType) {
            case 0:
                return R.layout.replay_item_calendar_month;
            default:
                return R.layout.replay_item_week_info;
        }
    }
}
