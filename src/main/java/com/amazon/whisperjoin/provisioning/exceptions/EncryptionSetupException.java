package com.amazon.whisperjoin.provisioning.exceptions;

/**
 * The encrypted session with the device could not be set up.
 */
public class EncryptionSetupException extends RuntimeException {
    public EncryptionSetupException(String message, Throwable cause) {
        super(message, cause);
    }
}
