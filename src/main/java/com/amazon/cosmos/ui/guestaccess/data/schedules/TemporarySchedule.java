/*
 * Holds a one-off access window as a start and end date, with seconds set to zero. parseSchedule
 * builds one from a service-side Schedule and gives null when that schedule is not a temporary
 * date-time range. toAccessSchedule turns it back into a service Schedule with a DateTimeRangeTE.
 * equals matches schedules to the minute, in the default time zone.
 */
package com.amazon.cosmos.ui.guestaccess.data.schedules;

import com.amazon.accesscommontypes.DateTimeRangeTE;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TemporarySchedule extends Schedule {

    private final Date startDate;

    private final Date endDate;


    /**
     * Returns null, rather than throwing, for a null schedule, a type other than TEMPORARY, or an
     * expression type other than DATETIME_RANGE. When the type is TEMPORARY, the temporal
     * expression must be set, since its type is read without a null check.
     */
    public static Schedule parseSchedule(com.amazon.accesscommontypes.Schedule schedule) {
        // Check for invalid temporary schedule.
        if (schedule == null) {
            return null;
        }
        if (!ScheduleType.TEMPORARY.serializedValue.equals(schedule.getType())) {
            return null;
        }
        if (!TemporalExpressionType.DATETIME_RANGE.typeName.equals(
                        schedule.getTemporalExpression().getType())) {
            return null;
        }

        // The cast depends on the type string checked above, so the object must really be a
        // DateTimeRangeTE.
        DateTimeRangeTE temporalExpression =
                (DateTimeRangeTE)schedule.getTemporalExpression();

        Date startDate = DateTimeUtils.toDate(temporalExpression.getStartDateTime());
        Date endDate = DateTimeUtils.toDate(temporalExpression.getEndDateTime());
        return new TemporarySchedule(startDate, endDate);
    }

    /**
     * Constructs a new temporary schedule with the given start and end times.
     */
    public TemporarySchedule(Date startDate, Date endDate) {
        // A null argument becomes the current time. Seconds are zeroed but milliseconds are kept,
        // so 10:15:42.300 is stored as 10:15:00.300.
        this.startDate = truncateSeconds(startDate);
        this.endDate = truncateSeconds(endDate);
    }

    public TemporarySchedule() {
        startDate = truncateSeconds(null);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDate);
        // Adding to DAY_OF_MONTH keeps the wall-clock time and rolls over month ends, so Jan 31
        // 10:15 gives Feb 1 10:15.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        endDate = calendar.getTime();
    }

    @Override
    public ScheduleType getType() {
        return ScheduleType.TEMPORARY;
    }

    @Override
    public TemporalExpressionType getTemporalExpressionType() {
        return TemporalExpressionType.DATETIME_RANGE;
    }

    public Date getEndDate() {
        return endDate;
    }

    public Date getStartDate() {
        return startDate;
    }

    @Override
    public String getDisplayName() {
        return ResourceHelper.getFormattedString(R.string.schedule_display_timestamp_range,
                DateTimeUtils.formatDateTimeLong(startDate),
                DateTimeUtils.formatDateTimeLong(endDate));
    }

    /**
     * Two temporary schedules are equal if the start and end times have same day, hour, and minutes
     * as the target schedule
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact same class, so an instance of a subclass never equals a
        // TemporarySchedule.
        if (other == null || getClass() != other.getClass()) return false;

        TemporarySchedule that = (TemporarySchedule) other;
        // Only year, day of year, hour and minute are compared, in the default time zone.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(this.getStartDate());
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(that.getStartDate());
        Calendar cal3 = Calendar.getInstance();
        cal3.setTime(this.getEndDate());
        Calendar cal4 = Calendar.getInstance();
        cal4.setTime(that.getEndDate());

        // Seconds and milliseconds are ignored. For example, starts of 10:15:00.300 and
        // 10:15:59.000 on the same day count as equal if their ends also match to the minute.
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
                && cal1.get(Calendar.HOUR_OF_DAY) == cal2.get(Calendar.HOUR_OF_DAY)
                && cal1.get(Calendar.MINUTE) == cal2.get(Calendar.MINUTE)
                && cal3.get(Calendar.YEAR) == cal4.get(Calendar.YEAR)
                && cal3.get(Calendar.DAY_OF_YEAR) == cal4.get(Calendar.DAY_OF_YEAR)
                && cal3.get(Calendar.HOUR_OF_DAY) == cal4.get(Calendar.HOUR_OF_DAY)
                && cal3.get(Calendar.MINUTE) == cal4.get(Calendar.MINUTE);
    }

    @Override
    public com.amazon.accesscommontypes.Schedule toAccessSchedule() {
        com.amazon.accesscommontypes.Schedule schedule = new com.amazon.accesscommontypes.Schedule();
        schedule.setType("TEMPORARY");
        DateTimeRangeTE temporalExpression = new DateTimeRangeTE();
        // The expression type comes from getTemporalExpressionType, the value parseSchedule checks
        // for. The dates are stored as they are, seconds already zeroed.
        temporalExpression.setType(getTemporalExpressionType().typeName);
        temporalExpression.setStartDateTime(DateTimeUtils.toDateTime(startDate));
        temporalExpression.setEndDateTime(DateTimeUtils.toDateTime(endDate));
        schedule.setTemporalExpression(temporalExpression);
        return schedule;
    }

    /**
     * Private utility method to truncate the second field from a date.
     */
    private static Date truncateSeconds(Date date) {
        if (date == null) {
            date = new Date();
        }
        // Uses the default time zone and locale, the same as the Calendar calls in equals.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }
}
