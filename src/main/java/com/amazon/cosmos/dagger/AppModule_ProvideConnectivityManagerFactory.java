/*
 * Dagger factory that gets a Context from its provider on each get and uses it to ask the module
 * for the connectivity system service. It throws NullPointerException if the service lookup
 * returns null.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Declared before the fields, which does not change behavior; the context is fetched again on
   * each call.
   */
  @Override
  public ConnectivityManager get() {
    return proxyProvideConnectivityManager(module, contextProvider.get());
  }
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideConnectivityManagerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideConnectivityManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager proxyProvideConnectivityManager(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}
