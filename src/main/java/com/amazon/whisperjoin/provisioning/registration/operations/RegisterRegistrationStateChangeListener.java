package com.amazon.whisperjoin.provisioning.registration.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.registration.RegistrationStateChangeListener;

/**
 * Registers a listener told of each change of the device's registration state.
 */
public interface RegisterRegistrationStateChangeListener extends RemoteOperation<RegistrationStateChangeListener, Void> {
}
