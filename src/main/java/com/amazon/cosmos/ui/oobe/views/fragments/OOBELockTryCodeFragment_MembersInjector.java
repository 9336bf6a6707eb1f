package com.amazon.cosmos.ui.oobe.views.fragments;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the one field that onCreateView passes into the view model.
 */
public final class OOBELockTryCodeFragment_MembersInjector implements MembersInjector<OOBELockTryCodeFragment> {
  public static void injectEventBus(OOBELockTryCodeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
