/*
 * Supplies the ADMS helper and one PersistentStorageManager per stored data kind, each looked up
 * by a fixed store name: access points, lock devices, vehicles, camera devices, garage doors and
 * dne_setting. provideAdmsUtils builds a new AdmsUtils on every call, while the storage methods go
 * through PersistentStorageManager.getInstance. The per-method factories call these methods and
 * reject a null result.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.storage.PersistentStorageManager;

/**
 * Dependency injection module providing ADMS utilities and persistent storage managers.
 */
public class AdmsModule {

    public AdmsUtils provideAdmsUtils() {
        return new AdmsUtils();
    }

    public PersistentStorageManager provideAccessPointStorageManager() {
        return PersistentStorageManager.getInstance("access_points");
    }

    public PersistentStorageManager provideLockDevicesStorageManager() {
        return PersistentStorageManager.getInstance("lock_devices");
    }

    public PersistentStorageManager provideVehiclesStorageManager() {
        return PersistentStorageManager.getInstance("vehicles");
    }

    public PersistentStorageManager provideCameraDevicesStorageManager() {
        return PersistentStorageManager.getInstance("camera_devices");
    }

    public PersistentStorageManager provideGarageDoorsStorageManager() {
        return PersistentStorageManager.getInstance("garage_doors");
    }

    public PersistentStorageManager provideDneSettingStorageManager() {
        return PersistentStorageManager.getInstance("dne_setting");
    }
}
