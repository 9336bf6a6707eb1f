/*
 * Expresses a weekly recurrence as a TemporalExpression listing the days of the week it applies
 * to, as plain strings.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class EveryWeekTE extends TemporalExpression {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.EveryWeekTE");

    /**
     * Stored by reference with no check of the day names, and an empty or null list is accepted;
     * the base-class state also takes part in equality and hashing.
     */
    private List<String> daysOfWeek;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof EveryWeekTE)) {
            return false;
        }
        final EveryWeekTE everyWeekTE = (EveryWeekTE) obj;
        return super.equals(obj)
                && Helper.equals(daysOfWeek, everyWeekTE.daysOfWeek);
    }

    @Override
    public int hashCode() {
        return Helper.hash(super.hashCode(), classNameHashCode, 
                daysOfWeek);
    }

    public List<String> getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(final List<String> daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
}
