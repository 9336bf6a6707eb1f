/*
 * Implements Dagger's MembersInjector for OOBEInstallLockIntroFragment, with one provider whose
 * value is written straight into the fragment's package-visible viewModel field.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEInstallLockIntroViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBEInstallLockIntroFragment_MembersInjector implements MembersInjector<OOBEInstallLockIntroFragment> {
    private final Provider<OOBEInstallLockIntroViewModel> viewModelProvider;

    public OOBEInstallLockIntroFragment_MembersInjector(Provider<OOBEInstallLockIntroViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(OOBEInstallLockIntroFragment fragment) {
        // Reads the provider once per call; the provider decides whether that gives a new view
        // model or a shared one.
        injectViewModel(fragment, viewModelProvider.get());
    }

    public static void injectViewModel(OOBEInstallLockIntroFragment fragment, OOBEInstallLockIntroViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
