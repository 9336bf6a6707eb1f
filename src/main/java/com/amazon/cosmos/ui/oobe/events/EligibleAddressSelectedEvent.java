/*
 * Immutable event carrying the id of the address picked from the list and whether that address is
 * eligible.
 */
package com.amazon.cosmos.ui.oobe.events;

/**
 * 当在列表中选择地址时发布的事件。
 */
public class EligibleAddressSelectedEvent {
    public final String addressId;
    public final boolean eligible;

    public EligibleAddressSelectedEvent(String eligibleAddressId, boolean eligible) {
        this.addressId = eligibleAddressId;
        this.eligible = eligible;
    }
}
