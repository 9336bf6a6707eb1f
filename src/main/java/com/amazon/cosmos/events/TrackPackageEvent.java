/*
 * Event with public, mutable carrier and tracking number fields set directly.
 */
package com.amazon.cosmos.events;

public class TrackPackageEvent {

    public String carrier;
    public String trackingNumber;

}
