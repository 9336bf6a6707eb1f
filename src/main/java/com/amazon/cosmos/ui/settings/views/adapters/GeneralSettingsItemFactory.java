package com.amazon.cosmos.ui.settings.views.adapters;

import android.view.View;
import android.widget.CompoundButton;

import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.events.GoToBarrierSettingEvent;
import com.amazon.cosmos.events.GoToEvent;
import com.amazon.cosmos.events.GoToResidenceSettingEvent;
import com.amazon.cosmos.events.settings.GoToAddressSettingsEvent;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.settings.events.GoToLinkedAccountsEvent;
import com.amazon.cosmos.ui.settings.events.GoToVehicleSettingEvent;
import com.amazon.cosmos.ui.settings.events.ShowSignOutConfirmationEvent;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalWithButtonViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSwitchViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds settings items based on the data as given by the activity and fragment that host
 * this factory.
 */
public class GeneralSettingsItemFactory {

    private static final String TAG = LogUtils.getTag(GeneralSettingsItemFactory.class);

    private final AccessPointUtils accessPointUtils;
    private final AccountManager accountManager;
    private final EventBus eventBus;
    private final FingerprintService fingerprintService;

    private final String accountName;

    /**
     * Posted when the user toggles the fingerprint or pincode login switch.
     */
    public static class FingerPrintLoginToggledEvent {

        public final boolean enabled;

        public FingerPrintLoginToggledEvent(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public GeneralSettingsItemFactory(AccessPointUtils accessPointUtils,
                                      AccountManager accountManager, EventBus eventBus,
                                      FingerprintService fingerprintService, String accountName) {

        this.accessPointUtils = accessPointUtils;
        this.accountManager = accountManager;
        this.eventBus = eventBus;
        this.fingerprintService = fingerprintService;
        this.accountName = accountName;
    }

    /**
     * Creates access point items from the access point list passed in and adds it to the given
     * list item.
     *
     * @param listItems   the list to add the items to
     * @param itemsToAdd  the items which are used to create the access point items
     * @param eventCreate The common event which handles each access point with a specific action
     * @return true if any of the access points is flagged
     */
    private boolean addAccessPointItems(List<BaseListItem> listItems, List<AccessPoint> itemsToAdd,
                                        Function<AccessPoint, GoToEvent> eventCreate) {
        boolean isFlagged = false;
        for (Iterator<AccessPoint> iterator = itemsToAdd.iterator(); iterator.hasNext(); ) {
            AccessPoint item = iterator.next();
            if (!isFlagged && accessPointUtils.isPointFlagged(item)) {
                isFlagged = true;
            }
            GoToEvent event = null;
            // If the event cannot be created, the failure is only logged. The row is still added,
            // with a null event.
            try {
                event = eventCreate.apply(item);
            } catch (Exception e) {
                LogUtils.error(TAG, "Failed to get click event");
            }
            // Every row except the last is highlighted. For example, three points give true, true,
            // false.
            listItems.add(new SettingsItemNormalViewModel.Builder()
                .setTitle(item.getAccessPointName())
                .setHighlighted(iterator.hasNext())
                .setGoToEvent(event)
                .build());
        }

        return isFlagged;
    }

    /** Get all the barrier access points */
    private List<AccessPoint> getBarrierAccessPoints() {
        // Keeps the order of the visible access points and selects only type "BARRIER". No
        // subheader is built for these.
        List<AccessPoint> filteredAccessPoints = accessPointUtils.getVisibleAccessPoints();

        List<AccessPoint> barriers = new ArrayList<>();
        for (AccessPoint accessPoint : filteredAccessPoints) {
            if ("BARRIER".equals(accessPoint.getAccessPointType())) {
                barriers.add(accessPoint);
            }
        }
        return barriers;
    }

    /** Get all the residence access points */
    private List<AccessPoint> getResidenceAccessPoints() {
        List<AccessPoint> filteredAccessPoints = accessPointUtils.getVisibleAccessPoints();
        // A null or empty source gives a new empty list, so callers can call isEmpty() without a
        // null check.
        if (CollectionUtils.isNullOrEmptyCollection(filteredAccessPoints)) {
            return new ArrayList<>();
        }

        // The filter and toList run synchronously over an in-memory iterable, and blockingFirst
        // returns the single emitted list. Input order is preserved.
        return (Observable.fromIterable(filteredAccessPoints).filter(
                GeneralSettingsItemFactory::isResidence)
                .toList().toObservable().blockingFirst());
    }

    /**
     * With fingerprint hardware, this is a fingerprint switch; without it, a pincode switch
     * checked from the stored pincode setting. Both switches post the same toggle event.
     */
    private BaseListItem createFingerprintItem() {
        if (fingerprintService.isHardwareAvailable()) {
            final SettingsItemSwitchViewModel.Builder builder =
                    new SettingsItemSwitchViewModel.Builder()
                            .setTitleRes(R.string.settings_list_item_finger_print)
                            .setTextRes(R.string.settings_list_item_finger_print_text)
                            .setCheckedChangeListener(this::onFingerprintSwitchChanged)
                            .makeVisible();

            // Check to see if finger print is available
            if (!fingerprintService.isFingerprintAvailable()) {
                builder.setChecked(false);
            }
            // Check to see if the checked status should be on
            else if (fingerprintService.isFingerprintEnabled()) {
                builder.setChecked(fingerprintService.isFingerprintEnabled());
            }
            return builder.build();
        }

        return new SettingsItemSwitchViewModel.Builder()
                .setTitleRes(R.string.pincode_login_title)
                .setTextRes(R.string.pincode_login_body)
                .setChecked(fingerprintService.isPincodeEnabled())
                .setCheckedChangeListener(this::onFingerprintSwitchToggled)
                .makeVisible()
                .build();
    }

    private void onFingerprintSwitchChanged(CompoundButton compoundButton, boolean isChecked) {
        // isPressed() is false when the checked state changes from code, such as setChecked while
        // the row is bound. Only a real user tap posts the event.
        if (!compoundButton.isPressed()) return;
        eventBus.post(new FingerPrintLoginToggledEvent(isChecked));
    }

    private void onFingerprintSwitchToggled(CompoundButton compoundButton, boolean isChecked) {
        // Same guard as the fingerprint switch, so restoring the pincode state never posts a
        // toggle event.
        if (!compoundButton.isPressed()) return;
        eventBus.post(new FingerPrintLoginToggledEvent(isChecked));
    }

    /**
     * Returns a list of linear list items representing barriers available to the user.
     *
     * @return the list of list items
     */
    public List<BaseListItem> getBarrierItems() {
        List<BaseListItem> baseListItems = new ArrayList<>();
        List<AccessPoint> items = getBarrierAccessPoints();
        // i is 1-based so that the last barrier (i == size) is the only one not highlighted. For
        // example, two barriers give true, false.
        int i = 1;
        for (AccessPoint barrier : items) {
            baseListItems.add(new SettingsItemNormalViewModel.Builder()
                    .setTitle(barrier.getAccessPointName())
                    .setHighlighted(i < items.size())
                    .setGoToEvent(new GoToBarrierSettingEvent(barrier.getAccessPointId()))
                    .build());
            i++;
        }

        return baseListItems;
    }

    /**
     * Returns a list of items representing the account settings for the user.
     *
     * @return the list of items
     */
    public List<BaseListItem> getAccountItems(boolean showLinkedAccounts) {
        // Row order: subheader, login switch (only when canUseUnlock), linked accounts (only when
        // asked), account name, then the customer name row with the sign-out button.
        List<BaseListItem> linearListItems = new ArrayList<>();
        linearListItems.add(new SubheaderListItem.Builder()
                .setTitleRes(R.string.settings_account_settings)
                .build());

        if(fingerprintService.canUseUnlock()) {
            linearListItems.add(createFingerprintItem());
        }

        if(showLinkedAccounts) {
            linearListItems.add(new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.settings_list_item_linked_accounts)
                    .setClickListener(this::onLinkedAccountsClicked)
                    .highlight()
                    .build());
        }

        // The account name row shows the name passed to the constructor. It has no arrow and no
        // click handler.
        linearListItems.add(new SettingsItemNormalViewModel.Builder()
                .setTitleRes(R.string.settings_item_account_name)
                .setSummary(accountName)
                .setShowsArrow(false)
                .setHighlighted(true)
                .build());

        linearListItems.add(new SettingsItemNormalWithButtonViewModel.Builder()
                .setTitle(ResourceHelper.getFormattedString(
                        R.string.settings_list_item_email, accountManager.getCustomerName()))
                .setButtonTextRes(R.string.settings_button_sign_out)
                .setVisible(true)
                .setClickListener(this::onSignOutClicked)
                .setHighlighted(true)
                .build());

        return linearListItems;
    }

    /**
     * Returns a list of items representing the residence settings for the user.
     *
     * @return the list of items
     */
    public List<BaseListItem> getResidenceItems() {
        List<BaseListItem> linearListItems = new ArrayList<>();

        List<AccessPoint> residenceAccessPoints = getResidenceAccessPoints();

        // Do not add the header if there are no residences to display
        if (residenceAccessPoints.isEmpty()) {
            return linearListItems;
        }

        linearListItems.add(new SubheaderListItem.Builder()
            .setTitleRes(R.string.settings_residential_settings)
            .build());
        // The flagged result of addAccessPointItems is not used for residences.
        addAccessPointItems(linearListItems, residenceAccessPoints,
            GeneralSettingsItemFactory::residenceSettingEvent);

        return linearListItems;
    }

    /**
     * Returns a list of linear list items representing the vehicles available to the user.
     *
     * @return the list of list items
     */
    public List<BaseListItem> getVehicleItems() {
        List<BaseListItem> linearListItems = new ArrayList<>();
        List<AccessPoint> vehicleAccessPoints =
                accessPointUtils.getAccessPointsOfType("VEHICLE");

        // Do not add the header if there are no vehicles to display
        if (CollectionUtils.isNullOrEmptyCollection(vehicleAccessPoints)) {
            return linearListItems;
        }

        linearListItems.add(new SubheaderListItem.Builder()
            .setTitleRes(R.string.settings_vehicle_settings)
            .build());
        // If any vehicle is flagged, the delivery address row is inserted at index 1. That is
        // directly after the subheader added above and before the vehicle rows. It relies on the
        // subheader being at index 0.
        if (addAccessPointItems(linearListItems, vehicleAccessPoints,
            GeneralSettingsItemFactory::vehicleSettingEvent)) {
            linearListItems.add(
                1,
                new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.settings_list_item_delivery_address)
                    .setGoToEvent(new GoToAddressSettingsEvent())
                    .highlight()
                    .build());
        }
        return linearListItems;
    }

    /**
     * Combines the items of {@link #getBarrierItems()}, {@link #getResidenceItems()},
     * {@link #getVehicleItems()} and {@link #getAccountItems(boolean)}.
     *
     * @param showLinkedAccounts if true the Linked Accounts settings item will be shown.
     * @return the list of items
     */
    public List<BaseListItem> getSettingsItems(boolean showLinkedAccounts) {
        // Sections are appended in this order: barriers, residences, vehicles, account. Empty
        // residence and vehicle sections add nothing, not even a header.
        List<BaseListItem> settings = new ArrayList<>();

        settings.addAll(getBarrierItems());
        settings.addAll(getResidenceItems());
        settings.addAll(getVehicleItems());
        settings.addAll(getAccountItems(showLinkedAccounts));

        return settings;
    }

    private void onLinkedAccountsClicked(BaseListItem baseListItem) {
        eventBus.post(new GoToLinkedAccountsEvent());
    }

    /**
     * Handles what needs to happen if the sign out button is clicked from the list.
     *
     * @param view the view that was clicked
     */
    private void onSignOutClicked(View view) {
        eventBus.post(new ShowSignOutConfirmationEvent());
    }

    /**
     * Declares throws Exception so it can be used as an RxJava Function method reference.
     */
    private static GoToEvent residenceSettingEvent(AccessPoint accessPoint) throws Exception {
        return new GoToResidenceSettingEvent(accessPoint.getAccessPointId());
    }

    /**
     * Comparing from the literal means a null access point type simply does not match. Declares
     * throws Exception to match the RxJava Predicate signature.
     */
    private static boolean isResidence(final AccessPoint accessPoint) throws Exception {
        return "RESIDENCE".equals(accessPoint.getAccessPointType());
    }

    private static GoToEvent vehicleSettingEvent(AccessPoint accessPoint) throws Exception {
        return new GoToVehicleSettingEvent(accessPoint.getAccessPointId());
    }
}
