/*
 * Supplies PieDeviceLiveData for Dagger injection. Each get takes an EventBus and a
 * CameraDeviceStorage from their providers and builds a new instance, so instances are not shared.
 * create wraps the providers, and newPieDeviceLiveData builds directly from ready dependencies.
 */
package com.amazon.cosmos.devices.model;

import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PieDeviceLiveData_Factory implements Factory<PieDeviceLiveData> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<CameraDeviceStorage> deviceStorageProvider;

    public PieDeviceLiveData_Factory(Provider<EventBus> eventBusProvider,
                                     Provider<CameraDeviceStorage> deviceStorageProvider) {
        this.eventBusProvider = eventBusProvider;
        this.deviceStorageProvider = deviceStorageProvider;
    }

    @Override
    public PieDeviceLiveData get() {
        // Providers are resolved on each call, not when the factory is constructed.
        return newPieDeviceLiveData(eventBusProvider.get(), deviceStorageProvider.get());
    }

    public static PieDeviceLiveData_Factory create(Provider<EventBus> eventBusProvider,
                                                   Provider<CameraDeviceStorage> deviceStorageProvider) {
        return new PieDeviceLiveData_Factory(eventBusProvider, deviceStorageProvider);
    }

    public static PieDeviceLiveData newPieDeviceLiveData(final EventBus eventBus, final CameraDeviceStorage deviceStorage) {
        return new PieDeviceLiveData(eventBus, deviceStorage);
    }
}
