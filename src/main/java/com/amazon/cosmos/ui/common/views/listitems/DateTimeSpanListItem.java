package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

import java.util.Date;

import com.amazon.cosmos.BR;

/**
 * A list item that displays a time span between a start and an end date.
 */
public class DateTimeSpanListItem extends BaseObservable implements BaseListItem {

    /**
     * Either date is null when the builder never set it.
     */
    private Date endDate;
    private Date startDate;

    protected DateTimeSpanListItem(Builder builder) {
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
    }

    @Override
    public int getViewType() {
        return 32;
    }

    @Override
    public void onClick() {
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * Requires a non-null current start date. Notifies only when the new value differs, so an
     * unchanged date causes no rebind; a null argument always counts as a change.
     */
    public void updateStartDate(Date date) {
        if (!getStartDate().equals(date)) {
            setStartDate(date);
        }
    }

    /**
     * Same rule as the start date: needs a non-null current end date and notifies only on change.
     */
    public void updateEndDate(Date date) {
        if (!getEndDate().equals(date)) {
            setEndDate(date);
        }
    }

    /**
     * Builder to create a new {@link DateTimeSpanListItem}.
     */
    public static class Builder {
        private Date endDate;
        private Date startDate;

        /**
         * Creates a new {@link DateTimeSpanListItem}
         *
         * @return DateTimeSpanListItem
         */
        public DateTimeSpanListItem build() {
            return new DateTimeSpanListItem(this);
        }

        /**
         * Sets the start date of this time span
         *
         * @param startDate The start date of this time span
         * @return Builder
         */
        public Builder setStartDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        /**
         * Sets the end date of this time span
         *
         * @param endDate The end date of this time span
         * @return Builder
         */
        public Builder setEndDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }
    }

    /**
     * Always notifies bound views, even when the date is unchanged.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(BR.fromDate);
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
        notifyPropertyChanged(BR.untilDate);
    }
}
