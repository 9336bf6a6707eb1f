package com.amazon.cosmos.notification.fcm.services;

import com.amazon.cosmos.notification.NotificationRegistrationManager;

import dagger.MembersInjector;

/**
 * Writes the field directly, so it must stay non-private and in this package.
 */
public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  public static void injectRegistrationManager(RegistrationIntentService instance,
      NotificationRegistrationManager registrationManager) {
    instance.registrationManager = registrationManager;
  }
}
