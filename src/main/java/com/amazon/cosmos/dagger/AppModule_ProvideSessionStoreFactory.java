/*
 * Supplies the SessionStore from AppModule.provideSessionStore; get() routes into the static
 * method and calls the module each time.
 */
package com.amazon.cosmos.dagger;

import com.amazon.comppai.storage.SessionStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSessionStoreFactory implements Factory<SessionStore> {
  private final AppModule module;

  public AppModule_ProvideSessionStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SessionStore get() {
    return provideSessionStore(module);
  }

  public static AppModule_ProvideSessionStoreFactory create(AppModule module) {
    return new AppModule_ProvideSessionStoreFactory(module);
  }

  /**
   * Can be called without a factory; throws NullPointerException if the module returns null.
   */
  public static SessionStore provideSessionStore(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSessionStore());
  }
}
