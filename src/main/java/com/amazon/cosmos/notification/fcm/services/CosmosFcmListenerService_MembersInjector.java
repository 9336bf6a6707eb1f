/*
 * Assigns the listener service's three dependencies from providers. injectMembers asks each
 * provider for one value per call and writes it straight into the matching package-private field.
 * The static inject methods let a caller set one field on its own.
 */
package com.amazon.cosmos.notification.fcm.services;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CosmosFcmListenerService_MembersInjector implements MembersInjector<CosmosFcmListenerService> {
  /**
   * Kept as providers rather than values, so each injectMembers call gets whatever the provider
   * returns at that moment.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GcmNotificationHandlerFactory> handlerFactoryProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  public CosmosFcmListenerService_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<GcmNotificationHandlerFactory> handlerFactoryProvider,
      Provider<MetricsHelper> metricsHelperProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.handlerFactoryProvider = handlerFactoryProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  /**
   * Fields are set in the order account manager, handler factory, metrics helper; if a provider's
   * get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(CosmosFcmListenerService instance) {
    injectAccountManager(instance, accountManagerProvider.get());
    injectHandlerFactory(instance, handlerFactoryProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  public static void injectAccountManager(CosmosFcmListenerService instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectHandlerFactory(CosmosFcmListenerService instance,
      GcmNotificationHandlerFactory handlerFactory) {
    instance.handlerFactory = handlerFactory;
  }

  public static void injectMetricsHelper(CosmosFcmListenerService instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
