/*
 * Fills the two injected fields of SaveWifiCredentialsToWifiLockerAsyncTask from providers stored
 * at construction. injectMembers asks each provider for a value on every call and passes it to a
 * static setter. The setters can assign the fields directly because the task declares them
 * package-private in the same package.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import android.content.Context;

import com.amazon.whisperjoin.credentiallocker.CredentialLockerClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaveWifiCredentialsToWifiLockerAsyncTask_MembersInjector implements MembersInjector<SaveWifiCredentialsToWifiLockerAsyncTask> {
  @Override
  public void injectMembers(SaveWifiCredentialsToWifiLockerAsyncTask instance) {
    // The client is set before the context, but neither setter reads the other field, so the order
    // has no effect.
    injectCredentialLockerClient(instance, credentialLockerClientProvider.get());
    injectContext(instance, contextProvider.get());
  }
  
  private final Provider<CredentialLockerClient> credentialLockerClientProvider;
  
  private final Provider<Context> contextProvider;
  
  public SaveWifiCredentialsToWifiLockerAsyncTask_MembersInjector(Provider<CredentialLockerClient> credentialLockerClientProvider, Provider<Context> contextProvider) {  
    this.credentialLockerClientProvider = credentialLockerClientProvider;
    this.contextProvider = contextProvider;
  }

  public static void injectCredentialLockerClient(SaveWifiCredentialsToWifiLockerAsyncTask instance, CredentialLockerClient credentialLockerClient) {
    instance.credentialLockerClient = credentialLockerClient;
  }

  public static void injectContext(SaveWifiCredentialsToWifiLockerAsyncTask instance, Context context) {
    instance.context = context;
  }
}
