/*
 * Builds the top-level help list. It opens with a delivery-type section whose entries depend on
 * the user's eligibility, followed by fixed contact and legal sections. onCreate injects the
 * fragment and its ViewModel, and onCreateView starts ViewModel.loadState. The ViewModel fetches
 * the eligibility state, rebuilds its items, and calls notifyChange once the request ends. Each
 * entry is built with a go-to event such as GotoHelpEvent with a HelpKey, or
 * GotoProvideFeedbackCantilever. onResume posts the toolbar title on the shared EventBus.
 */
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
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.events.GotoProvideFeedbackCantilever;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;
import com.amazon.cosmos.utils.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

public class HelpMainFragment extends VerticalListViewFragment {
    /**
     * TAG for logging.
     */
    public static final String TAG = LogUtils.getTag(HelpMainFragment.class);

    /**
     * Injected in onCreate; used here only to post the toolbar title.
     */
    EventBus eventBus;

    /**
     * Injected in onCreate through a lifecycle component created with this fragment.
     */
    ViewModel viewModel;

    public HelpMainFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onCreateView, which calls viewModel.loadState.
        CosmosApplication.getInstance().getAppComponent().fragmentLifecycleComponent(new FragmentLifecycleModule(this)).injectHelpMainFragment(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs each time the view is created, for example when the fragment returns from the back
        // stack; populateWithState clears items first, so entries are not duplicated.
        viewModel.loadState();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so the title is set again after another screen has changed it.
        eventBus.post(new ChangeToolbarTextEvent(R.string.help_main_title));
    }

    @Override
    protected ViewModel getViewModel() {
        return viewModel;
    }

    public static HelpMainFragment newInstance() {
        return new HelpMainFragment();
    }

    /**
     * Keeps the help entries in the inherited items list and reloads them from the eligibility
     * repository.
     */
    public static class ViewModel extends VerticalListViewFragment.ViewModel {
        private final EligibilityStateRepository eligibilityStateRepository;
        private final SchedulerProvider schedulerProvider;

        ViewModel(final EligibilityStateRepository eligibilityStateRepository,
                  final SchedulerProvider schedulerProvider,
                  final LifecycleProvider<FragmentEvent> lifecycleProvider) {
            this.eligibilityStateRepository = eligibilityStateRepository;
            this.schedulerProvider = schedulerProvider;
            this.lifecycleProvider = lifecycleProvider;
        }

        /**
         * Used in loadState so the request stops with the fragment's lifecycle.
         */
        private final LifecycleProvider<FragmentEvent> lifecycleProvider;

        /**
         * Rebuilds the list from scratch in a fixed order; for a state eligible for in-box
         * delivery without garage access this gives 11 items: subheader, In box, Guests, then the
         * eight static items.
         */
        private void populateWithState(final EligibilityState state) throws Exception {
            items.clear();
            addSubheader();
            addStateItems(state);
            addStaticItems();
        }

        /**
         * The delivery-type subheader is kept, but with no entries under it, giving nine items:
         * the subheader plus the eight static ones.
         */
        private void onStateError(final Throwable throwable) throws Exception {
            LogUtils.logError(HelpMainFragment.TAG, "Error encountered while fetching eligibility state: ", throwable);
            items.clear();
            addSubheader();
            addStaticItems();
        }

        /**
         * Always adds eight items: the contact subheader with help and feedback entries, then the
         * legal subheader with four legal pages.
         */
        private void addStaticItems() {
            items.add(
                new SubheaderListItem.Builder()
                    .setTitleRes(R.string.help_main_category_contact)
                    .build());
            items.add(
                new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.help_main_item_getHelp)
                    .setSummaryRes(R.string.help_main_item_getHelp_subText)
                    .setGoToEvent(new GotoHelpEvent(HelpKey.CANTILEVER_CUSTOMER_SERVICE))
                    .build());
            items.add(
                    new SettingsItemNormalViewModel.Builder()
                            .setTitleRes(R.string.help_main_item_provideFeedback)
                            .setSummaryRes(R.string.help_main_item_provideFeedback_subText)
                            .setGoToEvent(new GotoProvideFeedbackCantilever())
                            .build());

            items.add(
                new SubheaderListItem.Builder()
                    .setTitleRes(R.string.help_main_category_legal)
                    .build());
            items.add(
                new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.help_main_item_termsConditions)
                    .setGoToEvent(new GotoHelpEvent(HelpKey.LEGAL_TERMS_CONDITIONS))
                    .build());
            items.add(
                new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.help_main_item_privacyPolicy)
                    .setGoToEvent(new GotoHelpEvent(HelpKey.LEGAL_PRIVACY))
                    .build());
            items.add(
                new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.help_main_item_safetyCompliance)
                    .setGoToEvent(new GotoHelpEvent(HelpKey.LEGAL_SAFETY_COMPLIANCE))
                    .build());
            items.add(
                new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.help_main_item_legalNotices)
                    .setGoToEvent(new GotoHelpEvent(HelpKey.LEGAL_LEGAL_NOTICES))
                    .build());
        }

        /**
         * Expects a non-null state; in-box and garage entries are optional and the guests entry is
         * always added, so this adds one to three items.
         */
        private void addStateItems(EligibilityState state) {
            if (state.isInBoxEligible()) {
                items.add(
                    new SettingsItemNormalViewModel.Builder()
                        .setTitleRes(R.string.generic_delivery_in_box)
                        .setGoToEvent(new GotoHelpEvent(HelpKey.IN_BOX_ROOT_NODE))
                        .build());
            }
            
            if (EligibilityStateUtils.isGarageDoorAccessEnabled(state)) {
                items.add(
                    new SettingsItemNormalViewModel.Builder()
                        .setTitleRes(R.string.generic_delivery_in_garage)
                        .setGoToEvent(new GotoHelpEvent(HelpKey.IN_GARAGE_ROOT_NODE))
                        .build());
            }

            // The title is read from the static GuestAccessActivity.addFlowActive flag when the
            // list is built; a later change to the flag shows only after the next loadState.
            items.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(GuestAccessActivity.addFlowActive
                   ? R.string.help_guest_main_section_title
                   : R.string.help_remove_guests_main_section_title)
                .setGoToEvent(new GotoHelpEvent(HelpKey.GUESTS_ROOT_NODE))
                .build());
        }

        private void addSubheader() {
            items.add(
                new SubheaderListItem.Builder()
                    .setTitleRes(R.string.help_main_category_deliveryType)
                    .build());
        }
        
        /**
         * bindToLifecycle ends the request with the fragment's lifecycle. doAfterTerminate triggers
         * notifyChange on both success and error.
         */
        void loadState() {
            // Each emission rebuilds items from scratch, so if the repository emits more than once
            // the list holds the latest state.
            eligibilityStateRepository.getEligibility()
                .compose(schedulerProvider.observableSchedulers())
                .compose(lifecycleProvider.bindToLifecycle())
                .doAfterTerminate(this::onLoadFinished)
                .subscribe(this::populateWithState, this::onStateError);
        }

        /**
         * The redraw signal is sent once, after the stream ends, not after each rebuild.
         */
        private void onLoadFinished() throws Exception {
            notifyChange();
        }
    }
}
