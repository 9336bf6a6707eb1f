/*
 * Lists the feedback categories a user can pick. Each one pairs a fixed value string with display
 * text taken from string resources. The display text is resolved through ResourceHelper once, when
 * the enum class is first initialized, so ResourceHelper must work by then.
 * feedbackCategoryFromDisplay maps a shown label back to its category.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

public enum FeedbackCategory {
    DELIVERY_DRIVER("DRIVER", ResourceHelper.getString(R.string.csat_resource_driver)),
    DELIVERY_TIMING("TIMING", ResourceHelper.getString(R.string.csat_resource_timing)),
    DELIVERY_PACKAGE("PACKAGE", ResourceHelper.getString(R.string.csat_resource_package)),
    DELIVERY_VEHICLE("VEHICLE", ResourceHelper.getString(R.string.csat_resource_vehicle)),
    DELIVERY_LOCK("LOCK", ResourceHelper.getString(R.string.csat_resource_lock)),
    DELIVERY_CAMERA("CAMERA", ResourceHelper.getString(R.string.csat_resource_camera)),
    DELIVERY_GARAGE("GARAGE_DOOR", ResourceHelper.getString(R.string.csat_resource_garage_door)),
    DELIVERY_BOX("BOX", ResourceHelper.getString(R.string.csat_resource_box)),
    DELIVERY_PLACEMENT("PLACEMENT", ResourceHelper.getString(R.string.csat_resource_placement)),
    DELIVERY_OTHER("OTHER", ResourceHelper.getString(R.string.csat_resource_other)),
    DELIVERY_ITEM_QUALITY("ITEM_QUALITY", ResourceHelper.getString(R.string.csat_resource_item_quality));

    private final String value;
    private final String displayText;

    FeedbackCategory(final String value, final String displayText) {
        this.value = value;
        this.displayText = displayText;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getValue() {
        return value;
    }

    /**
     * Scans the values in declaration order and returns the first whose display text has matching
     * content. If two categories had the same text, the earlier one would win. A label that
     * matches none throws IllegalArgumentException.
     */
    public static FeedbackCategory feedbackCategoryFromDisplay(final CharSequence displayText) {
        for (final FeedbackCategory category : FeedbackCategory.values()) {
            if (TextUtilsComppai.contentEquals(category.displayText, displayText)) {
                return category;
            }
        }
        throw new IllegalArgumentException(
                "Invalid Text For FeedbackCategory: " + displayText);
    }
}
