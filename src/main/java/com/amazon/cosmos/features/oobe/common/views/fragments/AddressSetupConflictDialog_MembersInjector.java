/*
 * Injects a ViewModelFactory into an AddressSetupConflictDialog that already exists by assigning
 * its viewModelFactory field. injectMembers() resolves the provider and delegates to the static
 * injectViewModelFactory, which does the assignment.
 */
package com.amazon.cosmos.features.oobe.common.views.fragments;

import com.amazon.cosmos.dagger.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSetupConflictDialog_MembersInjector implements MembersInjector<AddressSetupConflictDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddressSetupConflictDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AddressSetupConflictDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AddressSetupConflictDialog instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the field must be reachable from this package for this line to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
