/*
 * Builds recurring, temporary and always schedules, converts them to the access-types Schedule and
 * parses them back with parseAll, comparing by equals. Further cases check three things: that the
 * year takes part in equality, that a relabelled temporary schedule is not parsed as recurring,
 * and that a shared resource's permission and schedule lists survive a Parcel write and read.
 */
package com.amazon.cosmos.ui.guestaccess.data.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.amazon.accesscommontypes.EveryDayTE;
import com.amazon.accesscommontypes.EveryWeekTE;
import com.amazon.accesscommontypes.IntersectionTE;
import com.amazon.cosmos.data.CosmosSharedResource;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A guest's schedule as the schedule screen builds it and as it is sent and read back. */
@RunWith(RobolectricTestRunner.class)
public class GuestScheduleTest {

    /**
     * Only hour and minute are set: the date, seconds and milliseconds stay as the clock had them
     * when the Calendar was created.
     */
    private static Date today(int hour, int minute) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    @Test
    public void recurringChoiceIsSentAsWeekdaysAndDailyWindowAndReadBack() {
        // MONDAY is given twice; the sent weekdays are compared as sets below, so order and the
        // repeat don't affect that check.
        final RecurringSchedule chosen = new RecurringSchedule(new OrderedWeek(Calendar.getInstance()),
                Arrays.asList(DayOfWeek.MONDAY, DayOfWeek.FRIDAY, DayOfWeek.MONDAY), today(9, 30), today(17, 5));

        final com.amazon.accesscommontypes.Schedule sent = chosen.toAccessSchedule();
        assertEquals("RECURRING", sent.getType());
        // The recurring form is an intersection whose first expression holds the weekdays and
        // whose second holds the daily window; a changed order or type fails here with a
        // ClassCastException.
        final IntersectionTE intersection = (IntersectionTE) sent.getTemporalExpression();
        final EveryWeekTE week = (EveryWeekTE) intersection.getTemporalExpressionList().get(0);
        assertEquals(new HashSet<>(Arrays.asList("MONDAY", "FRIDAY")), new HashSet<>(week.getDaysOfWeek()));
        final EveryDayTE day = (EveryDayTE) intersection.getTemporalExpressionList().get(1);
        // The getters return boxed values that the casts unbox, so a missing field fails with an
        // exception rather than a plain mismatch.
        assertEquals(9, (int) day.getStartHour());
        assertEquals(30, (int) day.getStartMinute());
        assertEquals(17, (int) day.getEndHour());
        assertEquals(5, (int) day.getEndMinute());

        final List<Schedule> read = Schedule.parseAll(Collections.singletonList(sent));
        assertEquals(chosen, read.get(0));
        assertEquals(ScheduleType.RECURRING, read.get(0).getType());
    }

    @Test
    public void temporaryAndAlwaysChoicesRoundTrip() {
        final TemporarySchedule visit = new TemporarySchedule(today(10, 0), today(12, 0));
        // Both schedules go through one conversion and one parse, and come back in order: index 0
        // is the visit, index 1 the always schedule.
        final List<Schedule> read = Schedule.parseAll(Schedule.toAccessSchedules(
                Arrays.<Schedule>asList(visit, new AlwaysSchedule())));
        assertEquals(visit, read.get(0));
        assertEquals(ScheduleType.TEMPORARY, read.get(0).getType());
        // The always schedule is checked by type only.
        assertTrue(read.get(1) instanceof AlwaysSchedule);
    }

    @Test
    public void theSameVisitAYearLaterIsAnotherSchedule() {
        final Calendar calendar = Calendar.getInstance();
        // The same Calendar is reused, so its seconds and milliseconds match across all four
        // dates: start 10:00 and end 12:00 on the 10th, then the same times a year on.
        calendar.set(2025, Calendar.JANUARY, 10, 10, 0);
        final Date start = calendar.getTime();
        calendar.set(Calendar.HOUR_OF_DAY, 12);
        final Date end = calendar.getTime();
        calendar.set(Calendar.YEAR, 2026);
        final Date endNextYear = calendar.getTime();
        calendar.set(Calendar.HOUR_OF_DAY, 10);
        final Date startNextYear = calendar.getTime();

        // Same day and hours, one year apart: the inequality shows the year takes part in the
        // comparison.
        assertNotEquals(new TemporarySchedule(start, end), new TemporarySchedule(startNextYear, endNextYear));
    }

    @Test
    public void scheduleOfAnotherShapeIsNotReadAsRecurring() {
        final com.amazon.accesscommontypes.Schedule sent =
                new TemporarySchedule(today(10, 0), today(12, 0)).toAccessSchedule();
        // Only the type label changes; the temporal expression keeps the temporary shape, and
        // parseSchedule must return null for it.
        sent.setType("RECURRING");
        assertNull(RecurringSchedule.parseSchedule(sent));
    }

    @Test
    public void aGuestsResourceKeepsItsPermissionsAndSchedulesThroughAParcel() {
        final CosmosSharedResource resource = new CosmosSharedResource();
        // A fixed creation time, so the written resource carries a non-default timestamp too.
        resource.setCreateTimeStamp(1704067200000L);
        resource.setPermissionList(Collections.<Object>singletonList("UNLOCK"));
        resource.setScheduleList(Schedule.toAccessSchedules(
                Arrays.<Schedule>asList(new TemporarySchedule(today(10, 0), today(12, 0)), new AlwaysSchedule())));
        final Parcel parcel = Parcel.obtain();
        resource.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed before reading; otherwise the creator would start
        // reading after the written data.
        parcel.setDataPosition(0);
        final CosmosSharedResource read = CosmosSharedResource.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(resource.getPermissionList(), read.getPermissionList());
        // The lists are compared by equals, so the permission and both converted schedules must
        // come back in order.
        assertEquals(resource.getScheduleList(), read.getScheduleList());
    }
}
