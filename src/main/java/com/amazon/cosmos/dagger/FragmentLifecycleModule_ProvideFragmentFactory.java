/*
 * Supplies the AbstractFragment held by a FragmentLifecycleModule. get() delegates to the static
 * provideFragment, which returns the module's fragment or throws if it is null.
 */
package com.amazon.cosmos.dagger;

import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentLifecycleModule_ProvideFragmentFactory implements Factory<AbstractFragment> {
  @Override
  public AbstractFragment get() {
    // Returns the same fragment on every call, because the module stores a single final reference.
    return provideFragment(instance);
  }

  public static AbstractFragment provideFragment(FragmentLifecycleModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFragment());
  }

  /**
   * Declared below the methods that read it, which Java allows. It is set once in the constructor.
   */
  private final FragmentLifecycleModule instance;

  public FragmentLifecycleModule_ProvideFragmentFactory(FragmentLifecycleModule instance) {
    this.instance = instance;
  }
}
