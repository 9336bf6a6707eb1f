/*
 * Holds all seven days in the order of a week that starts at the calendar's first day of week. It
 * sorts chosen days by their position in that order and tells whether two days sit next to each
 * other, which RecurringSchedule uses to group days into ranges.
 */
package com.amazon.cosmos.ui.guestaccess.data.schedules;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Utility class for arranging the days of a week.
 */
public class OrderedWeek {
    private final List<DayOfWeek> days;

    public OrderedWeek(Calendar calendar) {
        final int numDays = DayOfWeek.values().length;
        this.days = new ArrayList<>(numDays);

        // Example with Monday as the first day: nextDay starts at 1, adding MONDAY through
        // SATURDAY for values 2 to 7; the wrap of 7 % 7 + 1 gives SUNDAY last.
        int nextDay = calendar.getFirstDayOfWeek() - 1;
        while (days.size() < numDays) {
            days.add(DayOfWeek.from((nextDay++ % numDays) + 1));
        }
    }

    public DayOfWeek[] getDays() {
        final DayOfWeek[] daysArray = new DayOfWeek[days.size()];
        days.toArray(daysArray);
        return daysArray;
    }

    public boolean isAdjacent(final DayOfWeek day1, final DayOfWeek day2) {
        final int index1 = days.indexOf(day1);
        final int index2 = days.indexOf(day2);

        // Special case to make sure the last and the first day are not considered contiguous.
        if (index1 == 0 && index2 == days.size() - 1) {
            return false;
        }
        int delta = Math.abs(index1 - index2);
        return (delta <= 1 || delta == days.size() - 1);
    }

    private int compareDays(final DayOfWeek day1, final DayOfWeek day2) {
        // Negative when day1 comes earlier in this week's order, so sorting follows the locale's
        // week, not the enum order.
        return days.indexOf(day1) - days.indexOf(day2);
    }

    public void sortDays(List<DayOfWeek> selectedDays) {
        Collections.sort(selectedDays, this::compareDays);
    }
}
