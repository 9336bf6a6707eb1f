/*
 * Extends TemporalExpression with four boxed fields for a daily window's start and end. equals and
 * hashCode build on the parent's versions, so two objects are equal only when the parent's check
 * and all four fields match. Nothing here checks that hours and minutes are in range, or that the
 * end comes after the start.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A temporal expression for the same time window on every day, from the start hour and minute to
 * the end hour and minute.
 */
public class EveryDayTE extends TemporalExpression {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.EveryDayTE");

    private Integer endHour;
    private Integer endMinute;
    private Integer startHour;
    private Integer startMinute;

    @Override
    public boolean equals(final Object obj) {
        if (!(obj instanceof EveryDayTE)) {
            return false;
        }
        final EveryDayTE everyDayTE = (EveryDayTE) obj;
        // The parent's equals runs first, on the same argument, and the four fields are compared
        // only if it returns true.
        return super.equals(obj)
                && Helper.equals(endHour, everyDayTE.endHour)
                && Helper.equals(endMinute, everyDayTE.endMinute)
                && Helper.equals(startHour, everyDayTE.startHour)
                && Helper.equals(startMinute, everyDayTE.startMinute);
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash, then adds the class-name seed and the four fields in the
        // order equals compares them.
        return Helper.hash(super.hashCode(), classNameHashCode, endHour, endMinute,
                startHour, startMinute);
    }

    public Integer getEndHour() {
        return endHour;
    }

    public Integer getEndMinute() {
        return endMinute;
    }

    public Integer getStartHour() {
        return startHour;
    }

    public Integer getStartMinute() {
        return startMinute;
    }

    public void setEndHour(final Integer endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(final Integer endMinute) {
        this.endMinute = endMinute;
    }

    public void setStartHour(final Integer startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(final Integer startMinute) {
        this.startMinute = startMinute;
    }
}
