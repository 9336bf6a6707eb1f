/*
 * Turns a service DNESetting into an immutable record for one access point: a time window in epoch
 * milliseconds plus who last changed it. isActive checks the window against the present time
 * through DateTimeUtils on each call.
 */
package com.amazon.cosmos.devices.model;

import com.amazon.accessdevicemanagementservice.DNESetting;
import com.amazon.cosmos.utils.DateTimeUtils;

public class DneSetting {

    private final String accessPointId;
    private final long startTimeMillis;
    private final long endTimeMillis;
    private final String createdBy;
    private final String createdByCID;

    public DneSetting(final String accessPointId, final DNESetting dneSetting) {
        this.accessPointId = accessPointId;
        this.startTimeMillis = dneSetting.getStartTimeMillis();
        this.endTimeMillis = dneSetting.getEndTimeMillis();
        // Without last-modified information, both creator fields become empty strings rather than
        // null.
        if (dneSetting.getLastModifiedBy() != null) {
            this.createdBy = dneSetting.getLastModifiedBy().getCustomerName();
            this.createdByCID = dneSetting.getLastModifiedByCID();
        } else {
            this.createdBy = "";
            this.createdByCID = "";
        }
    }

    public String getAccessPointId() {
        return accessPointId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedByCid() {
        return createdByCID;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public boolean isActive() {
        // True only after the start and before the end. A window whose end has passed, or whose
        // start is still ahead, gives false.
        return DateTimeUtils.isInPast(startTimeMillis) && DateTimeUtils.isInFuture(endTimeMillis);
    }

}
