package com.amazon.cosmos.ui.main.viewModels;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.DateTimeUtils;

import java.util.Calendar;

/**
 * View model for the do-not-enter time dialog
 */
public class DneDialogViewModel {
    private final DneDialogController controller;
    private Calendar calendar;
    /**
     * The constructor replaces this initial value before use.
     */
    public ObservableInt hourTextColor = new ObservableInt(R.string.add_a_new_user_title_3);
    public ObservableInt minuteTextColor = new ObservableInt(R.string.add_a_new_user_title_3);
    public ObservableField<String> displayTime = new ObservableField<>("");
    public ObservableInt clearButtonVisibility = new ObservableInt(View.VISIBLE);
    public ObservableBoolean isEndOfDay = new ObservableBoolean(false);

    public DneDialogViewModel(int hourColor, int minuteColor,
                       DneDialogController controller, Calendar startTime, Calendar endTime) {
        hourTextColor.set(hourColor);
        minuteTextColor.set(minuteColor);
        this.controller = controller;
        // The start calendar itself is kept, not a copy, so setTime changes the caller's startTime
        // and onSave hands back that same object.
        this.calendar = startTime;
        // Only the end's hour and minute are copied. The date and seconds stay those of startTime.
        if (DateTimeUtils.isAfter(endTime, startTime)) {
            // End time is after start time, use it as the selected time
            setTime(endTime.get(Calendar.HOUR_OF_DAY), endTime.get(Calendar.MINUTE));
            // This re-reads the time just set and makes the clear button visible.
            applySelectedTime();
        } else {
            // Default, set it to end of day
            resetToEndOfDay();
        }
    }

    private void resetToEndOfDay() {
        // Only hour and minute are set, so seconds keep whatever startTime held.
        setTime(23, 59);
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        clearButtonVisibility.set(View.INVISIBLE);
        isEndOfDay.set(true);
    }

    private void applySelectedTime() {
        setTime(
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
        clearButtonVisibility.set(View.VISIBLE);
        isEndOfDay.set(false);
    }

    public void showTimePicker(View view) {
        // The picker opens at the current hour and minute. The chosen time is handled by the
        // controller's listener, not by this view model.
        new TimePickerDialog(view.getContext(), controller.getTimeSetListener(),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                DateFormat.is24HourFormat(view.getContext())).show();
    }

    public void setTime(final int hour, final int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        updateDisplayTime();
    }

    private void updateDisplayTime() {
        displayTime.set(DateTimeUtils.formatTime(calendar.getTime()));
    }

    public void onCancelClicked(View view) {
        controller.onCancel();
    }

    public void onSaveClicked(View view) {
        controller.onSave(calendar);
    }

    public void onResetClicked(View view) {
        resetToEndOfDay();
    }

    public void onApplyClicked(View view) {
        applySelectedTime();
    }

    /**
     * Gets called when setting DNE time
     */
    public interface DneDialogController {
        /**
         * A {@link TimePickerDialog.OnTimeSetListener} to handle
         * when user changes time using default {@link TimePickerDialog}
         *
         * @return {@link TimePickerDialog.OnTimeSetListener} to handle setting
         */
        TimePickerDialog.OnTimeSetListener getTimeSetListener();

        /**
         * Triggered when time selected
         *
         * @param selectedTime {@link Calendar} includes the custom time specified by user
         */
        void onSave(Calendar selectedTime);

        /**
         * User cancelled selection
         */
        void onCancel();
    }
}
