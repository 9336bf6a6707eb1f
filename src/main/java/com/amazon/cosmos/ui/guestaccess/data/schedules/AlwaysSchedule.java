/*
 * Models unrestricted access with no time window. parseSchedule returns an instance only when the
 * access schedule's type string is exactly ALWAYS. toAccessSchedule writes that type back without
 * a temporal expression. Since the class holds no state, every instance equals every other.
 */
package com.amazon.cosmos.ui.guestaccess.data.schedules;

import com.amazon.cosmos.utils.ResourceHelper;

public class AlwaysSchedule extends Schedule {

    public static Schedule parseSchedule(com.amazon.accesscommontypes.Schedule schedule) {
        if (schedule == null) {
            return null;
        }

        // The match is case-sensitive. Schedule.parseSchedule sends unknown or lowercase types
        // here as ALWAYS; for "always" or an unknown type this check fails and null is returned.
        if (!ScheduleType.ALWAYS.serializedValue.equals(schedule.getType())) {
            return null;
        }

        return new AlwaysSchedule();
    }

    @Override
    public String getDisplayName() {
        return ResourceHelper.getString(ScheduleType.ALWAYS.stringRes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // With no fields to compare, any two AlwaysSchedule objects are equal.
        return true;
    }

    @Override
    public com.amazon.accesscommontypes.Schedule toAccessSchedule() {
        com.amazon.accesscommontypes.Schedule schedule = new com.amazon.accesscommontypes.Schedule();
        schedule.setType("ALWAYS");
        return schedule;
    }

    @Override
    public ScheduleType getType() {
        return ScheduleType.ALWAYS;
    }

    @Override
    public TemporalExpressionType getTemporalExpressionType() {
        // Null because an always schedule has no temporal expression.
        return null;
    }
}
