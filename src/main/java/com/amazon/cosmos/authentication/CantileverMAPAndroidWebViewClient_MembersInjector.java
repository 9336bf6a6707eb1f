package com.amazon.cosmos.authentication;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.utils.LogUtils;

import dagger.MembersInjector;

public final class CantileverMAPAndroidWebViewClient_MembersInjector implements MembersInjector<CantileverMAPAndroidWebViewClient> {
  public static void injectLogUtils(CantileverMAPAndroidWebViewClient instance, LogUtils logUtils) {
    instance.logUtils = logUtils;
  }

  public static void injectMetricsHelper(CantileverMAPAndroidWebViewClient instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
