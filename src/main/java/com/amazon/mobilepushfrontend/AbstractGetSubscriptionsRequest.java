/*
 * Holds the three string inputs of a get-subscriptions call (install id, locale and marketplace
 * id) as a mutable bean whose equality and hash cover all three fields. The class is abstract;
 * GetSubscriptionsRequest extends it, narrows equals to its own type and mixes its own class hash
 * into hashCode.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public abstract class AbstractGetSubscriptionsRequest implements ClientOutput, ClientInput {
    /**
     * Set once in the static block from the fully qualified class name and used as the first input
     * to hashCode.
     */
    private static final int classNameHashCode;
    private String applicationInstallId;
    private String locale;
    private String marketplaceId;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.AbstractGetSubscriptionsRequest");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof AbstractGetSubscriptionsRequest)) {
            return false;
        }
        AbstractGetSubscriptionsRequest other = (AbstractGetSubscriptionsRequest) object;
        // Must name the same fields as hashCode; a field added to one but not the other would let
        // equal objects hash differently.
        if (Helper.equals(this.applicationInstallId, other.applicationInstallId) && Helper.equals(this.marketplaceId, other.marketplaceId) && Helper.equals(this.locale, other.locale)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.applicationInstallId, this.marketplaceId, this.locale);
    }

    /**
     * Nothing is checked on set or get, so any field may still be null if its setter was never
     * called.
     */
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

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }
}
