package com.amazon.whispercloak.keygen.provider;

import java.security.KeyFactory;

/**
 * Provides the KeyFactory that reads encoded public keys.
 */
public interface KeyFactoryProvider {
    KeyFactory getKeyFactory();
}
