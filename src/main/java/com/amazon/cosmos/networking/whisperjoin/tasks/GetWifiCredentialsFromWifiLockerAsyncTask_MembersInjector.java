package com.amazon.cosmos.networking.whisperjoin.tasks;

import com.amazon.whisperjoin.credentiallocker.CredentialLockerClient;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes both package-visible fields directly, so neither can be made private without breaking
 * injection.
 */
public final class GetWifiCredentialsFromWifiLockerAsyncTask_MembersInjector implements MembersInjector<GetWifiCredentialsFromWifiLockerAsyncTask> {
  public static void injectCredentialLockerClient(GetWifiCredentialsFromWifiLockerAsyncTask instance,
      CredentialLockerClient credentialLockerClient) {
    instance.credentialLockerClient = credentialLockerClient;
  }

  public static void injectEventBus(GetWifiCredentialsFromWifiLockerAsyncTask instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
