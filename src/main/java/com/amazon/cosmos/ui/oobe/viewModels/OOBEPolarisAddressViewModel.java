package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.events.OOBECreateAddressEvent;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.PolarisOOBEAddressItem;
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.filters.AddressConflictResolver;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * A view model for displaying Vehicle Addresses
 */
public class OOBEPolarisAddressViewModel extends BaseObservable {
    /**
     * This stays null until updateItems runs. getConflictSelections and the confirm, select and
     * resolve-all handlers need showAddresses or showEmptyState to run first.
     */
    private AddressConflictResolver conflictResolver;
    private List<BaseListItem> displayItems = new ArrayList<>();
    private Map<String, PolarisOOBEAddressItem> itemsByAddressId = new HashMap<>();

    private final PublishSubject<AddressConflictResolver.AddressConflictResponse> responseSubject =
            PublishSubject.create();
    private final PublishSubject<List<BaseListItem>> itemsSubject = PublishSubject.create();

    private EventBus eventBus;
    private final MetricsService metricsService;
    private final UIUtils uiUtils;

    /**
     * The items displayed to the user
     */
    List<BaseListItem> items;
    private List<AddressInfoWithMetadata> addressList = new ArrayList<>();
    public ObservableInt titleResId = new ObservableInt(R.string.saved_addresses);
    public ObservableInt subtitleResId = new ObservableInt(R.string.saved_addresses);
    public ObservableBoolean hasAddresses = new ObservableBoolean(false);

    /**
     * Public constructor which takes the parameters required by this view model
     *
     * @param eventBus The event bus
     * @param metricsService The metrics service
     * @param uiUtils An instance of UIUtils to be used by this viewmodel
     */
    public OOBEPolarisAddressViewModel(EventBus eventBus, MetricsService metricsService,
            UIUtils uiUtils) {
        this.eventBus = eventBus;
        this.metricsService = metricsService;
        this.uiUtils = uiUtils;
    }

    /**
     * Apply the given AddressConflict resolutions to the given address information.
     *
     * @param addresses The address information to be modified.
     * @param resolutions A map containing the address ID and an indicator whether vehicle
     *                    is preferred for delivery at that address.
     */
    private void applyConflictSelections(
            Map<String, AddressInfoWithMetadata> addresses,
            Map<String, Boolean> resolutions) {
        // A null map leaves every address as it was.
        if (resolutions == null) {
            return;
        }

        // Only ids present in both maps are touched. Values must be non-null, because the Boolean
        // is unboxed.
        for (String addressId : addresses.keySet()) {
            if (!resolutions.containsKey(addressId)) {
                continue;
            }
            AddressInfo addressInfo = addresses.get(addressId).getAddress();

            // true sets the vehicle preference. false clears the delivery preference instead of
            // leaving it alone.
            if (resolutions.get(addressId)) {
                AddressInfoUtils.setVehicleDeliveryPreference(addressInfo);
            } else {
                AddressInfoUtils.clearDeliveryPreference(addressInfo);
            }
        }
    }

    /**
     * Build AddressList items from the given list of AddressInfo
     *
     * @param addresses The address data which will be used for the address items
     * @return A list of PolarisOOBEAddressItems to be displayed to the user
     * @see {@link PolarisOOBEAddressItem}
     */
    private List<BaseListItem> buildAddressItems(
            Collection<AddressInfoWithMetadata> addresses) {
        List<BaseListItem> addressItems = new ArrayList<>();
        // The count is taken before eligibility filtering. Three addresses with only one eligible
        // still mark that one as opted in. A single address never is.
        boolean optIn = addresses.size() > 1;
        for (AddressInfoWithMetadata address : addresses) {
            // Ineligible addresses go into neither addressList nor itemsByAddressId.
            if (!AddressInfoUtils.isEligibleWithMetadata(address,
                    "VEHICLE",
                    "IN_VEHICLE")) {
                continue;
            }

            // This appends, so callers must clear addressList first, as showAddresses does.
            addressList.add(address);
            PolarisOOBEAddressItem item = new PolarisOOBEAddressItem(address);
            item.setOptedIn(optIn);
            addressItems.add(item);
            itemsByAddressId.put(address.getAddress().getAddressId(), item);
        }
        // The spacer and divider are added only after at least one eligible address. An empty
        // result therefore means none qualified.
        if (!addressList.isEmpty()) {
            addressItems.add(new VariableSpacerItem(R.dimen.settings_field_margin_32));
            addressItems.add(new HrListItem(R.dimen.settings_field_margin_32, R.dimen
                    .settings_field_margin_32));
        }
        return addressItems;
    }

    /**
     * Update the items to be displayed to the user.
     *
     * @param items A list of BaseListItems to be displayed in this view
     */
    private void updateItems(List<BaseListItem> items) {
        // The same list instance is emitted every time and refilled on later updates. A subscriber
        // holding it sees those later changes.
        displayItems.clear();
        displayItems.addAll(items);
        itemsSubject.onNext(displayItems);

        // The resolver is rebuilt from addressList on every update. The empty state builds it from
        // an empty list.
        conflictResolver = AddressConflictResolver.createForVehicle(addressList);
    }

    /**
     * Returns the user-selected Address Conflict resolutions for the displayed addresses.
     * Addresses which do not present user-selected, address-specific selections are NOT included
     * in the result.
     *
     * @return A map containing the address ID and an indicator whether vehicle delivery should
     * be preferred at that address.
     */
    public Map<String, Boolean> getConflictSelections() {
        // An id appears only if both the resolver and the displayed items know it.
        Set<String> addressIds = conflictResolver.getAddressIds();

        Map<String, Boolean> selected = new HashMap<>();
        for (String addressId : addressIds) {
            if (itemsByAddressId.containsKey(addressId)) {
                selected.put(addressId,
                        itemsByAddressId.get(addressId).isInCarDeliveryPreferred()
                );
            }
        }
        return selected;
    }

    /**
     * Update viewmodel to show the given address list to the user
     *
     * @param addresses The addresses which should be shown to the given user
     */
    public void showAddresses(Map<String, AddressInfoWithMetadata> addresses,
            Map<String, Boolean> resolutions) {
        // Selections are written into the given address objects before items are built from them,
        // so the items already reflect them.
        applyConflictSelections(addresses, resolutions);

        items = new ArrayList<>();
        addressList.clear();

        List<BaseListItem> buildItems = buildAddressItems(addresses.values());
        // Empty here means no address passed the vehicle eligibility check.
        if (buildItems.isEmpty()) {
            showEmptyState();
            return;
        }

        items.addAll(buildItems);
        titleResId.set(R.string.no_addresses_title);
        subtitleResId.set(R.string.no_addresses_body);

        updateItems(items);
        hasAddresses.set(true);
    }

    /**
     * Show an empty address item with link to add a new address
     */
    public void showEmptyState() {
        // Also called directly. It replaces the list with a single add-address entry and leaves
        // hasAddresses false.
        items = new ArrayList<>();
        addressList.clear();
        subtitleResId.set(R.string.no_addresses_subtitle);
        titleResId.set(R.string.or);
        SettingsItemTextViewModel addAddressItem = new SettingsItemTextViewModel
                .Builder()
                .setVisible(true)
                .setEnabled(true)
                .setTextRes(R.string.add_new_address)
                .setGoToEvent(new OOBECreateAddressEvent())
                .setClickable(true)
                .build();
        items.add(addAddressItem);
        updateItems(items);
        hasAddresses.set(false);
    }

    /**
     * The user has clicked the add address button. Send a metrics event, then post an event to
     * the event bus so the view can start navigating to the create address workflow.
     *
     * @param view The view which was clicked
     */
    public void onAddNewAddressClicked(View view) {
        metricsService.setPendingClick("OOBE_ADD_NEW_ADDRESS_BUTTON");
        eventBus.post(new OOBECreateAddressEvent());
    }

    /**
     * @return An observable of address conflict responses made by the user
     */
    public Observable<AddressConflictResolver.AddressConflictResponse> getConflictResponses() {
        return responseSubject.hide();
    }

    /**
     * @return The observable of changes made to the items to be displayed to the user
     */
    public Observable<List<BaseListItem>> getItemsObservable() {
        return itemsSubject.hide();
    }

    /**
     * User has clicked help, go to the in-vehicle addresses help page
     *
     * @param view The view which was clicked
     */
    public void onHelpClicked(View view) {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_VEHICLE_ADDRESSES));
    }

    /**
     * User has confirmed the item selections, post address conflict response to subscribers
     *
     * @param view The view which was clicked
     */
    public void onConfirmClicked(View view) {
        // Every click pushes a freshly computed response. Nothing stops repeats.
        responseSubject.onNext(conflictResolver.computeResponse());
    }

    /**
     * User selected an address which should be used in the response to the address conflict
     * request
     *
     * @param address The address being selected
     */
    public void onAddressSelected(AddressInfo address) {
        responseSubject.onNext(conflictResolver.resolveAddress(address));
    }

    /**
     * Apply a "resolve all" response to the address conflict response
     */
    public void onResolveAllClicked() {
        responseSubject.onNext(conflictResolver.getNextResponse());
    }
}
