package com.amazon.whisperjoin.provisioning.dash.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;

/**
 * Saves the realm on a dash family device.
 */
public interface SaveRealmOperation extends RemoteOperation<String, Void> {
}
