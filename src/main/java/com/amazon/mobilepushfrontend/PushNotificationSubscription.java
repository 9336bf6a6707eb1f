/*
 * Describes one notification subscription entry: an id, a group id, a title, a HyperText details
 * block and two flags for the current subscribed state and whether a recognized user is required.
 * These entries are the element type of the subscription lists in the get and set requests and
 * responses, so their equality drives list comparison in those types. Every field takes part in
 * equals and hashCode.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class PushNotificationSubscription implements ClientOutput, ClientInput {
    private static final int classNameHashCode;
    private HyperText details;
    private String groupId;
    /**
     * Primitive flags default to false until set, so a fresh entry reads as not subscribed and not
     * requiring a recognized user.
     */
    private boolean requiresUserRecognized;
    private boolean subscribed;
    private String subscriptionId;
    private String title;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.PushNotificationSubscription");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof PushNotificationSubscription)) {
            return false;
        }
        PushNotificationSubscription other = (PushNotificationSubscription) object;
        // Compares all six fields, boxing the two booleans with Boolean.valueOf; the field order
        // matches hashCode exactly, and any new field has to be added to both.
        if (Helper.equals(this.title, other.title) && Helper.equals(this.groupId, other.groupId) && Helper.equals(Boolean.valueOf(this.subscribed), Boolean.valueOf(other.subscribed)) && Helper.equals(this.details, other.details) && Helper.equals(this.subscriptionId, other.subscriptionId) && Helper.equals(Boolean.valueOf(this.requiresUserRecognized), Boolean.valueOf(other.requiresUserRecognized))) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        // Because subscribed is hashed, toggling it on an entry already held in a hash-based
        // collection changes the entry's hash while it sits in its old bucket.
        return Helper.hash(classNameHashCode, this.title, this.groupId, Boolean.valueOf(this.subscribed), this.details, this.subscriptionId, Boolean.valueOf(this.requiresUserRecognized));
    }

    public HyperText getDetails() {
        return this.details;
    }

    public String getGroupId() {
        return this.groupId;
    }

    public String getSubscriptionId() {
        return this.subscriptionId;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isRequiresUserRecognized() {
        return this.requiresUserRecognized;
    }

    public boolean isSubscribed() {
        return this.subscribed;
    }

    /**
     * details holds a nested HyperText by reference; changes to it show up in this entry's
     * equality and hash.
     */
    public void setDetails(HyperText details) {
        this.details = details;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRequiresUserRecognized(boolean requiresUserRecognized) {
        this.requiresUserRecognized = requiresUserRecognized;
    }

    /**
     * Only updates this object; the list that holds the entry, and any request built from it, sees
     * the change because both share the same reference.
     */
    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
