package com.amazon.cosmos.dagger;

import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Module to provide the current fragment and its corresponding lifecycle provider.
 */
public class FragmentLifecycleModule {

  /**
   * Holds one fragment, so each fragment needs its own module instance.
   */
  private final AbstractFragment fragment;

  public FragmentLifecycleModule(AbstractFragment fragment) {
    this.fragment = fragment;
  }

  public AbstractFragment getFragment() {
    return this.fragment;
  }

  /**
   * The fragment itself serves as the lifecycle provider.
   */
  public LifecycleProvider<FragmentEvent> getLifecycleProvider() {
    // This compiles only because AbstractFragment is a LifecycleProvider of FragmentEvent.
    // Subscriptions bound here follow this fragment's lifecycle.
    return this.fragment;
  }
}
