package com.amazon.cosmos.features.box.settings.location;

import dagger.MembersInjector;

/**
 * Only the view model is injected. This fragment receives no metrics service here.
 */
public final class BoxCustomLocationSettingsFragment_MembersInjector implements MembersInjector<BoxCustomLocationSettingsFragment> {
  public static void injectViewModel(BoxCustomLocationSettingsFragment instance,
      BoxCustomLocationSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
