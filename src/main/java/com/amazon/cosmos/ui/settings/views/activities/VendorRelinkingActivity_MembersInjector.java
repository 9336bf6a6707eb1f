package com.amazon.cosmos.ui.settings.views.activities;

import dagger.MembersInjector;

/**
 * Supplies RelinkStateManager, which must be set before onCreate subscribes to its states.
 */
public final class VendorRelinkingActivity_MembersInjector implements MembersInjector<VendorRelinkingActivity> {
  public static void injectRelinkStateManager(VendorRelinkingActivity instance,
      VendorRelinkingActivity.RelinkStateManager relinkStateManager) {
    instance.relinkStateManager = relinkStateManager;
  }
}
