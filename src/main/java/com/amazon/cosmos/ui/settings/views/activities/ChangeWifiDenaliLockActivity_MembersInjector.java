/*
 * Dagger MembersInjector for ChangeWifiDenaliLockActivity. It keeps one Provider per injected
 * field and copies a value from each one into the instance when injectMembers runs. The static
 * methods set one field at a time.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import com.amazon.cosmos.ui.oobe.denali.RalroraEnvironment;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the event bus and environment into the activity's package-private fields. Both must be
 * set before onCreate calls RalroraSDK.initialize, which reads the environment name.
 */
public final class ChangeWifiDenaliLockActivity_MembersInjector
    implements MembersInjector<ChangeWifiDenaliLockActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<RalroraEnvironment> ralroraEnvironmentProvider;

  public ChangeWifiDenaliLockActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<RalroraEnvironment> ralroraEnvironmentProvider) {
    this.eventBusProvider = eventBusProvider;
    this.ralroraEnvironmentProvider = ralroraEnvironmentProvider;
  }

  @Override
  public void injectMembers(ChangeWifiDenaliLockActivity instance) {
    // The event bus is set first and the environment second. Each Provider is called once per
    // injection.
    injectEventBus(instance, eventBusProvider.get());
    injectRalroraEnvironment(instance, ralroraEnvironmentProvider.get());
  }

  /**
   * Writes straight to package-private fields, which works only because this class is in the
   * activity's package.
   */
  public static void injectEventBus(ChangeWifiDenaliLockActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRalroraEnvironment(
      ChangeWifiDenaliLockActivity instance, RalroraEnvironment ralroraEnvironment) {
    instance.ralroraEnvironment = ralroraEnvironment;
  }
}
