/*
 * Builds the HttpURLConnectionFactory by feeding an AccountManager, a Context and DebugPreferences
 * into AppModule.provideHttpURLConnectionFactory. Each dependency is held as a Provider and
 * resolved inside get(), in the order the module method takes them, so nothing is looked up when
 * the factory is created. The static method performs the module call and the null check; get()
 * only gathers its arguments.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpURLConnectionFactoryFactory implements Factory<HttpURLConnectionFactory> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public AppModule_ProvideHttpURLConnectionFactoryFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.contextProvider = contextProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public HttpURLConnectionFactory get() {
    // All three providers are queried on every call, then passed by position: account manager,
    // context, debug preferences.
    return provideHttpURLConnectionFactory(module, accountManagerProvider.get(), contextProvider.get(), debugPreferencesProvider.get());
  }

  public static AppModule_ProvideHttpURLConnectionFactoryFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new AppModule_ProvideHttpURLConnectionFactoryFactory(module, accountManagerProvider, contextProvider, debugPreferencesProvider);
  }

  /**
   * A null return from the module throws NullPointerException.
   */
  public static HttpURLConnectionFactory provideHttpURLConnectionFactory(AppModule instance,
      AccountManager accountManager, Context context, DebugPreferences debugPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpURLConnectionFactory(accountManager, context, debugPreferences));
  }
}
