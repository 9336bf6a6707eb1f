package com.amazon.cosmos.ui.guestaccess.data.schedules;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * An enumeration of the days of the week.
 */
public enum DayOfWeek {
    /**
     * Values follow java.util.Calendar's DAY_OF_WEEK constants, so SUNDAY is 1 and SATURDAY is 7.
     */
    SUNDAY(1),
    MONDAY(2),
    TUESDAY(3),
    WEDNESDAY(4),
    THURSDAY(5),
    FRIDAY(6),
    SATURDAY(7);

    /**
     * The calendar value for the days.  (SUNDAY = 1, MONDAY = 2, ..., SATURDAY = 7);
     */
    public final int calendarValue;

    DayOfWeek(final int calendarValue) {
        this.calendarValue = calendarValue;
    }

    /**
     * @param value a java.util.Calendar.DAY_OF_WEEK value.
     * @return return the matching {@link DayOfWeek} or null if not found.
     */
    public static DayOfWeek from(int value) {
        for (DayOfWeek d : DayOfWeek.values()) {
            if (d.calendarValue == value) {
                return d;
            }
        }
        return null;
    }

    /**
     * The current day is decided in the device's default time zone.
     */
    public static DayOfWeek today() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        return from(cal.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * @param day the string representation of the day.  Must match the full name of a
     * {@link DayOfWeek}.
     * @return return the matching {@link DayOfWeek} or null if not found.
     */
    public static DayOfWeek from(String day) {
        // A null day matches nothing and yields null.
        for (DayOfWeek d : DayOfWeek.values()) {
            if (d.name().equalsIgnoreCase(day)) {
                return d;
            }
        }
        return null;
    }

    /**
     * @param daysStrings a list of string representative of individual days.  String must match
     * the name of a {@link DayOfWeek}.
     * @return return the list of {@link DayOfWeek} that match.
     */
    public static List<DayOfWeek> from(Collection<String> daysStrings) {
        // Unknown names are dropped, while duplicates and input order are kept. A null collection
        // throws NullPointerException.
        final List<DayOfWeek> days = new ArrayList<>();
        for (String daysString : daysStrings) {
            final DayOfWeek d = from(daysString);
            if (d != null) {
                days.add(d);
            }
        }
        return days;
    }

    /**
     * @return a string of the short week day name (e.g. Sun, Mon...)
     */
    public String getShortName() {
        // The symbols array is indexed by the Calendar constants, and index 0 is unused, so
        // calendarValue indexes it directly. Names follow the default locale.
        return DateFormatSymbols.getInstance().getShortWeekdays()[this.calendarValue];
    }
}
