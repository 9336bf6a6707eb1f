/*
 * Fills the single dependency field of a VendorRelinkingActivity for Dagger: injectMembers takes a
 * RelinkStateManager from its Provider and stores it through the static injectRelinkStateManager.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VendorRelinkingActivity_MembersInjector implements MembersInjector<VendorRelinkingActivity> {
  private final Provider<VendorRelinkingActivity.RelinkStateManager> relinkStateManagerProvider;

  public VendorRelinkingActivity_MembersInjector(Provider<VendorRelinkingActivity.RelinkStateManager> relinkStateManagerProvider) {
    this.relinkStateManagerProvider = relinkStateManagerProvider;
  }

  @Override
  public void injectMembers(VendorRelinkingActivity instance) {
    // get() runs on every injection, so whether a recreated activity receives the same manager
    // depends on the Provider's binding.
    injectRelinkStateManager(instance, relinkStateManagerProvider.get());
  }

  public static void injectRelinkStateManager(VendorRelinkingActivity instance,
      VendorRelinkingActivity.RelinkStateManager relinkStateManager) {
    instance.relinkStateManager = relinkStateManager;
  }
}
