package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.whisperjoin.credentiallocker.CredentialLockerClient;

import dagger.internal.Preconditions;

/**
 * Holds only a static helper. Because createCredentialLockerClient returns null when the client
 * constructor throws, checkNotNullFromProvides raises a NullPointerException in that case.
 */
public final class WhisperJoinModule_ProvidesCredentialLockerClientFactory {
  @SuppressWarnings("unused")
  public static CredentialLockerClient provideCredentialLockerClient(WhisperJoinModule instance,
      Context context, MAPAccountManager mapAccountManager) {
    return Preconditions.checkNotNullFromProvides(instance.createCredentialLockerClient(context, mapAccountManager));
  }
}
