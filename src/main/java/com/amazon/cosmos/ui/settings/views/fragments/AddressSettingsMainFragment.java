/*
 * Settings screen that lists vehicle delivery addresses, optionally for one address id passed in
 * the arguments. onCreate injects dependencies, reads the id, and creates the item list and the
 * adapter that later loads fill. onResume sets the toolbar title and then starts a load with
 * forceRefresh true; pull-to-refresh starts the same load. Each load zips the address map with the
 * eligibility state, builds rows through the item factory and swaps them into the list. onPause
 * disposes any pending load.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Pair;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.VerticalListView;
import com.amazon.cosmos.ui.settings.views.adapters.VehicleDeliveryAddressItemFactory;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AddressSettingsMainFragment extends AbstractMetricsFragment {

    public static AddressSettingsMainFragment newInstance() {
        return newInstanceForAddress(null);
    }

    /**
     * The id travels in the arguments bundle under ARG_ID, so it is kept with the fragment;
     * onCreate reads it back into addressId.
     */
    public static AddressSettingsMainFragment newInstanceForAddress(final String id) {
        final Bundle args = new Bundle();
        args.putString(ARG_ID, id);

        final AddressSettingsMainFragment fragment = new AddressSettingsMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static final String ARG_ID = "id";
    public static final String logTag = LogUtils.getTag(AddressSettingsMainFragment.class);

    private ArrayList<BaseListItem> items;
    private BaseListItemAdapter<BaseListItem> adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds the subscription of each running load; onPause clears it, disposing pending loads
     * while leaving the container usable for the next load.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private String addressId;

    @Inject AccessPointUtils accessPointUtils;
    @Inject AddressRepository addressRepository;
    @Inject VehicleDeliveryAddressItemFactory itemFactory;
    @Inject EligibilityStateRepository eligibilityStateRepository;
    @Inject EventBus eventBus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CosmosApplication.getInstance().getAppComponent().inject(this);

        addressId = getArguments().getString(ARG_ID);
        items = new ArrayList<>();
        adapter = new BaseListItemAdapter<>(items);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.delivery_address_main_fragment, container,
                false);
        VerticalListView list = (VerticalListView)view.findViewById(R.id.list);
        list.setAdapter(adapter);

        swipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.swipe);
        initRefreshListener();
        return view;
    }

    private void initRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no address id the screen uses the add_vehicle_delivery_address title. Otherwise the
        // title comes from the chosen address's name and address text.
        if (TextUtilsComppai.isEmpty(addressId)) {
            eventBus.post(new ChangeToolbarTextEvent(R.string.add_vehicle_delivery_address));
        } else {
            // blockingFirst waits on the calling thread for the repository's first emission; only
            // the one id is requested, with false as the third argument.
            Map<String, AddressInfoWithMetadata> addressesById = addressRepository
                    .getAddressesById(CommonConstants.getLocalizedText(),
                            Collections.singleton(addressId), false).blockingFirst();
            AddressInfoWithMetadata addressInfoWithMetadata = addressesById.get(addressId);
            AddressInfo address = addressInfoWithMetadata.getAddress();
            eventBus.post(new ChangeToolbarTextEvent(
                    AddressInfoUtils.getNameAndAddressText(address)));
        }

        loadAddresses(true);
    }

    @Override
    public void onPause() {
        // Clearing before super.onPause disposes any load still in flight, and its doOnDispose
        // then hides the spinner.
        disposables.clear();
        super.onPause();
    }

    private void onRefresh() {
        loadAddresses(true);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VEHICLE_DELIVERY_SETTINGS");
    }

    private void loadAddresses(final boolean forceRefresh) {
        // Shown before subscribing. doOnTerminate hides it after either success or error, and
        // doOnDispose hides it when onPause cancels the load.
        eventBus.post(new ShowSpinnerEvent());

        // zip pairs one emission from each source, so the list updates only once both addresses
        // and eligibility have arrived. Work runs on the io scheduler, and results come back on
        // the main thread, where the adapter is touched.
        disposables.add(Observable
                .zip(addressRepository.getAddresses(
                        CommonConstants.getLocalizedText(), forceRefresh), eligibilityStateRepository.getEligibility(), AddressSettingsMainFragment::combineAddressesAndState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideSpinner)
                .doOnDispose(this::hideSpinner)
                .subscribe(this::onAddressesLoaded,
                        AddressSettingsMainFragment::onLoadError));
    }

    /**
     * first holds the address map and second the eligibility state, which is how onAddressesLoaded
     * reads them.
     */
    private static Pair combineAddressesAndState(final Map<String, AddressInfoWithMetadata> addresses,
                                                 final EligibilityState eligibilityState) {
        return new Pair<>(addresses, eligibilityState);
    }

    /**
     * Errors are only logged; the list keeps its previous items and the spinner is still hidden on
     * termination.
     */
    private static void onLoadError(Throwable e) {
        LogUtils.error(logTag, "Failed to retrieve address list", e);
    }

    private void onAddressesLoaded(final Pair<Map<String,
            AddressInfoWithMetadata>, EligibilityState> pair) {

        items.clear();
        items.addAll(buildItems(pair.first, pair.second));
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps only each entry's AddressInfo under the same key and hands the map to the item factory
     * along with addressId and the eligibility state. An empty input gives the factory an empty
     * map.
     */
    private List<BaseListItem> buildItems(final Map<String, AddressInfoWithMetadata> addresses,
                                          final EligibilityState eligibilityState) {

        final Map<String, AddressInfo> addressMap = new HashMap<>();
        for (final Map.Entry<String, AddressInfoWithMetadata> entry : addresses.entrySet()) {
            addressMap.put(entry.getKey(), entry.getValue().getAddress());
        }

        return itemFactory.buildItems(addressId, addressMap, eligibilityState);
    }

    /**
     * Stops the pull-to-refresh indicator and posts HideSpinnerEvent to match the ShowSpinnerEvent
     * posted when the load began.
     */
    private void hideSpinner() {
        swipeRefreshLayout.setRefreshing(false);
        eventBus.post(new HideSpinnerEvent());
    }
}
