/*
 * Holds one linked vendor account copied from a LinkedAccountResponse and sorts it into a device
 * category. The constructor copies four fields once and they stay fixed. getLinkType then looks
 * the vendor name up in four static name sets, checked in the order lock, camera, service and
 * garage door. Any name in none of the sets falls back to SERVICE with a log line.
 */
package com.amazon.cosmos.data.model;

import com.amazon.accessfrontendservice.LinkedAccountResponse;
import com.amazon.cosmos.utils.LogUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class LinkedAccount {
    private static final String TAG = LogUtils.getTag(LinkedAccount.class);

    /**
     * Matching is exact and case-sensitive, so a name that differs only in case falls through to
     * the logged SERVICE default.
     */
    private static final Set<String> lockVendors = new HashSet<>(Arrays.asList(
        "RALRORA",
        "KWIKSET",
        "YALE",
        "DARKMATTER"
    ));

    private static final Set<String> cameraVendors = new HashSet<>(Arrays.asList(
        "BLINK",
        "PIE",
        "RING"
    ));

    private static final Set<String> serviceVendors = new HashSet<>(Arrays.asList(
        "MERRY_MAIDS",
        "ROVER"
    ));

    private static final Set<String> gdoVendors = new HashSet<>(Arrays.asList("CHAMBERLAIN"));

    private final String vendorName;
    private final String friendlyVendorName;
    private final long linkDate;
    private final String vendorUserId;

    public enum LinkType {
        CAMERA,
        LOCK,
        GDO,
        SERVICE // Applicable to any product that is not a lock, camera or garage door
    }
    public LinkedAccount(LinkedAccountResponse response) {
        vendorName = response.getVendorName();
        friendlyVendorName = response.getFriendlyVendorName();
        // Kept as the raw long timestamp from the response; no unit conversion is done.
        linkDate = response.getLinkedTimestamp();
        vendorUserId = response.getVendorUserId();
    }

    public LinkType getLinkType() {
        if (lockVendors.contains(vendorName)) {
            return LinkType.LOCK;
        } else if (cameraVendors.contains(vendorName)) {
            return LinkType.CAMERA;
        } else if (serviceVendors.contains(vendorName)) {
            return LinkType.SERVICE;
        } else if (gdoVendors.contains(vendorName)) {
            return LinkType.GDO;
        } else {
            // A null vendor name also lands here, since no set contains null.
            LogUtils.log(TAG, "Link type not found for vendor: " + vendorName);
            return LinkType.SERVICE; // Return service as default type
        }
    }

    public String getFriendlyVendorName() {
        return friendlyVendorName;
    }

    public long getLinkDate() {
        return linkDate;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getVendorUserId() {
        return vendorUserId;
    }
}
