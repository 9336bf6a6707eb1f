/*
 * Represents a time range given by start and end Date values, as a subtype of the abstract time
 * expression that also carries a type string.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Date;

public class TimestampRangeTE
extends TemporalExpression {
    private static final int classNameHashCode = Helper.hash("com.amazon.accesscommontypes.TimestampRangeTE");
    private Date endTimestampUTC;
    private Date startTimestampUTC;

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof TimestampRangeTE)) {
            return false;
        }
        TimestampRangeTE timestampRangeTE = (TimestampRangeTE)object;
        // The other object must be a TimestampRangeTE, then the inherited type check must pass,
        // then both timestamps must match. This class enforces no ordering between start and end.
        return super.equals(object) && Helper.equals(this.endTimestampUTC, timestampRangeTE.endTimestampUTC) && Helper.equals(this.startTimestampUTC, timestampRangeTE.startTimestampUTC);
    }

    @Override
    public int hashCode() {
        // Includes the parent hash so that the type string affects the result, which matches the
        // inherited check in equals.
        return Helper.hash(super.hashCode(), classNameHashCode, this.endTimestampUTC, this.startTimestampUTC);
    }

    public Date getEndTimestampUTC() {
        return this.endTimestampUTC;
    }

    public Date getStartTimestampUTC() {
        return this.startTimestampUTC;
    }

    public void setEndTimestampUTC(Date endTimestampUTC) {
        this.endTimestampUTC = endTimestampUTC;
    }

    public void setStartTimestampUTC(Date startTimestampUTC) {
        this.startTimestampUTC = startTimestampUTC;
    }
}
