package com.amazon.whisperjoin.provisioning.bluetooth.security;

import java.util.UUID;

/**
 * Decides whether the values of a characteristic travel encrypted.
 */
public interface EncryptionPolicy {
    boolean isEncrypted(UUID characteristic);
}
