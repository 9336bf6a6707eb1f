/*
 * Sets the credential locker client and EventBus fields of
 * GetWifiCredentialsFromWifiLockerAsyncTask for Dagger. injectMembers takes one value from each
 * Provider and writes it through the static setters, which assign the package-private fields
 * directly.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import com.amazon.whisperjoin.credentiallocker.CredentialLockerClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GetWifiCredentialsFromWifiLockerAsyncTask_MembersInjector implements MembersInjector<GetWifiCredentialsFromWifiLockerAsyncTask> {
  private final Provider<CredentialLockerClient> credentialLockerClientProvider;

  private final Provider<EventBus> eventBusProvider;

  public GetWifiCredentialsFromWifiLockerAsyncTask_MembersInjector(Provider<CredentialLockerClient> credentialLockerClientProvider,
      Provider<EventBus> eventBusProvider) {
    this.credentialLockerClientProvider = credentialLockerClientProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(GetWifiCredentialsFromWifiLockerAsyncTask instance) {
    // Both fields must be set before the task runs, because doInBackground reads the client and
    // onPostExecute reads the bus.
    injectCredentialLockerClient(instance, credentialLockerClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectCredentialLockerClient(GetWifiCredentialsFromWifiLockerAsyncTask instance,
      CredentialLockerClient credentialLockerClient) {
    instance.credentialLockerClient = credentialLockerClient;
  }

  public static void injectEventBus(GetWifiCredentialsFromWifiLockerAsyncTask instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
