/*
 * Produces the GcmNotificationHandlerFactory by calling
 * AppModule.provideGcmNotificationHandlerFactory with a NotificationMetrics and a
 * RefreshDevicesAndAddressesTask. Both come from Providers stored at construction and are pulled
 * only inside get(), so they are not requested until this factory is first asked. The static
 * method does the module call and the null check, which lets callers that already hold both
 * dependencies skip the providers.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGcmNotificationHandlerFactoryFactory implements Factory<GcmNotificationHandlerFactory> {
  private final AppModule module;

  private final Provider<NotificationMetrics> notificationMetricsProvider;

  private final Provider<RefreshDevicesAndAddressesTask> refreshTaskProvider;

  public AppModule_ProvideGcmNotificationHandlerFactoryFactory(AppModule module,
      Provider<NotificationMetrics> notificationMetricsProvider,
      Provider<RefreshDevicesAndAddressesTask> refreshTaskProvider) {
    this.module = module;
    this.notificationMetricsProvider = notificationMetricsProvider;
    this.refreshTaskProvider = refreshTaskProvider;
  }

  @Override
  public GcmNotificationHandlerFactory get() {
    // Metrics is resolved before the refresh task, matching the module method's parameter order.
    return provideGcmNotificationHandlerFactory(module, notificationMetricsProvider.get(), refreshTaskProvider.get());
  }

  public static AppModule_ProvideGcmNotificationHandlerFactoryFactory create(AppModule module,
      Provider<NotificationMetrics> notificationMetricsProvider,
      Provider<RefreshDevicesAndAddressesTask> refreshTaskProvider) {
    return new AppModule_ProvideGcmNotificationHandlerFactoryFactory(module, notificationMetricsProvider, refreshTaskProvider);
  }

  /**
   * A null from the module throws NullPointerException.
   */
  public static GcmNotificationHandlerFactory provideGcmNotificationHandlerFactory(AppModule instance,
      NotificationMetrics notificationMetrics, RefreshDevicesAndAddressesTask refreshTask) {
    return Preconditions.checkNotNullFromProvides(instance.provideGcmNotificationHandlerFactory(notificationMetrics, refreshTask));
  }
}
