/*
 * Static map from a layout tag string to the calendar item layout resource ID, filled once at
 * class load.
 */
package app.calendar;

import com.ww.datepicklibrary.R;

import java.util.HashMap;

public abstract class CalendarLayoutIds {

    public static final HashMap layoutMap = new HashMap(1);

    static {
        layoutMap.put("layout/item_calendar_0", R.layout.item_calendar);
    }
}
