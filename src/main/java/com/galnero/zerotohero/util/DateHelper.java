package com.galnero.zerotohero.util;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;

/**
 * Calendar arithmetic on epoch milliseconds in the device's time zone.
 */
public class DateHelper {

    /**
     * Week number within its year, as the default locale counts weeks.
     */
    public static long getWeekInYear(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Compares year, month and day only. Two nulls count as the same date.
     */
    public static boolean isDateSame(CalendarDay day1, CalendarDay day2) {
        if (day1 == null || day2 == null) {
            return day1 == day2;
        }
        return day1.getYear() == day2.getYear()
                && day1.getMonth() == day2.getMonth()
                && day1.getDay() == day2.getDay();
    }

    /**
     * First millisecond of the day, 00:00:00.000.
     */
    public static long getStartOfDay(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth(), day.getDay(), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Last millisecond of the day, 23:59:59.999, so a between(start, end) query covers the whole
     * day and nothing of the next one.
     */
    public static long getEndOfDay(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth(), day.getDay(), 23, 59, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }
}
