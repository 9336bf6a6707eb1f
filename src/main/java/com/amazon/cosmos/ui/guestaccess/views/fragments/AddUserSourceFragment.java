/*
 * Lists the ways to start adding a user: picking a phone contact, or entering the details
 * manually. The fragment gets its bus and view model from a fragment lifecycle component and fills
 * the list each time its view is created. Each resume posts the toolbar title. Every row carries
 * the event that the shared settings row model uses as its go-to target.
 */
package com.amazon.cosmos.ui.guestaccess.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.TitleListItem;
import com.amazon.cosmos.ui.guestaccess.events.ManuallyAddGuestEvent;
import com.amazon.cosmos.ui.guestaccess.events.PickContactEvent;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddUserSourceFragment extends VerticalListViewFragment {
    public static final String TAG = LogUtils.getTag(UserListFragment.class);

    @Inject EventBus eventBus;
    @Inject ViewModel viewModel;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection goes through a lifecycle component built around this instance, not through the
        // plain application component that the simpler screens use.
        CosmosApplication.getInstance().getAppComponent().fragmentLifecycleComponent(
                new FragmentLifecycleModule(this)).injectAddUserSourceFragment(this);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        // The base view is created before the rows are added. Filling on every onCreateView means
        // a view that is rebuilt, for example after a return from the back stack, gets a fresh
        // list.
        final View result = super.onCreateView(inflater, container, savedInstanceState);
        viewModel.populateItems();
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ChangeToolbarTextEvent(R.string.add_user_source_title_4));
    }

    public static AddUserSourceFragment newInstance() {
        return new AddUserSourceFragment();
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    public static class ViewModel extends VerticalListViewFragment.ViewModel {
        /**
         * Clears before adding so that repeated view creation does not duplicate rows. The loading
         * flag is raised and lowered around a synchronous fill, so it wraps only these four
         * additions: a title, a divider with equal margins, and two highlighted rows carrying
         * PickContactEvent and ManuallyAddGuestEvent.
         */
        void populateItems() {
            items.clear();
            setLoading(true);

            items.add(new TitleListItem(ResourceHelper.getString(R.string.add_user_source_title_3)));
            items.add(new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));
            items.add(new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.add_user_source_title)
                    .highlight()
                    .setGoToEvent(new PickContactEvent())
                    .build());
            items.add(new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.add_user_source_title_2)
                    .setGoToEvent(new ManuallyAddGuestEvent(null))
                    .highlight()
                    .build());
            setLoading(false);
        }

        /**
         * This no-argument injectable constructor lets the component create the view model without
         * any dependencies.
         */
        @Inject
        ViewModel() {
        }
    }
}
