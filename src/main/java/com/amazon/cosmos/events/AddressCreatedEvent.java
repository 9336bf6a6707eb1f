package com.amazon.cosmos.events;

/**
 * Produced when an address has been created.
 */
public class AddressCreatedEvent {
    private final String address;

    /**
     * Stores the created address exactly as passed, with no parsing or validation.
     */
    public AddressCreatedEvent(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
