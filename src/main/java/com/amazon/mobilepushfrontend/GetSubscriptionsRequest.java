/*
 * Concrete get-subscriptions request: equals first requires the other object to be a
 * GetSubscriptionsRequest and then defers to the inherited three-field check.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetSubscriptionsRequest extends AbstractGetSubscriptionsRequest {
    private static final int classNameHashCode;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.GetSubscriptionsRequest");
    }

    public boolean equals(Object object) {
        if (!(object instanceof GetSubscriptionsRequest)) {
            return false;
        }
        return super.equals(object);
    }

    public int hashCode() {
        // Folds this class's name hash into the inherited field hash, so equal fields still give
        // equal results within this type.
        return Helper.hash(super.hashCode(), classNameHashCode);
    }
}
