/*
 * Holds a date and time as six separate boxed Integers, with a getter and setter for each and
 * value equality over all six. Nothing here checks ranges or relates the fields to each other. A
 * month of 13, or day 31 in a 30-day month, is stored exactly as given.
 */
package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A calendar date and time of day. Months run from 1 to 12; every field is null until set.
 */
public class DateTime implements ClientOutput, ClientInput {

    private static final int classNameHashCode =
            Helper.hash("com.amazon.accesscommontypes.DateTime");

    /**
     * The fields are boxed so that an unset part stays null instead of defaulting to 0. A caller
     * that unboxes a getter's result has to check it for null first.
     */
    private Integer day;
    private Integer hour;
    private Integer minute;
    private Integer month;
    private Integer second;
    private Integer year;

    @Override
    public boolean equals(final Object obj) {
        // Returns false for null and for any other type.
        if (!(obj instanceof DateTime)) {
            return false;
        }
        final DateTime dateTime = (DateTime) obj;
        return Helper.equals(day, dateTime.day)
                && Helper.equals(hour, dateTime.hour)
                && Helper.equals(minute, dateTime.minute)
                && Helper.equals(month, dateTime.month)
                && Helper.equals(second, dateTime.second)
                && Helper.equals(year, dateTime.year);
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the class-name value, then adds the fields in alphabetical order,
        // the same order equals uses.
        return Helper.hash(classNameHashCode, day, hour, minute, month, second, year);
    }

    public Integer getDay() {
        return day;
    }

    public Integer getHour() {
        return hour;
    }

    public Integer getMinute() {
        return minute;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getSecond() {
        return second;
    }

    public Integer getYear() {
        return year;
    }

    public void setDay(final Integer day) {
        this.day = day;
    }

    public void setHour(final Integer hour) {
        this.hour = hour;
    }

    public void setMinute(final Integer minute) {
        this.minute = minute;
    }

    public void setMonth(final Integer month) {
        this.month = month;
    }

    public void setSecond(final Integer second) {
        this.second = second;
    }

    public void setYear(final Integer year) {
        this.year = year;
    }
}
