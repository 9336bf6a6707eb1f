/*
 * Builds DeviceMetricsOAuthHelper objects from a Context provider and an AccountManager provider;
 * get() draws one value from each and passes them to newInstance.
 */
package com.amazon.cosmos.metrics;

import android.content.Context;

import com.amazon.cosmos.authentication.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceMetricsOAuthHelper_Factory implements Factory<DeviceMetricsOAuthHelper> {
  private final Provider<Context> contextProvider;
  private final Provider<AccountManager> accountWrapperProvider;

  public DeviceMetricsOAuthHelper_Factory(
          Provider<Context> contextProvider,
          Provider<AccountManager> accountWrapperProvider) {
    this.contextProvider = contextProvider;
    this.accountWrapperProvider = accountWrapperProvider;
  }

  public static DeviceMetricsOAuthHelper_Factory create(
          Provider<Context> contextProvider,
          Provider<AccountManager> accountWrapperProvider) {
    return new DeviceMetricsOAuthHelper_Factory(contextProvider, accountWrapperProvider);
  }

  /**
   * Sits in the same package as the helper, which is required because the helper's constructor is
   * package-private.
   */
  public static DeviceMetricsOAuthHelper newInstance(
          Context context,
          AccountManager accountWrapper) {
    return new DeviceMetricsOAuthHelper(context, accountWrapper);
  }

  @Override
  public DeviceMetricsOAuthHelper get() {
    // Returns a new helper on every call; since the token is fetched anew in each getAccessToken,
    // instances hold no token state.
    return newInstance(
            contextProvider.get(),
            accountWrapperProvider.get());
  }
}
