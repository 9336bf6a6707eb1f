/*
 * Creates a MAPAccountManager by getting a Context from its provider and passing it to
 * ProdModule.createMAPAccountManager. Each get() builds a fresh manager, because the module method
 * constructs a new one on every call.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.identity.auth.device.api.MAPAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProdModule_ProvideMAPAccountManagerFactory implements Factory<MAPAccountManager> {
  private final ProdModule module;

  private final Provider<Context> contextProvider;

  public ProdModule_ProvideMAPAccountManagerFactory(ProdModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MAPAccountManager get() {
    return provideMAPAccountManager(module, contextProvider.get());
  }

  public static ProdModule_ProvideMAPAccountManagerFactory create(ProdModule module,
      Provider<Context> contextProvider) {
    return new ProdModule_ProvideMAPAccountManagerFactory(module, contextProvider);
  }

  public static MAPAccountManager provideMAPAccountManager(ProdModule instance, Context context) {
    // A null from the module method would make checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createMAPAccountManager(context));
  }
}
