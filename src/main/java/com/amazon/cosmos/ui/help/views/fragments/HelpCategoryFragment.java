package com.amazon.cosmos.ui.help.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.help.events.HelpCategorySelected;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.utils.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * A {@link VerticalListViewFragment} that contains a list of the categories of help.
 */
public class HelpCategoryFragment extends VerticalListViewFragment {
    public static final String TAG = LogUtils.getTag(HelpCategoryFragment.class);

    /**
     * Factory method that externals should use to create a new instance of
     * {@link HelpCategoryFragment}.
     *
     * @return an instance of {@link HelpCategoryFragment}.
     */
    public static HelpCategoryFragment newInstance() {
        // Takes no arguments; every dependency comes from injection in onCreate.
        return new HelpCategoryFragment();
    }

    @Inject EventBus eventBus;
    /**
     * Injected through FragmentLifecycleModule, so its lifecycle provider follows this fragment.
     */
    @Inject ViewModel viewModel;

    public HelpCategoryFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This must run before onCreateView, because createViewModel and loadEligibilityState read
        // the injected viewModel.
        CosmosApplication.getInstance().getAppComponent()
                .fragmentLifecycleComponent(new FragmentLifecycleModule(this))
                .injectHelpCategoryFragment(this);
    }

    protected VerticalListViewFragment.ViewModel createViewModel() {
        // Returns the injected instance, so it is null if called before onCreate.
        return getViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs on every view creation; the subscription is bound to this fragment's lifecycle.
        viewModel.loadEligibilityState();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set on each resume, so the title is restored when the user returns to this screen.
        eventBus.post(new ChangeToolbarTextEvent(R.string.help_header_title));
    }

    protected ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * A class that stands between the view and the model.  This view queries for the eligibility
     * state and populates a list of items that are derived from that state.
     */
    public static class ViewModel extends VerticalListViewFragment.ViewModel {
        private final EligibilityStateRepository eligibilityRepository;
        private final SchedulerProvider schedulerProvider;
        private final LifecycleProvider<FragmentEvent> lifecycleProvider;
        private final EventBus eventBus;

        /**
         * Creates a new instance of the view model that queries eligibility state from the
         * supplied repository.
         * @param eligibilityRepository The repository for eligibility data
         * @param schedulerProvider for scheduling tasks on specific threads
         * @param eventBus The event bus to be used to notify any interested parties when menu
         *                 items have been selected.
         */
        ViewModel(EligibilityStateRepository eligibilityRepository,
                  SchedulerProvider schedulerProvider,
                  LifecycleProvider<FragmentEvent> lifecycleProvider,
                  EventBus eventBus) {
            this.eligibilityRepository = eligibilityRepository;
            this.schedulerProvider = schedulerProvider;
            this.lifecycleProvider = lifecycleProvider;
            this.eventBus = eventBus;
        }

        /**
         * Loads the eligibility state from the repository and constructs menu items.
         */
        void loadEligibilityState() {
            // The success and error handlers rebuild items without notifying anyone. Only
            // onLoadTerminated tells the view to refresh.
            eligibilityRepository.getEligibility()
                    .compose(schedulerProvider.observableSchedulers())
                    .compose(lifecycleProvider.bindToLifecycle())
                    .doAfterTerminate(this::onLoadTerminated)
                    .subscribe(this::onEligibilityLoaded, this::onEligibilityError);
        }

        /**
         * Notifies any listeners (i.e. the view) when the loading status changes.
         */
        private void onLoadTerminated() throws Exception {
            // The single change notification for a load.
            notifyChange();
        }

        /**
         * Clearing first keeps a reload from duplicating rows. The app item is always added last.
         * The throws clause fits RxJava's functional interfaces.
         */
        private void onEligibilityLoaded(EligibilityState state) throws Exception {
            items.clear();
            buildItems(state);
            addAppHelpItem();
        }

        /**
         * On error the list falls back to the app item alone.
         */
        private void onEligibilityError(Throwable error) throws Exception {
            LogUtils.error(TAG, "Error encountered while fetching eligibility state: ", error);
            items.clear();
            addAppHelpItem();
        }

        /**
         * Builds the list of items for the view based upon the supplied eligibility state.
         * @param eligibilityState decides whether the garage items are shown.
         */
        private void buildItems(EligibilityState eligibilityState) {
            // Rows are added in a fixed order: locks, cameras, home, then the optional garage
            // pair.
            items.add(new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.help_category_title_locks)
                    .setClickListener(this::onLockClicked)
                    .setShowsArrow(true)
                    .build());

            items.add(new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.help_category_title_cameras)
                    .setClickListener(this::onCameraClicked)
                    .setShowsArrow(true)
                    .build());

            items.add(new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.help_category_title_cosmos_home)
                    .setClickListener(this::onHomeClicked)
                    .setShowsArrow(true)
                    .build());

            // Help for garages services is only relevant once the user is eligible.
            if (eligibilityState.isGarageEligible()) {
                // Both garage rows depend on the same check, so they appear or are left out
                // together.
                items.add(new SettingsItemNormalViewModel.Builder()
                        .setTitleRes(R.string.help_category_title_garages)
                        .setClickListener(this::onGarageClicked)
                        .setShowsArrow(true)
                        .build());

                items.add(new SettingsItemNormalViewModel.Builder()
                        .setTitleRes(R.string.help_category_title_ig_delivery)
                        .setClickListener(this::onInGarageDeliveryClicked)
                        .setShowsArrow(true)
                        .build());
            }
        }

        /**
         * Click handlers ignore the clicked item; each one posts a fixed category.
         */
        private void onLockClicked(BaseListItem menuItem) {
            eventBus.post(new HelpCategorySelected(HelpCategorySelected.HelpCategory.LOCK));
        }

        private void onCameraClicked(BaseListItem menuItem) {
            eventBus.post(new HelpCategorySelected(HelpCategorySelected.HelpCategory.CAMERA));
        }

        private void onHomeClicked(BaseListItem menuItem) {
            eventBus.post(new HelpCategorySelected(HelpCategorySelected.HelpCategory.HOME));
        }

        private void onGarageClicked(BaseListItem menuItem) {
            eventBus.post(new HelpCategorySelected(HelpCategorySelected.HelpCategory.GARAGE));
        }

        private void onInGarageDeliveryClicked(BaseListItem menuItem) {
            eventBus.post(new HelpCategorySelected(HelpCategorySelected.HelpCategory.IN_GARAGE_DELIVERY));
        }

        /**
         * Called on success and on error, so the app row is always present.
         */
        private void addAppHelpItem() {
            items.add(new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.help_category_title_app)
                    .setClickListener(this::onAppClicked)
                    .setShowsArrow(true)
                    .build());
        }

        private void onAppClicked(BaseListItem item) {
            eventBus.post(new HelpCategorySelected(HelpCategorySelected.HelpCategory.APP));
        }
    }
}
