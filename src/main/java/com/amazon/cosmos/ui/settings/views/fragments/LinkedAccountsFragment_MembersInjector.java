/*
 * Implements Dagger's MembersInjector for LinkedAccountsFragment. It keeps one Provider per
 * dependency, and injectMembers pulls a value from each one and writes it into the fragment's
 * package-private field. The static inject methods do the same assignment one field at a time, so
 * each can be called on its own.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.ui.settings.viewModels.LinkedAccountsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LinkedAccountsFragment_MembersInjector implements MembersInjector<LinkedAccountsFragment> {
  @Override
  public void injectMembers(LinkedAccountsFragment instance) {
    // Takes a value from each provider on every call and assigns the fields in the order view
    // model, event bus, schedulers, dialog factory.
    injectViewModel(instance, viewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDialogBuilderFactory(instance, dialogBuilderFactoryProvider.get());
  }

  private final Provider<LinkedAccountsViewModel> viewModelProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AlertDialogBuilderFactory> dialogBuilderFactoryProvider;

  /**
   * Only stores the four providers; nothing is fetched until injectMembers runs.
   */
  public LinkedAccountsFragment_MembersInjector(
      Provider<LinkedAccountsViewModel> viewModelProvider, Provider<EventBus> eventBusProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<AlertDialogBuilderFactory> dialogBuilderFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.eventBusProvider = eventBusProvider;
    this.schedulerProvider = schedulerProvider;
    this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
  }

  /**
   * Writes straight into the package-private field, which only works because this class is in the
   * fragment's package.
   */
  public static void injectViewModel(LinkedAccountsFragment instance,
      LinkedAccountsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventBus(LinkedAccountsFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectSchedulerProvider(LinkedAccountsFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDialogBuilderFactory(LinkedAccountsFragment instance,
      AlertDialogBuilderFactory dialogBuilderFactory) {
    instance.dialogBuilderFactory = dialogBuilderFactory;
  }
}
