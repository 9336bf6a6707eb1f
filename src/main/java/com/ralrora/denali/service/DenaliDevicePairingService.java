/*
 * Declares pairing a lock from a code, with a callback that carries no result, and with(lock) to
 * move on to that lock's Wi-Fi configuration.
 */
package com.ralrora.denali.service;

import android.content.Context;

import com.ralrora.denali.model.RalroraLock;

public interface DenaliDevicePairingService {

    void pairLock(Context context, String code,
                  final DenaliDeviceServiceCallback<Void> callback);
    DenaliDeviceConfigurationServices with(final RalroraLock ralroraLock);
}
