/*
 * A weekly schedule: a set of days plus a daily start and end time. parseSchedule reads a
 * RECURRING access schedule whose expression is an intersection of an every-week day list and an
 * every-day time window, and toAccessSchedule writes the same shape back. Only the hour and minute
 * of the stored dates matter for equality and serialization. The display name joins runs of
 * adjacent days, in the OrderedWeek's order, into ranges.
 */
package com.amazon.cosmos.ui.guestaccess.data.schedules;

import com.amazon.accesscommontypes.EveryDayTE;
import com.amazon.accesscommontypes.EveryWeekTE;
import com.amazon.accesscommontypes.IntersectionTE;
import com.amazon.accesscommontypes.TemporalExpression;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;

public class RecurringSchedule extends Schedule {
    private final OrderedWeek orderedWeek;

    /**
     * A set, so duplicate days collapse and insertion order is lost; display order comes from
     * orderedWeek.
     */
    private final HashSet<DayOfWeek> days;
    //This is just the time component of the date
    private Date startDate;

    //This is just the time component of the date
    private Date endDate;

    public static Schedule parseSchedule(com.amazon.accesscommontypes.Schedule schedule) {
        if (schedule == null) {
            return null;
        }

        if (!ScheduleType.RECURRING.serializedValue.equals(schedule.getType())) {
            return null;
        }

        // Any other kind of temporal expression makes the schedule unparseable here, and null is
        // returned.
        if (!TemporalExpressionType.INTERSECTION_TE.typeName.equals(schedule.getTemporalExpression()
                .getType())) {
            return null;
        }

        IntersectionTE intersectionTE = (IntersectionTE) schedule.getTemporalExpression();
        List<DayOfWeek> days = new ArrayList<>();
        Date beginning = null;
        Date end = null;

        // Days from several every-week entries accumulate, while a later every-day entry replaces
        // the times of an earlier one.
        for(final TemporalExpression te : intersectionTE.getTemporalExpressionList()) {
            if (TemporalExpressionType.EVERY_WEEK.typeName.equals(te.getType())) {
                EveryWeekTE everyWeekTE = (EveryWeekTE) te;

                // Day names that don't match a DayOfWeek are skipped.
                days.addAll(DayOfWeek.from(everyWeekTE.getDaysOfWeek()));
            } else if (TemporalExpressionType.EVERY_DAY.typeName.equals(te.getType())) {
                EveryDayTE everyDayTE = (EveryDayTE) te;
                // Times are placed on today's date; the date part is only a carrier for hour and
                // minute.
                beginning = toTodayAt(everyDayTE.getStartHour(), everyDayTE.getStartMinute());
                end = toTodayAt(everyDayTE.getEndHour(), everyDayTE.getEndMinute());
            }
        }

        // With no daily window, the start defaults to the current time.
        if (beginning == null) {
            beginning = new Date();
        }

        if (end == null) {
            Calendar c = Calendar.getInstance();
            c.setTime(beginning);
            c.add(Calendar.HOUR_OF_DAY, 1);
            // The end defaults to one hour after the start, e.g. 14:20 gives 15:20; a start after
            // 23:00 rolls the end into the next day.
            end = c.getTime();
        }

        return new RecurringSchedule(new OrderedWeek(Calendar.getInstance()),
                days, beginning, end);
    }

    public RecurringSchedule(OrderedWeek orderedWeek, List<DayOfWeek> days,
                             Date startTime, Date endTime) {
        this.orderedWeek = orderedWeek;
        this.startDate = startTime;
        this.endDate = endTime;
        // Copied into this object's own set, so later changes to the caller's list do not affect
        // it.
        this.days = new HashSet<>();
        this.days.addAll(days);
    }

    /**
     * Equal sizes plus containment means the two day sets are equal; the copy is only a working
     * set.
     */
    private boolean matchesDays(HashSet<DayOfWeek> otherDays) {
        HashSet<DayOfWeek> intersection = new HashSet<>(otherDays);
        if (days.size() != intersection.size()) {
            return false;
        }

        return days.containsAll(intersection);
    }

    /**
     * Converts HH:mm time to a Date that represents today at the supplied time.
     */
    private static Date toTodayAt(int hour, int minute) {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        // Only hour and minute are set below, so seconds and milliseconds of the current time
        // remain in the result.
        calendar.setTime(date);

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);

        return calendar.getTime();
    }

    @Override
    public String getDisplayName() {
        String days = getDaysDescription();
        String start = DateTimeUtils.formatTime(this.startDate);
        String end = DateTimeUtils.formatTime(this.endDate);

        return ResourceHelper.getFormattedString(R.string.recurring_schedule_text,
                days, start, end);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Both times are read in the default calendar and time zone, so dates, seconds and
        // milliseconds are ignored.
        RecurringSchedule that = (RecurringSchedule) o;

        // Can't use equals here since that doesn't ignore the date components of
        // the start and end times
        // starts
        if (!matchesDays(that.days)){
            return false;
        }

        Calendar start = Calendar.getInstance();
        start.setTime(getStartDate());

        Calendar otherStart = Calendar.getInstance();
        otherStart.setTime(that.getStartDate());

        if (start.get(Calendar.HOUR_OF_DAY) != otherStart.get(Calendar.HOUR_OF_DAY) ||
            start.get(Calendar.MINUTE) != otherStart.get(Calendar.MINUTE)) {
            return false;
        }

        // end
        Calendar end = Calendar.getInstance();
        end.setTime(getEndDate());

        Calendar otherEnd = Calendar.getInstance();
        otherEnd.setTime(that.getEndDate());

        return end.get(Calendar.HOUR_OF_DAY) == otherEnd.get(Calendar.HOUR_OF_DAY) &&
                end.get(Calendar.MINUTE) == otherEnd.get(Calendar.MINUTE);
    }

    @Override
    public com.amazon.accesscommontypes.Schedule toAccessSchedule() {
        com.amazon.accesscommontypes.Schedule schedule = new com.amazon.accesscommontypes.Schedule();
        schedule.setType("RECURRING");

        IntersectionTE intersection = new IntersectionTE();
        intersection.setType(TemporalExpressionType.INTERSECTION_TE.typeName);

        List<TemporalExpression> subTimes = new ArrayList<>();

        EveryWeekTE week = new EveryWeekTE();
        List<String> daysStrings = new ArrayList<>();
        // Uses enum names such as MONDAY, in HashSet iteration order rather than week order.
        for (DayOfWeek d : this.getDaysOfWeek()) {
            daysStrings.add(d.toString());
        }
        week.setDaysOfWeek(daysStrings);
        week.setType(TemporalExpressionType.EVERY_WEEK.typeName);
        subTimes.add(week);

        EveryDayTE day = new EveryDayTE();
        Calendar start = GregorianCalendar.getInstance();
        // Only hour and minute are taken, matching how parseSchedule builds times.
        start.setTime(this.getStartDate());
        day.setStartHour(start.get(Calendar.HOUR_OF_DAY));
        day.setStartMinute(start.get(Calendar.MINUTE));

        Calendar end = GregorianCalendar.getInstance();
        end.setTime(this.getEndDate());
        day.setEndHour(end.get(Calendar.HOUR_OF_DAY));
        day.setEndMinute(end.get(Calendar.MINUTE));
        day.setType(TemporalExpressionType.EVERY_DAY.typeName);

        subTimes.add(day);

        intersection.setTemporalExpressionList(subTimes);
        schedule.setTemporalExpression(intersection);
        return schedule;
    }

    /**
     * Example with a Monday-first week and days Mon, Tue, Wed and Fri: the loop closes a run at
     * Wed because Fri is not adjacent, appending "Mon - Wed, ", then closes at Fri, giving "Mon -
     * Wed, Fri" (short names depend on the locale).
     */
    public String getDaysDescription() {
        List<DayOfWeek> days = new ArrayList<>(this.days);
        orderedWeek.sortDays(days);

        StringBuilder daysDescription = new StringBuilder();

        int lastDayIndex = 0;
        int size = this.days.size();
        for(int i=0; i<size; i++) {
            // The last-index test comes first, so days.get(i + 1) is never read past the end.
            if (i == size - 1 || !orderedWeek.isAdjacent(days.get(i), days.get(i + 1))) {

                daysDescription.append(days.get(lastDayIndex).getShortName());
                // A run of one day prints a single name; a longer run prints "first - last".
                daysDescription.append(i == lastDayIndex ? "" : " - " + days.get(i).getShortName());
                daysDescription.append(i == size - 1 ? "" : ", ");

                // The next run starts after the day that just closed.
                lastDayIndex = i + 1;
            }
        }

        return daysDescription.toString();
    }

    public DayOfWeek[] getDaysOfWeek() {
        DayOfWeek[] dayArray = new DayOfWeek[days.size()];
        days.toArray(dayArray);
        return dayArray;

    }

    public void setDaysOfWeek(DayOfWeek[] dayArray) {
        days.clear();
        if(dayArray == null) {
            // Adding an empty list does nothing, so a null array just leaves the day set cleared.
            this.days.addAll(Collections.<DayOfWeek>emptyList());
        } else {
            this.days.addAll(Arrays.asList(dayArray));
        }
    }

    @Override
    public ScheduleType getType() {
        return ScheduleType.RECURRING;
    }

    @Override
    public TemporalExpressionType getTemporalExpressionType() {
        return TemporalExpressionType.INTERSECTION_TE;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    /**
     * Neither setter checks that the end comes after the start.
     */
    public void setEndDate(Date date) {
        endDate = date;
    }

    public void setStartDate(Date date) {
        startDate = date;
    }
}
