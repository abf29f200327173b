/*
 * Builds Calendar instances and formats dates for display. Calendars made from a Date or a
 * millisecond value are pinned to UTC, while the no-argument ones use the device default zone. The
 * formatters use the default locale, and the time formatter picks a 24- or 12-hour pattern from
 * the context setting. getTimeDifference splits the time elapsed since a date into days, hours and
 * minutes and only logs the result.
 */
package com.norbeza.gps_navigation.maps_dirction.directions.guide.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class DateUtils {

    private final static String TIME_FROMAT_24H = "HH:mm";
    private final static String TIME_FROMAT_12H = "hh:mm a";

    private final static String TRAINING_DATE_FORMAT = "d MMMM yyyy";

    private DateUtils() {}

    /**
     * Counts whole years between two dates in UTC by subtracting the year fields, then takes one
     * off if last has not yet reached first's month and day. Example: 15 Mar 2000 to 14 Mar 2010
     * gives 10, minus 1, so 9.
     */
    public static int getDiffYears(Date first, Date last) {
        Calendar a = getCalendar(first);
        Calendar b = getCalendar(last);
        int diff = b.get(Calendar.YEAR) - a.get(Calendar.YEAR);
        if (a.get(Calendar.MONTH) > b.get(Calendar.MONTH) ||
            (a.get(Calendar.MONTH) == b.get(Calendar.MONTH) && a.get(Calendar.DATE) > b.get(Calendar.DATE))) {
            diff--;
        }
        return diff;
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance(TimeZone.getDefault());
    }

    public static Calendar getCalendarCurrentTimezone() {
        return Calendar.getInstance();
    }

    public static Calendar getCalendar(Date date) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTime(date);
        return c;
    }

    public static Calendar getCalendar(long timeUTC) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(timeUTC);
        return c;
    }

    public static Date getTodayDate() {
        return new Date(getCalendar().getTimeInMillis());
    }

    /**
     * Keeps the UTC calendar day of date and replaces its time of day, while the millisecond field
     * is left unchanged.
     */
    public static long getMillis(Date date, int hours, int minutes, int seconds) {
        Calendar c = getCalendar(date);
        c.set(Calendar.HOUR_OF_DAY, hours);
        c.set(Calendar.MINUTE, minutes);
        c.set(Calendar.SECOND, seconds);
        return c.getTimeInMillis();
    }

    /**
     * The pattern follows the device's 24-hour setting, so 14:05 prints as 14:05 or as 02:05 PM,
     * with the AM/PM text following the default locale.
     */
    public static String getTrainingTime(Context context, @NonNull Date date) {
        if (DateFormat.is24HourFormat(context)) {
            return new SimpleDateFormat(TIME_FROMAT_24H, Locale.getDefault()).format(date);
        } else {
            return new SimpleDateFormat(TIME_FROMAT_12H, Locale.getDefault()).format(date);
        }
    }

    public static String getTrainingDate(@NonNull Date date) {
        return new SimpleDateFormat(TRAINING_DATE_FORMAT, Locale.getDefault()).format(date);
    }

    public static String getFormatedDate(Date date) {
        SimpleDateFormat f = new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
        String date1 = f.format(date);
        SimpleDateFormat f2 = new SimpleDateFormat("hh:mma", Locale.getDefault());
        String time = f2.format(date);
        return "Date: " + date1 + " Time: " + time;
    }

    public static void getTimeDifference(Date joiningDate) {

        //get current Date time
        Date nowDate = DateUtils.getTodayDate();

        //calculate the time difference
        long msDiff = nowDate.getTime() -  joiningDate.getTime();
        // Integer division gives whole days, and the remainder carries into hours and then
        // minutes. Example: 90,061,000 ms gives 1 day, 1 hour, 1 minute.
        int daysFromMilliseconds = (int) (msDiff / (1000 * 60 * 60 * 24));
        int hoursFromMilliseconds = (int) ((msDiff - (1000L * 60 * 60 * 24 * daysFromMilliseconds)) / (1000 * 60 * 60));
        int minutesFromMilliseconds =  (int) (msDiff - (1000L * 60 * 60 * 24 * daysFromMilliseconds) - (1000 * 60 * 60 * hoursFromMilliseconds)) / (1000 * 60);

        // This is only reached when joiningDate lies after now, because a negative msDiff makes
        // the truncated parts negative.
        if (hoursFromMilliseconds < 0) {
            hoursFromMilliseconds = 24 + hoursFromMilliseconds;
        }

        if (minutesFromMilliseconds < 0) {
            float hoursFromMinutes = (float) minutesFromMilliseconds / 60;
            minutesFromMilliseconds = 60 + minutesFromMilliseconds;
            hoursFromMilliseconds = (int) (hoursFromMilliseconds + hoursFromMinutes);  //reduce 1 from hour
        }

        Timber.d("ANSWER: Days:%s Hours:%s Mins:%s", daysFromMilliseconds, hoursFromMilliseconds, minutesFromMilliseconds);
    }
}
