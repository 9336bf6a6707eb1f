package com.amazon.cosmos.ui.nudge.view.fragment;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Writes eventBus directly, so the field must stay visible to this package.
 */
public final class KeySafeguardsFragment_MembersInjector implements MembersInjector<KeySafeguardsFragment> {
  public static void injectEventBus(KeySafeguardsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
