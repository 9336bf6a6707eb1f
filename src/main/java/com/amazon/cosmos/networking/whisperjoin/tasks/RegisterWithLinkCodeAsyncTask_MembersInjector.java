/*
 * Sets the EventBus and device-lookup client fields of RegisterWithLinkCodeAsyncTask for Dagger.
 * injectMembers draws one value from each Provider and assigns it through the static setters,
 * which write the package-private fields directly.
 */
package com.amazon.cosmos.networking.whisperjoin.tasks;

import com.amazon.cosmos.networking.piefrontservice.PieFSClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegisterWithLinkCodeAsyncTask_MembersInjector implements MembersInjector<RegisterWithLinkCodeAsyncTask> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<PieFSClient> pieFSClientProvider;

  public RegisterWithLinkCodeAsyncTask_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<PieFSClient> pieFSClientProvider) {
    this.eventBusProvider = eventBusProvider;
    this.pieFSClientProvider = pieFSClientProvider;
  }

  @Override
  public void injectMembers(RegisterWithLinkCodeAsyncTask instance) {
    // Neither setter reads the other field, so their order does not matter. Both must be done
    // before the task runs, since doInBackground may use the client and onPostExecute uses the
    // bus.
    injectEventBus(instance, eventBusProvider.get());
    injectPieFSClient(instance, pieFSClientProvider.get());
  }

  public static void injectEventBus(RegisterWithLinkCodeAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPieFSClient(RegisterWithLinkCodeAsyncTask instance,
      PieFSClient pieFSClient) {
    instance.pieFSClient = pieFSClient;
  }
}
