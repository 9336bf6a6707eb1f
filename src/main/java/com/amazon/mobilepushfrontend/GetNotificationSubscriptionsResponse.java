/*
 * Holds the result of fetching notification subscriptions: the subscription list, an untyped list
 * of subscription groups, and two HyperText values for a message and a help link. Equality and
 * hash are taken over all four fields, so two responses match only when every list and text value
 * matches through Helper.equals. All fields start null and are filled through the setters.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetNotificationSubscriptionsResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode;
    private HyperText helpLink;
    private HyperText message;
    /**
     * Typed as List<Object>, so nothing here constrains what element type the groups hold; callers
     * must cast elements themselves.
     */
    private List<Object> subscriptionGroups;
    /**
     * Stored and returned by reference with no copy, so changes made through the getter change
     * this response's equals and hashCode results.
     */
    private List<PushNotificationSubscription> subscriptions;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.GetNotificationSubscriptionsResponse");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof GetNotificationSubscriptionsResponse)) {
            return false;
        }
        GetNotificationSubscriptionsResponse other = (GetNotificationSubscriptionsResponse) object;
        // The four fields are checked in the same order hashCode hashes them; a field added later
        // must be added to both places.
        if (Helper.equals(this.subscriptionGroups, other.subscriptionGroups) && Helper.equals(this.subscriptions, other.subscriptions) && Helper.equals(this.helpLink, other.helpLink) && Helper.equals(this.message, other.message)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.subscriptionGroups, this.subscriptions, this.helpLink, this.message);
    }

    public HyperText getHelpLink() {
        return this.helpLink;
    }

    public HyperText getMessage() {
        return this.message;
    }

    public List<Object> getSubscriptionGroups() {
        return this.subscriptionGroups;
    }

    public List<PushNotificationSubscription> getSubscriptions() {
        return this.subscriptions;
    }

    /**
     * helpLink and message are separate HyperText objects, each carrying its own text, line-break
     * flag and attributes.
     */
    public void setHelpLink(HyperText helpLink) {
        this.helpLink = helpLink;
    }

    public void setMessage(HyperText message) {
        this.message = message;
    }

    public void setSubscriptionGroups(List<Object> subscriptionGroups) {
        this.subscriptionGroups = subscriptionGroups;
    }

    public void setSubscriptions(List<PushNotificationSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
