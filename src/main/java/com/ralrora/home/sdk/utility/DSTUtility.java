/*
 * Encodes a zone's next two offset transitions as four-byte records of month, day of week, week of
 * month and hour, but only for zones whose TimeZone reports nonzero DST savings.
 * getDSTTransitionTimes finds both transitions from Instant.now() with threeten zone rules.
 * getNextTranstionTime then builds each record through three helpers that share one Calendar set
 * to the transition instant. The pair is reordered so that entering daylight time comes first,
 * given that the two transitions alternate.
 */
package com.ralrora.home.sdk.utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.zone.ZoneOffsetTransition;
import org.threeten.bp.zone.ZoneRules;

/**
 * This class calculates the Daylight Saving time information
 */
public final class DSTUtility {

    private DSTUtility() {
    }

    /**
     * Get List of DST time of the zone
     *
     * @param dstSavingsTimeZone for which transition information among
     * @return List<byte[ ]> got.
     */
    public static List<byte[]> getDSTTransitionTimes(TimeZone dstSavingsTimeZone) {

        final int dstSaving = dstSavingsTimeZone.getDSTSavings();

        // A zone without daylight saving yields an empty list, so callers receive either no
        // entries or two.
        if (dstSaving == 0) {
            return new ArrayList<>();
        }

        ZoneId zoneId = ZoneId.of(dstSavingsTimeZone.getID());
        ZoneRules rules = zoneId.getRules();

        ZoneOffsetTransition firstTransition = rules.nextTransition(Instant.now());
        ZonedDateTime firstTransitionDateTime = firstTransition
                .getInstant()
                .atZone(zoneId);
        byte[] firstDstTransitionTime = getNextTranstionTime(dstSavingsTimeZone, firstTransitionDateTime);

        // nextTransition looks strictly after the given instant, so this is the transition that
        // follows the first one.
        ZoneOffsetTransition secondTransition = rules.nextTransition(firstTransition.getInstant());
        ZonedDateTime secondTransitionDateTime = secondTransition
                .getInstant()
                .atZone(zoneId);
        byte[] secondDstTransitionTime = getNextTranstionTime(dstSavingsTimeZone, secondTransitionDateTime);

        boolean inSummerTime = dstSavingsTimeZone.inDaylightTime(new Date(System.currentTimeMillis()));

        // During daylight time the first upcoming transition leaves it, so swapping the two puts
        // the entering transition first in both branches.
        if (inSummerTime) {
            return Arrays.asList(secondDstTransitionTime, firstDstTransitionTime);
        } else {
            return Arrays.asList(firstDstTransitionTime, secondDstTransitionTime);
        }
    }

    private static byte[] getNextTranstionTime(TimeZone timezone, ZonedDateTime dateTime) {
        // Locale.UK fixes the calendar's week rules regardless of the device locale, and this
        // calendar is shared with and modified by calculateNumberOfWeeksInMonth.
        Calendar calendar = Calendar.getInstance(timezone, Locale.UK);
        calendar.setTimeInMillis(dateTime.toInstant().toEpochMilli());
        return new byte[]{
                (byte) dateTime.getMonthValue(),
                calculateDayOfWeek(dateTime.getDayOfWeek()),
                calculateNumberOfWeeksInMonth(calendar),
                calculateHourWithDSTOffset(timezone, dateTime.getHour(), calendar)
        };
    }

    private static byte calculateNumberOfWeeksInMonth(Calendar calendar) {
        // Weeks are counted as starting on Sunday, matching the Sunday-based day numbering from
        // calculateDayOfWeek.
        calendar.setFirstDayOfWeek(Calendar.SUNDAY);

        return (byte) calendar.get(Calendar.WEEK_OF_MONTH);
    }

    private static byte calculateHourWithDSTOffset(TimeZone dstObservedTimeZone, int hourOfDay, Calendar calendar) {

        // The calendar sits at the transition instant, so offset is the DST shift in force just
        // after it: 1 on entering daylight time, 0 on leaving. For London the spring change gives
        // local hour 2 and offset 1, so the result is 1. The autumn change gives local hour 1 and
        // offset 0, so the result is 2. Either way the byte is the wall-clock hour before the
        // change.
        int offset = (dstObservedTimeZone.getOffset(calendar.getTimeInMillis()) - dstObservedTimeZone.getRawOffset()) / (1000 * 60 * 60);
        if (offset == 1) {
            return (byte) (hourOfDay - 1);
        } else {
            return (byte) (hourOfDay + 1);
        }
    }

    private static byte calculateDayOfWeek(DayOfWeek dayOfWeek) {
        int dayOfWeekInt = dayOfWeek.getValue();
        // DayOfWeek numbers Monday 1 to Sunday 7, so mapping Sunday to 0 gives a 0 (Sunday) to 6
        // (Saturday) range.
        if (dayOfWeekInt == 7) {
            return 0;
        }
        return (byte) dayOfWeekInt;
    }
}
