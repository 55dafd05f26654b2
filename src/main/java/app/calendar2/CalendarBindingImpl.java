/*
 * Binds the calendar header layout. It looks up nine views once and tags the root with itself, and
 * its first bindings pass attaches four click dispatchers to the previous and next year and month
 * buttons. Each click comes back through _internalCallbackOnClick, which shifts the calendar's
 * monthIndex by one or twelve and then calls updateMonth and refresh on it. pendingFlags is the
 * shared dirty state: invalidateAll sets it and executeBindings consumes it under the same lock.
 * Neither setVariable nor onFieldChange schedules a rebind.
 */
package app.calendar2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ww.datepicklibrary.R;
import com.ww.datepicklibrary.generated.callback.OnClickListener;
import com.ww.datepicklibrary.widget.CalendarView;
import com.ww.datepicklibrary.widget.MineTextSwitcher;

import app.binding.callback.ViewClickDispatcher;

public final class CalendarBindingImpl extends CalendarBindingBase implements OnClickListener.Listener {

    /**
     * Maps view ids that carry no binding tag to their slots in the lookup array: month 5,
     * year_text 6, month_text 7 and recycler_view 8. Slots 0 to 4 come from tagged views.
     */
    public static final SparseIntArray VIEW_INDEXES;
    public final ImageView nextMonthButton;
    public final ImageView nextYearButton;
    public final ImageView prevMonthButton;
    public final ImageView prevYearButton;

    public final ViewClickDispatcher nextMonthListener;
    public final ViewClickDispatcher nextYearListener;
    public final ViewClickDispatcher prevYearListener;
    public final ViewClickDispatcher prevMonthListener;

    /**
     * Dirty bits awaiting executeBindings, where bit 2 means the click listeners must be attached.
     * The constructor's invalidateAll replaces the initial all-ones value with 2.
     */
    public long pendingFlags = -1L;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.month, 5);
        VIEW_INDEXES.put(R.id.year_text, 6);
        VIEW_INDEXES.put(R.id.month_text, 7);
        VIEW_INDEXES.put(R.id.recycler_view, 8);
    }

    public CalendarBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view));
    }

    // Takes the bound views looked up once by the public constructor
    private CalendarBindingImpl(View view, DataBindingComponent bindingComponent, Object[] os) {
        // Slots 7 and 6 become monthText and yearText, matching month_text and year_text in
        // VIEW_INDEXES.
        super(
                bindingComponent, view,
                (MineTextSwitcher) os[7],
                (RecyclerView) os[8],
                (MineTextSwitcher) os[6]);
        MineTextSwitcher mineTextSwitcher = (MineTextSwitcher) os[5];
        ((LinearLayout) os[0]).setTag(null);
        this.prevYearButton = (ImageView) os[1];
        this.prevYearButton.setTag(null);
        this.prevMonthButton = (ImageView) os[2];
        this.prevMonthButton.setTag(null);
        this.nextMonthButton = (ImageView) os[3];
        this.nextMonthButton.setTag(null);
        this.nextYearButton = (ImageView) os[4];
        this.nextYearButton.setTag(null);
        // Storing this binding under the data-binding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each first argument is the case number _internalCallbackOnClick handles for that button:
        // 3 next month, 4 next year, 1 previous year, 2 previous month.
        this.nextMonthListener = new ViewClickDispatcher(3, 1, this);
        this.nextYearListener = new ViewClickDispatcher(4, 1, this);
        this.prevYearListener = new ViewClickDispatcher(1, 1, this);
        this.prevMonthListener = new ViewClickDispatcher(2, 1, this);
        invalidateAll();

    }

    @Override
    public void _internalCallbackOnClick(int i, View view) {
        boolean flag = false;
        boolean yearFlag = false;
        boolean flag2 = false;
        CalendarView calendarView;
        // Every case does nothing while calendar is null. Year steps move monthIndex by 12 and
        // call refresh(false), and month steps move it by 1 and call refresh(true). From
        // monthIndex 30, a next-year click gives 42 and a previous-month click gives 29.
        switch (i) {
            default:
                break;
            case 1:
                calendarView = this.calendar;
                //　上一年
                if (calendarView != null) {
                    flag = true;
                }
                if (flag) {
                    calendarView.monthIndex -= 12;
                    calendarView.updateMonth();
                    calendarView.refresh(false);
                }
                break;
            case 2:
                calendarView = this.calendar;
//                上一个月份
                flag = false;
                if (calendarView != null) {
                    flag = true;
                }
                if (flag) {
                    calendarView.monthIndex--;
                    calendarView.updateMonth();
                    calendarView.refresh(true);
                }
                break;
            case 3:
                calendarView = this.calendar;
                //下一个月份
                flag = flag2;
                if (calendarView != null) {
                    flag = true;
                }
                if (flag) {
                    calendarView.monthIndex++;
                    calendarView.updateMonth();
                    calendarView.refresh(true);
                }
                break;
            case 4:
                CalendarView calendarView2 = this.calendar;
                // 下一年
                flag = yearFlag;
                if (calendarView2 != null) {
                    flag = true;
                }
                if (flag) {
                    calendarView2.monthIndex+=12;
                    calendarView2.updateMonth();
                    calendarView2.refresh(false);
                }
                break;
        }
    }

    private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
        // Fills nine slots, with tagged views in 0 to 4 and the ids in VIEW_INDEXES in 5 to 8. The
        // null means there are no included layouts.
        return ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_INDEXES);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Reading and clearing the flags under one lock keeps any flag set while this pass runs
        // for the next pass instead of wiping it.
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Listeners are set on a pass where bit 2 is set, as after invalidateAll, and are left in
        // place otherwise.
        if ((dirtyFlags & 2L) != 0) {
            this.prevYearButton.setOnClickListener(prevYearListener);
            this.prevMonthButton.setOnClickListener(prevMonthListener);
            this.nextMonthButton.setOnClickListener(nextMonthListener);
            this.nextYearButton.setOnClickListener(nextYearListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }
}
