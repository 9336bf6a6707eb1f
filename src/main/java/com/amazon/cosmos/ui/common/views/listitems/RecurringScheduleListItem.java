/*
 * A data-binding list row that edits one RecurringSchedule within an edit group, created through
 * Builder, which insists on a schedule. The constructor pushes the builder's selected days into
 * that schedule. Later setters write days, start date and end date straight through to the same
 * schedule object and notify binding properties so bound views re-read them. The expanded flag,
 * flipped by onExpandClick, switches between collapsed and expanded visibility. A tap on the clear
 * button reports the item's build-time position to the optional clear listener.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.guestaccess.data.schedules.DayOfWeek;
import com.amazon.cosmos.ui.guestaccess.data.schedules.RecurringSchedule;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Date;

public class RecurringScheduleListItem extends BaseObservable implements BaseListItem {
    public static class Builder {
        /** The recurring schedule to edit **/
        private RecurringSchedule schedule;

        /** The listener that will report clear actions **/
        private OnClearItemListener clearListener;

        /** The position this item occupies in the edit group **/
        private int position;

        /** Selected days **/
        private DayOfWeek[] selectedDays;

        /** Default days **/
        private DayOfWeek[] defaultDays;

        /** Flag indicating if the item can be cleared or not **/
        private boolean clearable;

        /**
         * Fails with a RuntimeException when no schedule was set, because the constructor calls
         * schedule.setDaysOfWeek at once and every date and name getter reads the schedule. Other
         * fields may stay unset: position defaults to 0, clearable to false, and the day arrays to
         * null.
         */
        public RecurringScheduleListItem build() {
            if (schedule == null) {
                throw new RuntimeException("Recurring schedule is required");
            }

            return new RecurringScheduleListItem(this);
        }

        public Builder setClearable(final boolean clearable) {
            this.clearable = clearable;
            return this;
        }

        public Builder setClearListener(final OnClearItemListener clearListener) {
            this.clearListener = clearListener;
            return this;
        }

        public Builder setPosition(final int position) {
            this.position = position;
            return this;
        }

        public Builder setDefaultDays(final DayOfWeek[] defaultDays) {
            this.defaultDays = defaultDays;
            return this;
        }

        public Builder setSelectedDays(final DayOfWeek[] selectedDays) {
            this.selectedDays = selectedDays;
            return this;
        }

        public Builder setSchedule(final RecurringSchedule schedule) {
            this.schedule = schedule;
            return this;
        }
    }

    /**
     * This interface notifies callback listener of UI events from a recurring schedule item **/
    public interface OnClearItemListener {
        void onClear(final int position);
    }

    /** Position within the edit group **/
    private final int position;

    /** Default days **/
    private final DayOfWeek[] defaultDays;

    /** The actual recurring schedule to par with edit UI **/
    private final RecurringSchedule schedule;

    /** Selected days **/
    private DayOfWeek[] selectedDays;

    /** Current state of the item **/
    private boolean expanded = false;

    /** Listener reporting user input **/
    private final OnClearItemListener clearListener;

    /** Indicates if this item can be cleared **/
    private final boolean clearable;

    private RecurringScheduleListItem(final Builder builder) {
        schedule = builder.schedule;
        clearListener = builder.clearListener;
        position = builder.position;
        defaultDays = builder.defaultDays;
        selectedDays = builder.selectedDays;
        // The schedule receives exactly the builder's selectedDays array, which is null if
        // setSelectedDays was never called.
        schedule.setDaysOfWeek(selectedDays);
        clearable = builder.clearable;
    }

    @Override
    public void onClick() {
        // Do nothing
    }

    @Override
    public int getViewType() {
        // Fixed view type 33 separates this row from other BaseListItem kinds; for example,
        // SecondaryTitleListItem returns 35.
        return 33;
    }

    public DayOfWeek[] getDefaultDays() {
        return defaultDays;
    }

    public int getCollapsedVisibility() {
        // Collapsed and expanded visibilities are always opposites. With the initial expanded =
        // false, the collapsed part is VISIBLE and the expanded part is GONE.
        return expanded ? View.GONE : View.VISIBLE;
    }

    public Date getStartDate() {
        return schedule.getStartDate();
    }

    public DayOfWeek[] getSelectedDays() {
        return selectedDays;
    }

    public String getScheduleName() {
        return schedule.getDisplayName();
    }

    public int getExpandedVisibility() {
        return expanded ? View.VISIBLE : View.GONE;
    }

    public Date getEndDate() {
        return schedule.getEndDate();
    }

    public String getTitle() {
        // The position is zero-based, so the title shows a one-based number: position 0 passes 1
        // to the format string.
        return ResourceHelper.getFormattedString(R.string.recurring_schedule_text_2, position + 1);
    }

    public int getClearButtonVisibility() {
        // The button shows only when the item is collapsed and clearable. Otherwise it is
        // INVISIBLE, which keeps its space in the layout; for example, an expanded item hides the
        // button whatever clearable holds.
        return (getCollapsedVisibility() == View.VISIBLE && clearable) ? View.VISIBLE : View.INVISIBLE;
    }

    public void onClearClick(final View v) {
        if (clearListener != null) {
            // Without a listener the tap is a no-op. The reported index is the position fixed at
            // build time, so it does not follow later reordering.
            clearListener.onClear(position);
        }
    }

    public void setSelectedDays(final DayOfWeek[] selectedDays) {
        this.selectedDays = selectedDays;
        // The array and the schedule's days are replaced together so the item and the schedule
        // stay in step. Summary is notified too, so anything bound to it refreshes along with the
        // days.
        schedule.setDaysOfWeek(selectedDays);
        notifyPropertyChanged(BR.selectedDays);
        notifyPropertyChanged(BR.summary);
    }

    public void setStartDate(Date startDate) {
        // No date copy is kept here; getStartDate reads back from the schedule, so the schedule is
        // the single holder of the value.
        schedule.setStartDate(startDate);
        notifyPropertyChanged(BR.fromTime);
        notifyPropertyChanged(BR.summary);
    }

    public void onExpandClick(final View v) {
        // Each tap flips the state and notifies the three visibility-related properties so bound
        // views re-evaluate.
        expanded = !expanded;
        notifyPropertyChanged(BR.summaryVisibility);
        notifyPropertyChanged(BR.detailVisibility);
        notifyPropertyChanged(BR.closeButtonVisbility);
    }

    public void setEndDate(Date endDate) {
        schedule.setEndDate(endDate);
        notifyPropertyChanged(BR.untilTime);
        notifyPropertyChanged(BR.summary);
    }

    @Override
    public boolean isClickable() {
        // The row reports itself clickable even though onClick does nothing; real interaction goes
        // through onExpandClick and onClearClick.
        return true;
    }
}
