package com.amazon.whisperjoin.provisioning.security;

import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;

/**
 * The encryption schemes a device supports, as SecuritySchemes ordinals.
 */
public class EncryptionCapabilities implements Validatable {
    private int[] schemes;

    public int[] getSchemes() {
        return schemes;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
