/*
 * Spinner event subtype whose constructors all delegate to ShowSpinnerEvent, so the same default
 * progress of 0.8 applies.
 */
package com.amazon.cosmos.events;

public class ShowOOBESpinnerEvent extends ShowSpinnerEvent {
    public ShowOOBESpinnerEvent() {
        super();
    }

    public ShowOOBESpinnerEvent(String message) {
        super(message);
    }

    public ShowOOBESpinnerEvent(String message, Float progress) {
        super(message, progress);
    }
}
