package com.amazon.cosmos.features.oobe.common.views.fragments;

import com.amazon.cosmos.dagger.ViewModelFactory;

import dagger.MembersInjector;

public final class AddressSetupConflictDialog_MembersInjector implements MembersInjector<AddressSetupConflictDialog> {
  public static void injectViewModelFactory(AddressSetupConflictDialog instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write. The field must stay non-private, and a second call overwrites the first
    // value.
    instance.viewModelFactory = viewModelFactory;
  }
}
