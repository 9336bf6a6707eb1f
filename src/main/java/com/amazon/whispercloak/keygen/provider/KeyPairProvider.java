package com.amazon.whispercloak.keygen.provider;

import java.security.KeyPair;

/**
 * Provides new key pairs for a key agreement.
 */
public interface KeyPairProvider {
    KeyPair createNewKeyPair();
}
