package com.amazon.whisperjoin.provisioning.bluetooth.security;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCallback;
import android.os.Build;

import com.amazon.whispercloak.Payload;
import com.amazon.whispercloak.SecureChannel;
import com.amazon.whisperjoin.provisioning.exceptions.EncryptionSetupException;
import com.amazon.whisperjoin.provisioning.security.operations.SetupEncryptionOperation;

import java.util.concurrent.ExecutionException;

/**
 * This class is responsible for encrypting/decrypting values posted to a characteristic
 */
@TargetApi(value = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class SecureSessionManager extends BluetoothGattCallback {
    private static final String TAG = SecureSessionManager.class.getName();
    SecureChannel mSecureChannel;
    private final SetupEncryptionOperation mSetupEncryptionOperation;

    public SecureSessionManager(SetupEncryptionOperation setupEncryptionOperation) {
        mSetupEncryptionOperation = setupEncryptionOperation;
    }

    /**
     * Decrypts data read from a characteristic using the secure channel.
     *
     * @param data The encrypted value of the characteristic.
     * @return the decrypted data
     * @throws IllegalStateException if the secure channel has not been initialized
     */
    public synchronized byte[] decryptData(byte[] data) {
        // This method never creates the channel. Callers must call ensureSecureChannelInitialized
        // first.
        if (mSecureChannel == null) {
            throw new IllegalStateException("Encrypt failed. Secure Channel not initialized.");
        }

        Payload decryptedPayload = mSecureChannel.decrypt(data);
        return decryptedPayload.getData();
    }

    /**
     * Encrypts the contents of a characteristic payload using the secure channel.
     *
     * @param characteristicPayload the payload that will be written to the characteristic
     * @return the encrypted payload that should be written to the characteristic.
     * @throws IllegalStateException if the secure channel has not been initialized
     */
    public synchronized byte[] encryptData(byte[] characteristicPayload) {
        // This method never creates the channel. Callers must call ensureSecureChannelInitialized
        // first.
        if (mSecureChannel == null) {
            throw new IllegalStateException("Encrypt failed. Secure Channel not initialized.");
        }

        Payload payload = new Payload(characteristicPayload, null);
        return mSecureChannel.encrypt(payload);
    }

    /**
     * Validates that we have a successful instance of a SecureChannel. If no channel exists, we will attempt
     * to create a new channel.
     */
    public synchronized void ensureSecureChannelInitialized() {
        try {
            if(mSecureChannel == null) {
                mSecureChannel = mSetupEncryptionOperation.execute(null).get();
            }
        } catch (InterruptedException e) {
            throw new EncryptionSetupException("Failed to setup encryption session. SetupEncryptionOperation interrupted", e);
        } catch (ExecutionException e) {
            throw new EncryptionSetupException("Failed to setup encryption session.", e);
        }
    }
}
