package com.amazon.cosmos.ui.help.events;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.GoToEvent;

/**
 * An event to notify the app that some help category has been selected.
 */
public class HelpCategorySelected extends GoToEvent {

    /**
     * Each category holds two string resource IDs, not strings, so a Context is needed to show
     * them.
     */
    public enum HelpCategory {
        VEHICLE(R.string.feedback_subject_vehicles,
                R.string.product_name_acdash),
        LOCK(R.string.feedback_subject_locks,
                R.string.product_name_accublade),
        CAMERA(R.string.feedback_subject_cameras,
                R.string.product_name_accublade),
        HOME(R.string.feedback_subject_home,
                R.string.product_name_accublade),
        GARAGE(R.string.feedback_subject_garage,
                R.string.product_name_accublade),
        IN_GARAGE_DELIVERY(R.string.feedback_subject_in_garage_delivery,
                R.string.product_name_accublade),
        APP(R.string.feedback_subject_app,
                R.string.product_name_accublade);

        /** The string resource ID for the feedback form's name of the category. */
        public final int feedbackFormName;

        /** The string resource ID for the program's name of the category. */
        public final int programName;

        /**
         * feedbackFormName comes first and programName second. Both are int, so swapping them
         * still compiles.
         */
        HelpCategory(int feedbackFormName, int programName) {
            this.feedbackFormName = feedbackFormName;
            this.programName = programName;
        }
    }

    /**
     * Set once at construction.
     */
    final public HelpCategory category;

    public HelpCategorySelected(HelpCategory category) {
        this.category = category;
    }
}
