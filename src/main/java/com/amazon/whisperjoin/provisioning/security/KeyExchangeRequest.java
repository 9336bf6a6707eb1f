package com.amazon.whisperjoin.provisioning.security;

/**
 * The client's PEM encoded public key and the scheme (SecuritySchemes ordinal) it chose.
 */
public class KeyExchangeRequest {
    private final String publicKey;
    private final int scheme;

    public KeyExchangeRequest(String publicKey, int scheme) {
        this.publicKey = publicKey;
        this.scheme = scheme;
    }
}
