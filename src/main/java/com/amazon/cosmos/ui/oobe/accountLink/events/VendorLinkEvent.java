/*
 * Immutable event carrying one boolean, linked, fixed at construction.
 */
package com.amazon.cosmos.ui.oobe.accountLink.events;

public class VendorLinkEvent {
    public final boolean linked;

    public VendorLinkEvent(boolean linked) {
        this.linked = linked;
    }
}
