package com.amazon.cosmos.events;

/**
 * Produced when an entered zip code is eligible for delivery.
 */
public class ZipCodeEligibleEvent {
    public final String zipCode;
    public final String city;
    public final String state;
    public final boolean inHomeEligible;

    public ZipCodeEligibleEvent(String zipCode, String city, String state, boolean inHomeEligible) {
        this.zipCode = zipCode;
        this.city = city;
        this.state = state;
        this.inHomeEligible = inHomeEligible;
    }
}
