package com.amazon.whisperjoin.provisioning.registration.operations;

import com.amazon.whisperjoin.provisioning.RemoteOperation;
import com.amazon.whisperjoin.provisioning.registration.PreauthorizedLinkCode;

/**
 * Registers the device to the customer with a preauthorized link code.
 */
public interface RegisterWithCodeBasedLinkingOperation extends RemoteOperation<PreauthorizedLinkCode, Void> {
}
