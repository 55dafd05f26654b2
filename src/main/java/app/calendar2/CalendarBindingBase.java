/*
 * Base binding for the calendar header, holding the two text switchers, the recycler view and a
 * calendar reference read by the subclass's click handler.
 */
package app.calendar2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ww.datepicklibrary.widget.CalendarView;
import com.ww.datepicklibrary.widget.MineTextSwitcher;

public abstract class CalendarBindingBase extends ViewDataBinding {

    public CalendarView calendar;

    public final MineTextSwitcher monthText;
    public final RecyclerView recyclerView;
    public final MineTextSwitcher yearText;

    public CalendarBindingBase(Object bindingComponent, View view, MineTextSwitcher mineTextSwitcher, RecyclerView recyclerView, MineTextSwitcher mineTextSwitcher2) {
        // The 0 is the count of observable fields this binding registers; it watches none.
        super(bindingComponent, view, 0);
        this.monthText = mineTextSwitcher;
        this.recyclerView = recyclerView;
        this.yearText = mineTextSwitcher2;
    }
}
