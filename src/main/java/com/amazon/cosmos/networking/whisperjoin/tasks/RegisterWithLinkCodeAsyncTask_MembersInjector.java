package com.amazon.cosmos.networking.whisperjoin.tasks;

import com.amazon.cosmos.networking.piefrontservice.PieFSClient;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes the package-visible fields directly, so eventBus and pieFSClient must stay non-private.
 */
public final class RegisterWithLinkCodeAsyncTask_MembersInjector implements MembersInjector<RegisterWithLinkCodeAsyncTask> {
  public static void injectEventBus(RegisterWithLinkCodeAsyncTask instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectPieFSClient(RegisterWithLinkCodeAsyncTask instance,
      PieFSClient pieFSClient) {
    instance.pieFSClient = pieFSClient;
  }
}
