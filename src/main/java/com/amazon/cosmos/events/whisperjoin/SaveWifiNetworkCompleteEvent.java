/*
 * Immutable result of saving a Wi-Fi network: a success flag and an Exception that may be null.
 */
package com.amazon.cosmos.events.whisperjoin;

public class SaveWifiNetworkCompleteEvent {
    private final boolean success;
    private final Exception exception;

    public SaveWifiNetworkCompleteEvent(boolean success, Exception exception) {
        this.success = success;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public boolean getSuccess() {
        return success;
    }

    @Override
    public String toString() {
        // Prints the exception under the key exceptionThrown, showing null when none was passed
        // in.
        return "SaveWifiNetworkCompleteEvent{" +
                "exceptionThrown=" + exception +
                ", success=" + success +
                '}';
    }
}
