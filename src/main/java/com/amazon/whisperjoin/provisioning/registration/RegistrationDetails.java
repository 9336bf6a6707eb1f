package com.amazon.whisperjoin.provisioning.registration;

import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;

/**
 * The device's registration state: 2 when registered, negative on failure.
 */
public class RegistrationDetails implements Validatable {
    private Integer state;

    public Integer getState() {
        return state;
    }

    @Override
    public boolean isValid() {
        return state != null;
    }
}
