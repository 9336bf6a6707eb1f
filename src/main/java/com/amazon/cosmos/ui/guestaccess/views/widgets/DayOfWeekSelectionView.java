/*
 * Lays out one checkable text cell per weekday in a horizontal row and keeps their checked states
 * in step with a DayOfWeekSelectionBehavior. setDaysOfWeek builds the cells, setSelectedDays loads
 * the selection and refreshes every cell, and a click toggles that cell's day through the behavior
 * and reports the whole selection to the listener. New cells start unchecked, so the days must be
 * set before the selection for the checks to appear.
 */
package com.amazon.cosmos.ui.guestaccess.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;

import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.guestaccess.data.schedules.DayOfWeek;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;

public class DayOfWeekSelectionView extends LinearLayout implements View.OnClickListener  {

    public interface OnDayOfWeekSelected {
        void onDaysSelected(DayOfWeek[] select);
    }

    /**
     * Cell that carries its DayOfWeek, so that click handling and check refreshes can find the day
     * it shows; its text colour comes from a colour state list resource.
     */
    public static class DayTextView extends AppCompatCheckedTextView {

        private DayOfWeek dayOfWeek;

        public DayTextView(Context context) {
            this(context, null);
        }

        public DayTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
            setGravity(Gravity.CENTER);
            setTextAlignment(TEXT_ALIGNMENT_CENTER);
            setTextColor(ContextCompat.getColorStateList(getContext(), R.color.text_day_of_week));
        }

        public DayOfWeek getDayOfWeek() {
            return dayOfWeek;
        }

        /**
         * A null day leaves the previous text in place.
         */
        public void setDayOfWeek(DayOfWeek dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
            if (dayOfWeek != null) {
                setText(dayOfWeek.getShortName());
            }
        }
    }

    private OnDayOfWeekSelected listener;
    private final DayOfWeekSelectionBehavior selection;

    public DayOfWeekSelectionView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.dayOfWeekSelectionViewStyle);
    }

    public DayOfWeekSelectionView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public DayOfWeekSelectionView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        selection = new DayOfWeekSelectionBehavior();

        // Design time preview of this view will contain default set of days
        // for current week.
        if (isInEditMode()) {
            setDaysOfWeek(new OrderedWeek(Calendar.getInstance()).getDays());
        }
    }

    public void setDaysOfWeek(DayOfWeek[] daysOfWeek) {
        // Copies the array so that later edits by the caller do not change the days iterated here;
        // a null array throws when its length is read.
        final DayOfWeek[] localDays = Arrays.copyOf(daysOfWeek, daysOfWeek.length);

        removeAllViews();

        // The weight sum equals the cell count and each cell gets weight 1, so seven days share
        // the row's spare width equally.
        setWeightSum(localDays.length);
        for (DayOfWeek day : localDays) {
            DayTextView dayTextView = new DayTextView(getContext());
            dayTextView.setDayOfWeek(day);
            dayTextView.setOnClickListener(this);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.weight = 1.0f;
            addView(dayTextView, params);
        }
    }

    public void setSelectedDays(DayOfWeek[] daysOfWeek) {
        selection.replaceAll(daysOfWeek);
        updateChildChecks();
    }

    public void setSelectedDays(Collection<DayOfWeek> daysOfWeek) {
        selection.replaceAll(daysOfWeek);
        updateChildChecks();
    }

    public DayOfWeek[] getSelectedDays() {
        return selection.getSelectedDays();
    }

    public void setOnDayOfWeekSelectedListener(OnDayOfWeekSelected listener) {
        this.listener = listener;
    }

    private void updateChildChecks() {
        final int count = getChildCount();
        for (int i = 0; i < count; ++i) {
            // Skips any child that is not a day cell.
            if (!(getChildAt(i) instanceof DayTextView)) continue;
            DayTextView dayTextView = (DayTextView) getChildAt(i);
            dayTextView.setChecked(selection.isSelected(dayTextView.getDayOfWeek()));
        }
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof DayTextView)) return;
        DayTextView dayTextView = (DayTextView) v;

        selection.toggleDay(dayTextView.getDayOfWeek());
        // Reads the state back from the behavior instead of flipping it, so clicking the only
        // selected day leaves it checked.
        dayTextView.setChecked(selection.isSelected(dayTextView.getDayOfWeek()));

        if (listener != null) {
            // The listener receives the full current selection, not just the clicked day.
            listener.onDaysSelected(getSelectedDays());
        }
    }
}
