/*
 * Holds the outcome of a marketplace-notification toggle: the marketplace id and a flag saying
 * whether that marketplace supports notifications. Equality and hash are taken over both fields,
 * the flag being boxed so it passes through Helper the same way as the id.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class MShopToggleMarketplaceNotificationsResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode;
    private String marketplaceId;
    /**
     * Primitive boolean, so it reads false until the setter is called; an unset response cannot be
     * told apart from an explicit false.
     */
    private boolean marketplaceSupportsNotifications;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.MShopToggleMarketplaceNotificationsResponse");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof MShopToggleMarketplaceNotificationsResponse)) {
            return false;
        }
        MShopToggleMarketplaceNotificationsResponse other = (MShopToggleMarketplaceNotificationsResponse) object;
        // Compares the flag first and then the id; hashCode uses the same two fields in the same
        // order, and both must change together.
        if (Helper.equals(Boolean.valueOf(this.marketplaceSupportsNotifications), Boolean.valueOf(other.marketplaceSupportsNotifications)) && Helper.equals(this.marketplaceId, other.marketplaceId)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, Boolean.valueOf(this.marketplaceSupportsNotifications), this.marketplaceId);
    }

    /**
     * May be null if the response never set a marketplace id.
     */
    public String getMarketplaceId() {
        return this.marketplaceId;
    }

    public boolean isMarketplaceSupportsNotifications() {
        return this.marketplaceSupportsNotifications;
    }

    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }

    public void setMarketplaceSupportsNotifications(boolean marketplaceSupportsNotifications) {
        this.marketplaceSupportsNotifications = marketplaceSupportsNotifications;
    }
}
