/*
 * Dagger MembersInjector that fills the three @Inject fields of
 * AbstractRemoveSettingDialogFragment from providers. The constructor stores one Provider per
 * field. injectMembers calls get() on each and passes the result to a static setter that writes
 * the field directly. This works because the fields are protected and this class shares their
 * package. The static setters can also be called one at a time to set a single field.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractRemoveSettingDialogFragment_MembersInjector implements MembersInjector<AbstractRemoveSettingDialogFragment> {
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<RemoveSettingViewModelFactory> viewModelFactoryProvider;

  public AbstractRemoveSettingDialogFragment_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<RemoveSettingViewModelFactory> viewModelFactoryProvider) {
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call asks every provider anew, so whether instances are shared across fragments depends
   * on how the providers are scoped; an exception from one provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(AbstractRemoveSettingDialogFragment instance) {
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAlertDialogBuilderFactory(
      AbstractRemoveSettingDialogFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectEventBus(AbstractRemoveSettingDialogFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModelFactory(AbstractRemoveSettingDialogFragment instance,
      RemoveSettingViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
