package com.amazon.cosmos.ui.guestaccess.data.schedules;

import com.amazon.cosmos.R;

/**
 * An enumeration of possible user schedule times.  These can be matched to acis schedule type
 * strings using {@link ScheduleType#from(String)}.
 */
public enum ScheduleType {
    ALWAYS("ALWAYS", R.string.schedule_type_always),
    RECURRING("RECURRING", R.string.guest_schedule_recurring_item),
    TEMPORARY("TEMPORARY", R.string.guest_schedule_temporary_item);

    /**
     * The exact type string used in the service schedule model.
     */
    public final String serializedValue;
    /**
     * Resource id of the display name; AlwaysSchedule passes it to ResourceHelper in
     * getDisplayName.
     */
    public final int stringRes;

    ScheduleType(String serializedValue, int stringRes) {
        this.serializedValue = serializedValue;
        this.stringRes = stringRes;
    }

    /**
     * @return the {@link ScheduleType} that ignore-case matches the input string.
     */
    public static ScheduleType from(String type) {
        // A null input matches nothing and returns null.
        for (ScheduleType scheduleType : ScheduleType.values()) {
            if (scheduleType.serializedValue.equalsIgnoreCase(type)) {
                return scheduleType;
            }
        }
        return null;
    }
}
