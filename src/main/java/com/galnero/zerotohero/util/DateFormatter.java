/*
 * Formats millisecond timestamps as dates and relative texts like DateFormatHelper, but as
 * instance methods that read the "never" string from a Resources object. formatDate,
 * formatDateCompact and the locale-pattern methods return R.string.date_never for a timestamp of
 * 0. formatYearMonthDay does not check for 0. The relative-time methods take a separate Context
 * for their string resources and pick hours, days or weeks by the same cut-offs.
 */
package com.galnero.zerotohero.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.galnero.zerotohero.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {

    /**
     * One day in milliseconds. The multiples of it stay within int range.
     */
    public static final int ONE_DAY = 86400000;
    public static final int THREE_DAYS = ONE_DAY * 3;
    public static final int ONE_WEEK = ONE_DAY * 7;
    private static final int RESOLUTION_HOURS_TO_DAYS = 24;
    private static final int RESOLUTION_DAYS_TO_WEEKS = 14;
    private static final int RESOLUTION_WEEKS_TO_MONTHS = 8;
    private Resources resources;

    /**
     * Only the "never" text is read from these resources. The past-time methods use the Context
     * passed to them.
     */
    public DateFormatter(Resources resources){
        this.resources = resources;
    }

    /**
     * API 18+ adapts the skeleton to the default locale, and older versions use the raw skeleton
     * as the pattern.
     */
    private String getPattern(String skeleton){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton);
        }else{
            return skeleton;
        }
    }

    /**
     * Zero means no recorded date, not the epoch.
     */
    private boolean checkZero(long time){
        return time == 0;
    }
    private String zero(){
        return resources.getString(R.string.date_never);
    }

    /**
     * Returns the "never" string for 0, otherwise a locale-ordered short date with year.
     */
    public CharSequence yearMonthDayShort(long time) {
        return checkZero(time) ? zero() : DateFormat.format(getPattern("yMMMd"), time);
    }

    public CharSequence yearMonthDayLong(long time) {
        return checkZero(time) ? zero() : DateFormat.format(getPattern("yyyyMMMd"), time);
    }

    public CharSequence monthDayShort(long time) {
        return checkZero(time) ? zero() : DateFormat.format(getPattern("MMMd"), time);
    }

    /**
     * The suffix is wrapped in single quotes inside the pattern so that DateFormat copies it as
     * literal text. Example: for the 2nd the day prints as "02" followed by "nd".
     */
    public String formatDate(long time){
        return checkZero(time) ? zero() :
                DateFormat.format("EEE, MMMM dd'" + ordinalSuffix(time) + "'", new Date(time)).toString();
    }

    /**
     * Finds the day of month in the default calendar, then uses DateFormatHelper's suffix rule, so
     * 11 to 13 get "th".
     */
    private static String ordinalSuffix(long time){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return DateFormatHelper.ordinalSuffix(calendar.get(Calendar.DAY_OF_MONTH));
    }

    public String formatDateCompact(long time){
        return checkZero(time) ? zero() :
                DateFormat.format("MMM dd", new Date(time)).toString();
    }

    /**
     * Unlike formatDate, there is no zero check here, so 0 formats the epoch instant.
     */
    public String formatYearMonthDay(long time){
        Date workoutDate = new Date(time);
        return DateFormat.format("MMM dd yyyy", workoutDate).toString();
    }

    public boolean isToday(long time){
        return DateUtils.isToday(time);
    }

    /**
     * True when adding 24 hours brings the time into today.
     */
    public boolean isYesterday(long time){
        return isToday(time + ONE_DAY);
    }


    /**
     * delta is a past timestamp in milliseconds, converted to truncated hours since then. Example:
     * 50 hours ago is not below 24, so it becomes 2 days and uses the days string.
     */
    public String formatPastTime(Context context, long delta) {

        String pastTimeString;

        // Resolve to hours
        delta = ((System.currentTimeMillis() - delta)/1000/60/60);

        if(delta < RESOLUTION_HOURS_TO_DAYS){ // resolution is in hours
            pastTimeString = context.getString(R.string.past_time_hours_format, delta);
            return pastTimeString;
        }

        // Resolve to days
        delta = delta/24;
        if(delta <= RESOLUTION_DAYS_TO_WEEKS){ //resolution could switch to weeks
            pastTimeString = context.getString(R.string.past_time_days_format, delta);
            return pastTimeString;
        }

        // Resolve to weeks
        delta = RepListUtil.floorDiv(delta, 7);
        pastTimeString = context.getString(R.string.past_time_weeks_format, delta);
        return pastTimeString;
    }

    /**
     * Uses the "ago" resources with the same cut-offs. Example: 100 days ago is more than 14 days,
     * so the week count is RepListUtil.floorDiv(100, 7).
     */
    public CharSequence formatTimeAgo(Context context, long delta) {

        String pastTimeString;

        // Resolve to hours
        delta = ((System.currentTimeMillis() - delta)/1000/60/60);

        if(delta < RESOLUTION_HOURS_TO_DAYS){ // resolution is in hours
            pastTimeString = context.getString(R.string.past_time_ago_hours_format, delta);
            return pastTimeString;
        }

        // Resolve to days
        delta = delta/24;
        if(delta <= RESOLUTION_DAYS_TO_WEEKS){ //resolution could switch to weeks
            pastTimeString = context.getString(R.string.past_time_ago_days_format, delta);
            return pastTimeString;
        }

        // Resolve to weeks
        delta = RepListUtil.floorDiv(delta, 7);
        pastTimeString = context.getString(R.string.past_time_ago_weeks_format, delta);
        return pastTimeString;
    }
}
