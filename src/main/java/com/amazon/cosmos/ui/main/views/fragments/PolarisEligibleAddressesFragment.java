/*
 * Shows the addresses that can take in-vehicle delivery and are not yet enabled for residence
 * delivery, and opens a chosen one on the map. onCreateView injects dependencies, builds the view
 * model and starts the first load. loadAddresses pulls addresses from AddressRepository on an IO
 * thread, keeps only the qualifying entries and passes their AddressInfo values to the view model
 * on the main thread. Tapping an item arrives as an EventBus event, which is only received between
 * onStart and onStop. That event triggers a vehicle-range prefetch and a fresh address lookup
 * before MapActivity is started. Each load shows a spinner over the EventBus and hides it when the
 * lookup ends.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.databinding.FragmentPolarisEligibleAddressesBinding;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.listitems.PolarisEligibleAddressItem;
import com.amazon.cosmos.ui.main.viewModels.PolarisEligibleAddressViewModel;
import com.amazon.cosmos.ui.main.views.activities.MapActivity;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PolarisEligibleAddressesFragment extends AbstractMetricsFragment {
    /**
     * These package-private fields are written by the generated members injector, so they stay
     * null until the inject call in onCreateView.
     */
    EventBus eventBus;
    protected AccessPointUtils accessPointUtils;
    AddressRepository addressRepository;
    /**
     * Injected separately and used for every repository query, while the id under
     * "polaris_eligible_access_point_id" in the arguments is used for the map intent.
     */
    String accessPointId;
    UIUtils uiUtils;
    /**
     * Created in onCreateView, so showAddresses must not run before the view exists.
     */
    private PolarisEligibleAddressViewModel viewModel;

    public static PolarisEligibleAddressesFragment newInstance(Bundle args) {
        PolarisEligibleAddressesFragment fragment = new PolarisEligibleAddressesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Delivered only while registered, so taps are handled only between onStart and onStop.
     */
    @Subscribe
    public void onAddressTappedEvent(PolarisEligibleAddressItem.EligibleAddressClicked event) {
        metricsService.recordClick("GO_TO_MAP_BUTTON");

        String addressId = event.address.getAddressId();
        String accessPointIdArg = getArguments().getString("polaris_eligible_access_point_id");
        // The matching HideSpinnerEvent comes from doOnTerminate, so it is posted whether the
        // chain completes or fails.
        eventBus.post(new ShowSpinnerEvent());

        // getAddresses is only subscribed after the prefetch completes. If the prefetch fails, the
        // address lookup never runs and logMapError receives the error. The fetch is not forced
        // (false), so the repository may answer from what it already holds.
        addressRepository.prefetchVehicleRange(accessPointId, Collections.singleton(addressId))
                .andThen(addressRepository.getAddresses(accessPointId, false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideSpinnerAfterLookup)
                .subscribe(addresses ->
                        openAddressOnMap(addressId, accessPointIdArg, addresses), PolarisEligibleAddressesFragment::logMapError);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the view model is built on the next line, because the view model
        // receives eventBus.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        View view = super.inflateView(inflater, container, R.layout.fragment_polaris_eligible_addresses, viewModel = new PolarisEligibleAddressViewModel(new BaseListItemAdapter<>(new ArrayList<>()), eventBus));
        FragmentPolarisEligibleAddressesBinding dataBinding = (FragmentPolarisEligibleAddressesBinding) binding;
        // The first load is not forced; pull-to-refresh calls onRefresh, which passes true.
        loadAddresses(dataBinding, false);
        dataBinding.swipeRefreshLayout.setOnRefreshListener(() -> onRefresh(dataBinding));

        return view;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("PolarisEligibleAddresses");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, so the toolbar title is restored when the user returns from the
        // map or settings screens.
        eventBus.post(new ChangeToolbarTextEvent(getString(R.string.polaris_eligible_address_toolbar_header)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop keeps each register paired with one
        // unregister. EventBus rejects registering the same subscriber twice.
        eventBus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    private void loadAddresses(FragmentPolarisEligibleAddressesBinding dataBinding, boolean forceRefresh) {
        // The pull-to-refresh indicator is cleared at once, and the full-screen spinner shows
        // progress instead.
        dataBinding.swipeRefreshLayout.setRefreshing(false);
        eventBus.post(new ShowSpinnerEvent());
        String accessPointIdArg = getArguments().getString("polaris_eligible_access_point_id");

        accessPointUtils.getAccessPointById(accessPointIdArg);

        // doOnTerminate sits before flatMap, so it fires when the repository stream ends. Each map
        // is split into entries, filtered, and collected back into one map that is delivered once.
        // Example: three addresses where two are vehicle-eligible and one of those is already
        // enabled for residence leaves a map of one address. If the stream emits several maps, all
        // their entries are merged, and a repeated key keeps the later value.
        addressRepository.getAddresses(accessPointId, forceRefresh)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideSpinner)
                .flatMap(PolarisEligibleAddressesFragment::toEntryObservable)
                .filter(PolarisEligibleAddressesFragment::isEligibleVehicleAddress)
                .toMap(Map.Entry::getKey, Map.Entry::getValue)
                .subscribe(this::showAddresses, PolarisEligibleAddressesFragment::logLoadError);

        // Set again on each load. Only the link phrase inside the description is clickable, and it
        // opens the address settings screen.
        dataBinding.secondaryText.setText(uiUtils.linkify(getString(R.string.polaris_eligible_addresses_screen_description2),
                getString(R.string.polaris_ineligible_addresses_screen_description2_link_phrase), new ClickableSpan() {
            @Override
            public void onClick(View view) {
                startActivity(AddressSettingsActivity.createIntent());
            }
        }));
    }

    private void hideSpinner() throws Exception {
        eventBus.post(new HideSpinnerEvent());
    }

    // Keeps addresses eligible for in-vehicle delivery that are not already enabled for residence delivery.
    private static boolean isEligibleVehicleAddress(Map.Entry<String, AddressInfoWithMetadata> entry) throws Exception {
        return AddressInfoUtils.isEligible(entry.getValue().getAddress(), "VEHICLE", "IN_VEHICLE", entry.getValue().getUseAddressV2Eligibility())
                && !AddressInfoUtils.hasEnabledFor(entry.getValue().getAddress(), "RESIDENCE");
    }

    /**
     * Turns the map into a stream of entries so the filter can test each address on its own.
     */
    private static ObservableSource<Map.Entry<String, AddressInfoWithMetadata>> toEntryObservable(Map<String, AddressInfoWithMetadata> addresses) throws Exception {
        return Observable.fromIterable(addresses.entrySet());
    }

    /**
     * The map keys are dropped, and the list follows the collected map's iteration order rather
     * than the repository's order.
     */
    private void showAddresses(Map<String, AddressInfoWithMetadata> addresses) throws Exception {
        Collection<AddressInfo> addressInfos = addresses.values().stream().map(PolarisEligibleAddressesFragment::getAddressInfo).collect(Collectors.toList());
        viewModel.setAddresses(addressInfos);
    }

    private static AddressInfo getAddressInfo(AddressInfoWithMetadata wrapper) {
        return wrapper.getAddress();
    }

    /**
     * Load failures are only logged. The view model is not updated, so the list keeps whatever it
     * showed before.
     */
    private static void logLoadError(Throwable e) throws Exception {
        LogUtils.error("Unable to get PolarisEligible addresses", e);
    }

    private void hideSpinnerAfterLookup() throws Exception {
        eventBus.post(new HideSpinnerEvent());
    }

    private void openAddressOnMap(String addressId, String accessPointIdArg, Map<String, AddressInfoWithMetadata> addresses) throws Exception {
        // The map is not opened when the tapped address has no coordinates in the fresh lookup or
        // the fragment arguments hold no access point id.
        if (!AddressInfoUtils.hasCoordinatesWithMetadata(addresses.get(addressId))
                || accessPointIdArg == null) {
            // The dialog needs a live activity, so it is skipped when the fragment is detached or
            // its activity is finishing.
            if (getActivity() != null && !getActivity().isFinishing()) {
                uiUtils.showMessageDialog(R.string.failed_lookup_address_title, R.string.failed_lookup_address_message, getContext());
            }
            return;
        }
        startActivity(MapActivity.createIntent(null, accessPointIdArg, addressId, false));
    }

    /**
     * Covers failures in either the prefetch or the address lookup; the user sees no dialog in
     * that case.
     */
    private static void logMapError(Throwable e) throws Exception {
        LogUtils.error("Unable to get PolarisEligible addresses", e);
    }

    private void onRefresh(FragmentPolarisEligibleAddressesBinding dataBinding) {
        loadAddresses(dataBinding, true);
    }
}
