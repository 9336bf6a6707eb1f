package com.amazon.cosmos.events;

/**
 * Produced when an ineligible address has been selected.
 */
public class IneligibleAddressSelectedEvent {
    private String address;
    /**
     * Carries the selected address as passed; no eligibility check happens here.
     */
    public IneligibleAddressSelectedEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
