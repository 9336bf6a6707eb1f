package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.feeds.model.ActivityEvent;

import java.util.Date;

/**
 * Row for one recorded video clip tied to an activity event.
 */
public class TPSVideoClipListItem extends BaseObservable implements BaseListItem {
    public static class Builder {
        /** Flag indicating if the item is clickable **/
        private boolean clickable = true;

        /** The event associated with the video **/
        private ActivityEvent activityEvent;

        /** The click listener for user actions **/
        private OnListItemClickListener clickListener;

        /** The title associated with the video **/
        private String title;

        /** Flag indicating if the video can be played **/
        private boolean playable;
        /**
         * Left at 0 when never set.
         */
        private long timestamp;
        private AccessPointUtils accessPointUtils;

        /**
         * AccessPointUtils is required up front because getThumbnailType depends on it.
         */
        public Builder(AccessPointUtils accessPointUtils) {
            this.accessPointUtils = accessPointUtils;
        }

        public TPSVideoClipListItem build() {
            return new TPSVideoClipListItem(this);
        }

        /**
         * The event has no null check, yet getEventDate and getThumbnailType dereference it, so it
         * must be set before the row binds.
         */
        public Builder setActivityEvent(final ActivityEvent activityEvent) {
            this.activityEvent = activityEvent;
            return this;
        }

        public Builder setClickable(final boolean clickable) {
            this.clickable = clickable;
            return this;
        }

        public Builder setClickListener(final OnListItemClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public Builder setTimestamp(final long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setPlayable(final boolean playable) {
            this.playable = playable;
            return this;
        }
    }

    /** The event associated with the video **/
    private final ActivityEvent activityEvent;

    /** Flag indicating if the item is clickable **/
    private final boolean clickable;

    /** The click listener for user actions **/
    private final OnListItemClickListener clickListener;

    /** Flag indicating if the video can be played. **/
    private boolean playable;

    /** Flag indicating if the item is selected **/
    private boolean selected;

    /** The time stamp **/
    private long timestamp;

    /** The title associated with the video **/
    private final String title;
    private AccessPointUtils accessPointUtils;

    public TPSVideoClipListItem(final Builder builder) {
        playable = builder.playable;
        clickable = builder.clickable;
        clickListener = builder.clickListener;
        activityEvent = builder.activityEvent;
        title = builder.title;
        timestamp = builder.timestamp;
        accessPointUtils = builder.accessPointUtils;
    }

    @Override
    public void onClick() {
        if (clickListener != null) {
            clickListener.onItemClick(this);
        }
    }

    @Override
    public int getViewType() {
        return 66;
    }

    /**
     * Uses the event's last-updated time, not the stored timestamp field. The two can differ.
     */
    public Date getEventDate() {
        return activityEvent.getLastUpdatedDate();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public ActivityEvent getActivityEvent() {
        return activityEvent;
    }

    public boolean isPlayable() {
        return playable;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * The returned string is a thumbnail type key. Clips from a partner camera use a separate key
     * from ordinary clips.
     */
    public String getThumbnailType(){
        if(accessPointUtils.hasChamberlainCamera(activityEvent.getAccessPointId())) {
            return "MYQ_VIDEO_THUMBNAIL";
        } else {
            return "VIDEO_THUMBNAIL";
        }
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean isClickable() {
        // Taken from the builder, which defaults to true.
        return clickable;
    }
}
