package com.amazon.whisperjoin.provisioning.registration.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.registration.RegistrationToken;

/**
 * Registers the device to the customer with a registration token.
 */
public interface RegisterOftDeviceOperation extends RemoteOperation<RegistrationToken, Void> {
}
