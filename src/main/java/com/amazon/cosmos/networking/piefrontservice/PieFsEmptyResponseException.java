/*
 * Checked NativeException for an empty service response. The no-argument constructor uses the
 * message "Empty PieFs response".
 */
package com.amazon.cosmos.networking.piefrontservice;

import com.amazon.CoralAndroidClient.Exception.NativeException;

public class PieFsEmptyResponseException extends NativeException {
    public PieFsEmptyResponseException() {
        this("Empty PieFs response");
    }

    public PieFsEmptyResponseException(final String message) {
        super(message);
    }
}
