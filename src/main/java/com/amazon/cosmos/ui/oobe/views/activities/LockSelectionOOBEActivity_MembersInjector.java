/*
 * Sets alertDialogBuilderFactory and stateManager on a LockSelectionOOBEActivity from two stored
 * providers when its onCreate asks the application component for injection.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.ui.oobe.LockSelectionOOBEStateManager;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LockSelectionOOBEActivity_MembersInjector implements MembersInjector<LockSelectionOOBEActivity> {
  @Override
  public void injectMembers(final LockSelectionOOBEActivity instance) {
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    // On recreation, onCreate replaces this injected stateManager with the one parcelled into the
    // saved Bundle under "state_manager", so the value set here lasts only on a first launch.
    injectStateManager(instance, stateManagerProvider.get());
  }

  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  private final Provider<LockSelectionOOBEStateManager> stateManagerProvider;

  public LockSelectionOOBEActivity_MembersInjector(
      final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      final Provider<LockSelectionOOBEStateManager> stateManagerProvider) {
    assert alertDialogBuilderFactoryProvider != null;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
  }

  public static void injectAlertDialogBuilderFactory(final LockSelectionOOBEActivity instance,
      final AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  /**
   * stateManager is protected in the activity, and sharing its package is what lets this static
   * setter write it.
   */
  public static void injectStateManager(final LockSelectionOOBEActivity instance,
      final LockSelectionOOBEStateManager stateManager) {
    instance.stateManager = stateManager;
  }
}
