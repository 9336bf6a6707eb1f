/*
 * Provides the PersistentStorageManager from AppModule.provideFlowStateStorageManager through a
 * Factory, routing get() into the static method so both paths share the same null check.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFlowStateStorageManagerFactory implements Factory<PersistentStorageManager> {
  private final AppModule module;

  public AppModule_ProvideFlowStateStorageManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return provideFlowStateStorageManager(module);
  }

  public static AppModule_ProvideFlowStateStorageManagerFactory create(AppModule module) {
    return new AppModule_ProvideFlowStateStorageManagerFactory(module);
  }

  /**
   * Each call invokes the module again; a null return throws NullPointerException.
   */
  public static PersistentStorageManager provideFlowStateStorageManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlowStateStorageManager());
  }
}
