/*
 * Creates the source screen's view model on request; get delegates to the static newInstance,
 * which builds a new instance on every call.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import dagger.internal.Factory;

public final class AddUserSourceFragment_ViewModel_Factory implements Factory<AddUserSourceFragment.ViewModel> {
    @Override
    public AddUserSourceFragment.ViewModel get() {
        return newInstance();
    }

    public static AddUserSourceFragment.ViewModel newInstance() {
        return new AddUserSourceFragment.ViewModel();
    }
}
