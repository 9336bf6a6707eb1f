/*
 * Holds the device's key reply; isValid rejects it only when no key is present, without checking
 * the key's format.
 */
package com.amazon.whisperjoin.provisioning.security;

import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;

/**
 * The device's PEM encoded public key.
 */
public class KeyExchangeResponse implements Validatable {
    private String publicKey;

    public String getPublicKey() {
        return publicKey;
    }

    @Override
    public boolean isValid() {
        return publicKey != null;
    }
}
