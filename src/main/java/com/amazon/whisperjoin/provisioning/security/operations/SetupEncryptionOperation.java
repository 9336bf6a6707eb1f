package com.amazon.whisperjoin.provisioning.security.operations;

import com.amazon.whispercloak.SecureChannel;
import com.amazon.whisperjoin.provisioning.RemoteOperation;

/**
 * Sets up the encrypted session with the device and returns its channel.
 */
public interface SetupEncryptionOperation extends RemoteOperation<Void, SecureChannel> {
}
