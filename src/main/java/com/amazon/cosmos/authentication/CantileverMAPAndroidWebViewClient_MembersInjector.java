/*
 * Dagger members injector that fills the client's two @Inject fields from their providers,
 * logUtils first and then metricsHelper. The static setters assign the fields directly, so those
 * fields must stay visible within the package.
 */
package com.amazon.cosmos.authentication;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.utils.LogUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CantileverMAPAndroidWebViewClient_MembersInjector implements MembersInjector<CantileverMAPAndroidWebViewClient> {
  private final Provider<LogUtils> logUtilsProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  public CantileverMAPAndroidWebViewClient_MembersInjector(Provider<LogUtils> logUtilsProvider,
      Provider<MetricsHelper> metricsHelperProvider) {
    this.logUtilsProvider = logUtilsProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public void injectMembers(CantileverMAPAndroidWebViewClient instance) {
    // Every injectMembers call pulls fresh values from both providers.
    injectLogUtils(instance, logUtilsProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  public static void injectLogUtils(CantileverMAPAndroidWebViewClient instance, LogUtils logUtils) {
    instance.logUtils = logUtils;
  }

  public static void injectMetricsHelper(CantileverMAPAndroidWebViewClient instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
