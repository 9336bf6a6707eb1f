package com.amazon.whisperjoin.provisioning.bluetooth.request.framework;

import java.util.UUID;

/**
 * Receives each new value of a characteristic it is registered for.
 */
public interface CharacteristicListener {
    void onCharacteristicUpdated(UUID characteristicId, byte[] data);
}
