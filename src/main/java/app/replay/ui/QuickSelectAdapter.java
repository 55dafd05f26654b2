/*
 * Binds the items of two horizontal pickers that share one QuickSelectViewV2: type 0 shows day
 * beans and any other type shows week beans. For each item, bind hides beans marked out of range.
 * Otherwise it fills the labels, marks the item selected when it equals the view's selected day or
 * week, and enables it unless its matching status entry reports offline. The selector view is the
 * shared state: it supplies the item layouts, the day width, the current selection and the status
 * lists, and it is handed to every item's click listener. setupRecycler attaches the given adapter
 * to the stored RecyclerView with a reversed horizontal layout and a divider.
 */
package app.replay.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.AppEvents;
import app.replay.base.CalendarUtils;
import app.replay.base.ReplayBaseAdapter;
import app.replay.base.ReplayItemDecoration;
import app.replay.base.ReplayViewHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.midetec.bean.CalendarDayBean;
import com.midetec.bean.ReplayBaseTimeBean;
import com.midetec.bean.ReplayBaseTimeStatus;
import com.midetec.bean.WeekBean;
import com.midetec.widget.QuickSelectViewV2;
import com.welrodor.midetec.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class QuickSelectAdapter extends ReplayBaseAdapter {
    /**
     * Chooses the item kind for bind, getLayoutId and setupRecycler: 0 means days, any other value
     * means weeks.
     */
    public final int type;
    /**
     * Target of setupRecycler; when it is null, setupRecycler does nothing.
     */
    public final RecyclerView recyclerView;
    /**
     * Source of layouts, day width, selection and status lists, and the object passed to each
     * item's click listener.
     */
    public final QuickSelectViewV2 selectView;

    public QuickSelectAdapter(RecyclerView recyclerView, QuickSelectViewV2 quickSelectViewV2, int i) {
        this.type = i;
        this.recyclerView = recyclerView;
        this.selectView = quickSelectViewV2;
    }

    @Override // app.replay.base.ReplayBaseAdapter
    public final void bind(ReplayViewHelper replayViewHelper, Object obj) {
        boolean p;
        switch (this.type) {
            case 0:
                CalendarDayBean calendarDayBean = (CalendarDayBean) obj;
                View view = replayViewHelper.itemView;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                QuickSelectViewV2 quickSelectViewV2 = this.selectView;
                // Each day cell gets the selector view's defaultWidth in dp, converted to pixels,
                // which overrides whatever width the inflated layout set; week cells are not
                // resized this way.
                layoutParams.width = AppEvents.dpToPx(quickSelectViewV2.defaultWidth);
                view.setLayoutParams(layoutParams);
                // Out-of-range days are hidden rather than removed from the list, and the click
                // listener at the end of this case is still attached to them.
                if (calendarDayBean.getOutOfRange()) {
                    replayViewHelper.setVisible(R.id.item_view, false);
                } else {
                    replayViewHelper.setVisible(R.id.item_view, true);
                    Calendar calendar = CalendarUtils.getCalendar(calendarDayBean.getYear(), calendarDayBean.getMonth(), calendarDayBean.getDay());
                    // Field 7 is Calendar.DAY_OF_WEEK, so the key runs from 1 for Sunday to 7 for
                    // Saturday; a day with no entry in weekNames gets an empty label instead of
                    // the text "null".
                    int i = calendar.get(7);
                    HashMap hashMap = CalendarUtils.weekNames;
                    String str = (String) hashMap.get(Integer.valueOf(i));
                    if (str == null) {
                        str = "";
                    }
                    replayViewHelper.setText(R.id.week_name, str);
                    replayViewHelper.setText(R.id.day, TimeUtils.millis2String(calendar.getTimeInMillis(), new SimpleDateFormat("MM-dd")));
                    // Selection uses equals against the view's selectedDay, so a null selection
                    // marks nothing; the same flag goes to the container and both labels so all
                    // three change their state together.
                    boolean p2 = Objects.equals(quickSelectViewV2.selectedDay, calendarDayBean);
                    replayViewHelper.setSelected(R.id.item_view, p2);
                    replayViewHelper.setSelected(R.id.week_name, p2);
                    replayViewHelper.setSelected(R.id.day, p2);
                    // Linear search for the first status whose timeId matches the day's; obj is
                    // reused as the cursor and ends up null when nothing matches, while the day
                    // bean stays in calendarDayBean.
                    Iterator it = quickSelectViewV2.dayStatuses.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        } else {
                            obj = it.next();
                            if (((ReplayBaseTimeStatus) obj).getTimeId() == calendarDayBean.getTimeId()) {
                                break;
                            }
                        }
                    }
                    ReplayBaseTimeStatus replayBaseTimeStatus = (ReplayBaseTimeStatus) obj;
                    // only a status reported offline disables the item
                    p = replayBaseTimeStatus == null || replayBaseTimeStatus.getOnline() != 0;
                    // A day with no status entry is enabled; the flag is applied to the container
                    // and both labels in one call.
                    replayViewHelper.setEnabled(p, R.id.item_view, R.id.week_name, R.id.day);
                }
                replayViewHelper.setOnClickListener(R.id.item_view, new ReplayStripClickListener(3, calendarDayBean, quickSelectViewV2));
                return;
            default:
                // Any type other than 0 treats the item as a WeekBean, held through its
                // ReplayBaseTimeBean supertype for the range and timeId checks.
                ReplayBaseTimeBean weekBean = (WeekBean) obj;
                QuickSelectViewV2 quickSelectViewV22 = this.selectView;
                if (weekBean.getOutOfRange()) {
                    replayViewHelper.setVisible(R.id.item_view, false);
                } else {
                    replayViewHelper.setVisible(R.id.item_view, true);
                    // Both ends of the week become Calendars in the default time zone, so the
                    // labels follow the device's zone.
                    long startMills = weekBean.getStartMills();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(startMills));
                    long endMills = weekBean.getEndMills();
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(new Date(endMills));
                    // Field 1 is Calendar.YEAR; the year label comes from the week's start only.
                    replayViewHelper.setText(R.id.year, String.valueOf(calendar.get(1)));
                    Locale locale = Locale.ENGLISH;
                    // Field 2 is the zero-based month, hence the +1, and field 5 is the day of
                    // month; each is padded to two digits, so month index 2 and day 9 print as
                    // 03.09.
                    String str2 = String.format("%02d", calendar.get(2) + 1, locale) + "." + String.format("%02d", calendar.get(5), locale);
                    String str3 = String.format("%02d", calendar2.get(2) + 1, locale) + "." + String.format("%02d", calendar2.get(5), locale);
                    // Start and end are joined with a spaced dash, for example 03.09 - 03.15.
                    replayViewHelper.setText(R.id.week, str2 + " - " + str3);
                    // The equality check against selectedWeek is repeated for each of the three
                    // views, so all three show the same selected state.
                    replayViewHelper.setSelected(R.id.item_view, Objects.equals(weekBean, quickSelectViewV22.selectedWeek));
                    replayViewHelper.setSelected(R.id.year, Objects.equals(weekBean, quickSelectViewV22.selectedWeek));
                    replayViewHelper.setSelected(R.id.week, Objects.equals(weekBean, quickSelectViewV22.selectedWeek));
                    // The same first-match search as for days, but over weekStatuses; no match
                    // leaves obj null.
                    Iterator it2 = quickSelectViewV22.weekStatuses.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        } else {
                            obj = it2.next();
                            if (((ReplayBaseTimeStatus) obj).getTimeId() == weekBean.getTimeId()) {
                                break;
                            }
                        }
                    }
                    ReplayBaseTimeStatus replayBaseTimeStatus2 = (ReplayBaseTimeStatus) obj;
                    // only a status reported offline disables the item
                    p = replayBaseTimeStatus2 == null || replayBaseTimeStatus2.getOnline() != 0;
                    // A week with no status entry is enabled, as with days.
                    replayViewHelper.setEnabled(p, R.id.item_view, R.id.year, R.id.week);
                }
                // As with days, the listener is attached even when the item is hidden, here with
                // kind 6 and the week bean.
                replayViewHelper.setOnClickListener(R.id.item_view, new ReplayStripClickListener(6, weekBean, quickSelectViewV22));
                return;
        }
    }

    @Override // app.replay.base.ReplayBaseAdapter
    public final int getLayoutId() {
        QuickSelectViewV2 quickSelectViewV2;
        switch (this.type) {
            case 0:
                quickSelectViewV2 = this.selectView;
                return quickSelectViewV2.dayItemLayout;
            default:
                quickSelectViewV2 = this.selectView;
                return quickSelectViewV2.weekItemLayout;
        }
    }

    @Override // app.replay.base.ReplayBaseAdapter
    public final void setupRecycler(Context context, ReplayBaseAdapter replayBaseAdapter) {
        switch (this.type) {
            case 0:
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, 0, true);
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    int itemDecorationCount = recyclerView.getItemDecorationCount();
                    for (int i = 0; i < itemDecorationCount; i++) {
                        recyclerView.removeItemDecorationAt(i);
                    }
                    recyclerView.setLayoutManager(linearLayoutManager);
                    recyclerView.setItemAnimator(new DefaultItemAnimator());
                    recyclerView.setAdapter(replayBaseAdapter);
                    ReplayItemDecoration replayItemDecoration = new ReplayItemDecoration(context);
                    Drawable drawable = ContextCompat.getDrawable(recyclerView.getContext(), R.drawable.replay_recycler_divider);
                    // A missing divider drawable throws IllegalArgumentException instead of adding
                    // a decoration without one.
                    if (drawable == null) {
                        throw new IllegalArgumentException("Drawable cannot be null.");
                    }
                    replayItemDecoration.divider = drawable;
                    recyclerView.addItemDecoration(replayItemDecoration);
                    return;
                }
                return;
            default:
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, 0, true);
                RecyclerView recyclerView2 = this.recyclerView;
                if (recyclerView2 != null) {
                    int itemDecorationCount2 = recyclerView2.getItemDecorationCount();
                    for (int i2 = 0; i2 < itemDecorationCount2; i2++) {
                        recyclerView2.removeItemDecorationAt(i2);
                    }
                    recyclerView2.setLayoutManager(linearLayoutManager2);
                    recyclerView2.setItemAnimator(new DefaultItemAnimator());
                    recyclerView2.setAdapter(replayBaseAdapter);
                    ReplayItemDecoration replayItemDecoration2 = new ReplayItemDecoration(context);
                    Drawable drawable2 = ContextCompat.getDrawable(recyclerView2.getContext(), R.drawable.replay_recycler_divider);
                    if (drawable2 == null) {
                        throw new IllegalArgumentException("Drawable cannot be null.");
                    }
                    replayItemDecoration2.divider = drawable2;
                    recyclerView2.addItemDecoration(replayItemDecoration2);
                    return;
                }
                return;
        }
    }
}
