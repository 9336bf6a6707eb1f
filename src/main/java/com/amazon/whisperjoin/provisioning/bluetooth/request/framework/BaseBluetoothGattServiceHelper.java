package com.amazon.whisperjoin.provisioning.bluetooth.request.framework;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import com.amazon.whisperjoin.provisioning.bluetooth.BluetoothGattEventNotifier;
import com.amazon.whisperjoin.provisioning.bluetooth.request.framework.commands.BluetoothCommandProcessor;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.JsonSerializer;
import com.amazon.whisperjoin.provisioning.bluetooth.request.serializers.Validatable;
import com.amazon.whisperjoin.provisioning.constants.BluetoothConstants;
import com.google.common.reflect.TypeToken;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of the bluetooth gatt service helper.
 * Enables notifications for a given command channel's status characteristic.
 * Checks characteristic capability for a given command channel.
 * Executes commands through the bluetooth command processor.
 * Allows clients to register/unregister update listeners.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class BaseBluetoothGattServiceHelper implements BluetoothGattServiceHelper {
    /**
     * The maps and mMtu are plain fields with no locking, so concurrent registration,
     * deregistration or MTU updates need outside serialization.
     */
    private static final String TAG = BaseBluetoothGattServiceHelper.class.getName();

    /**
     * MTU negotiation waits 3 s and priority changes wait 1 s. Reads, writes and descriptor writes
     * wait a fixed 5 s.
     */
    private static final long GATT_UPDATE_MTU_TIMEOUT =
            TimeUnit.SECONDS.toMillis(3);
    private static final long GATT_UPDATE_CONNECTION_PRIORITY_TIMEOUT =
            TimeUnit.SECONDS.toMillis(1);

    /**
     * Current MTU, starting at 20, the smallest value accepted by updateMtu.
     */
    private int mMtu = 20;

    /**
     * Shared json serializer for transforming json to objects and vice versa.
     */
    final JsonSerializer mJsonSerializer;

    private final BluetoothGatt mBluetoothGatt;

    /**
     * Bluetooth gatt event notifier that gatt callbacks are registered with.
     */
    private final BluetoothGattEventNotifier mGattEventNotifier;

    /**
     * Bluetooth command processor to handle serialization of commands to the bluetooth framework.
     */
    private final BluetoothCommandProcessor mBluetoothCommandProcessor;

    /**
     * Map that associates uuids of characteristics with BluetoothGattCharacteristics.
     */
    private final Map<UUID, BluetoothGattCharacteristic> mCharacteristicMap = new HashMap<>();

    /**
     * Map that associates characteristic listeners with handles.
     */
    final Map<Object, CharacteristicListener> mHandleMap = new HashMap<>();

    /**
     * Map of characteristic listeners to gatt event listeners.
     * Allows us to remove listeners when clients are done listening to updates from us.
     */
    final Map<CharacteristicListener, BluetoothGattCharacteristicUpdateListener> mListenerMap =
            new HashMap<>();

    /**
     * Map of characteristics to their sets of update listeners.
     * This allows us to unsubscribe from a characteristic if
     * all listeners for that characteristic have unsubscribed.
     */
    final Map<BluetoothGattCharacteristic, Set<BluetoothGattCharacteristicUpdateListener>>
            mCharacteristicUpdateListenerMap = new HashMap<>();

    /**
     * Constructor.
     */
    public BaseBluetoothGattServiceHelper(
            final BluetoothGatt bluetoothGatt,
            final BluetoothGattEventNotifier bluetoothGattEventNotifier,
            final JsonSerializer jsonSerializer) {
        // Builds the command processor from the same gatt and notifier this helper uses.
        this(bluetoothGatt,
                bluetoothGattEventNotifier,
                new BluetoothCommandProcessor(bluetoothGatt, bluetoothGattEventNotifier),
                jsonSerializer);
    }

    /**
     * Constructor.
     */
    public BaseBluetoothGattServiceHelper(
            final BluetoothGatt bluetoothGatt,
            final BluetoothGattEventNotifier bluetoothGattEventNotifier,
            final BluetoothCommandProcessor bluetoothCommandProcessor,
            final JsonSerializer jsonSerializer) {
        mBluetoothGatt = bluetoothGatt;
        mGattEventNotifier = bluetoothGattEventNotifier;
        mBluetoothCommandProcessor = bluetoothCommandProcessor;
        mJsonSerializer = jsonSerializer;
    }

    /**
     * Adds a service's characteristics to the local characteristics map.
     */
    @Override
    public void addService(final BluetoothGattService bluetoothGattService) {
        // Lookups are by UUID only. A characteristic with an already-known UUID, from this or
        // another service, replaces the earlier entry.
        for (final BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService
                .getCharacteristics()) {
            mCharacteristicMap.put(bluetoothGattCharacteristic.getUuid(),
                    bluetoothGattCharacteristic);
        }
    }

    /**
     * Checks if a given uuid maps to a supported characteristic.
     */
    @Override
    public boolean characteristicIsSupported(final UUID characteristicUuid) {
        return mCharacteristicMap.containsKey(characteristicUuid);
    }

    /**
     * Returns the device name from the bluetooth gatt instance.
     */
    @Override
    public String getDeviceName() {
        // Android returns null here when the remote name is not known.
        return mBluetoothGatt.getDevice().getName();
    }

    /**
     * Registers a bluetooth gatt characteristic listener.
     *
     * @param characteristicUuid              the uuid of the characteristic to be observed.
     * @param bluetoothGattCharacteristicUpdateListener the listener to notify of characteristic updates.
     */
    @Override
    public void registerCharacteristicListener(
            final UUID characteristicUuid,
            final CharacteristicListener bluetoothGattCharacteristicUpdateListener) {
        // Notifications are enabled first. If the descriptor write or
        // setCharacteristicNotification throws, no wrapper, notifier callback or map entry is left
        // behind. The descriptor is rewritten on every registration, even when it is already
        // enabled. A listener that is already registered is removed first.
        deregisterCharacteristicListener(bluetoothGattCharacteristicUpdateListener);
        enableNotificationsForCharacteristic(characteristicUuid);

        // The wrapper copies the current MTU. A later updateMtu does not change wrappers that
        // already exist, only ones created afterwards.
        final BluetoothGattCharacteristicUpdateListener gattCharacteristicUpdateListener
                = new BluetoothGattCharacteristicUpdateListener(mMtu, mBluetoothCommandProcessor,
                characteristicUuid, bluetoothGattCharacteristicUpdateListener);
        mGattEventNotifier.registerBluetoothGattCallback(gattCharacteristicUpdateListener);

        // Save the gatt update listener so that we can deregister ourselves later.
        mListenerMap.put(
                bluetoothGattCharacteristicUpdateListener,
                gattCharacteristicUpdateListener);

        // Add the update listener to the update listener map for the characteristic.
        final BluetoothGattCharacteristic characteristic =
                getCharacteristicIfExists(characteristicUuid);
        // Listeners are grouped per characteristic so notifications are switched off only when the
        // last listener for it leaves.
        if (mCharacteristicUpdateListenerMap.containsKey(characteristic)) {
            mCharacteristicUpdateListenerMap.get(characteristic)
                    .add(gattCharacteristicUpdateListener);
        } else {
            final Set<BluetoothGattCharacteristicUpdateListener> bluetoothGattCharacteristicUpdateListenerSet =
                    new HashSet<>();
            bluetoothGattCharacteristicUpdateListenerSet.add(gattCharacteristicUpdateListener);
            mCharacteristicUpdateListenerMap.put(
                    characteristic,
                    bluetoothGattCharacteristicUpdateListenerSet);
        }
    }

    @Override
    public void registerCharacteristicListenerWithHandle(
            final UUID characteristicUuid,
            final CharacteristicListener listener,
            final Object handle) {
        // Reusing a handle first removes the listener registered under it.
        deregisterCharacteristicListenerHandle(handle);
        registerCharacteristicListener(characteristicUuid, listener);
        // The handle is recorded only for a non-null listener. Reusing a handle replaces its
        // earlier mapping.
        if (listener != null) {
            mHandleMap.put(handle, listener);
        }
    }

    /**
     * Removes a registered update listener.
     */
    @Override
    public void deregisterCharacteristicListener(
            final CharacteristicListener gattCharacteristicUpdateListener) {
        // Unknown or already removed listeners are ignored, so a second call is a no-op.
        if (mListenerMap.containsKey(gattCharacteristicUpdateListener)) {
            final BluetoothGattCharacteristicUpdateListener bluetoothGattCharacteristicUpdateListener
                    = mListenerMap.get(gattCharacteristicUpdateListener);

            // Remove the updateListener from the update listener map.
            final BluetoothGattCharacteristic characteristic =
                    getCharacteristicIfExists(bluetoothGattCharacteristicUpdateListener
                            .getGattCharacteristicUUID());
            if (mCharacteristicUpdateListenerMap.containsKey(characteristic)) {
                final Set<BluetoothGattCharacteristicUpdateListener> updateListeners =
                        mCharacteristicUpdateListenerMap.get(characteristic);
                updateListeners.remove(bluetoothGattCharacteristicUpdateListener);

                // If the listener set for the characteristic is empty,
                // then unsubscribe to this characteristic.
                if (updateListeners.isEmpty()) {
                    // Only the local notification flag is cleared; the descriptor written at
                    // registration stays as it is. The empty set remains in the map and is reused
                    // by the next registration.
                    mBluetoothGatt.setCharacteristicNotification(characteristic, false);
                }
            }

            // Remove the listener from the gatt callback map.
            // This will stop all future notifications from being sent
            // over the gatt registered callbacks.
            mGattEventNotifier.removeBluetoothGattCallback(
                    mListenerMap.remove(gattCharacteristicUpdateListener));
            mHandleMap.values().removeAll(Collections.singleton(gattCharacteristicUpdateListener));
        }
    }

    /**
     * Deregisters a characteristic listener if the handle exists in the map.
     */
    @Override
    public void deregisterCharacteristicListenerHandle(final Object handle) {
        // The handle entry is removed before deregistering, so repeating the call with the same
        // handle does nothing.
        if (handle != null && mHandleMap.containsKey(handle)) {
            final CharacteristicListener listener = mHandleMap.remove(handle);
            deregisterCharacteristicListener(listener);
        }
    }

    /**
     * Reads from the characteristic with the given uuid.
     *
     * @param characteristicUuid the uuid of the characteristic to be read from.
     */
    @Override
    public byte[] readCharacteristicSerialized(
            final UUID characteristicUuid) {
        final BluetoothGattCharacteristic characteristic =
                getCharacteristicIfExists(characteristicUuid);
        final Future<byte[]> readCharacteristicTask =
                mBluetoothCommandProcessor.readCharacteristic(characteristic);
        // Waits up to 5 s. A timeout or command failure surfaces as a RuntimeException with the
        // cause attached.
        return getResult(readCharacteristicTask, 5_000, TimeUnit.MILLISECONDS);
    }

    /**
     * Reads from the characteristic with the given uuid,
     * then deserializes the value into a pojo.
     *
     * @param characteristicUuid the uuid of the characteristic to be read from.
     * @param token              the type token containing java type information
     *                           used during deserialization.
     * @param <T>                the type of pojo to be deserialized into.
     */
    @Override
    public <T extends Validatable> T readCharacteristic(UUID characteristicUuid,
                                                        TypeToken<T> token) {
        return mJsonSerializer.deserialize(readCharacteristicSerialized(characteristicUuid), token);
    }

    /**
     * Writes the given value to the characteristic with the given uuid.
     *
     * @param characteristicUuid the characteristic uuid for the characteristic to be written to
     */
    @Override
    public void writeCharacteristicSerialized(
            final UUID characteristicUuid,
            final byte[] value) {
        // Get the characteristic.
        final BluetoothGattCharacteristic characteristic =
                getCharacteristicIfExists(characteristicUuid);
        // The value is staged on the characteristic object that the write command then sends. The
        // call blocks up to 5 s for the write to finish.
        characteristic.setValue(value);
        final Future<Void> writeCharacteristicTask =
                mBluetoothCommandProcessor.writeCharacteristic(characteristic);

        getResult(writeCharacteristicTask,
                5_000,
                TimeUnit.MILLISECONDS);
    }

    @Override
    public void writeCharacteristic(
            final UUID characteristicUuid,
            final Object data) {
        // The object is turned into JSON bytes and written like any raw value.
        writeCharacteristicSerialized(characteristicUuid, mJsonSerializer.serialize(data));
    }

    /**
     * Enables notifications for a given characteristic.
     *
     * @param characteristicUuid the characteristic uuid of the command's status characteristic.
     */
    void enableNotificationsForCharacteristic(final UUID characteristicUuid) {
        // An unknown UUID throws here, before any descriptor is written.
        final BluetoothGattCharacteristic statusCharacteristic =
                getCharacteristicIfExists(characteristicUuid);

        // Enable indications on the characteristic's configuration descriptor.
        writeDescriptor(
                statusCharacteristic,
                BluetoothConstants.CLIENT_CHARACTERISTIC_CONFIGURATION_DESCRIPTOR_UUID,
                BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);

        // Both steps are needed for updates to arrive. The descriptor write asks the remote device
        // to send indications, and setCharacteristicNotification lets the local stack pass them to
        // the gatt callbacks.
        final boolean enabled
                = mBluetoothGatt.setCharacteristicNotification(statusCharacteristic, true);
        if (!enabled) {
            throw new RuntimeException(
                    String.format("setCharacteristicNotification failed for characteristic %s",
                            characteristicUuid));
        }
    }

    void writeDescriptor(
            final BluetoothGattCharacteristic characteristic,
            final UUID descriptorUuid,
            final byte[] value) {
        final BluetoothGattDescriptor bluetoothGattDescriptor =
                characteristic.getDescriptor(descriptorUuid);

        // A characteristic without this descriptor cannot be subscribed to, so the method fails
        // before writing anything.
        if (bluetoothGattDescriptor == null) {
            throw new RuntimeException(String.format(
                    "Descriptor %s not found for characteristic %s",
                    descriptorUuid,
                    characteristic.getUuid().toString()));
        }

        bluetoothGattDescriptor.setValue(value);
        final Future<Void> writeDescriptorTask =
                mBluetoothCommandProcessor.writeDescriptor(bluetoothGattDescriptor);
        getResult(writeDescriptorTask, 5_000, TimeUnit.MILLISECONDS);
    }

    BluetoothGattCharacteristic getCharacteristicIfExists(final UUID characteristicUuid) {
        // Unknown UUIDs throw rather than return null, so callers never receive a null
        // characteristic. Only characteristics from services passed to addService are known.
        if (!mCharacteristicMap.containsKey(characteristicUuid)) {
            throw new RuntimeException(
                    String.format(
                            "Characteristic %s does not exist.",
                            characteristicUuid.toString())
            );
        }
        return mCharacteristicMap.get(characteristicUuid);
    }

    @Override
    public int updateMtu(int newMtu) {
        // Values from 20 to 512 inclusive are accepted, so 19 and 513 are rejected. Every accepted
        // value leads to the same request of 156.
        if (newMtu < 20) {
            throw new IllegalArgumentException("mtu is too small.");
        } else if (newMtu > 512) {
            throw new IllegalArgumentException("mtu is too large.");
        }

        // A fixed MTU of 156 is requested once the given value is in range.
        Future<Integer> updateMtuTask = mBluetoothCommandProcessor.requestNewMtu(156);
        // Set the local mtu to the accepted mtu.
        mMtu = getResult(updateMtuTask, GATT_UPDATE_MTU_TIMEOUT, TimeUnit.MILLISECONDS);
        // mMtu holds whatever value the request returns and is used by later registrations. If the
        // request throws, mMtu keeps its previous value.
        return mMtu;
    }

    @Override
    public void updateConnectionPriority(int priority) {
        // Only the three BluetoothGatt priority constants are accepted. Anything else throws
        // before a request is sent.
        if (priority != BluetoothGatt.CONNECTION_PRIORITY_BALANCED
                && priority != BluetoothGatt.CONNECTION_PRIORITY_HIGH
                && priority != BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER) {
            throw new IllegalArgumentException("mtu is too small.");
        }

        // The given priority is requested once it is valid.
        Future<Integer> updateConnectionPriorityTask =
                mBluetoothCommandProcessor.requestNewConnectionPriority(priority);

        // Waits up to 1 s for the priority change to complete.
        getResult(updateConnectionPriorityTask, GATT_UPDATE_CONNECTION_PRIORITY_TIMEOUT, TimeUnit.MILLISECONDS);
    }

    /**
     * Timeouts, interruptions and command failures are all rethrown as an unchecked
     * RuntimeException that keeps the cause. A future that times out is not cancelled.
     */
    private <T> T getResult(
            final Future<T> future,
            long timeout,
            TimeUnit timeUnit) {
        try {
            return future.get(timeout, timeUnit);
        } catch (Exception ex) {
            throw new RuntimeException("A Exception was thrown executing a Bluetooth Gatt command", ex);
        }
    }
}
