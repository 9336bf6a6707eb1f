/*
 * Dagger MembersInjector that fills the fragment's five package-private dependency fields from
 * their Providers. injectMembers calls get() on each Provider once per injection and hands each
 * result to a static setter, in this order: ADMS client, scheduler provider, dialog factory, event
 * bus, UI utils. The setters are public and static, so a field can be assigned without an injector
 * instance; they only write the field and do no null checks.
 */
package com.amazon.cosmos.ui.oobe.accountLink.view;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AuthenticatedVendorDeeplinkFragment_MembersInjector
    implements MembersInjector<AuthenticatedVendorDeeplinkFragment> {

  @Override
  public void injectMembers(AuthenticatedVendorDeeplinkFragment instance) {
    // Whether each get() returns a new or a shared instance depends on the scope of the Provider's
    // binding.
    injectAdmsClient(instance, admsClientProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectAdmsClient(AuthenticatedVendorDeeplinkFragment instance,
      AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectSchedulerProvider(AuthenticatedVendorDeeplinkFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAlertDialogBuilderFactory(AuthenticatedVendorDeeplinkFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectEventBus(AuthenticatedVendorDeeplinkFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiUtils(AuthenticatedVendorDeeplinkFragment instance,
      UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UIUtils> uiUtilsProvider;

  /**
   * The Providers are stored, not resolved, so dependencies are fetched only when injectMembers
   * runs.
   */
  public AuthenticatedVendorDeeplinkFragment_MembersInjector(
      Provider<AdmsClient> admsClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<EventBus> eventBusProvider, Provider<UIUtils> uiUtilsProvider) {
    this.admsClientProvider = admsClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }
}
