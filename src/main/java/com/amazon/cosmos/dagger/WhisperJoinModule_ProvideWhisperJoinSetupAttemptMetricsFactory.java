package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

import dagger.internal.Preconditions;

/**
 * Holds only a static helper that calls createSetupAttemptMetrics and throws a
 * NullPointerException through checkNotNullFromProvides if the result is null.
 */
public final class WhisperJoinModule_ProvideWhisperJoinSetupAttemptMetricsFactory {

  public static WhisperJoinSetupAttemptMetrics provideSetupAttemptMetrics(WhisperJoinModule instance,
      Context context, AccountManager accountManager) {
    return Preconditions.checkNotNullFromProvides(instance.createSetupAttemptMetrics(context, accountManager));
  }
}
