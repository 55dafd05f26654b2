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

    /** Midnight of today, as getCalendar gives it for a day (the calendar dialog greys days after it). */
    public static Calendar today() {
        Calendar now = Calendar.getInstance();
        return getCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The week picker's weeks run Monday to Sunday: the Sunday that ends the week of the given day,
     * at midnight (the picker steps six days back from it to the week's Monday).
     */
    public static Calendar getMoThTuWeFrSaSu(int year, int month, int day) {
        Calendar calendar = getCalendar(year, month, day);
        int fromMonday = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, 6 - fromMonday);
        return calendar;
    }

    /** The last millisecond of the Sunday that ends this week (Monday to Sunday). */
    public static Calendar getSunDay() {
        Calendar now = Calendar.getInstance();
        Calendar sunday = getMoThTuWeFrSaSu(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        sunday.add(Calendar.DAY_OF_MONTH, 1);
        sunday.add(Calendar.MILLISECOND, -1);
        return sunday;
    }
}
