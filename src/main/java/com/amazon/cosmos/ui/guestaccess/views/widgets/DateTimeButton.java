/*
 * Shows a date, a time or both as button text and, on click, opens the platform date and time
 * picker dialogs, which replace the held Date. The mode bits choose what is shown and which
 * dialogs run: bit 0x01 is the date and bit 0x02 is the time. With both bits set, the time dialog
 * opens right after a date is picked. Every change goes through setDate, which refreshes the text
 * and notifies the single listener only when the value differs.
 */
package com.amazon.cosmos.ui.guestaccess.views.widgets;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class DateTimeButton extends Button implements View.OnClickListener {

    public interface OnDateTimeChanged {
        void onDateChanged(Date date);
    }

    private Date date;
    private OnDateTimeChanged onDateTimeChanged;
    /**
     * Bit flags read from the dateTimeMode attribute, defaulting to 0x3 so both date and time are
     * shown.
     */
    private int mode;

    public DateTimeButton(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.dateTimeButtonStyle);
    }

    public DateTimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DateTimeButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Runs before any listener can be registered, so the initial date is never reported.
        setDate(new Date());

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.DateTimeButton, defStyleAttr, R.style.Widget_Cosmos_DateTimeButton);
        //noinspection WrongConstant
        mode = arr.getInt(R.styleable.DateTimeButton_dateTimeMode, 0x3);
        arr.recycle();

        setOnClickListener(this);
    }

    private boolean isDateShown() {
        return (mode & 0x01) == 0x01;
    }

    private boolean isTimeShown() {
        return (mode & 0x02) == 0x02;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnDateTimeChangedListener(OnDateTimeChanged onDateTimeChanged) {
        this.onDateTimeChanged = onDateTimeChanged;
    }

    /**
     * Joins the enabled parts with a newline, so with mode 0x3 the date is on the first line and
     * the time on the second; with neither bit set the text is empty.
     */
    private String buildText(Date date) {
        List<String> strings = new ArrayList<>();
        if (isDateShown()) {
            strings.add(DateTimeUtils.formatMediumDate(date));
        }
        if (isTimeShown()) {
            strings.add(DateTimeUtils.formatTime(date));
        }
        return TextUtils.join("\n", strings.toArray());
    }

    /**
     * The dialog's month is zero-based like Calendar.MONTH, so it is stored as is, and the time of
     * day in the old date is kept. When the time is also shown, the time dialog follows, so both
     * can be edited in one flow.
     */
    private void onDatePicked(DatePicker view, int year, int month, int dayOfMonth) {
        Calendar update = Calendar.getInstance();
        update.setTime(date);
        update.set(Calendar.YEAR, year);
        update.set(Calendar.MONTH, month);
        update.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        setDate(update.getTime());

        if (isTimeShown()) {
            showTimePicker(view);
        }
    }

    /**
     * initCal is the snapshot taken when the time dialog opened, so its day is written back and
     * only hour and minute change; seconds and milliseconds carry over, e.g. picking 14:05 over
     * 09:30:45 gives 14:05:45.
     */
    private void onTimePicked(Calendar initCal, TimePicker view, int hourOfDay, int minute) {
        Calendar update = Calendar.getInstance();
        update.setTime(date);
        update.set(Calendar.YEAR, initCal.get(Calendar.YEAR));
        update.set(Calendar.MONTH, initCal.get(Calendar.MONTH));
        update.set(Calendar.DAY_OF_MONTH, initCal.get(Calendar.DAY_OF_MONTH));
        update.set(Calendar.HOUR_OF_DAY, hourOfDay);
        update.set(Calendar.MINUTE, minute);
        setDate(update.getTime());
    }

    private void showDatePicker(View v) {
        Calendar date = Calendar.getInstance();
        date.setTime(this.date);
        new DatePickerDialog(v.getContext(), this::onDatePicked,
                date.get(Calendar.YEAR),
                date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH))
                .show();
    }

    private void showTimePicker(View v) {
        Calendar date = Calendar.getInstance();
        date.setTime(this.date);
        // The lambda captures the local Calendar as initCal; false asks for the 12-hour clock
        // view.
        new TimePickerDialog(v.getContext(), (view, hourOfDay, minute) ->
                onTimePicked(date, view, hourOfDay, minute),
                date.get(Calendar.HOUR_OF_DAY),
                date.get(Calendar.MINUTE), false)
                .show();
    }

    @Override
    public void onClick(View v) {
        // Date takes precedence: with both bits set, only the date dialog opens here, and
        // onDatePicked chains the time dialog.
        if (isDateShown()) {
            showDatePicker(v);
        } else if (isTimeShown()) {
            showTimePicker(v);
        }
    }

    /**
     * The listener fires when the date changes, so a binding that sets the date it was told back does not loop.
     */
    public void setDate(Date date) {
        // Objects.equals treats two nulls as equal; the text is rebuilt even when nothing changed.
        boolean changed = !Objects.equals(date, this.date);
        this.date = date;
        setText(buildText(date));
        if (this.onDateTimeChanged!= null && changed) {
            this.onDateTimeChanged.onDateChanged(date);
        }
    }
}
