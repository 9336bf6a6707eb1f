package com.amazon.whisperjoin.provisioning.registration;

/**
 * The token the device registers itself to the customer with, and how long it stays valid (ms).
 */
public class RegistrationToken {
    private final String token;
    private final long expiresIn;

    public RegistrationToken(String token, long expiresIn) {
        this.token = token;
        this.expiresIn = expiresIn;
    }
}
