/*
 * Concrete set-subscriptions request: equals requires a SetSubscriptionsRequest and then defers to
 * the inherited three-field check.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetSubscriptionsRequest extends AbstractSetSubscriptionsRequest {
    private static final int classNameHashCode;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.SetSubscriptionsRequest");
    }

    public boolean equals(Object object) {
        if (!(object instanceof SetSubscriptionsRequest)) {
            return false;
        }
        return super.equals(object);
    }

    public int hashCode() {
        // Combines the inherited field hash with this class's own name hash.
        return Helper.hash(super.hashCode(), classNameHashCode);
    }
}
