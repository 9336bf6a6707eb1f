package com.amazon.whisperjoin.provisioning.bluetooth.request.serializers;

/**
 * The content of a notification that carries no data; always valid.
 */
public class VoidValidatable implements Validatable {
    @Override
    public boolean isValid() {
        return true;
    }
}
