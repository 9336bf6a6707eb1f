package com.amazon.whisperjoin.provisioning.bluetooth.request.serializers;

/**
 * A value read from the device that can tell whether it holds everything it must.
 */
public interface Validatable {
    boolean isValid();
}
