/*
 * Concrete toggle request: equals accepts only MShopToggleMarketplaceNotificationsRequest
 * instances before deferring to the inherited three-field check.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class MShopToggleMarketplaceNotificationsRequest extends AbstractMShopToggleMarketplaceNotificationsRequest {
    private static final int classNameHashCode;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.MShopToggleMarketplaceNotificationsRequest");
    }

    public boolean equals(Object object) {
        if (!(object instanceof MShopToggleMarketplaceNotificationsRequest)) {
            return false;
        }
        return super.equals(object);
    }

    public int hashCode() {
        // Combines the inherited field hash with this class's own name hash.
        return Helper.hash(super.hashCode(), classNameHashCode);
    }
}
