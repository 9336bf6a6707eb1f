/*
 * Describes a time span as a TemporalExpression holding a start and an end DateTime, with
 * value-based equality layered on the base class's. Both instants are set independently through
 * setters and start out null, and nothing here checks that start comes before end.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DateTimeRangeTE extends TemporalExpression {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.DateTimeRangeTE");

    private DateTime endDateTime;
    private DateTime startDateTime;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof DateTimeRangeTE)) {
            return false;
        }
        final DateTimeRangeTE dateTimeRangeTE = (DateTimeRangeTE) obj;
        // Inherited state must match before the two endpoints are compared, so two ranges with
        // equal endpoints but different base-class state are unequal.
        return super.equals(obj)
                && Helper.equals(endDateTime, dateTimeRangeTE.endDateTime) 
                && Helper.equals(startDateTime, dateTimeRangeTE.startDateTime);
    }

    @Override
    public int hashCode() {
        return Helper.hash(super.hashCode(), classNameHashCode, endDateTime,
                startDateTime);
    }

    public DateTime getEndDateTime() {
        return endDateTime;
    }

    public DateTime getStartDateTime() {
        return startDateTime;
    }

    public void setEndDateTime(final DateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setStartDateTime(final DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }
}
