/*
 * Supplies the MetricsFactory that AppModule builds from a Context, a DeviceMetricsOAuthHelper and
 * DeviceUtils. Each dependency arrives as a Provider and is resolved at get() time rather than at
 * construction. The resolved values then go to the static provideMetricsFactory, which calls the
 * module and rejects a null result. Building the factory therefore never touches the three
 * dependencies.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper;
import com.amazon.cosmos.utils.DeviceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesMetricsFactoryFactory implements Factory<MetricsFactory> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceMetricsOAuthHelper> oAuthHelperProvider;
  private final Provider<DeviceUtils> deviceUtilsProvider;

  public AppModule_ProvidesMetricsFactoryFactory(AppModule module, Provider<Context> contextProvider,
      Provider<DeviceMetricsOAuthHelper> oAuthHelperProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.oAuthHelperProvider = oAuthHelperProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public MetricsFactory get() {
    // The arguments are evaluated left to right: context, then OAuth helper, then device utils. If
    // one provider throws, the later ones are never called and the module method does not run.
    return provideMetricsFactory(module, contextProvider.get(), oAuthHelperProvider.get(), deviceUtilsProvider.get());
  }

  public static AppModule_ProvidesMetricsFactoryFactory create(AppModule module, Provider<Context> contextProvider,
      Provider<DeviceMetricsOAuthHelper> oAuthHelperProvider, Provider<DeviceUtils> deviceUtilsProvider) {
    return new AppModule_ProvidesMetricsFactoryFactory(module, contextProvider, oAuthHelperProvider, deviceUtilsProvider);
  }

  public static MetricsFactory provideMetricsFactory(AppModule instance, Context context,
                                                    DeviceMetricsOAuthHelper oAuthHelper,
                                                    DeviceUtils deviceUtils) {
    // Callers that already hold the three values can call this static method directly and skip the
    // providers. It applies the same null check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsFactory(context, oAuthHelper, deviceUtils));
  }
}
