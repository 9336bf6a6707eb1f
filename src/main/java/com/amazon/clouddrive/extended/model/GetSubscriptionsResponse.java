/*
 * Response model wrapping a list of CloudDriveSubscription values, with equality, hashing and
 * ordering over that list. equals relies on compareTo returning 0, and hashCode mixes the list
 * hash with a leading 1. The final tiebreak here compares the lists' toString forms rather than
 * calling ObjectComparator, and it never reports 0 for lists that are unequal.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveResponse;

import java.util.List;

public class GetSubscriptionsResponse implements CloudDriveResponse {

    private List<CloudDriveSubscription> subscriptionsList;

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof GetSubscriptionsResponse) {
            return 0 == compareTo((GetSubscriptionsResponse) obj);
        }
        return false;
    }

    /*
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int upstream_result = 0;
        int result = 0;
        // With a null list, result is 1, so the method returns 31.
        result = (result * 31) + 1 + ((getSubscriptionsList() == null) ? 0 : getSubscriptionsList().hashCode());

        return (result * 31) + upstream_result;
    }

    /**
     * @return List of CloudDriveSubscription
     */
    public List<CloudDriveSubscription> getSubscriptionsList() {
        return subscriptionsList;
    }

    /**
     * @param subscriptionsList CloudDriveSubscription
     */
    public void setSubscriptionsList(List<CloudDriveSubscription> subscriptionsList) {
        // The list reference is stored as given, so later changes to the caller's list show up
        // here.
        this.subscriptionsList = subscriptionsList;
    }

    @Override
    public int compareTo(CloudDriveResponse obj) {
        int result = 0;
        // Returning -1 places this response before a null argument.
        if (obj == null)
            return -1;
        if (obj == this)
            return 0;

        // Any other CloudDriveResponse type yields 1, so this response ranks above it.
        if (!(obj instanceof GetSubscriptionsResponse))
            return 1;

        GetSubscriptionsResponse objGetSubscriptionsResponse = (GetSubscriptionsResponse) obj;
        /*
         * Safe long-hand comparison for each field
         */

        List<CloudDriveSubscription> lhsSubscriptionsList = getSubscriptionsList();
        List<CloudDriveSubscription> rhsSubscriptionsList = objGetSubscriptionsResponse.getSubscriptionsList();

        // The same reference, or both sides null, ends at 0. When only one side is null, that side
        // orders first.
        if (lhsSubscriptionsList != rhsSubscriptionsList) {
            if (lhsSubscriptionsList == null)
                return -1;
            if (rhsSubscriptionsList == null)
                return 1;

            // Only a list object that implements Comparable is compared directly. Otherwise
            // List.equals decides whether any ordering is needed at all.
            if (lhsSubscriptionsList instanceof Comparable) {
                result = ((Comparable) lhsSubscriptionsList).compareTo(rhsSubscriptionsList);
                if (result != 0)
                    return result;
            } else if (!lhsSubscriptionsList.equals(rhsSubscriptionsList)) {
                int cons_lhsSubscriptionsList = lhsSubscriptionsList.hashCode();
                int cons_rhsSubscriptionsList = rhsSubscriptionsList.hashCode();
                // Unequal lists that can't be compared are ordered by hash code, then by string form
                if (cons_lhsSubscriptionsList < cons_rhsSubscriptionsList)
                    return -1;
                if (cons_lhsSubscriptionsList > cons_rhsSubscriptionsList)
                    return 1;
                // This step is reached only for unequal lists whose hash codes match, and it
                // orders them by their string forms.
                result = lhsSubscriptionsList.toString().compareTo(rhsSubscriptionsList.toString());
                // If the string forms also match, the method returns 1 rather than 0, so equals
                // still reports false for lists that List.equals found unequal.
                return (result != 0) ? result : 1;
            }
        }
        return 0;
    }
}
