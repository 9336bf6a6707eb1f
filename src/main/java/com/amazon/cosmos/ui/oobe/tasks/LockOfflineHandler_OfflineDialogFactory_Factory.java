/*
 * Supplies new OfflineDialogFactory instances for injection; it holds no providers because that
 * factory's constructor takes no arguments.
 */
package com.amazon.cosmos.ui.oobe.tasks;

import dagger.internal.Factory;

public final class LockOfflineHandler_OfflineDialogFactory_Factory implements Factory<LockOfflineHandler.OfflineDialogFactory> {
  @Override
  public LockOfflineHandler.OfflineDialogFactory get() {
    return newInstance();
  }

  public static LockOfflineHandler.OfflineDialogFactory newInstance() {
    return new LockOfflineHandler.OfflineDialogFactory();
  }
}
