/*
 * Screen for adding a new user, whose list comes from an AddANewUserViewModel. onCreate injects
 * the bus and a view model, then assigns a fresh view model constructed from the injected bus.
 * getViewModel hands that instance to the base list fragment, and each resume posts the toolbar
 * title.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.guestaccess.viewModels.AddANewUserViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddANewUserFragment extends VerticalListViewFragment {
    @Inject EventBus eventBus;

    @Inject AddANewUserViewModel viewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because the next step passes the injected bus to the view model's
        // constructor.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        viewModel = new AddANewUserViewModel(eventBus);
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ChangeToolbarTextEvent(R.string.add_a_new_user_title_3));
    }

    public static AddANewUserFragment newInstance() {
        return new AddANewUserFragment();
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }
}
