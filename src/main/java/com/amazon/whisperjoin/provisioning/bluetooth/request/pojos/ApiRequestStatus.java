package com.amazon.whisperjoin.provisioning.bluetooth.request.pojos;

import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;

/**
 * The device's answer to a request: status 0 for success, anything else for failure, with a
 * message.
 */
public class ApiRequestStatus implements Validatable {
    public Integer status;
    public String msg;

    @Override
    public boolean isValid() {
        return status != null;
    }
}
