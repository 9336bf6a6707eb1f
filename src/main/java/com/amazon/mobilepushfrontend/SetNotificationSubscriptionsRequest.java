/*
 * Carries an install id and a list of subscription entries for a set-notification-subscriptions
 * call, with equality and hash over both fields. Unlike AbstractSetSubscriptionsRequest it has no
 * marketplace id and stands alone rather than through a subclass.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class SetNotificationSubscriptionsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode;
    private String applicationInstallId;
    /**
     * Held by reference: the setter keeps the caller's list and the getter hands it back, so edits
     * through either side change this request.
     */
    private List<PushNotificationSubscription> subscriptions;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.SetNotificationSubscriptionsRequest");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof SetNotificationSubscriptionsRequest)) {
            return false;
        }
        SetNotificationSubscriptionsRequest other = (SetNotificationSubscriptionsRequest) object;
        // Checks the list before the install id; list equality is element by element, so order and
        // the entries' own equality both matter.
        if (Helper.equals(this.subscriptions, other.subscriptions) && Helper.equals(this.applicationInstallId, other.applicationInstallId)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        // Uses the same two fields as equals; a field added to one must also be added to the
        // other.
        return Helper.hash(classNameHashCode, this.subscriptions, this.applicationInstallId);
    }

    public String getApplicationInstallId() {
        return this.applicationInstallId;
    }

    public List<PushNotificationSubscription> getSubscriptions() {
        return this.subscriptions;
    }

    public void setApplicationInstallId(String applicationInstallId) {
        this.applicationInstallId = applicationInstallId;
    }

    public void setSubscriptions(List<PushNotificationSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
