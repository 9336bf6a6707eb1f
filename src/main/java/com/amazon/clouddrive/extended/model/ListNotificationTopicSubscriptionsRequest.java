/*
 * Request model with an optional locale and source id, compared and hashed by value. compareTo
 * orders by sourceId first and looks at locale only on a tie. hashCode folds in locale before
 * sourceId, multiplying by 31 at each step with no added 1, and equals is true exactly when
 * compareTo returns 0.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveRequest;

public class ListNotificationTopicSubscriptionsRequest implements CloudDriveRequest {

    private String locale;
    private String sourceId;

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof ListNotificationTopicSubscriptionsRequest) {
            return 0 == compareTo((ListNotificationTopicSubscriptionsRequest) obj);
        }
        return false;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int result = 0;
        // Unlike the compare order, locale enters the hash first and is scaled by 31 again on the
        // next step.
        result = (result * 31) + ((getLocale() == null) ? 0 : getLocale().hashCode());
        // With both fields null the hash is 0. Locale "a" alone gives 97*31 = 3007, and sourceId
        // "a" alone gives 97.
        result = (result * 31) + ((getSourceId() == null) ? 0 : getSourceId().hashCode());
        return result;
    }

    @Override
    public int compareTo(CloudDriveRequest obj) {
        int result = 0;
        // Returning -1 places this request before a null argument.
        if (obj == null)
            return -1;
        if (obj == this)
            return 0;

        // Any other CloudDriveRequest type yields 1, so this request ranks above it.
        if (!(obj instanceof ListNotificationTopicSubscriptionsRequest))
            return 1;

        ListNotificationTopicSubscriptionsRequest objListNotificationTopicSubscriptionsRequest = (ListNotificationTopicSubscriptionsRequest) obj;
        /*
         * Safe long-hand comparison for each field
         */

        Comparable lhsSourceId = getSourceId();
        Comparable rhsSourceId = objListNotificationTopicSubscriptionsRequest.getSourceId();

        // The same reference, or both sides null, counts as a tie. When only one side is null,
        // that side orders first.
        if (lhsSourceId != rhsSourceId) {
            if (lhsSourceId == null)
                return -1;
            if (rhsSourceId == null)
                return 1;

            // This uses String's natural order, and a nonzero result decides the outcome before
            // locale is checked.
            result = (lhsSourceId).compareTo(rhsSourceId);
            if (result != 0)
                return result;

        }

        // Locale is reached only when the source ids tie, and when it also ties the method returns
        // 0.
        Comparable lhsLocale = getLocale();
        Comparable rhsLocale = objListNotificationTopicSubscriptionsRequest.getLocale();

        if (lhsLocale != rhsLocale) {
            if (lhsLocale == null)
                return -1;
            if (rhsLocale == null)
                return 1;

            result = (lhsLocale).compareTo(rhsLocale);
            if (result != 0)
                return result;

        }
        return 0;
    }

    /**
     * @return Locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * @return SourceId
     */
    public String getSourceId() {
        return sourceId;
    }

    /**
     * @param locale
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * @param sourceId
     */
    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
