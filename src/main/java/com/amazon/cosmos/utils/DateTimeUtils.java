/*
 * Formats and compares dates for display, using the default time zone and locale. Most relative
 * checks reduce each instant to its local midnight through startOfDay, so the day counts from
 * daysAgo drive daysUntil, isDifferentDay and the week and year tests. Labels come from
 * formatRelativeDayOn, which tries today and tomorrow first, then yesterday, then a weekday name
 * or a medium date. The day-and-time and range formatters join those labels with times through
 * string resources. The shared formatters are static and are built once when the class loads,
 * reading the application's 24-hour setting at that moment.
 */
package com.amazon.cosmos.utils;

import android.annotation.SuppressLint;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import com.amazon.accesscommontypes.DateTime;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * DateTimeUtils used to format date/time in various terms
 */
public class DateTimeUtils {

    /**
     * The pattern is picked once at class load from the 24-hour setting, so 15:05 prints as 15:05
     * when that setting is on and as 3:05 PM otherwise.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat(DateFormat.is24HourFormat(CosmosApplication.getInstance()) ? "HH:mm" : "h:mm aa");

    /**
     * Same 24-hour choice as timeFormat but hour only, so 15:00 gives 15 or 3 PM; formatTimeSmart
     * uses it for times that fall on the hour.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat hourFormat = new SimpleDateFormat(DateFormat.is24HourFormat(CosmosApplication.getInstance()) ? "HH" : "h aa");

    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat minuteFormat = new SimpleDateFormat("mm");

    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat timeWithSecondsFormat =
        new SimpleDateFormat(DateFormat.is24HourFormat(CosmosApplication.getInstance()) ? "HH:mm:ss" : "h:mm:ss aa");

    /**
     * Locale medium date from the platform, used by formatRelativeDayOn for dates earlier than the
     * last week.
     */
    private static final java.text.DateFormat mediumDateFormat = DateFormat.getMediumDateFormat(CosmosApplication.getInstance());

    /**
     * Fixed weekday, month and day pattern in the default locale; formatShortDate uses it when the
     * date is neither today nor tomorrow.
     */
    private static final java.text.DateFormat weekdayDateFormat = new SimpleDateFormat("EEE, MMM dd");

    @SuppressLint("SimpleDateFormat")
    private static final java.text.DateFormat dateFormat = DateFormat.getDateFormat(CosmosApplication.getInstance());

    /**
     * Compares whole-day distances from today rather than raw instants, so two times on the same
     * local day give equal counts and return false.
     */
    public static boolean isDifferentDay(final Date date1, final Date date2) {
        final int date1Days = DateTimeUtils.daysUntil(date1);
        final int date2Days = DateTimeUtils.daysUntil(date2);

        final int daysApart = date2Days - date1Days;
        return daysApart != 0;
    }

    /**
     * Returns false when either side is null; otherwise it compares the year, month and
     * day-of-month fields, each in its calendar's own time zone.
     */
    public static boolean isSameDay(final Calendar date1, final Calendar date2) {
        return date1 != null
            && date2 != null
            && date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)
            && date1.get(Calendar.MONTH) == date2.get(Calendar.MONTH)
            && date1.get(Calendar.DAY_OF_MONTH) == date2.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Wraps both dates in default-zone calendars so that the comparison is by local calendar day,
     * not by instant.
     */
    public static boolean isSameDate(final Date date1, final Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }

        final Calendar calendar1 = new GregorianCalendar();
        final Calendar calendar2 = new GregorianCalendar();
        calendar1.setTime(date1);
        calendar2.setTime(date2);

        return isSameDay(calendar1, calendar2);
    }

    /**
     * Both ends are moved to local midnight before subtracting, and the quotient is rounded so
     * that a 23- or 25-hour day still counts as one: 23 hours divided by 24 hours is about 0.96,
     * which rounds to 1. Past dates give positive counts and future ones negative counts.
     */
    public static int daysAgo(Date date) {
        final Date startOfDay = startOfDay(date);
        final Date startOfToday = startOfDay(new Date());
        return (int) Math.round((startOfToday.getTime() - startOfDay.getTime()) / (double) (1000 * 60 * 60 * 24));
    }

    /**
     * Keeps the local date and zeroes the hour, minute, second and millisecond in the default time
     * zone.
     */
    public static Date startOfDay(Date date) {
        final GregorianCalendar dateCal = new GregorianCalendar();
        dateCal.setTime(date);

        dateCal.set(GregorianCalendar.HOUR_OF_DAY, 0);
        dateCal.set(GregorianCalendar.MINUTE, 0);
        dateCal.set(GregorianCalendar.SECOND, 0);
        dateCal.set(GregorianCalendar.MILLISECOND, 0);

        return dateCal.getTime();
    }

    /**
     * format string date as short weekday, date and time
     * @return returns date string to days/times
     */
    public static String formatDateTimeLong(final Date date) {
        // The calendar only supplies the short weekday name; the date and time parts come from the
        // shared static formatters.
        final Calendar calendar = GregorianCalendar.getInstance();
        calendar.setTime(date);

        return String.format("%s %s %s",
            calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()),
            dateFormat.format(date),
            timeFormat.format(date));
    }

    /**
     * Display string in relative days/time
     * @return returns the date string compared to todays date and time
     */
    public static String formatDateRange(final Date fromDate, final Date toDate) {
        // A missing end date gives a fixed resource string. A missing start gives only the end
        // time. With both dates, the start's relative day, the start time and the end time are
        // filled into one resource template.
        if (toDate == null) {
            return ResourceHelper.getString(R.string.date_range_no_date);
        }

        if (fromDate == null) {
            return ResourceHelper.getFormattedString(R.string.date_range_no_from_date, formatTime(toDate));
        }

        return ResourceHelper.getFormattedString(R.string.date_range_both_dates,
            formatRelativeDay(fromDate), formatTime(fromDate), formatTime(toDate));
    }

    /**
     * The passed calendar is overwritten with dateToFormat and then used as the date being
     * labelled, so callers cannot rely on its earlier value. The order of checks matters: today
     * and tomorrow come first, then yesterday. After that, any date before the midnight six days
     * back gets the medium date, while anything later, future dates included, gets its weekday
     * name.
     */
    public static String formatRelativeDayOn(Date dateToFormat, Calendar today) {
        final String todayOrTomorrow = getTodayOrTomorrowLabel(dateToFormat, today);
        if (todayOrTomorrow != null) {
            return todayOrTomorrow;
        }

        today.setTime(dateToFormat);
        String dayOfWeek = null;

        final Calendar yesterday = GregorianCalendar.getInstance();
        yesterday.add(Calendar.DATE, -1);

        if (DateTimeUtils.isSameDay(yesterday, today)) {
            dayOfWeek = ResourceHelper.getString(R.string.yesterday);
        } else {
            // The cut-off is midnight six days before today, so with today counted, weekday names
            // cover seven days and no name repeats.
            final Date startOfToday = DateTimeUtils.startOfDay(new Date());
            final Calendar week = GregorianCalendar.getInstance();
            week.setTime(startOfToday);
            week.add(Calendar.DATE, -6);

            if (today.before(week)) {
                dayOfWeek = DateTimeUtils.formatMediumDate(dateToFormat);
            } else {
                final DateFormatSymbols symbols = DateFormatSymbols.getInstance();
                final String[] weekDays = symbols.getWeekdays();
                // getWeekdays is indexed by Calendar.DAY_OF_WEEK, whose values start at 1 for
                // Sunday, so the field can index the array directly.
                dayOfWeek = weekDays[today.get(Calendar.DAY_OF_WEEK)];
            }
        }
        return dayOfWeek;
    }

    /**
     * format string date by time
     * @return returns the date formatted based on passed in calendar date and time
     */
    public static String formatDayAndTimeWithCalendar(Date dateToFormat, Calendar calendar) {
        final CosmosApplication application = CosmosApplication.getInstance();
        final String date = formatRelativeDayOn(dateToFormat, calendar);
        // FORMAT_NO_NOON and FORMAT_NO_MIDNIGHT keep 12:00 as a numeric time instead of a word.
        final String time = DateUtils.formatDateTime(application, dateToFormat.getTime(),
            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT);
        return ResourceHelper.getFormattedString(R.string.date_and_time, date, time);
    }

    public static String formatDayAndTime(Date date) {
        final CosmosApplication application = CosmosApplication.getInstance();
        // Uses a fresh calendar through formatRelativeDay and fills the date_t_time template,
        // whereas formatDayAndTimeWithCalendar fills date_and_time.
        final String dateString = DateTimeUtils.formatRelativeDay(date);
        final String time = DateUtils.formatDateTime(application, date.getTime(),
            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT);
        return ResourceHelper.getFormattedString(R.string.date_t_time, dateString, time);
    }

    /**
     * A null date, as for a row bound without an item, gives an empty string.
     */
    public static String formatDateTime(Date date) {
        return date == null ? "" : formatDayAndTime(date);
    }

    public static String formatShortDate(Date dateToFormat) {
        // A fresh calendar is passed because getTodayOrTomorrowLabel overwrites the one it
        // receives.
        final String todayOrTomorrow = getTodayOrTomorrowLabel(dateToFormat, new GregorianCalendar());
        if (todayOrTomorrow == null) {
            return weekdayDateFormat.format(dateToFormat);
        }
        return todayOrTomorrow;
    }

    public static String formatTimeSmart(Date date) {
        final String minutes = minuteFormat.format(date);
        // On the hour the minutes read 00, so only the hour is shown: with 12-hour time, 15:00
        // becomes 3 PM, while 15:20 keeps the full format.
        return "00".equals(minutes) ? formatHourOnly(date) : formatTime(date);
    }

    public static String formatDuration(long durationMillis) {
        // Rounds to whole seconds and then splits them: 3,725,400 ms gives 3725 s, which is 62
        // min, so 1 hour, 2 minutes and 5 seconds. Anything under half a second rounds to zero.
        int durationSec = (int) Math.round(durationMillis / 1000.0);
        int min = durationSec / 60;
        int hours = min / 60;
        int seconds = durationSec - min * 60;
        int minutes = min - hours * 60;
        // If every part were zero the result would be empty, so a zero-length duration is shown as
        // one second.
        if (seconds == 0 && minutes == 0 && hours == 0) {
            seconds = 1; // Default to 1 second
        }

        // Parts that are zero are passed as empty strings, and trim then drops any leading or
        // trailing whitespace left around them.
        return ResourceHelper.getFormattedString(R.string.date_duration,
            hours > 0 ? ResourceHelper.getFormattedString(R.string.date_duration_hours, hours) : "",
            minutes > 0 ? ResourceHelper.getFormattedString(R.string.date_duration_minutes, minutes) : "",
            seconds > 0 ? ResourceHelper.getFormattedString(R.string.date_duration_seconds, seconds) : "").trim();
    }

    /**
     * Get time zone offset
     * @return Get time zone offset
     */
    public static int getTimeZoneOffset() {
        // Offset in milliseconds for the current instant, so it includes daylight saving time
        // whenever that is in effect.
        TimeZone tz = TimeZone.getDefault();
        Calendar calendar = GregorianCalendar.getInstance(tz);
        return tz.getOffset(calendar.getTimeInMillis());
    }

    /**
     * Convert DateTime object to Date object
     * @param dateTime to covert to {@link Date}
     * @return {@link Date}
     */
    public static Date toDate(DateTime dateTime) {
        // A null value is treated as the current time.
        if (dateTime == null) {
            dateTime = toDateTime(new Date());
        }

        final Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.YEAR, dateTime.getYear());
        // DateTime months are 1-based and Calendar months are 0-based, hence the minus one;
        // toDateTime adds the one back.
        calendar.set(Calendar.MONTH, dateTime.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, dateTime.getDay());
        calendar.set(Calendar.HOUR_OF_DAY, dateTime.getHour());
        calendar.set(Calendar.MINUTE, dateTime.getMinute());
        calendar.set(Calendar.SECOND, dateTime.getSecond());
        // Milliseconds are not set, so they keep the value they had when the calendar was created.
        return calendar.getTime();
    }

    /**
     * Parse date object from String
     * @param sinceEpochDateString as string and format
     * @return returns date
     */
    public static Date parseDate(String sinceEpochDateString) {
        // Expects epoch milliseconds as decimal text. Null returns null, and non-numeric text is
        // logged and also returns null.
        if (sinceEpochDateString == null) {
            return null;
        }
        try {
            final Long sinceEpoch = Long.parseLong(sinceEpochDateString);
            return new Date(sinceEpoch);
        } catch (NumberFormatException e) {
            LogUtils.error("Could not parse stringified Long to Date.");
        }
        return null;
    }

    /**
     * Convert {@link Date} to DateTime
     * @param date {@link Date} to convert to datetime
     * @return {@link DateTime}
     */
    public static DateTime toDateTime(Date date) {
        // A null date is treated as now, so the result is never null.
        if (date == null) {
            date = new Date();
        }

        final Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        final DateTime dateTime = new DateTime();
        dateTime.setYear(calendar.get(Calendar.YEAR));
        dateTime.setMonth(calendar.get(Calendar.MONTH) + 1);
        dateTime.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        dateTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        dateTime.setMinute(calendar.get(Calendar.MINUTE));
        dateTime.setSecond(calendar.get(Calendar.SECOND));
        return dateTime;
    }

    /**
     * format millisecond offset from start of day
     * @return returns hour of offset
     */
    public static String formatHourOffset(long offsetMillis) {
        // Get start of current day
        final Date startOfDate = DateTimeUtils.startOfDay(new Date());

        // Construct a modified time based on the offset
        // Formatted it out as just hour and AM/PM
        final Date dateWithOffset = new Date(startOfDate.getTime() + offsetMillis);
        // The offset is added to today's local midnight and shown with a fixed 12-hour pattern,
        // regardless of the 24-hour setting: 13 hours (46,800,000 ms) gives 1 PM.
        final SimpleDateFormat formatter = new SimpleDateFormat("h aa");
        return formatter.format(dateWithOffset);
    }

    /**
     * Sets today to dateToFormat, then compares it with now and with now plus one day. It returns
     * the matching label, or null when neither matches, so that callers fall back to their own
     * format.
     */
    private static String getTodayOrTomorrowLabel(Date dateToFormat, Calendar today) {
        final Calendar now = GregorianCalendar.getInstance();
        today.setTime(dateToFormat);

        if (DateTimeUtils.isSameDay(now, today)) {
            return ResourceHelper.getString(R.string.today);
        }

        now.add(Calendar.DATE, 1);
        if (DateTimeUtils.isSameDay(now, today)) {
            return ResourceHelper.getString(R.string.tomorrow);
        }

        return null;
    }

    public static boolean isEndOfDay(final long timeMillis) {
        final DateTime dateTime = toDateTime(new Date(timeMillis));
        // Only the hour and minute are checked, so any second within 23:59 counts as end of day.
        return dateTime.getHour().equals(23) && dateTime.getMinute().equals(59);
    }

    /**
     * Both this and isInPast use strict comparisons against the current clock, so an instant equal
     * to now is neither in the future nor in the past.
     */
    public static boolean isInFuture(final long timeMillis) {
        final long now = new Date().getTime();
        return timeMillis > now;
    }

    public static boolean isInPast(final long timeMillis) {
        final long now = new Date().getTime();
        return timeMillis < now;
    }

    public static boolean isAfter(final Calendar lhs, final Calendar rhs) {
        return lhs.getTimeInMillis() > rhs.getTimeInMillis();
    }

    /**
     * Negates daysAgo, so future dates are positive and past dates negative.
     */
    public static int daysUntil(final Date date) {
        return DateTimeUtils.daysAgo(date) * -1;
    }

    public static String formatMediumDate(Date date) {
        return mediumDateFormat.format(date);
    }

    public static String formatRelativeDay(Date date) {
        return formatRelativeDayOn(date, new GregorianCalendar());
    }

    public static String formatRelativeDayWithTime(Date date) {
        return formatDayAndTimeWithCalendar(date, new GregorianCalendar());
    }

    public static String formatTimeMillis(long timeMillis) {
        return formatTime(new Date(timeMillis));
    }

    public static String formatTime(Date date) {
        return timeFormat.format(date);
    }

    public static String formatTimeWithSecondsMillis(long timeMillis) {
        return timeWithSecondsFormat.format(new Date(timeMillis));
    }

    public static String formatTimeWithSeconds(Date date) {
        return timeWithSecondsFormat.format(date);
    }

    public static String formatHourOnly(Date date) {
        return hourFormat.format(date);
    }

    public static int getCurrentHour() {
        final Calendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The test is strictly greater than 7, so a date exactly seven calendar days back returns
     * false.
     */
    public static boolean isMoreThanWeekAgo(Date date) {
        return daysAgo(date) > 7;
    }
    public static boolean isMoreThanWeekAhead(Date date) {
        return daysUntil(date) > 7;
    }

    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * The AM/PM marker of the date's time, in the default locale.
     */
    public static String formatAmPm(Date date) {
        return new SimpleDateFormat("a").format(date);
    }

    /**
     * True when the two instants are less than 24 hours apart, in either order.
     */
    public static boolean isWithinDay(Date date1, Date date2) {
        return date1 != null && date2 != null
                && Math.abs(date2.getTime() - date1.getTime()) < DateUtils.DAY_IN_MILLIS;
    }

    /**
     * True when the date's calendar day is at most 7 days before or after today.
     */
    public static boolean isWithinWeek(Date date) {
        // Uses calendar-day distance, so past and future dates both count; a date exactly 7 days
        // back or ahead returns true.
        return date != null && Math.abs(daysAgo(date)) <= 7;
    }

    public static boolean isWithinYear(Date date) {
        // True for fewer than 365 calendar days in either direction; null returns false.
        return date != null && Math.abs(daysAgo(date)) < 365;
    }
}
