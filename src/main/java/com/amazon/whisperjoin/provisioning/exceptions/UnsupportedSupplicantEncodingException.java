package com.amazon.whisperjoin.provisioning.exceptions;

/**
 * A Wi-Fi configuration value in an encoding the remote device does not take.
 */
public class UnsupportedSupplicantEncodingException extends RuntimeException {
    public UnsupportedSupplicantEncodingException(String message) {
        super(message);
    }
}
