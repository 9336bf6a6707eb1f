package com.amazon.whisperjoin.provisioning.exceptions;

/**
 * A scan for provisioning endpoints could not start.
 */
public class EndpointScanException extends RuntimeException {
    public EndpointScanException(String message) {
        super(message);
    }
}
