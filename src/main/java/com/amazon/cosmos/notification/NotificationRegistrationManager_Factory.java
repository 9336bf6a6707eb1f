/*
 * Builds NotificationRegistrationManager instances for dependency injection from providers of the
 * push manager and OS utilities. get() pulls a value from each provider and delegates to
 * newInstance, so each call constructs a new manager with its own background thread. create wraps
 * the providers in a factory, and newInstance builds a manager directly from dependencies that are
 * already available.
 */
package com.amazon.cosmos.notification;

import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager;
import com.amazon.cosmos.utils.OSUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRegistrationManager_Factory implements Factory<NotificationRegistrationManager> {
  private final Provider<BorealisPushNotificationManager> pushManagerProvider;

  private final Provider<OSUtils> osUtilsProvider;

  public NotificationRegistrationManager_Factory(Provider<BorealisPushNotificationManager> pushManagerProvider, Provider<OSUtils> osUtilsProvider) {  
    this.pushManagerProvider = pushManagerProvider;
    this.osUtilsProvider = osUtilsProvider;
  }

  @Override
  public NotificationRegistrationManager get() {  
    return newInstance(pushManagerProvider.get(), osUtilsProvider.get());
  }

  public static NotificationRegistrationManager_Factory create(Provider<BorealisPushNotificationManager> pushManagerProvider, Provider<OSUtils> osUtilsProvider) {  
      return new NotificationRegistrationManager_Factory(pushManagerProvider, osUtilsProvider);
  }

  public static NotificationRegistrationManager newInstance(BorealisPushNotificationManager pushManager, OSUtils osUtils) {
      return new NotificationRegistrationManager(pushManager, osUtils);
  }

}
