/*
 * Stores CameraDevice objects through the ObjectStorage base, keyed by device id and ordered by
 * creation date. Its PIE helpers read every stored camera and keep those whose vendor name is
 * "PIE". Each one kept is converted with PieDevice.fromCameraDevice. Lookups by string or by
 * PieDeviceIdentifier then search that converted list by identifier string.
 */
package com.amazon.cosmos.devices.persistence;

import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.ObjectStorage;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Persists camera devices.
 */
public class CameraDeviceStorage extends ObjectStorage<CameraDevice> {
    /**
     * Null creation dates sort first, e.g. null vs 100 gives -1; two dates 100 and 250 give diff
     * -150, so -1.
     */
    private static final Comparator<CameraDevice> TIMESTAMP_COMPARATOR = (cd1, cd2) -> {
        if (cd1.getCreationDate() == null) {
            return cd2.getCreationDate() == null ? 0 : -1;
        } else if (cd2.getCreationDate() == null) {
            return 1;
        }

        final long diff = cd1.getCreationDate() - cd2.getCreationDate();
        // The diff's sign is returned instead of casting the long difference to int, which could
        // overflow and flip the order.
        return diff > 0 ? 1 : diff < 0 ? -1 : 0;
    };

    /**
     * A single shared instance is returned on every change, so subscribers cannot tell one change
     * from another by the event object.
     */
    public static final CameraDevicesChanged CHANGED_EVENT = new CameraDevicesChanged();

    @Override
    public synchronized String put(final CameraDevice device) {
        return super.put(device);
    }

    /**
     * Rebuilds the PIE list and searches it linearly; identifier must be non-null because equals
     * is called on it.
     */
    public PieDevice getPieDeviceById(final String identifier) {
        List<PieDevice> pieDevices = getPieDevices();
        if (!CollectionUtils.isEmpty(pieDevices)) {
            for (PieDevice device : pieDevices) {
                if (identifier.equals(device.getIdentifierString())) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Returns a new PieDevice built from the stored one, or null if none is stored for the identifier.
     */
    public PieDevice getPieDeviceCopy(final String identifier) {
        PieDevice device = getPieDeviceById(identifier);
        // Converts the found device a second time, so the caller receives a separate PieDevice.
        if (device != null && "PIE".equals(device.getVendorName())) {
            return PieDevice.fromCameraDevice(device);
        }
        return null;
    }

    public List<PieDevice> getPieDevices() {
        // Returns a new list on each call, empty when nothing is stored or no vendor name is
        // "PIE".
        List<PieDevice> pieDevices = new ArrayList<>();
        List<CameraDevice> cameraDevices = getAll();
        if (!CollectionUtils.isEmpty(cameraDevices)) {
            for (CameraDevice device : cameraDevices) {
                if ("PIE".equals(device.getVendorName())) {
                    pieDevices.add(PieDevice.fromCameraDevice(device));
                }
            }
        }
        return pieDevices;
    }

    public PieDevice getPieDeviceByIdentifier(final PieDeviceIdentifier identifier) {
        // Matching depends on PieDeviceIdentifier.toString producing the same text as
        // PieDevice.getIdentifierString.
        return getPieDeviceById(identifier.toString());
    }

    @Override
    protected Comparator<CameraDevice> getComparator() {
        return TIMESTAMP_COMPARATOR;
    }

    @Override
    protected Object createChangeEvent() {
        return CHANGED_EVENT;
    }

    @Override
    public String getKey(final CameraDevice model) {
        // Device id is the storage key.
        return model.getDeviceId();
    }

    /**
     * Notifies subscribers when the stored camera devices have changed.
     */
    public static class CameraDevicesChanged {}

    public CameraDeviceStorage(final PersistentStorageManager storageManager,
            final EventBus eventBus, final Gson gson,
            final StorageCleaner storageCleaner) {
        super(storageManager, eventBus, gson, CameraDevice.class, storageCleaner);
    }
}
