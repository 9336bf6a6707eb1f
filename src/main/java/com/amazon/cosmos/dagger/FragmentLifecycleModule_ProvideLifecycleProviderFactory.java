/*
 * Supplies the LifecycleProvider<FragmentEvent> held by a FragmentLifecycleModule. get() delegates
 * to the static provideLifecycleProvider, which rejects a null result.
 */
package com.amazon.cosmos.dagger;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentLifecycleModule_ProvideLifecycleProviderFactory implements Factory<LifecycleProvider<FragmentEvent>> {
  @Override
  public LifecycleProvider<FragmentEvent> get() {
    // The module returns its fragment as the lifecycle provider. So this yields the same object
    // that FragmentLifecycleModule_ProvideFragmentFactory returns for the same module.
    return provideLifecycleProvider(instance);
  }

  public static LifecycleProvider<FragmentEvent> provideLifecycleProvider(FragmentLifecycleModule instance) {
    // If the module was built with a null fragment, this throws a NullPointerException rather than
    // handing out null.
    return Preconditions.checkNotNullFromProvides(instance.getLifecycleProvider());
  }

  private final FragmentLifecycleModule instance;

  public FragmentLifecycleModule_ProvideLifecycleProviderFactory(FragmentLifecycleModule instance) {
    this.instance = instance;
  }
}
