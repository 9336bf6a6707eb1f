/*
 * Holds the set of selected weekdays, replacing it wholesale or toggling one day at a time, where
 * a toggle cannot remove the last remaining day.
 */
package com.amazon.cosmos.ui.guestaccess.views.widgets;

import com.amazon.cosmos.ui.guestaccess.data.schedules.DayOfWeek;

import java.util.Collection;
import java.util.HashSet;

public class DayOfWeekSelectionBehavior {
    private final HashSet<DayOfWeek> selectedDays = new HashSet<>();

    DayOfWeekSelectionBehavior() {

    }

    /**
     * Returns a fresh array in HashSet iteration order, which need not follow the order of the
     * week.
     */
    public DayOfWeek[] getSelectedDays() {
        //Converting Object[] to DayOfWeek[]
        return selectedDays.toArray(new DayOfWeek[selectedDays.size()]);
    }

    public void replaceAll(Collection<DayOfWeek> daysOfWeek) {
        selectedDays.clear();
        if (daysOfWeek != null) {
            for (DayOfWeek day : daysOfWeek) {
                selectedDays.add(day);
            }
        }
    }

    public void replaceAll(DayOfWeek[] daysOfWeek) {
        selectedDays.clear();
        if (daysOfWeek != null) {
            for (DayOfWeek day : daysOfWeek) {
                selectedDays.add(day);
            }
        }
    }

    /**
     * With {MON} selected, toggling MON leaves {MON}; with {MON, TUE} it gives {TUE}. An empty
     * set, reachable through replaceAll with null or empty input, gains the toggled day.
     */
    public void toggleDay(DayOfWeek day) {
        if (day == null) {
            return;
        }

        if (selectedDays.size() > 1 && selectedDays.contains(day)) {
            // At least one day must always be selected, remove only if we have
            // more than 1 items
            selectedDays.remove(day);
        } else {
            selectedDays.add(day);
        }
    }

    public boolean isSelected(DayOfWeek day) {
        return selectedDays.contains(day);
    }
}
