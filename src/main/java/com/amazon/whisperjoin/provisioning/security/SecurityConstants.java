package com.amazon.whisperjoin.provisioning.security;

import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.google.common.collect.ImmutableSet;

import java.util.Set;
import java.util.UUID;

public final class SecurityConstants {

    private SecurityConstants() {
    }

    /**
     * Encryption schemes, sent and matched by ordinal.
     */
    public enum SecuritySchemes {
        NONE,
        ECDHE_NISTP256_WITH_AES128_GCM
    }

    /**
     * Characteristics that stay in clear text: those that set up the encryption itself.
     */
    public static final Set<UUID> NON_ENCRYPTED_CHARACTERISTICS = ImmutableSet.of(
            BluetoothConstants.ENCRYPTION_CAPABILITIES_UUID,
            BluetoothConstants.ECDH_PUBLIC_KEY_EXCHANGE_REQ_UUID,
            BluetoothConstants.ECDH_PUBLIC_KEY_EXCHANGE_RESP_DATA_UUID);
}
