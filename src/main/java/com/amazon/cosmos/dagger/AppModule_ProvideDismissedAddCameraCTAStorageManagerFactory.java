/*
 * Supplies the PersistentStorageManager returned by
 * AppModule.provideDismissedAddCameraCtaStorageManager; get() calls the module through the static
 * method on every request.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDismissedAddCameraCTAStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideDismissedAddCameraCTAStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideDismissedAddCameraCTAStorageManager(module);
  }

  /**
   * Delegates to provideDismissedAddCameraCtaStorageManager and throws NullPointerException if it
   * returns null.
   */
  public static PersistentStorageManager provideDismissedAddCameraCTAStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDismissedAddCameraCtaStorageManager());
  }
}
