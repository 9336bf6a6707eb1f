package com.amazon.cosmos.ui.settings.views.adapters;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.events.settings.GoToSingleAddressSettingsEvent;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem;
import com.amazon.cosmos.ui.common.views.listitems.InfoTextListItem;
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;
import com.amazon.cosmos.ui.settings.events.GoToAddressInfoEvent;
import com.amazon.cosmos.ui.settings.events.GoToBackupDeliverySettingEvent;
import com.amazon.cosmos.ui.settings.events.GotoCreateAddressEvent;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the settings list items for vehicle delivery addresses. The two mutable fields below are
 * per-call state that buildItems sets before any other builder reads them.
 */
public class VehicleDeliveryAddressItemFactory {
    private static final String logTag = LogUtils.tag(VehicleDeliveryAddressItemFactory.class);

    /**
     * Replaced on every buildItems call. The other builders read it, so they must only run after
     * buildItems has set it to a non-null value.
     */
    private AccessPoint vehicleAccessPoint;
    private Map<String, AddressInfo> addressInfoMap;

    private final EventBus eventBus;
    private final AccessPointUtils accessPointUtils;
    private final UIUtils uiUtils;

    public VehicleDeliveryAddressItemFactory(EventBus eventBus,
                                             AccessPointUtils accessPointUtils,
                                             UIUtils uiUtils) {
        this.eventBus = eventBus;
        this.accessPointUtils = accessPointUtils;
        this.uiUtils = uiUtils;
    }

    /**
     * Footer shown under the address list. Only the embedded link text opens the create-address
     * flow.
     */
    private BaseListItem createAddAddressItem() {
        String addAddressText = ResourceHelper.getString(R.string.text_set_vehicle_delivery_address_link);
        String linkAddressText = ResourceHelper.getFormattedString(R.string.text_set_vehicle_delivery_address, addAddressText);

        return new SettingsItemTextViewModel.Builder()
                .setText(createAddAddressLinkText(linkAddressText, addAddressText))
                .setVisible(true)
                .setViewType(SettingsItemTextViewModel.ViewType.SECONDARY)
                .build();
    }

    /**
     * Header for the single-address view, in this order: spacer, preferred-address item, spacer,
     * horizontal rule.
     */
    private List<BaseListItem> buildAddressHeaderItems(AddressInfo info) {
        List<BaseListItem> items = new ArrayList<>();
        items.add(new VariableSpacerItem(R.dimen.spacing_m));
        items.add(new InCarDeliveryPreferredItem(info, true));
        items.add(new VariableSpacerItem(R.dimen.spacing_m));
        items.add(new HrListItem(R.dimen.size_2x, R.dimen.size_2x));

        return items;
    }

    /**
     * Returns null when there is no vehicle access point. When there are several, the list is
     * sorted in place by access point ID and the first is returned, so the same one is picked on
     * every call.
     */
    private AccessPoint findVehicleAccessPoint() {
        List<AccessPoint> deviceList = accessPointUtils.getAccessPointsOfType("VEHICLE");
        if (deviceList.isEmpty()) {
            LogUtils.warn(logTag, "No vehicle access point found!");
            return null;
        }

        if (deviceList.size() > 1) {
            LogUtils.warn(logTag, "User has more than one vehicle access point. Defaulting to first.");
            // Sort them so that their order is deterministic
            Collections.sort(deviceList, new Comparator<AccessPoint>() {
                @Override
                public int compare(AccessPoint o1, AccessPoint o2) {
                    return o1.getAccessPointId().compareTo(o2.getAccessPointId());
                }
            });
        }

        return deviceList.get(0);
    }

    /**
     * Handle a click on a saved vehicle address. Open the settings of that single address.
     *
     * @param listItem list item that was clicked
     */
    private void openSingleAddressSettings(AddressInfo info, BaseListItem listItem) {
        // The event carries the fixed key "VEHICLE" and the clicked address's ID, not an access
        // point ID.
        String vehicleId = "VEHICLE";
        eventBus.post(new GoToSingleAddressSettingsEvent(vehicleId, info.getAddressId()));
    }

    /**
     * Orders by title text with String.compareTo, which is case-sensitive. For example, "Zed"
     * sorts before "alpha" because uppercase letters have lower code points.
     */
    private static int compareByDisplayText(SettingsItemNormalViewModel lhs, SettingsItemNormalViewModel rhs) {
        String lhsText = lhs.getTitle() == null ? null : lhs.getTitle().toString();
        String rhsText = rhs.getTitle() == null ? null : rhs.getTitle().toString();
        if (lhsText == null) {
            // A missing title sorts after any other
            return rhsText == null ? 0 : 1;
        }
        if (rhsText == null) {
            return -1;
        }

        return lhsText.compareTo(rhsText);
    }

    /**
     * Get a collection of addresses saved as vehicle locations.
     *
     * @return a set of address IDs designated as vehicle addresses
     */
    protected Set<String> getVehicleAddressIds() {
        Set<String> addressIds = new HashSet<>();

        /* First add the vehicleAccessPoint addresses */
        if (!CollectionUtils.isEmpty(vehicleAccessPoint.getAddressIdSet())) {
            addressIds.addAll(vehicleAccessPoint.getAddressIdSet());
        }

        /* Iterate though the addresses to find those with USAGE::Vehicle enabled and ensure they
           are also in the accessPoint
         */
        for (AddressInfo addressInfo : addressInfoMap.values()) {
            if(AddressInfoUtils.hasEnabledFor(addressInfo, "VEHICLE")) {
                addressIds.add(addressInfo.getAddressId());
            }

            // Runs only inside the loop. If addressInfoMap is empty, the access point keeps its
            // original ID list.
            vehicleAccessPoint.setAddressIdSet(addressIds);
        }

        return (vehicleAccessPoint != null) ? vehicleAccessPoint.getAddressIdSet() : null;
    }

    /**
     * Checks run in this order: no vehicle access point gives an empty list, not eligible gives
     * one info item, and no addresses gives one no-address item. A non-null addressIdArgument
     * switches to the detail view for that ID. That ID is not checked against the vehicle address
     * set.
     */
    public List<BaseListItem> buildItems(
        String addressIdArgument,
        Map<String, AddressInfo> addresses,
        EligibilityState eligibilityState) {

        // Stored first because getVehicleAddressIds and both list builders read this map.
        addressInfoMap = addresses;

        // Looked up before the eligibility check, so a user with no vehicle access point gets an
        // empty list even when not eligible.
        vehicleAccessPoint = findVehicleAccessPoint();
        if (vehicleAccessPoint == null) {
            LogUtils.warn(logTag, "access point list is null/empty");
            return new ArrayList<>();
        }

        if (!EligibilityStateUtils.isEligible(eligibilityState, "VEHICLE")) {
           // singletonList is immutable, so callers cannot add to this result.
           return Collections.singletonList(new InfoTextListItem(R.string.settings_car_not_eligible_message));
        }

        Set<String> vehicleAddressIds;
        if (addressIdArgument != null) {
            // This set always holds exactly one element, so the empty check below only matters in
            // list mode.
            vehicleAddressIds = Sets.newHashSet(addressIdArgument);
        } else {
            vehicleAddressIds = getVehicleAddressIds();
        }

        // If the access point has no vehicle addresses, then let the user know and remind them
        // to add a new one
        if ((vehicleAddressIds == null) || vehicleAddressIds.isEmpty()) {
            return Collections.singletonList(createNoAddressItem());
        }

        // If the addressId argument was not set, then we're addressing the list...which has a different form
        if (addressIdArgument == null) {
            return buildAddressListItems(vehicleAddressIds);
        }

        // Arg was set, so we're addressing the single item
        return buildAddressDetailItems(vehicleAddressIds.iterator().next());
    }

    /**
     * Build a message asking the user to save an address to list.
     *
     * @return an item to add when there is no address
     */
    protected BaseListItem createNoAddressItem() {
        // Same link-text layout as the add-address footer, but with the empty-state wording.
        String addAddressText = ResourceHelper.getString(R.string.text_vehicle_no_saved_addresses_link);
        String linkAddressText = ResourceHelper.getFormattedString(R.string.text_vehicle_no_saved_addresses, addAddressText);

        return new SettingsItemTextViewModel.Builder()
                .setText(createAddAddressLinkText(linkAddressText, addAddressText))
                .setVisible(true)
                .setViewType(SettingsItemTextViewModel.ViewType.SECONDARY)
                .build();
    }

    /**
     * Build the item list (all the addresses) <i>including</i> a message asking the user to
     * add another address.
     *
     * @param vehicleAddressIds a collection of known vehicle address IDs
     * @return list of items
     */
    protected List<BaseListItem> buildAddressListItems(Set<String> vehicleAddressIds) {
        // IDs with no entry in addressInfoMap are skipped with a warning. If none are found, the
        // result holds only the add-address footer.
        List<BaseListItem> items = new ArrayList<>();

        for (String addressId : vehicleAddressIds) {
            final AddressInfo info = addressInfoMap.get(addressId);
            if (info == null) {
                LogUtils.warn(logTag, "address info not found in cache");
                continue;
            }

            SettingsItemNormalViewModel addressItem = new SettingsItemNormalViewModel.Builder()
                    .setTitle(info.getFullName())
                    .setSummary(AddressInfoUtils.getShortAddressText(info))
                    .setClickListener((listItem) -> openSingleAddressSettings(info, listItem))
                    .setShowsArrow(true)
                    .build();

            items.add(addressItem);
        }

        // Sorting is needed because HashSet iteration order is unspecified. The cast holds because
        // only SettingsItemNormalViewModel instances are added above.
        Collections.sort(items, (lhs, rhs) ->
                compareByDisplayText((SettingsItemNormalViewModel) lhs, (SettingsItemNormalViewModel) rhs));

        // Show the list followed by the new item. The items have been properly ordered above.
        List<BaseListItem> list = new ArrayList<>(items);
        // Appended after the sort so the add-address item always stays last.
        list.add(createAddAddressItem());

        return list;
    }

    /**
     * Build the list of address properties.
     *
     * @param vehicleAddressId the ID of the address to show
     * @return list of items
     */
    protected List<BaseListItem> buildAddressDetailItems(String vehicleAddressId) {
        // An ID missing from the cache gives an empty list rather than a partial screen.
        List<BaseListItem> items = new ArrayList<>();
        AddressInfo addressInfo = addressInfoMap.get(vehicleAddressId);
        if (addressInfo == null) {
            LogUtils.logError("Failed to get addressInfo from cache");
            return items;
        }

        items.addAll(buildAddressHeaderItems(addressInfo));

        // Item that opens the address info
        SettingsItemNormalViewModel addressInfoItem = new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.address_info_title)
                .setSummary(AddressInfoUtils.getFullAddressText(addressInfo))
                .setGoToEvent(new GoToAddressInfoEvent(vehicleAccessPoint.getAccessPointId(), vehicleAddressId, "GOTO_VEHICLE_ADDRESS_INFO_BUTTON"))
                .setShowsArrow(true)
                .build();

        items.add(addressInfoItem);

        // Item that opens the backup delivery setting
        SettingsItemNormalViewModel backupItem = new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.va_backup_delivery_settings)
                .setSummaryRes(AddressInfoUtils.getFallbackDeliveryStringRes(addressInfo, "VEHICLE"))
                .setGoToEvent(new GoToBackupDeliverySettingEvent(addressInfo))
                .setShowsArrow(true)
                .build();

        items.add(backupItem);

        return items;
    }

    /**
     * Wraps linkText inside fullText as a clickable span through uiUtils. super.updateDrawState
     * keeps the default link styling, and only the underline is then removed.
     */
    private SpannableString createAddAddressLinkText(String fullText, String linkText) {
        ClickableSpan onLinkClicked = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                eventBus.post(new GotoCreateAddressEvent(false, "IN_VEHICLE"));
            }
        };

        return uiUtils.createLinkSpan(fullText, linkText, onLinkClicked);
    }
}
