/*
 * Event carrying one unchangeable message string as a public final field.
 */
package com.amazon.cosmos.events;

public class ShowBlockAccessEvent {
    public final String message;

    public ShowBlockAccessEvent(final String message) {
        this.message = message;
    }
}
