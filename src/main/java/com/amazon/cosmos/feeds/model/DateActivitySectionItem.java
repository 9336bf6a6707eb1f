package com.amazon.cosmos.feeds.model;

import com.amazon.cosmos.ui.common.views.listitems.SectionHeaderListItem;
import com.amazon.cosmos.utils.DateTimeUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * This is the header item for the section.
 * It retains the date for which this section was created.
 * We determine the string to show based on the date.
 */
public class DateActivitySectionItem extends SectionHeaderListItem {

    private Date date;
    private static final Calendar calendar = new GregorianCalendar();

    /**
     * Construct a DateSectionItem object
     * @param date The date this section represents
     */
    public DateActivitySectionItem(Date date) {
        setDate(date);
    }

    @Override
    public int getViewType() {
        return 16;
    }

    @Override
    public CharSequence getText() {
        return DateTimeUtils.formatRelativeDayOn(date, calendar);
    }

    /**
     * Stored as start of day. getText and hashCode both use this normalised value, so headers for
     * the same day hash alike.
     */
    public void setDate(Date date) {
        this.date = DateTimeUtils.startOfDay(date);
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }
}
