/*
 * Builds a FingerprintManagerCompat by passing a Context to AppModule.provideFingerprintManager.
 * The Context comes from a Provider held by the factory and is resolved only when get() runs, not
 * at construction, so the Context binding must be available by then.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFingerprintManagerCompatFactory implements Factory<FingerprintManagerCompat> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideFingerprintManagerCompatFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerprintManagerCompat get() {
    return provideFingerprintManagerCompat(module, contextProvider.get());
  }

  public static AppModule_ProvideFingerprintManagerCompatFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideFingerprintManagerCompatFactory(module, contextProvider);
  }

  /**
   * Static form for callers that already hold a Context; it rejects a null result with
   * NullPointerException.
   */
  public static FingerprintManagerCompat provideFingerprintManagerCompat(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintManager(context));
  }
}
