/*
 * Dependency-injection factory for PieFSClient, backed by four providers. Each get() asks every
 * provider for a value and constructs a new PieFSClient, so whether the client is shared depends
 * on how it is scoped where it is bound. create only wraps the providers and builds nothing yet.
 * newInstance builds a client from dependencies the caller has already resolved.
 */
package com.amazon.cosmos.networking.piefrontservice;

import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.piefrontservice.api.PieFrontServiceClientImp;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PieFSClient_Factory implements Factory<PieFSClient> {
  private final Provider<PieFrontServiceClientImp> clientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CameraDeviceStorage> storageProvider;

  private final Provider<LiveStreamMetrics> metricsProvider;

  public PieFSClient_Factory(Provider<PieFrontServiceClientImp> clientProvider,
      Provider<EventBus> eventBusProvider, Provider<CameraDeviceStorage> storageProvider,
      Provider<LiveStreamMetrics> metricsProvider) {
    this.clientProvider = clientProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageProvider = storageProvider;
    this.metricsProvider = metricsProvider;
  }

  @Override
  public PieFSClient get() {
    // Providers are resolved in constructor order: service client, event bus, storage, then
    // metrics. A new PieFSClient is built on every call.
    return newInstance(clientProvider.get(), eventBusProvider.get(), storageProvider.get(), metricsProvider.get());
  }

  public static PieFSClient_Factory create(Provider<PieFrontServiceClientImp> clientProvider,
      Provider<EventBus> eventBusProvider, Provider<CameraDeviceStorage> storageProvider,
      Provider<LiveStreamMetrics> metricsProvider) {
    return new PieFSClient_Factory(clientProvider, eventBusProvider, storageProvider, metricsProvider);
  }

  public static PieFSClient newInstance(PieFrontServiceClientImp piFrontServiceClient,
      EventBus eventBus, CameraDeviceStorage cameraDeviceStorage,
      LiveStreamMetrics liveStreamMetrics) {
    return new PieFSClient(piFrontServiceClient, eventBus, cameraDeviceStorage, liveStreamMetrics);
  }
}
