/*
 * Dagger factory for the customer attribute store. get resolves a Context and passes it, with the
 * module, to the static proxy, which calls provideCustomerAttributeStore and raises
 * NullPointerException on a null result.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.identity.auth.device.api.CustomerAttributeStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCustomerAttributeStoreFactory implements Factory<CustomerAttributeStore> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideCustomerAttributeStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerAttributeStore get() {
    // The store comes from CustomerAttributeStore.getInstance with the provided context, then the
    // proxy checks it for null.
    return proxyProvideCustomerAttributeStore(module, contextProvider.get());
  }

  public static AppModule_ProvideCustomerAttributeStoreFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideCustomerAttributeStoreFactory(module, contextProvider);
  }

  public static CustomerAttributeStore proxyProvideCustomerAttributeStore(AppModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerAttributeStore(context));
  }
}
