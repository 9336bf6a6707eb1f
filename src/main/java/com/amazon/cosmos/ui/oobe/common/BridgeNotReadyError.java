/*
 * A checked throwable, extending Throwable directly, that stores its message.
 */
package com.amazon.cosmos.ui.oobe.common;

public class BridgeNotReadyError extends Throwable {
    private final String message;

    public BridgeNotReadyError(final String message) {
        super(message);
        this.message = message;
    }
}
