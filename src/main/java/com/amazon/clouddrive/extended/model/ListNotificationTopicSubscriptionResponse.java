/*
 * Response model holding a list of NotificationTopicSubscription values, with equals, compareTo
 * and hashCode over that single list. equals is true exactly when compareTo returns 0. hashCode
 * here is just the list's own hash, or 0 for null, without the leading 1 and the multiply by 31
 * used in the other responses.
 */
package com.amazon.clouddrive.extended.model;

import com.amazon.clouddrive.model.CloudDriveResponse;
import com.amazon.clouddrive.model.ObjectComparator;

import java.util.List;

public class ListNotificationTopicSubscriptionResponse implements CloudDriveResponse {

    private List<NotificationTopicSubscription> notificationTopicSubscriptions;

    /*
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof ListNotificationTopicSubscriptionResponse) {
            return 0 == compareTo((ListNotificationTopicSubscriptionResponse) obj);
        }
        return false;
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
        if (!(obj instanceof ListNotificationTopicSubscriptionResponse))
            return 1;

        ListNotificationTopicSubscriptionResponse objListNotificationTopicSubscriptionResponse = (ListNotificationTopicSubscriptionResponse) obj;
        /*
         * Safe long-hand comparison for each field
         */

        List<NotificationTopicSubscription> lhsNotificationTopicSubscriptions = getNotificationTopicSubscriptions();
        List<NotificationTopicSubscription> rhsNotificationTopicSubscriptions = objListNotificationTopicSubscriptionResponse.getNotificationTopicSubscriptions();

        // The same reference, or both sides null, ends at 0. When only one side is null, that side
        // orders first.
        if (lhsNotificationTopicSubscriptions != rhsNotificationTopicSubscriptions) {
            if (lhsNotificationTopicSubscriptions == null)
                return -1;
            if (rhsNotificationTopicSubscriptions == null)
                return 1;

            // Only a list object that implements Comparable is compared directly. Otherwise lists
            // that are equal by List.equals fall through to 0.
            if (lhsNotificationTopicSubscriptions instanceof Comparable) {
                result = ((Comparable) lhsNotificationTopicSubscriptions).compareTo(rhsNotificationTopicSubscriptions);
                if (result != 0)
                    return result;
            } else if (!lhsNotificationTopicSubscriptions.equals(rhsNotificationTopicSubscriptions)) {
                int cons_lhsNotificationTopicSubscriptions = lhsNotificationTopicSubscriptions.hashCode();
                int cons_rhsNotificationTopicSubscriptions = rhsNotificationTopicSubscriptions.hashCode();
                // Unequal lists that can't be compared are ordered by hash code, then element by element
                if (cons_lhsNotificationTopicSubscriptions < cons_rhsNotificationTopicSubscriptions)
                    return -1;
                if (cons_lhsNotificationTopicSubscriptions > cons_rhsNotificationTopicSubscriptions)
                    return 1;
                return ObjectComparator.compare(lhsNotificationTopicSubscriptions, rhsNotificationTopicSubscriptions);
            }
        }
        return 0;
    }

    /**
     * Returns the stored reference, which may be null.
     */
    public List<NotificationTopicSubscription> getNotificationTopicSubscriptions() {
        return notificationTopicSubscriptions;
    }

    @Override
    public int hashCode() {
        // A null list hashes to 0, while under the List.hashCode contract an empty list gives 1,
        // so null and empty lists hash differently.
        return (getNotificationTopicSubscriptions() == null) ? 0 : getNotificationTopicSubscriptions().hashCode();
    }

    /**
     * The caller's list is kept as given, so later changes to it alter this response's hash and
     * ordering.
     */
    public void setNotificationTopicSubscriptions(List<NotificationTopicSubscription> notificationTopicSubscriptions) {
        this.notificationTopicSubscriptions = notificationTopicSubscriptions;
    }

}
