package com.amazon.cosmos.ui.guestaccess.data.schedules;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base type for the schedule view models. Each subclass converts to and from the service schedule
 * model.
 */
public abstract class Schedule {

    /**
     * @return a {@link Schedule} by the type specified in the internal data.
     */
    static Schedule parseSchedule(com.amazon.accesscommontypes.Schedule schedule) {
        // An unrecognized or null type string is routed to the ALWAYS parser, which rejects it and
        // returns null. A null schedule throws NullPointerException here.
        ScheduleType type = ScheduleType.from(schedule.getType());
        if (type == null) {
            type = ScheduleType.ALWAYS;
        }

        switch (type) {
            case ALWAYS:
                return AlwaysSchedule.parseSchedule(schedule);
            case TEMPORARY:
                return TemporarySchedule.parseSchedule(schedule);
            case RECURRING:
                return RecurringSchedule.parseSchedule(schedule);
            default:
                return null;
        }
    }

    /**
     * Parses schedule models into schedule view models.
     * @param schedules a collection of schedules to parse.
     * @return the parsed view models.
     */
    public static List<Schedule> parseAll(Collection<com.amazon.accesscommontypes.Schedule> schedules) {
        // Produces one entry per input schedule, in the same order. An entry is null wherever a
        // subtype parser rejected its input.
        final List<Schedule> debuggingSchedules = new ArrayList<>();
        for (com.amazon.accesscommontypes.Schedule schedule : schedules) {
            debuggingSchedules.add(Schedule.parseSchedule(schedule));
        }
        return debuggingSchedules;
    }

    /**
     * @return an acis-compatible version of the given {@link Schedule}s.
     */
    public static List<com.amazon.accesscommontypes.Schedule> toAccessSchedules(Collection<Schedule> schedules) {
        final List<com.amazon.accesscommontypes.Schedule> accessSchedules = new ArrayList<>();
        // Order is kept. A null element throws NullPointerException.
        for (Schedule schedule : schedules) {
            accessSchedules.add(schedule.toAccessSchedule());
        }
        return accessSchedules;
    }

    /**
     * @return a display-friendly name of the schedule.
     */
    public abstract String getDisplayName();

    /**
     * @return an acis-compatible representation of the schedule.
     */
    public abstract com.amazon.accesscommontypes.Schedule toAccessSchedule();

    /**
     * @return the {@link ScheduleType} described by this object.
     */
    public abstract ScheduleType getType();

    /**
     * @return the {@link TemporalExpressionType} described by this object.
     */
    public abstract TemporalExpressionType getTemporalExpressionType();
}
