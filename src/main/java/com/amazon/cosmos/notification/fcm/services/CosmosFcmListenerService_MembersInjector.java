package com.amazon.cosmos.notification.fcm.services;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;

import dagger.MembersInjector;

/**
 * Sets the fields directly, so they must stay non-private and in this package.
 */
public final class CosmosFcmListenerService_MembersInjector implements MembersInjector<CosmosFcmListenerService> {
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
