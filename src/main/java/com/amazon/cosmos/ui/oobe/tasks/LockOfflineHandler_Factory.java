/*
 * Builds LockOfflineHandler instances for dependency injection. The constructor stores six
 * providers, and get() asks each for a value and hands them to newInstance, which calls the
 * handler's constructor. Each get() call makes a new handler, so the result relay, the pending
 * status check and the dialog fields are never shared between calls.
 */
package com.amazon.cosmos.ui.oobe.tasks;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask;
import com.amazon.cosmos.utils.UIUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LockOfflineHandler_Factory implements Factory<LockOfflineHandler> {
  private final Provider<AdmsClient> admsClientProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<RemoveDeviceTask> removeDeviceTaskProvider;
  private final Provider<LockOfflineHandler.OfflineDialogFactory> dialogFactoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UIUtils> uiUtilsProvider;

  public LockOfflineHandler_Factory(Provider<AdmsClient> admsClientProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RemoveDeviceTask> removeDeviceTaskProvider,
      Provider<LockOfflineHandler.OfflineDialogFactory> dialogFactoryProvider,
      Provider<EventBus> eventBusProvider, Provider<UIUtils> uiUtilsProvider) {
    this.admsClientProvider = admsClientProvider;
    this.schedulerProvider = schedulerProvider;
    this.removeDeviceTaskProvider = removeDeviceTaskProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public LockOfflineHandler get() {
    // Argument order must match the constructor's: client, scheduler, removal task, dialog
    // factory, event bus, UI helpers.
    return newInstance(admsClientProvider.get(), schedulerProvider.get(),
        removeDeviceTaskProvider.get(), dialogFactoryProvider.get(), eventBusProvider.get(),
        uiUtilsProvider.get());
  }

  /**
   * The dialog factory parameter is typed Object and cast on the next line, so anything other than
   * an OfflineDialogFactory throws ClassCastException here.
   */
  public static LockOfflineHandler newInstance(AdmsClient client, SchedulerProvider provider,
      RemoveDeviceTask task, Object o, EventBus bus, UIUtils utils) {
    return new LockOfflineHandler(client, provider, task, (LockOfflineHandler.OfflineDialogFactory) o, bus, utils);
  }
}
