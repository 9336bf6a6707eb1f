/*
 * Dagger factory for the subscription service client. On each get() it pulls a connection factory
 * from its provider and calls the module's createExternalService. A null result is rejected by the
 * not-null check before it reaches any injected class.
 */
package com.amazon.cosmos.networking.notification;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.mobilepushfrontend.external.api.MobilePushFrontendExternalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BorealisPushNotificationModule_ProvideMobilePushFrontendExternalServiceFactory implements Factory<MobilePushFrontendExternalService> {
  private final BorealisPushNotificationModule module;

  private final Provider<HttpURLConnectionFactory> factoryProvider;

  public BorealisPushNotificationModule_ProvideMobilePushFrontendExternalServiceFactory(
      BorealisPushNotificationModule module, Provider<HttpURLConnectionFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public MobilePushFrontendExternalService get() {
    // Builds a new client on every call and does not cache it.
    return proxyProvideExternalService(module, factoryProvider.get());
  }

  public static BorealisPushNotificationModule_ProvideMobilePushFrontendExternalServiceFactory create(
      BorealisPushNotificationModule module, Provider<HttpURLConnectionFactory> factoryProvider) {
    return new BorealisPushNotificationModule_ProvideMobilePushFrontendExternalServiceFactory(module, factoryProvider);
  }

  /**
   * Static path shared with get(). An IllegalStateException from the module's setup passes through
   * unchanged.
   */
  public static MobilePushFrontendExternalService proxyProvideExternalService(
      BorealisPushNotificationModule instance, HttpURLConnectionFactory httpURLConnectionFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createExternalService(httpURLConnectionFactory));
  }
}
