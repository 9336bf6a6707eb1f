package com.amazon.whisperjoin.provisioning.registration.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.registration.RegistrationStateChangeListener;

/**
 * Removes a listener registered through RegisterRegistrationStateChangeListener.
 */
public interface UnregisterRegistrationStateListener extends RemoteOperation<RegistrationStateChangeListener, Void> {
}
