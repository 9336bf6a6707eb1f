package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;
import android.view.View;

import com.amazon.cosmos.feeds.model.ActivityEvent;

/**
 * Defines contracts for a view model for upcoming event item in vehicle activity
 */
public interface VehicleUpcomingItemInterface {
    /**
     * Gets whether or not the item is expanded
     * @return True if expanded, false otherwise
     */
    boolean isExpanded();

    /**
     * Gets whether or not the item is active
     * @return True if active, false otherwise
     */
    boolean isActive();

    /**
     * Gets the the highlighted text to display for the event
     * @return The highlighted text to display for the event
     */
    SpannableString getHighlightText();

    /**
     * Gets the activity event for the item
     * @return The activity event for the item
     */
    ActivityEvent getActivityEvent();

    /**
     * Determines whether or not the item is enabled for interaction
     * @return True if enabled, false otherwise
     */
    boolean isEnabled();

    /**
     * Gets the text to display for the item title
     * @return The text to display for the item title
     */
    CharSequence getTitleText();

    /**
     * Gets the text to display for the subtitle
     * @return The text to display for the subtitle
     */
    String getSubtitle();

    /**
     * Gets the text to display for the status of the item
     * @return The text to display for the status of the item
     */
    SpannableString getStatusText();

    /**
     * Gets whether or not the item is checked
     * @return True if checked, false otherwise
     */
    boolean isChecked();

    /**
     * Perform any actions necessary to dismiss the item
     */
    void dismiss();

    /**
     * Gets the text to display for the time associated with the item
     * @return The text to display for the time associated with the item
     */
    String getTimeText();

    /**
     * Handles a click on the item's action view
     */
    void onActionClick(View view);
}
