/*
 * Wraps another BluetoothGattServiceHelper and adds encryption that callers do not have to handle.
 * Each read, write and listener registration first makes sure the secure session exists, then asks
 * the encryption policies whether the characteristic's UUID is protected. For a protected UUID,
 * writes are encrypted before they go to the delegate, reads are decrypted after the delegate
 * returns them, and listeners are wrapped so that incoming values are decrypted. Object reads and
 * writes pass through the JSON serializer and then the byte-level methods, so serialization always
 * works on plaintext. Calls that do not touch characteristic data are forwarded unchanged.
 */
package com.amazon.whisperjoin.provisioning.bluetooth.security;

import android.bluetooth.BluetoothGattService;

import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.BluetoothGattServiceHelper;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.CharacteristicListener;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.JsonSerializer;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;
import com.google.common.collect.ImmutableList;
import com.google.common.reflect.TypeToken;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * An implementation of the {@link BluetoothGattServiceHelper} interface that automatically encrypts/decrypts data before
 * reading/writing to a characteristic based on the configured set of EncryptionPolicies
 */
public class SecureBluetoothGattServiceHelper implements BluetoothGattServiceHelper{
    private static final String TAG = "com.amazon.whisperjoin.provisioning.bluetooth.security.SecureBluetoothGattServiceHelper";

    /**
     * Maps each {@link CharacteristicListener} to the {@link EncryptedCharacteristicListener} that wraps it,
     * so the wrapper can be deregistered in {@link #deregisterCharacteristicListener(CharacteristicListener)}.
     */
    final Map<CharacteristicListener, CharacteristicListener> mEncryptedCharacteristicMap = new WeakHashMap<>();

    private final BluetoothGattServiceHelper mDelegate;
    private final SecureSessionManager mSecureSessionManager;
    private final JsonSerializer mJsonSerializer;
    /**
     * Checked in list order, and a single policy claiming a UUID is enough to have it encrypted.
     */
    private final List<EncryptionPolicy> mEncryptionPolicies;

    public SecureBluetoothGattServiceHelper(BluetoothGattServiceHelper delegate,
                                            SecureSessionManager secureSessionManager,
                                            JsonSerializer jsonSerializer) {
        // The default setup uses only the policy built from the operation map.
        this(delegate, secureSessionManager, jsonSerializer, ImmutableList.<EncryptionPolicy>of(new ApiEncryptionPolicy()));
    }

    public SecureBluetoothGattServiceHelper(BluetoothGattServiceHelper delegate,
                                            SecureSessionManager secureSessionManager,
                                            JsonSerializer jsonSerializer,
                                            List<EncryptionPolicy> encryptionPolicies) {
        mDelegate = delegate;
        mSecureSessionManager = secureSessionManager;
        mJsonSerializer = jsonSerializer;
        mEncryptionPolicies = encryptionPolicies;
    }

    @Override
    public void addService(BluetoothGattService bluetoothGattService) {
        mDelegate.addService(bluetoothGattService);
    }

    @Override
    public boolean characteristicIsSupported(UUID characteristicUuid) {
        return mDelegate.characteristicIsSupported(characteristicUuid);
    }

    @Override
    public void deregisterCharacteristicListener(CharacteristicListener characteristicListener) {
        // A listener that was never wrapped, for example one registered only for an unencrypted
        // characteristic, is passed to the delegate as is. A wrapped one is swapped for its
        // wrapper, and its mapping is dropped.
        if(mEncryptedCharacteristicMap.containsKey(characteristicListener)){
            characteristicListener = mEncryptedCharacteristicMap.remove(characteristicListener);
        }
        mDelegate.deregisterCharacteristicListener(characteristicListener);
    }

    @Override
    public void deregisterCharacteristicListenerHandle(Object object) {
        mDelegate.deregisterCharacteristicListenerHandle(object);
    }

    @Override
    public String getDeviceName() {
        return mDelegate.getDeviceName();
    }

    @Override
    public byte[] readCharacteristicSerialized(UUID uuid) {
        // The session is set up even for unencrypted characteristics. If setup fails, an
        // EncryptionSetupException propagates and the delegate is never read.
        mSecureSessionManager.ensureSecureChannelInitialized();

        byte[] payload = mDelegate.readCharacteristicSerialized(uuid);
        if (isCharacteristicEncrypted(uuid)) {
            payload = mSecureSessionManager.decryptData(payload);
        }
        return payload;
    }

    @Override
    public <T extends Validatable> T readCharacteristic(UUID uuid, TypeToken<T> type) {
        // Decryption already happened in readCharacteristicSerialized, so the serializer receives
        // plaintext bytes.
        return mJsonSerializer.deserialize(readCharacteristicSerialized(uuid), type);
    }

    @Override
    public void registerCharacteristicListener(UUID uuid, CharacteristicListener characteristicListener) {
        mSecureSessionManager.ensureSecureChannelInitialized();

        if (isCharacteristicEncrypted(uuid)) {
            // Reusing the stored wrapper means one caller listener registered on several encrypted
            // UUIDs shares one wrapper. Deregistration later finds that wrapper by the caller's
            // listener.
            CharacteristicListener encryptedCharacteristicListener = mEncryptedCharacteristicMap.get(characteristicListener);
            if (encryptedCharacteristicListener == null) {
                encryptedCharacteristicListener
                        = new EncryptedCharacteristicListener(characteristicListener, mSecureSessionManager);

                // The key is the caller's listener. Registering the same listener again reuses the
                // stored wrapper.
                mEncryptedCharacteristicMap.put(characteristicListener, encryptedCharacteristicListener);
            }
            mDelegate.registerCharacteristicListener(uuid, encryptedCharacteristicListener);
        } else {
            mDelegate.registerCharacteristicListener(uuid, characteristicListener);
        }
    }

    @Override
    public void registerCharacteristicListenerWithHandle(UUID uuid, CharacteristicListener characteristicListener, Object o) {
        mSecureSessionManager.ensureSecureChannelInitialized();

        if (isCharacteristicEncrypted(uuid)) {
            // A new wrapper is made on every call and is not stored in the map. Removal goes
            // through the handle in deregisterCharacteristicListenerHandle.
            EncryptedCharacteristicListener encryptedCharacteristicListener
                    = new EncryptedCharacteristicListener(characteristicListener, mSecureSessionManager);
            mDelegate.registerCharacteristicListenerWithHandle(uuid, encryptedCharacteristicListener, o);
        } else {
            mDelegate.registerCharacteristicListenerWithHandle(uuid, characteristicListener, o);
        }
    }

    @Override
    public void updateConnectionPriority(int connectionPriority) {
        mDelegate.updateConnectionPriority(connectionPriority);
    }

    @Override
    public int updateMtu(int mtu) {
        return mDelegate.updateMtu(mtu);
    }

    @Override
    public void writeCharacteristic(UUID uuid, Object object) {
        // The object is serialized first so that the encryption in writeCharacteristicSerialized
        // applies to the JSON bytes.
        writeCharacteristicSerialized(uuid, mJsonSerializer.serialize(object));
    }

    @Override
    public void writeCharacteristicSerialized(UUID uuid, byte[] data) {
        mSecureSessionManager.ensureSecureChannelInitialized();

        if (isCharacteristicEncrypted(uuid)) {
            // Only the encrypted bytes reach the delegate. Plaintext is sent only when no policy
            // claims the UUID.
            data = mSecureSessionManager.encryptData(data);
            mDelegate.writeCharacteristicSerialized(uuid, data);
        } else {
            mDelegate.writeCharacteristicSerialized(uuid, data);
        }
    }

    /**
     * Returns true at the first policy that claims the UUID. With an empty policy list nothing is
     * encrypted.
     */
    private boolean isCharacteristicEncrypted(UUID characteristicUuid) {
        String.format("checking if characteristic %s supports encryption", characteristicUuid);
        for(EncryptionPolicy policy : mEncryptionPolicies) {
            if(policy.isEncrypted(characteristicUuid)) {
                return true;
            }
        }
        return false;
    }
}
