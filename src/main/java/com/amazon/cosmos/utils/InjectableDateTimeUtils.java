/*
 * Wraps the static DateTimeUtils formatters in stateless instance methods, so each call gives the
 * same result as the static one. The millisecond overload first wraps its value in a Date, so both
 * relative-day overloads share one formatter.
 */
package com.amazon.cosmos.utils;

import java.util.Date;

/**
 * DateTimeUtils as an object, for classes that get their helpers handed in.
 */
public class InjectableDateTimeUtils {

    public InjectableDateTimeUtils() {
    }

    public String formatDate(final Date date) {
        return DateTimeUtils.formatMediumDate(date);
    }

    public String formatDateTimeLong(final Date date) {
        return DateTimeUtils.formatDateTimeLong(date);
    }

    public String formatRelativeDay(final Date date) {
        return DateTimeUtils.formatRelativeDay(date);
    }

    public String formatRelativeDay(final long timeMillis) {
        return DateTimeUtils.formatRelativeDay(new Date(timeMillis));
    }

    public String formatTimeMillis(final long timeMillis) {
        return DateTimeUtils.formatTimeMillis(timeMillis);
    }
}
