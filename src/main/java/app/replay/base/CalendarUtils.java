package app.replay.base;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;

/** Calendar helpers of the replay time strips. */
public final class CalendarUtils {
    /** Short weekday names by Calendar.DAY_OF_WEEK (1 Sunday ... 7 Saturday). */
    public static final HashMap<Integer, String> weekNames = new HashMap<>();

    static {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int day = Calendar.SUNDAY; day <= Calendar.SATURDAY; day++) {
            weekNames.put(day, names[day]);
        }
    }

    private CalendarUtils() {
    }

    /** Midnight of the day; month is zero-based, as in Calendar. */
    public static Calendar getCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
