package com.amazon.cosmos.features.box.settings.location;

import dagger.MembersInjector;

/**
 * A single assignment to viewModel. No other field of the fragment is set here.
 */
public final class BoxLocationSettingsFragment_MembersInjector implements MembersInjector<BoxLocationSettingsFragment> {
  public static void injectViewModel(BoxLocationSettingsFragment instance,
      BoxLocationSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
