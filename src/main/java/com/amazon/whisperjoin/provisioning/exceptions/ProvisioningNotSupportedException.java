package com.amazon.whisperjoin.provisioning.exceptions;

/**
 * This device has no radio that provisioning can use.
 */
public class ProvisioningNotSupportedException extends RuntimeException {
    public ProvisioningNotSupportedException(String message) {
        super(message);
    }
}
