/*
 * Dagger factory for PfeClient that takes one provider per service client. get() reads both
 * providers on every call and builds a new client through the static newInstance, so each
 * PfeClient holds whatever service instances those providers return at that moment.
 */
package com.amazon.cosmos.networking.notification;

import com.amazon.mobilepushfrontend.appstate.external.api.MobilePushFrontendExternalAppStateService;
import com.amazon.mobilepushfrontend.external.api.MobilePushFrontendExternalService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PfeClient_Factory implements Factory<PfeClient> {
  private final Provider<MobilePushFrontendExternalAppStateService> appStateServiceProvider;

  private final Provider<MobilePushFrontendExternalService> externalServiceProvider;

  public PfeClient_Factory(Provider<MobilePushFrontendExternalAppStateService> appStateServiceProvider, Provider<MobilePushFrontendExternalService> externalServiceProvider) {
    this.appStateServiceProvider = appStateServiceProvider;
    this.externalServiceProvider = externalServiceProvider;
  }

  @Override
  public PfeClient get() {
    // The app-state provider is read first, then the external one. This factory keeps no client
    // between calls.
    return newInstance(appStateServiceProvider.get(), externalServiceProvider.get());
  }

  public static PfeClient_Factory create(
      Provider<MobilePushFrontendExternalAppStateService> appStateServiceProvider, Provider<MobilePushFrontendExternalService> externalServiceProvider) {
    return new PfeClient_Factory(appStateServiceProvider, externalServiceProvider);
  }

  /**
   * Static path shared with get(), for building a client from service instances that are already
   * available.
   */
  public static PfeClient newInstance(MobilePushFrontendExternalAppStateService appStateService,
      MobilePushFrontendExternalService externalService) {
    return new PfeClient(appStateService, externalService);
  }
}
