/*
 * Fills the three dependencies of a LogUtils instance from Dagger providers. injectMembers asks
 * each provider for a value at injection time and stores it in the LogUtils fields in the order
 * detServiceClient, pieFSClient, eventBus. Each static inject method sets one field, so a
 * component can assign a single dependency without going through a provider.
 */
package com.amazon.cosmos.utils;

import com.amazon.cosmos.networking.detservice.DETServiceClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the clients a LogUtils instance uploads logs through.
 */
public final class LogUtils_MembersInjector implements MembersInjector<LogUtils> {
  private final Provider<DETServiceClient> detServiceClientProvider;

  private final Provider<PieFSClient> pieFSClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public LogUtils_MembersInjector(Provider<DETServiceClient> detServiceClientProvider,
      Provider<PieFSClient> pieFSClientProvider, Provider<EventBus> eventBusProvider) {
    this.detServiceClientProvider = detServiceClientProvider;
    this.pieFSClientProvider = pieFSClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(LogUtils instance) {
    // Each call asks every provider again, so each instance gets whatever the providers hand out,
    // shared or fresh.
    injectDetServiceClient(instance, detServiceClientProvider.get());
    injectPieFSClient(instance, pieFSClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectDetServiceClient(LogUtils instance, DETServiceClient detServiceClient) {
    instance.detServiceClient = detServiceClient;
  }

  public static void injectPieFSClient(LogUtils instance, PieFSClient pieFSClient) {
    instance.pieFSClient = pieFSClient;
  }

  public static void injectEventBus(LogUtils instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
