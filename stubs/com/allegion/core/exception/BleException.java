package com.allegion.core.exception;

/**
 * Stand-in for the lock vendor's BLE core (com.allegion.core), which no registry serves: the
 * error its scanner and peripherals report. {@code disconnected} tells that the link to the
 * device was lost.
 */
public class BleException extends Exception {

    private final boolean disconnected;

    public BleException(boolean disconnected, String message) {
        super(message);
        this.disconnected = disconnected;
    }

    public boolean isDisconnected() {
        return disconnected;
    }
}
