/*
 * Formats millisecond timestamps as dates and as short "time ago" texts. Instance methods use a
 * Context to turn a timestamp of 0 into the "never" string, and format with locale-adapted
 * patterns. Static methods use fixed patterns; formatDate adds an English ordinal suffix through
 * ordinalSuffix, which DateFormatter also calls. The past-time methods turn elapsed time into
 * whole hours, days or weeks. Below 24 hours they use hours, up to 14 days they use days, and
 * beyond that they use weeks.
 */
package com.galnero.zerotohero.util;

import android.content.Context;
import android.os.Build;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.galnero.zerotohero.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatHelper {

    /**
     * Milliseconds in one day. Even ONE_WEEK (604,800,000) fits in an int.
     */
    public static final int ONE_DAY = 86400000;
    public static final int THREE_DAYS = ONE_DAY * 3;
    public static final int ONE_WEEK = ONE_DAY * 7;
    /**
     * Cut-offs for the past-time methods: fewer than 24 hours is shown in hours, and up to 14 days
     * inclusive is shown in days.
     */
    private static final int RESOLUTION_HOURS_TO_DAYS = 24;
    private static final int RESOLUTION_DAYS_TO_WEEKS = 14;
    private static final int RESOLUTION_WEEKS_TO_MONTHS = 8;
    private Context context;

    public DateFormatHelper(Context context){
        this.context = context;
    }

    /**
     * On API 18 and above, the skeleton becomes the best pattern for the default locale, which may
     * reorder or punctuate fields. On older versions the skeleton is used as the pattern itself.
     */
    private String getPattern(String skeleton){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return DateFormat.getBestDateTimePattern(Locale.getDefault(), skeleton);
        }else{
            return skeleton;
        }
    }

    /**
     * A timestamp of exactly 0 means no date, and the formatters show R.string.date_never for it.
     */
    private boolean checkZero(long time){
        return time == 0;
    }
    private String zero(){
        return context.getString(R.string.date_never);
    }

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
     * Appends the ordinal suffix for the day of month in the device's calendar. Example: day 22
     * gives the "EEE, MMMM d" text followed by "nd".
     */
    public static String formatDate(long time){
        Date workoutDate = new Date(time);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(workoutDate);
        return DateFormat.format("EEE, MMMM d", workoutDate).toString()
                + ordinalSuffix(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Days 11, 12 and 13 are checked first, so they get "th" instead of the last-digit rule.
     * Otherwise 1, 21 and 31 give "st", 22 gives "nd" and 3 gives "rd".
     */
    static String ordinalSuffix(int day){
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1: return "st";
            case 2: return "nd";
            case 3: return "rd";
            default: return "th";
        }
    }

    /**
     * Zero-padded day with no year. This static method has no zero check, so 0 formats the epoch
     * instant.
     */
    public static String formatDateCompact(long time){
        Date workoutDate = new Date(time);
        return DateFormat.format("MMM dd", workoutDate).toString();
    }

    public static String formatYearMonthDay(long time){
        Date workoutDate = new Date(time);
        return DateFormat.format("MMM dd yyyy", workoutDate).toString();
    }

    public static boolean isToday(long time){
        return DateUtils.isToday(time);
    }

    /**
     * Moves the time forward 24 hours and asks whether that lands today.
     */
    public static boolean isYesterday(long time){
        return isToday(time + ONE_DAY);
    }


    /**
     * Despite its name, delta comes in as a past timestamp in milliseconds and is replaced by the
     * whole hours elapsed since then, truncated. Example: 30 hours ago gives 30 hours, then 1 day.
     * Twenty days ago gives 480 hours and 20 days, which is more than 14, so 20 and 7 go to
     * RepListUtil.floorDiv for the week count. A future timestamp gives negative hours, and these
     * take the hours branch.
     */
    public static String formatPastTime(Context context, long delta) {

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
     * Follows the same hours, days and weeks steps as formatPastTime, but fills the "ago" string
     * resources.
     */
    public static CharSequence formatTimeAgo(Context context, long delta) {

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
