/*
 * Formats epoch times as text and converts between TimeZone objects and an integer offset counted
 * in quarter hours. Offsets pass through getSecondsFromOffset and getOffsetFromSeconds at 900
 * seconds per unit. formatTimeWithTimeZone builds a fixed-offset zone from such an offset, and
 * getUSlockTime joins a date and a 12-hour time from it.
 */
package com.ralrora.home.sdk.utility;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A utility class for working with various time formats and formatting
 */
public final class TimeUtility {
    public static final String TIME_PATTERN_24_HR = "HH:mm";
    public static final String TIME_PATTERN_12_HR = "h:mm a";
    public static final String US_DATE_PATTERN = "MMM d, yyyy";

    /**
     * This value is used to identify the case when lock has no timezone.
     */
    public static final Integer NO_TIMEZONE = -999;

    public static final String EUROPE_PATTERN = "yyyy-MM-dd hh:mm a";
    public static final int SECONDS_IN_HOUR = 3600;

    private TimeUtility() {
    }

    /**
     * Drift within 10 seconds either way, inclusive, passes; for example a target of 95 with the
     * clock at 100 gives drift 5, so the result is true.
     */
    public static boolean checkForTenSecondTimeDrift(long targetTimeInSeconds) {
        final long targetTimeDriftInSeconds = 10;
        long appTimeInSeconds = System.currentTimeMillis() / 1000;
        long timeDrift = appTimeInSeconds - targetTimeInSeconds;
        return timeDrift <= targetTimeDriftInSeconds && timeDrift >= -targetTimeDriftInSeconds;
    }

    public static String formatTime(final long targetTimeInSeconds) {
        // Seconds are scaled to milliseconds and shown in the device's default zone with
        // EUROPE_PATTERN.
        return formatTime(targetTimeInSeconds * 1000L, EUROPE_PATTERN, ZoneId.systemDefault());
    }

    public static String formatTimeWithTimeZone(final long targetTimeInSeconds, int timeZoneOffset, DateTimeFormatter formatter) {
        try {
            Instant myInstant = Instant.ofEpochSecond(targetTimeInSeconds);
            ZonedDateTime myZonedDate = ZonedDateTime.ofInstant(myInstant, ZoneId.of(ZoneOffset.ofTotalSeconds(getSecondsFromOffset(timeZoneOffset)).toString()));
            return myZonedDate.format(formatter);
        } catch (DateTimeException ex) {
            return "";
        }
    }

    public static String getTimeZone(int timeZoneOffset) {
        // NO_TIMEZONE unboxes for this comparison, so -999 falls back to the device zone;
        // otherwise 22 becomes GMT+05:30.
        if(timeZoneOffset == NO_TIMEZONE)
            return TimeZone.getDefault().getID();
        return "GMT"+ZoneOffset.ofTotalSeconds(getSecondsFromOffset(timeZoneOffset)).toString();
    }

    public static int getTimeZoneOffset(TimeZone timeZone) {
        // Only the raw offset is used, so daylight saving is ignored; for example -18000 seconds
        // gives -20.
        return getOffsetFromSeconds((int) TimeUnit.SECONDS.convert(timeZone.getRawOffset(), TimeUnit.MILLISECONDS));
    }

    public static String getUSlockTime(final long targetTimeInSeconds, int timeZoneOffset) {
        return formatTimeWithTimeZone(targetTimeInSeconds, timeZoneOffset, DateTimeFormatter.ofPattern(US_DATE_PATTERN)) + " at "
                + formatTimeWithTimeZone(targetTimeInSeconds, timeZoneOffset, DateTimeFormatter.ofPattern(TimeUtility.TIME_PATTERN_12_HR));
    }

    public static String formatTime(final long targetTimeInMillis, final String pattern, final ZoneId zoneId) {
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern(pattern)
                .withZone(zoneId);
        return dtf.format(Instant.ofEpochMilli(targetTimeInMillis));
    }

    private static final int getOffsetFromSeconds(int seconds) {
        // Four units per hour, truncated toward zero, so parts below 15 minutes are dropped; for
        // example 20700 seconds gives 23.
        return (int) (seconds * 4.0 / ((double)SECONDS_IN_HOUR));
    }

    private static final int getSecondsFromOffset(int offset) {
        // Each unit is worth 900 seconds, so -20 gives -18000.
        return (int) (offset / 4.0 * SECONDS_IN_HOUR);
    }
}
