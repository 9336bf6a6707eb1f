package com.amazon.cosmos.events;

/**
 * Produced when address creation is complete.
 */
public class AddAddressCompleteEvent {
    private final String address;

    /**
     * Holds the address string as given; nothing here parses or checks it.
     */
    public AddAddressCompleteEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
