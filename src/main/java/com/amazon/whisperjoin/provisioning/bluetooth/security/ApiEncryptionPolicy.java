/*
 * Builds, once at construction, the set of characteristic UUIDs whose traffic must be encrypted.
 * The set holds the input characteristic and the non-null output-data characteristic of each
 * remote operation in the operation map, except those on the non-encrypted list. isEncrypted then
 * answers by set membership alone.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.security;

import com.amazon.whisperjoin.provisioning.bluetooth.request.pojos.ApiRequestConfig;
import com.amazon.whisperjoin.provisioning.constants.OperationConstants;
import com.amazon.whisperjoin.provisioning.security.SecurityConstants;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Policy class that defines which API calls should be encrypted based on the operation's associated
 * UUIDs and an allow list of known "safe" characteristics.
 */
public class ApiEncryptionPolicy implements EncryptionPolicy {
    private static final String TAG = "com.amazon.whisperjoin.provisioning.bluetooth.security.ApiEncryptionPolicy";

    private Set<UUID> mEncryptedUUids = new HashSet<UUID>();

    public ApiEncryptionPolicy() {
        for (Map.Entry<OperationConstants.WhisperRemoteOperation, ApiRequestConfig> entry : OperationConstants.REMOTE_OPERATION_MAP.entrySet()) {
            ApiRequestConfig config = entry.getValue();
            if(!SecurityConstants.NON_ENCRYPTED_CHARACTERISTICS.contains(config.inputCharacteristic)) {
                mEncryptedUUids.add(config.inputCharacteristic);
            }
            // Output-data characteristics can be null for an operation, so they are checked for
            // null before the allow-list lookup, and only non-null ones are added.
            if(config.outputDataCharacteristic != null && !SecurityConstants.NON_ENCRYPTED_CHARACTERISTICS.contains(config.outputDataCharacteristic)) {
                mEncryptedUUids.add(config.outputDataCharacteristic);
            }
        }
    }

    @Override
    public boolean isEncrypted(UUID characteristic) {
        // Any UUID not gathered from the operation map returns false, so the caller treats it as
        // unencrypted.
        boolean encrypted = mEncryptedUUids.contains(characteristic);
        String.format("UUID (%s) encrypted: (%b)", characteristic, encrypted);
        return encrypted;
    }
}
