/*
 * Event carrying an optional message and a progress value; both shorter constructors default
 * progress to 0.8.
 */
package com.amazon.cosmos.events;

public class ShowSpinnerEvent {

    private String message;
    private float progress;

    public ShowSpinnerEvent() {
        this(null, Float.valueOf(0.8F));
    }

    public ShowSpinnerEvent(String message) {
        this(message, Float.valueOf(0.8F));
    }

    public ShowSpinnerEvent(String message, Float progress) {
        this.message = message;
        // Assigning the Float to a float unboxes it, so passing a null progress throws
        // NullPointerException.
        this.progress = progress;
    }

    public float getProgress() { return progress; }
    public String getMessage() { return message; }
}
