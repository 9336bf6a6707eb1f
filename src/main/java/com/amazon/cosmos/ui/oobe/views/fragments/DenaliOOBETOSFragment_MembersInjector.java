package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Plain field setters. viewModel must be set before onCreateView, which hands it to inflateView.
 */
public final class DenaliOOBETOSFragment_MembersInjector implements MembersInjector<DenaliOOBETOSFragment> {
  public static void injectEventBus(DenaliOOBETOSFragment fragment, EventBus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void injectViewModel(DenaliOOBETOSFragment fragment, DenaliOOBETOSViewModel denaliOOBETOSViewModel) {
    fragment.viewModel = denaliOOBETOSViewModel;
  }
}
