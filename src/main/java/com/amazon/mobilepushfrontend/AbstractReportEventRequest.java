/*
 * Bundles an install id, a marketplace id and an Event object for reporting an event, with
 * equality and hash taken over all three. The class is abstract; ReportEventRequest extends it,
 * keeping these fields and adding a type check and its own class hash.
 */
package com.amazon.mobilepushfrontend;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public abstract class AbstractReportEventRequest implements ClientOutput, ClientInput {
    /**
     * Filled once in the static block from this class's qualified name and fed first into
     * hashCode.
     */
    private static final int classNameHashCode;
    private String applicationInstallId;
    private Event event;
    private String marketplaceId;

    static {
        classNameHashCode = Helper.hash("com.amazon.mobilepushfrontend.AbstractReportEventRequest");
    }

    public boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof AbstractReportEventRequest)) {
            return false;
        }
        AbstractReportEventRequest other = (AbstractReportEventRequest) object;
        // The Event is compared through Helper.equals alongside the two strings; keep this field
        // list identical to the one in hashCode.
        if (Helper.equals(this.applicationInstallId, other.applicationInstallId) && Helper.equals(this.event, other.event) && Helper.equals(this.marketplaceId, other.marketplaceId)) {
            result = true;
        }
        return result;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.applicationInstallId, this.event, this.marketplaceId);
    }

    public String getApplicationInstallId() {
        return this.applicationInstallId;
    }

    public Event getEvent() {
        return this.event;
    }

    public String getMarketplaceId() {
        return this.marketplaceId;
    }

    public void setApplicationInstallId(String applicationInstallId) {
        this.applicationInstallId = applicationInstallId;
    }

    /**
     * The Event object is stored by reference, so later changes to it also change how this request
     * compares and hashes.
     */
    public void setEvent(Event event) {
        this.event = event;
    }

    public void setMarketplaceId(String marketplaceId) {
        this.marketplaceId = marketplaceId;
    }
}
