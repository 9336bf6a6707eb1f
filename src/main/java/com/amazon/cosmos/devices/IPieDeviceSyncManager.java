/*
 * Contract for a sync manager keyed by device identifiers: start and stop it, query devices and
 * OTA progress, forget by serial, and sync asynchronously.
 */
package com.amazon.cosmos.devices;

import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.events.OTAProgressEvent;

import io.reactivex.Completable;

public interface IPieDeviceSyncManager {
    boolean start();

    void stop();

    boolean hasDevice(PieDeviceIdentifier deviceId);

    OTAProgressEvent getOtaProgress(PieDeviceIdentifier deviceId);

    void forgetDevice(String serialNumber);

    Completable syncAsync();
}
