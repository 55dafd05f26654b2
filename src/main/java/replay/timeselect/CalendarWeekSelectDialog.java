/*
 * Builds and drives a bottom-sheet picker dialog for replay time. With mode 1 it inflates a
 * week-selection layout; with any other mode it inflates a day calendar whose month list runs from
 * eight months back up to the current month. Callers register a result callback through sureClick,
 * then call show, which positions the view at a given day or week (or at now). Show then either
 * opens the dialog or, when usingDefaultTime is set, reports the selection at once. The confirm
 * button dismisses the dialog and hands the selection from notifyResult to the callback; view
 * lookups use the calendar view for mode 0 and the week view for every other mode.
 */
package replay.timeselect;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midetec.bean.CalendarDayBean;
import com.midetec.bean.CalendarMonthBean;
import com.midetec.bean.WeekBean;
import com.midetec.interfaces.ReplayTimeSelectDialogInterface;
import com.midetec.widget.CalenderDaySelectView;
import com.midetec.widget.WeekSelectView;
import com.welrodor.midetec.R;

import app.listeners2.BaseDialog;
import app.replay.ui.CalendarClickListener;
import app.replay.ui.ReplayTimeAdapter;
import app.replay.ui.SelfRemovingLayoutListener;
import utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 描述：日历日期或周选择的弹窗
 */
public final class CalendarWeekSelectDialog implements ReplayTimeSelectDialogInterface {
    /**
     * Assigned only in the constructor in this class; every view lookup returns null while it is
     * null.
     */
    public BaseDialog dialog;
    public final Context context;
    /**
     * Set by sureClick and invoked by notifyResult; while it is null, selections are discarded.
     */
    public Function1 resultCallback;

    /**
     * Fixed at construction: the constructor builds the week layout only for 1, while the other
     * methods use the calendar view for 0 and the week view otherwise.
     */
    public final int mode;

    /**
     * Both branches store the context and use the themed BaseDialog constructor unless themeId is
     * -1 or 0. Each dialog is configured to full screen width, not cancelable, half dimmed and
     * with a bottom slide animation, before create().
     */
    public CalendarWeekSelectDialog(Context context, int themeId, int mode) {
        this.mode = mode;
        if (this.mode != 1) {
            this.context = context;
            if (this.dialog != null) {
                Dialog oldDialog = this.dialog;
                if (oldDialog != null) {
                    oldDialog.dismiss();
                }
            }

            BaseDialog newDialog;
            if (themeId != -1 && themeId != 0) {
                newDialog = new BaseDialog(context, themeId);
            } else {
                newDialog = new BaseDialog(context);
            }

            BaseDialog dayDialog = newDialog;
            dayDialog.layoutId = R.layout.replay_day_select_dialog;
            dayDialog.width = ScreenUtils.getScreenWidth();
            dayDialog.cancelable = false;
            dayDialog.dimAmount = 0.5F;
            dayDialog.create();
            // Assigned before getCalendarView below, which looks the view up through this field
            // and would otherwise return null.
            this.dialog = dayDialog;
            // 80 is Gravity.BOTTOM, so the sheet sits at the foot of the screen.
            dayDialog.setGravity(80);
            dayDialog.setAnimationStyle(com.ixbevel.dialoglibrary.R.style.by_AnimBottom);
            CalenderDaySelectView calendarView = this.getCalendarView();
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(System.currentTimeMillis());
            // Fields 5 and 2 are DAY_OF_MONTH and MONTH. The day moves to the month's last day,
            // then eight months are subtracted, with Calendar clamping the day when the target
            // month is shorter. For example, current month index 2 gives start month 6 of the
            // previous year, so the range holds nine months.
            startCalendar.set(5, startCalendar.getActualMaximum(5));
            startCalendar.add(2, -8);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(System.currentTimeMillis());
            if (calendarView != null) {
                // Field 1 is YEAR and field 2 is the zero-based MONTH; the bounds are copied into
                // the view so the loop below can read them back.
                int startYear = startCalendar.get(1);
                int startMonth = startCalendar.get(2);
                int endYear = endCalendar.get(1);
                int endMonth = endCalendar.get(2);
                calendarView.startYear = startYear;
                calendarView.startMonth = startMonth;
                calendarView.endYear = endYear;
                calendarView.endMonth = endMonth;
            }

            if (calendarView != null) {
                // The view's current calendar decides the preselected day and which month is
                // recorded as fallbackPosition.
                Calendar calendar = calendarView.getCurrentCalendar();
                int currentYear = calendar.get(1);
                int currentMonth = calendar.get(2);
                int currentDay = calendar.get(5);
                // Month bounds of that calendar (0 and 11 for a Gregorian calendar), used for
                // every year except the first and last of the range.
                int actualMinimum = calendar.getActualMinimum(2);
                int actualMaximum = calendar.getActualMaximum(2);
                calendarView.selectedYear = currentYear;
                calendarView.selectedMonth = currentMonth;
                calendarView.selectedDay = currentDay;
                int year = calendarView.startYear;
                int lastYear = calendarView.endYear;
                ArrayList monthList = calendarView.monthList;
                // One month entry for every month from the start month to the end month
                if (year <= lastYear) {
                    // Both loops test their end condition after adding a bean, so the last month
                    // of the last year is included; if startYear exceeds endYear, nothing is
                    // added.
                    while (true) {
                        int month;
                        if (year == calendarView.startYear) {
                            month = calendarView.startMonth;
                        } else {
                            month = actualMinimum;
                        }
                        int lastMonth;
                        if (year == calendarView.endYear) {
                            lastMonth = calendarView.endMonth;
                        } else {
                            lastMonth = actualMaximum;
                        }
                        if (month <= lastMonth) {
                            while (true) {
                                if (year == currentYear && month == currentMonth) {
                                    // Captured before the increment below, so it holds the counter
                                    // value that the current month's bean index minus one; if the
                                    // current month lies outside the range, fallbackPosition is
                                    // left untouched.
                                    calendarView.fallbackPosition = calendarView.unusedIndex;
                                }
                                CalendarMonthBean bean = new CalendarMonthBean();
                                bean.setYear(year);
                                bean.setMonthIndex(month);
                                // Pre-increment: each bean gets the counter plus one, and the
                                // counter carries across years, so indices keep rising through the
                                // whole list.
                                bean.setIndex(++calendarView.unusedIndex);
                                monthList.add(bean);
                                if (month == lastMonth) {
                                    break;
                                }
                                month++;
                            }
                        }
                        if (year == lastYear) {
                            break;
                        }
                        year++;
                    }
                }
                calendarView.weekNameMap.clear();
                // The adapter is built over the filled month list and stored in the view's adapter
                // field; this code does not call setAdapter on recyclerView.
                ReplayTimeAdapter adapter = new ReplayTimeAdapter(0, calendarView);
                adapter.setData(calendarView.getContext(), monthList);
                calendarView.adapter = adapter;
                RecyclerView recyclerView = calendarView.recyclerView;
                if (recyclerView != null) {
                    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView rv, int newState) {
                            // Arrow state is refreshed each time scrolling settles.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                calendarView.updateArrows();
                            }
                        }
                    });
                    // If the list is already laid out, the arrows are updated now; otherwise the
                    // update is left to a layout-change listener built with the view.
                    if (recyclerView.isLaidOut() && !recyclerView.isLayoutRequested()) {
                        calendarView.updateArrows();
                    } else {
                        recyclerView.addOnLayoutChangeListener(new SelfRemovingLayoutListener(calendarView));
                    }
                }
                View previousView = calendarView.lastIcon;
                if (previousView != null) {
                    // The previous and next icons share one listener class, told apart by 0 and 1.
                    previousView.setOnClickListener(new CalendarClickListener(calendarView, 0));
                }
                View nextView = calendarView.nextIcon;
                if (nextView != null) {
                    nextView.setOnClickListener(new CalendarClickListener(calendarView, 1));
                }
                calendarView.setTips(calendarView.tipsText);
            }
            // The day branch ends here; the code below runs only for mode 1.
            return;
        }

        this.context = context;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        BaseDialog dialog2;
        if (themeId != -1 && themeId != 0) {
            dialog2 = new BaseDialog(context, themeId);
        } else {
            dialog2 = new BaseDialog(context);
        }
        dialog2.layoutId = R.layout.replay_week_select_dialog;
        dialog2.width = ScreenUtils.getScreenWidth();
        dialog2.cancelable = false;
        dialog2.dimAmount = 0.5f;
        // Unlike the day branch, the animation style is set as a field before create().
        dialog2.animationStyle = com.ixbevel.dialoglibrary.R.style.by_AnimBottom;
        dialog2.create();
        this.dialog = dialog2;
        dialog2.setGravity(Gravity.BOTTOM);
        // Code 0 makes DialogClickListener's onClick only break, so the confirm button does
        // nothing until sureClick binds it to sure().
        dialog2.setViewClickListener(R.id.sure, new DialogClickListener(0));

    }

    /**
     * Reads the selection from the view matching the mode and passes it to the callback; a missing
     * view yields null.
     */
    public final void notifyResult() {
        switch (this.mode) {
            case 0:
                CalenderDaySelectView calendarView = this.getCalendarView();
                Object selectedDay;
                if (calendarView != null) {
                    selectedDay = calendarView.getSelectedData();
                } else {
                    selectedDay = null;
                }

                Function1 callback = this.resultCallback;
                if (callback != null) {
                    callback.invoke(selectedDay);
                }
                break;
            default:
                WeekSelectView weekView = this.getWeekView();

                Object selectedWeek;
                if (weekView != null) {
                    selectedWeek = weekView.getSelectedData();
                } else {
                    selectedWeek = null;
                }

                Function1 cb = this.resultCallback;
                if (cb != null) {
                    cb.invoke(selectedWeek);
                }
                break;
        }
    }

    public final CalenderDaySelectView getCalendarView() {
        Dialog current = this.dialog;
        // Null when no dialog exists or the inflated layout has no view with this id.
        return current != null ? (CalenderDaySelectView) current.findViewById(R.id.calendar_view) : null;
    }

    public final WeekSelectView getWeekView() {
        Dialog current = this.dialog;
        return current != null ? (WeekSelectView) current.findViewById(R.id.week_select_view) : null;
    }

    /**
     * A null bean scrolls to today using Calendar fields 1, 2 and 5 (year, zero-based month, day);
     * otherwise the view scrolls to the bean's year, month and day as given.
     */
    public final void selectDay(CalendarDayBean bean) {
        CalenderDaySelectView selectView = this.getCalendarView();
        if (selectView != null) {
            if (bean == null) {
                long ts = System.currentTimeMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(ts);
                selectView.scrollToDate(calendar.get(1), calendar.get(2), calendar.get(5));
            } else {
                selectView.scrollToDate(bean.getYear(), bean.getMonth(), bean.getDay());
            }

        }
    }

    @Override
    public ArrayList getHorizontalData() {
        switch (this.mode) {
            case 0:
                CalenderDaySelectView calendarView = this.getCalendarView();
                ArrayList result;
                if (calendarView != null) {
                    result = calendarView.getHorizontalData();
                    if (result != null) {
                        return result;
                    }
                }
                result = new ArrayList<CalendarDayBean>();
                return result;

            default:
                WeekSelectView weekView = this.getWeekView();
                ArrayList weeks;
                if (weekView != null) {
                    weeks = weekView.getHorizontalData();
                    if (weeks != null) {
                        return weeks;
                    }
                }
                weeks = new ArrayList<WeekBean>();
                return weeks;
        }
    }

    @Override
    public void setClickableTimeDataStatus(List data) {
        switch(this.mode) {
            case 0:
                CalenderDaySelectView calendarView = this.getCalendarView();
                if (calendarView != null) {
                    calendarView.setClickableTimeDataStatus(data);
                }
                break;
            default:
                WeekSelectView weekView = this.getWeekView();
                if (weekView != null) {
                    weekView.setClickableTimeDataStatus(data);
                }
                break;
        }
    }

    @Override
    public void show(Object obj, boolean usingCurrentTime, boolean usingDefaultTime) {
        long now;
        WeekBean bean;
        WeekSelectView weekView;
        BaseDialog currentDialog;
        switch (this.mode) {
            case 0:
                CalendarDayBean dayBean = (CalendarDayBean) obj;
                if (usingCurrentTime) {
                    this.selectDay(null);
                } else {
                    this.selectDay(dayBean);
                }

                // Runs after selectDay, so notifyResult reads the view after it was positioned,
                // and the dialog is not opened.
                if (usingDefaultTime) {
                    this.notifyResult();
                } else {
                    currentDialog = this.dialog;
                    if (currentDialog != null) {
                        currentDialog.show();
                        break;
                    }
                }
                break;
            default:
                bean = (WeekBean) obj;
                // Week mode: usingCurrentTime and a null bean both fall back to the week holding
                // the current time; the bean is used only when it is non-null and usingCurrentTime
                // is false.
                if (usingCurrentTime) {
                    long ts = System.currentTimeMillis();
                    weekView = this.getWeekView();
                    if (weekView != null) {
                        weekView.setDefaultWeek(ts);
                    }
                } else if (bean == null) {
                    now = System.currentTimeMillis();
                    weekView = this.getWeekView();
                    if (weekView != null) {
                        weekView.setDefaultWeek(now);
                    }
                } else {
                    weekView = this.getWeekView();
                    if (weekView != null) {
                        weekView.setDefaultWeek(bean);
                    }
                }

                if (usingDefaultTime) {
                    this.notifyResult();
                } else {
                    currentDialog = this.dialog;
                    if (currentDialog != null) {
                        currentDialog.show();
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public ReplayTimeSelectDialogInterface sureClick(Function1 result) {
        switch(this.mode) {
            case 0:
                this.resultCallback = result;
                BaseDialog dayDialog = this.dialog;
                if (dayDialog != null) {
                    dayDialog.setViewClickListener(R.id.sure, v -> sure());
                }
                return (ReplayTimeSelectDialogInterface)this;
            default:
                this.resultCallback = result;
                if (this.dialog != null) {
                    BaseDialog weekDialog = this.dialog;
                    if (weekDialog != null) {
                        weekDialog.setViewClickListener(R.id.sure, v -> sure());
                    }
                }

                return (ReplayTimeSelectDialogInterface)this;
        }
    }

    /** The confirm button: the dialog closes and the picked day or week goes to the result callback. */
    private void sure() {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.notifyResult();
    }
}
