/*
 * Address-selection step of setup. It loads the user's addresses grouped by eligibility, hands the
 * two groups to OOBEBorealisSelectAddressViewModel, and turns the view model's conflict responses
 * into eligible or ineligible selection events on the EventBus. Values written by createArguments
 * are read back in onCreate and reused for every load. Each onResume starts a fresh load and
 * subscribes to conflict responses, and onPause clears those subscriptions. Pull-to-refresh
 * reloads from AddressRepository first and then runs the same grouped load.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.FragmentLifecycleModule;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.databinding.FragmentBorealisSelectAddressBinding;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.HideOOBESpinnerEvent;
import com.amazon.cosmos.events.IneligibleAddressSelectedEvent;
import com.amazon.cosmos.events.ShowOOBESpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.DeviceSetupEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.events.EligibleAddressSelectedEvent;
import com.amazon.cosmos.ui.oobe.filters.AddressConflictResolver;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisSelectAddressViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisSelectAddressFragment extends AbstractMetricsFragment {
    private static final String TAG = LogUtils.getTag(OOBEBorealisSelectAddressFragment.class);

    @Inject
    EventBus eventBus;

    @Inject
    OOBEMetrics metrics;

    @Inject
    AddressRepository addressRepository;

    @Inject
    EligibilityGroupedAddressInfoTask addressInfoTask;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    LifecycleProvider<FragmentEvent> lifecycleProvider;

    @Inject
    AlertDialogBuilderFactory dialogBuilderFactory;

    @Inject
    OOBEBorealisSelectAddressViewModel viewModel;

    @Inject
    AccessPointUtils accessPointUtils;

    private CompositeDisposable disposables = new CompositeDisposable();

    private SwipeRefreshLayout refreshLayout;

    private String doorDeviceType = null;

    private String currentAddressId = null;

    private String useAccessType = null;

    /**
     * Keys must match the ones onCreate reads; a null value leaves the matching field null.
     */
    public static Bundle createArguments(String doorDeviceType, String currentAddressId,
                                         String useAccessType) {
        Bundle args = new Bundle(1);
        args.putString("DOOR_DEVICE_TYPE", doorDeviceType);
        args.putString("CURRENT_ADDRESS_ID", currentAddressId);
        args.putString("USE_ACCESS_TYPE", useAccessType);

        return args;
    }

    /**
     * Runs on the io scheduler and delivers on the main thread. doFinally also runs when the
     * subscription is disposed, so clearing disposables in onPause still hides the spinner.
     * refreshLayout must already be set, which holds because the callers are onResume and the
     * refresh listener, both after onCreateView.
     */
    private void fetchAddresses() {
        disposables.add(addressInfoTask
            .groupByEligibility(CommonConstants.getLocalizedText(), "RESIDENCE", useAccessType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnSubscribe(this::showSpinner)
            .doFinally(this::onAddressFetchFinished)
            .subscribe(this::onAddressesFetched, this::onAddressFetchError));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection goes through a subcomponent built with a FragmentLifecycleModule wrapping this
        // fragment, and it must finish before onCreateView and onResume use the injected fields.
        CosmosApplication.getInstance().getAppComponent()
            .fragmentLifecycleComponent(new FragmentLifecycleModule(this))
            .injectOOBEBorealisSelectAddressFragment(this);
        // getArguments() must be non-null, so the fragment needs a Bundle such as createArguments
        // returns.
        final Bundle args = getArguments();
        doorDeviceType = args.getString("DOOR_DEVICE_TYPE", null);
        currentAddressId = args.getString("CURRENT_ADDRESS_ID", null);
        useAccessType = args.getString("USE_ACCESS_TYPE", null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentBorealisSelectAddressBinding binding = (FragmentBorealisSelectAddressBinding) inflateBinding(inflater, container,
            R.layout.fragment_borealis_select_address, viewModel);

        refreshLayout = binding.refreshLayout;

        // A pull refresh first asks AddressRepository for the list, with true as the second
        // argument, and only on success reruns fetchAddresses, whose doFinally stops the
        // indicator. On failure no fetch follows, so the indicator is stopped here.
        refreshLayout.setOnRefreshListener(() ->
            disposables.add(addressRepository
                .getAddresses(CommonConstants.getLocalizedText(), true)
                .compose(schedulerProvider.observableSchedulers())
                .compose(lifecycleProvider.bindToLifecycle())
                .subscribe(this::onAddressesRefreshed, e -> {
                    refreshLayout.setRefreshing(false);
                    onRefreshFailed(e);
                })));

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

        // clear() disposes the current subscriptions but leaves the composite usable for onResume
        // to add to; dispose() would make every later add dispose at once.
        disposables.clear();
        eventBus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        fetchAddresses();

        // Added here and cleared in onPause, so at most one conflict-response subscription is live
        // at a time.
        disposables.add(viewModel.getConflictResponses()
            .subscribe(this::handleConflictResponse));
    }

    // Codes 1 and 2 report an eligible address, code 3 an ineligible one; others are ignored.
    private void handleConflictResponse(AddressConflictResolver.AddressConflictResponse response) throws Exception {
        switch (response.code) {
            case 1: {
                // The boolean is the only difference between codes 1 and 2: true for code 1, false
                // for code 2.
                eventBus.post(new EligibleAddressSelectedEvent(viewModel.getSelectedAddress().getAddress().getAddressId(), true));
                break;
            }
            case 2: {
                eventBus.post(new EligibleAddressSelectedEvent(viewModel.getSelectedAddress().getAddress().getAddressId(), false));
                break;
            }
            case 3: {
                // The id is captured now, so a later Continue tap in the dialog posts the address
                // that was selected when the response arrived.
                final String addressId = viewModel.getSelectedAddress().getAddress().getAddressId();
                eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
                    .setScreenName(getScreenInfo().getScreenName())
                    .setErrorCode("ADDRESS_INELIGIBLE")
                    .setErrorText(addressId));
                // Only the GARAGE_DOOR device type asks for confirmation; any other type,
                // including null, posts IneligibleAddressSelectedEvent at once.
                if("GARAGE_DOOR".equals(doorDeviceType)) {
                    // The dialog cannot be dismissed with back or an outside tap. Cancel has no
                    // listener, so it only closes the dialog and nothing is posted.
                    dialogBuilderFactory.newStyledBuilder(getContext())
                            .setCancelable(false)
                            .setTitle(R.string.oobe_ineligible_address_confirmation_title)
                            .setMessage(R.string.oobe_ineligible_address_confirmation_message)
                            .setPositiveButton(R.string.continue_btn, (dialog, which) -> onIneligibleAddressConfirmed(addressId, dialog, which))
                            .setNegativeButton(R.string.cancel_btn, null)
                            .create()
                            .show();
                } else {
                    eventBus.post(new IneligibleAddressSelectedEvent(addressId));
                }
                break;
            }
        }
    }

    private void onIneligibleAddressConfirmed(String addressId, DialogInterface dialogInterface, int result) {
        eventBus.post(new IneligibleAddressSelectedEvent(addressId));
    }

    private void showSpinner(Disposable disposable) throws Exception {
        eventBus.post(new ShowOOBESpinnerEvent());
    }

    /**
     * The pair's first and second collections go to initialize in that order, together with the
     * device type and the current address id from the arguments.
     */
    private void onAddressesFetched(Pair groupedMaps) throws Exception {
        viewModel.initialize(doorDeviceType, (Collection) groupedMaps.first, (Collection) groupedMaps.second, currentAddressId);
    }

    private void onAddressFetchFinished() throws Exception {
        eventBus.post(new HideOOBESpinnerEvent());
        refreshLayout.setRefreshing(false);
    }

    private void onAddressFetchError(Throwable e) throws Exception {
        // On failure the view model is still initialized, with two empty lists, before the error
        // is logged and an event with code GET_ADDRESS_LIST_FAIL is posted.
        viewModel.initialize(doorDeviceType, Collections.emptyList(), Collections.emptyList(), currentAddressId);

        LogUtils.error(TAG, "Could not fetch addresses", e);
        eventBus.post(new DeviceSetupEvent.DeviceSetupEventBuilder()
            .setScreenName(getScreenInfo().getScreenName())
            .setErrorCode("GET_ADDRESS_LIST_FAIL")
            .setErrorText(e.getMessage()));
    }

    /**
     * The refreshed map is ignored; the grouping is rebuilt by running the full grouped fetch
     * again.
     */
    private void onAddressesRefreshed(Map addressInfoMap) throws Exception {
        fetchAddresses();
    }

    /**
     * The toast uses the application instance as its context, so it does not depend on the
     * fragment still being attached.
     */
    private static void onRefreshFailed(Throwable e) throws Exception {
        Toast.makeText(CosmosApplication.getInstance(), R.string.manage_my_address_refresh_fail, Toast.LENGTH_SHORT)
            .show();
        LogUtils.error(TAG, "Could not refresh addresses", e);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("BO_ADDRESS_SELECT");
    }
}
