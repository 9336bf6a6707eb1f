/*
 * Carries the locale, marketplace id and install id for a marketplace-notification toggle call as
 * a mutable bean with equality and hash over those three strings. The class is abstract;
 * MShopToggleMarketplaceNotificationsRequest extends it, narrowing equals to its own type and
 * mixing its own class-name hash into the inherited hash.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public abstract class AbstractMShopToggleMarketplaceNotificationsRequest implements ClientOutput, ClientInput {
    /**
     * Set once from this class's qualified name in the static block and used as the seed of
     * hashCode.
     */
    private static final int classNameHashCode;
    private String applicationInstallId;
    private String locale;
    private String marketplaceId;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.AbstractMShopToggleMarketplaceNotificationsRequest");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof AbstractMShopToggleMarketplaceNotificationsRequest)) {
            return false;
        }
        AbstractMShopToggleMarketplaceNotificationsRequest other = (AbstractMShopToggleMarketplaceNotificationsRequest) object;
        // Fields are checked locale first, unlike the declaration order; hashCode uses the same
        // order, and both lists must stay in step if a field is added.
        if (Helper.equals(this.locale, other.locale) && Helper.equals(this.marketplaceId, other.marketplaceId) && Helper.equals(this.applicationInstallId, other.applicationInstallId)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.locale, this.marketplaceId, this.applicationInstallId);
    }

    public String getApplicationInstallId() {
        return this.applicationInstallId;
    }

    public String getLocale() {
        return this.locale;
    }

    public String getMarketplaceId() {
        return this.marketplaceId;
    }

    public void setApplicationInstallId(String applicationInstallId) {
        this.applicationInstallId = applicationInstallId;
    }

    /**
     * No validation is done here; a null or malformed locale is stored as given.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }
}
