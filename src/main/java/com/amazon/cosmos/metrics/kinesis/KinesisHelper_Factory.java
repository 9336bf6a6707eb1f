/*
 * Dagger factory that builds a KinesisHelper from five providers: the recorder, account manager,
 * Gson, debug preferences and persistent storage. The providers are kept as given, and none is
 * called until get runs. The static create and newInstance methods offer the same construction
 * without an existing factory.
 */
package com.amazon.cosmos.metrics.kinesis;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KinesisHelper_Factory implements Factory<KinesisHelper> {
  /**
   * Each provider field matches one KinesisHelper constructor argument, in the same order.
   */
  private final Provider<KinesisRecorder> kinesisRecorderProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<PersistentStorageManager> storageManagerProvider;

  public KinesisHelper_Factory(Provider<KinesisRecorder> kinesisRecorderProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Gson> gsonProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<PersistentStorageManager> storageManagerProvider) {
    this.kinesisRecorderProvider = kinesisRecorderProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.gsonProvider = gsonProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public KinesisHelper get() {
    // Each call fetches all five dependencies again and constructs a new KinesisHelper, so callers
    // wanting one shared helper must cache the result or scope the binding.
    return newInstance(kinesisRecorderProvider.get(), accountManagerProvider.get(), gsonProvider.get(), debugPreferencesProvider.get(), storageManagerProvider.get());
  }

  /**
   * Wraps the providers without calling them; nothing is built until get is invoked.
   */
  public static KinesisHelper_Factory create(Provider<KinesisRecorder> kinesisRecorderProvider,
      Provider<AccountManager> accountManagerProvider, Provider<Gson> gsonProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<PersistentStorageManager> storageManagerProvider) {
    return new KinesisHelper_Factory(kinesisRecorderProvider, accountManagerProvider, gsonProvider, debugPreferencesProvider, storageManagerProvider);
  }

  /**
   * The argument order must match the KinesisHelper constructor exactly, since Gson,
   * DebugPreferences and the storage manager are passed by position.
   */
  public static KinesisHelper newInstance(KinesisRecorder kinesisRecorder,
      AccountManager accountManager, Gson gson, DebugPreferences debugPreferences,
      PersistentStorageManager storageManager) {
    return new KinesisHelper(kinesisRecorder, accountManager, gson, debugPreferences, storageManager);
  }
}
