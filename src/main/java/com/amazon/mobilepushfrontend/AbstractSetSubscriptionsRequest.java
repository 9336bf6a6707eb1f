/*
 * Holds a marketplace id, an install id and a list of subscription entries for a set-subscriptions
 * call, with equality and hash over all three. The class is abstract; SetSubscriptionsRequest
 * extends it, adds a type check in equals and mixes its own class hash into the inherited
 * hashCode.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public abstract class AbstractSetSubscriptionsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode;
    private String applicationInstallId;
    private String marketplaceId;
    /**
     * The list is kept by reference: the setter does not copy it and the getter returns the same
     * object.
     */
    private List<PushNotificationSubscription> subscriptions;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.AbstractSetSubscriptionsRequest");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof AbstractSetSubscriptionsRequest)) {
            return false;
        }
        AbstractSetSubscriptionsRequest other = (AbstractSetSubscriptionsRequest) object;
        // The list takes part in equality and hashing, so editing it after this request is placed
        // in a hash-based set or map can leave the entry in a bucket that no longer matches its
        // hash.
        if (Helper.equals(this.marketplaceId, other.marketplaceId) && Helper.equals(this.applicationInstallId, other.applicationInstallId) && Helper.equals(this.subscriptions, other.subscriptions)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.marketplaceId, this.applicationInstallId, this.subscriptions);
    }

    public String getApplicationInstallId() {
        return this.applicationInstallId;
    }

    public String getMarketplaceId() {
        return this.marketplaceId;
    }

    public List<PushNotificationSubscription> getSubscriptions() {
        return this.subscriptions;
    }

    public void setApplicationInstallId(String applicationInstallId) {
        this.applicationInstallId = applicationInstallId;
    }

    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }

    /**
     * Passing null is accepted and stored; any null handling is left to the caller or the
     * serializer.
     */
    public void setSubscriptions(List<PushNotificationSubscription> subscriptions) {
        this.subscriptions = subscriptions;
    }
}
