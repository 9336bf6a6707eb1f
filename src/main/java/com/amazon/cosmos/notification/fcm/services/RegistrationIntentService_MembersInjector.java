/*
 * Sets the registration service's NotificationRegistrationManager from a provider. injectMembers
 * takes one value from the provider per call and writes it through the static
 * injectRegistrationManager, which callers can also use directly.
 */
package com.amazon.cosmos.notification.fcm.services;

import com.amazon.cosmos.notification.NotificationRegistrationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<NotificationRegistrationManager> registrationManagerProvider;

  public RegistrationIntentService_MembersInjector(Provider<NotificationRegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    injectRegistrationManager(instance, registrationManagerProvider.get());
  }

  public static void injectRegistrationManager(RegistrationIntentService instance,
      NotificationRegistrationManager registrationManager) {
    // Writing the field directly needs same-package access, which is why the field in the service
    // is not private.
    instance.registrationManager = registrationManager;
  }
}
