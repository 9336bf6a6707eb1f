/*
 * Dagger factory that obtains the access point storage manager from an AdmsModule. get() delegates
 * to the static proxy, which calls provideAccessPointStorageManager and passes the result through
 * checkNotNullFromProvides, so a null from the module fails there instead of reaching the code
 * that injects it.
 */
package com.amazon.cosmos.networking.adms;

import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdmsModule_ProvideAccessPointStorageManagerFactory
    implements Factory<PersistentStorageManager> {
  private final AdmsModule module;

  public AdmsModule_ProvideAccessPointStorageManagerFactory(AdmsModule module) {
    this.module = module;
  }

  @Override
  public PersistentStorageManager get() {
    return proxyProvideAccessPointStorageManager(module);
  }

  public static AdmsModule_ProvideAccessPointStorageManagerFactory create(AdmsModule module) {
    return new AdmsModule_ProvideAccessPointStorageManagerFactory(module);
  }

  public static PersistentStorageManager proxyProvideAccessPointStorageManager(AdmsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccessPointStorageManager());
  }
}
