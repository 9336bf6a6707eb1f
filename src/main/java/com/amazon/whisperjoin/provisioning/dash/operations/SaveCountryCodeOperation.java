package com.amazon.whisperjoin.provisioning.dash.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;

/**
 * Saves the country code on a dash family device.
 */
public interface SaveCountryCodeOperation extends RemoteOperation<String, Void> {
}
