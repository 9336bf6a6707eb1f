package com.amazon.whisperjoin.provisioning.exceptions;

/**
 * A scan record that cannot be read as a provisioning advertisement.
 */
public class InvalidAdvertisedDataException extends Exception {
    public InvalidAdvertisedDataException(String message) {
        super(message);
    }
}
