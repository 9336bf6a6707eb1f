/*
 * Wraps another characteristic listener so each update passes through the SecureSessionManager's
 * decryptData first. The delegate then receives the decrypted bytes under the unchanged
 * characteristic UUID. No state is kept beyond the two references.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.security;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.CharacteristicListener;

import java.util.UUID;

/**
 * Decrypts each update before handing it to the wrapped listener.
 */
public class EncryptedCharacteristicListener implements CharacteristicListener {
    private final CharacteristicListener mDelegate;
    private final SecureSessionManager mSecureSessionManager;

    public EncryptedCharacteristicListener(CharacteristicListener delegate,
                                           SecureSessionManager secureSessionManager) {
        mDelegate = delegate;
        mSecureSessionManager = secureSessionManager;
    }

    @Override
    public void onCharacteristicUpdated(UUID characteristicId, byte[] data) {
        // If decryptData throws, the exception propagates and the delegate is not called for that
        // update.
        mDelegate.onCharacteristicUpdated(characteristicId, mSecureSessionManager.decryptData(data));
    }
}
