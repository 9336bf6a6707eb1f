package com.amazon.cosmos.events;

import com.amazon.cosmos.data.model.VendorInfo;

/**
 * Navigates to relinking with the given vendor
 */
public class GoToVendorRelinkingEvent extends GoToEvent {
    public final VendorInfo vendorInfo;

    /**
     * The vendor to relink with is exposed as a public final field.
     */
    public GoToVendorRelinkingEvent(VendorInfo vendorInfo) {
        this.vendorInfo = vendorInfo;
    }
}
