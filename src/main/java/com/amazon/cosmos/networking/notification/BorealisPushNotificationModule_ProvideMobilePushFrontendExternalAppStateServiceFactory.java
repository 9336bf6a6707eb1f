/*
 * Dagger factory for the app-state service client. On each get() it takes a connection factory
 * from its provider and passes it to the module's createAppStateService. The result goes through a
 * not-null check, so a null from the module fails at injection instead of at first use.
 */
package com.amazon.cosmos.networking.notification;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.mobilepushfrontend.appstate.external.api.MobilePushFrontendExternalAppStateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BorealisPushNotificationModule_ProvideMobilePushFrontendExternalAppStateServiceFactory implements Factory<MobilePushFrontendExternalAppStateService> {
  private final BorealisPushNotificationModule module;

  private final Provider<HttpURLConnectionFactory> factoryProvider;

  public BorealisPushNotificationModule_ProvideMobilePushFrontendExternalAppStateServiceFactory(
      BorealisPushNotificationModule module, Provider<HttpURLConnectionFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MobilePushFrontendExternalAppStateService get() {
    // A new client is built on every call, each with its own endpoint read.
    return proxyProvideAppStateService(module, factoryProvider.get());
  }

  public static BorealisPushNotificationModule_ProvideMobilePushFrontendExternalAppStateServiceFactory create(
      BorealisPushNotificationModule module, Provider<HttpURLConnectionFactory> factoryProvider) {
    return new BorealisPushNotificationModule_ProvideMobilePushFrontendExternalAppStateServiceFactory(module, factoryProvider);
  }

  /**
   * Static path shared with get(). A setup error in the module escapes from here as an
   * IllegalStateException.
   */
  public static MobilePushFrontendExternalAppStateService proxyProvideAppStateService(
      BorealisPushNotificationModule instance, HttpURLConnectionFactory httpURLConnectionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createAppStateService(httpURLConnectionFactory));
  }
}
