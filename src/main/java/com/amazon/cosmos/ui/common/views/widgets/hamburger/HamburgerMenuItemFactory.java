/*
 * Builds the ordered drawer items. The list starts with a header for the signed-in account and one
 * row per visible access point. It then adds setup, guests and accept invite when
 * GuestAccessActivity allows them, services when any benefit is enabled, and finally settings,
 * safeguards and help. Each row's click lambda passes its HamburgerItem to the listener given at
 * build time, and a null listener makes clicks do nothing. Access point rows get an icon chosen
 * from the point's type and from device checks made through AccessPointUtils.
 */
package com.amazon.cosmos.ui.common.views.widgets.hamburger;

import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.widgets.AvatarView;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.main.viewModels.HamburgerMenuHeaderViewModel;
import com.amazon.cosmos.ui.main.viewModels.HamburgerMenuItemViewModel;
import com.amazon.cosmos.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HamburgerMenuItemFactory {

    private final AccountManager accountManager;
    private final AccessPointUtils accessPointUtils;
    private final VehiclesStorage vehiclesStorage;

    HamburgerMenuItemFactory(AccountManager accountManager, AccessPointUtils accessPointUtils, VehiclesStorage vehiclesStorage) {
        this.accountManager = accountManager;
        this.accessPointUtils = accessPointUtils;
        this.vehiclesStorage = vehiclesStorage;
    }

    /**
     * Items appear in the menu in the order they are added here. With no access points, no guest
     * eligibility, no active add flow and no eligibility state, the list is header, setup,
     * settings, safeguards, help.
     */
    public List<BaseListItem> createMenuItems(HamburgerItemSelectedListener listener, List<AccessPoint> accessPoints, EligibilityState eligibilityState) {
        List<BaseListItem> items = new ArrayList<>();

        // Build the header item
        items.add(buildHeaderItem());

        // Build the list of access point items
        if (hasAccessPoints(accessPoints)) {
            // Skipped when the list is null or holds only null entries.
            items.addAll(buildAccessPointItems(listener, accessPoints));
        }

        // Build the setup item
        items.add(buildSetupItem(listener));

        // The static addFlowActive flag is read only at build time, so the menu reflects a
        // change only when it is rebuilt.
        if (GuestAccessActivity.hasEligibleAccessPoint(accessPoints, GuestAccessActivity.addFlowActive, accessPointUtils)) {
            // Build the guests item
            items.add(buildGuestsItem(listener));
        }

        // While the add flow is active, an accept invite row is added, and the guests row, if
        // present, is labelled as an invite.
        if (GuestAccessActivity.addFlowActive) {
            //Build accept invite item
            items.add(buildAcceptInviteItem(listener));
        }


        // A null eligibility state leaves out the services row.
        if (eligibilityState != null && EligibilityStateUtils.isAnyBenefitEnabled(eligibilityState)) {
            // Build the services item
            items.add(buildServicesItem(listener));
        }

        // Build the settings item
        items.add(buildSettingsItem(listener));

        // Build the safeguards item
        items.add(buildSafeguardsItem(listener));

        // Build the help item
        items.add(buildHelpItem(listener));

        return items;
    }

    /**
     * Builds rows in list order and skips hidden access points. position counts only the rows
     * kept: with points A, hidden B and C, the items get sections 0 and 1.
     */
    private List<HamburgerMenuItemViewModel> buildAccessPointItems(HamburgerItemSelectedListener listener, List<AccessPoint> accessPoints) {
        List<HamburgerMenuItemViewModel> items = new ArrayList<>();
        int position = 0;
        for (AccessPoint accessPoint : accessPoints) {
            if (accessPointUtils.isHiddenAccessPoint(accessPoint)) {
                continue;
            }

            final String title = accessPoint.getAccessPointName();
            int icon = getAccessPointIcon(accessPoint);

            // The running position is stored as the item's section and its id is always 0. The key
            // is "accessPointId " followed by the access point id.
            HamburgerItem item = new HamburgerItem(position++, 0,
                    "accessPointId " + accessPoint.getAccessPointId());
            // The icon resource is passed to setSortOrder, as in every other row this factory
            // builds.
            HamburgerMenuItemViewModel viewModel = new HamburgerMenuItemViewModel.Builder()
                    .setTitle(title)
                    .setSortOrder(icon)
                    .setClickListener(listItem -> onAccessPointSelected(listener, item, listItem))
                    .setSelected(isLastAccessPoint(accessPoints, accessPoint))
                    .build();
            items.add(viewModel);
            LogUtils.info("HamburgerMenuItemFactory", "Device added to drawer");
        }
        return items;
    }

    private HamburgerMenuItemViewModel buildGuestsItem(HamburgerItemSelectedListener listener) {
        // Reads the static add flow flag at build time: the label is invite_a_guest while the flow
        // is active and guests otherwise.
        int label = 0;
        if (GuestAccessActivity.addFlowActive) {
            label = R.string.invite_a_guest;
        }
        else {
            label = R.string.guests;
        }

        return new HamburgerMenuItemViewModel.Builder()
                .setTitle(label)
                .setSortOrder(R.drawable.view_hamburger_menu_item_guests_icon)
                .setClickListener(li -> onGuestsSelected(listener, li))
                .build();
    }

    private HamburgerMenuItemViewModel buildAcceptInviteItem(HamburgerItemSelectedListener listener) {
        int label = R.string.accept_invite;

        return new HamburgerMenuItemViewModel.Builder()
                .setTitle(label)
                .setSortOrder(R.drawable.ic_invite)
                .setClickListener(li -> onAcceptInviteSelected(listener, li))
                .build();
    }

    private HamburgerMenuItemViewModel buildSettingsItem(HamburgerItemSelectedListener listener) {
        return new HamburgerMenuItemViewModel.Builder()
                .setTitle(R.string.settings)
                .setSortOrder(R.drawable.view_hamburger_menu_item_settings_icon)
                .setClickListener(li -> onSettingsSelected(listener, li))
                .build();
    }

    private HamburgerMenuItemViewModel buildServicesItem(HamburgerItemSelectedListener listener) {
        return new HamburgerMenuItemViewModel.Builder()
                .setTitle(R.string.services)
                .setSortOrder(R.drawable.view_hamburger_menu_item_subscription_icon)
                .setClickListener(li -> onServicesSelected(listener, li))
                .build();
    }

    private HamburgerMenuItemViewModel buildSafeguardsItem(HamburgerItemSelectedListener listener) {
        return new HamburgerMenuItemViewModel.Builder()
                .setTitle(R.string.safeguards_title)
                .setSortOrder(R.drawable.view_hamburger_menu_item_safeguards_icon)
                .setClickListener(li -> onSafeguardsSelected(listener, li))
                .build();
    }

    private HamburgerMenuItemViewModel buildHelpItem(HamburgerItemSelectedListener listener) {
        return new HamburgerMenuItemViewModel.Builder()
                .setTitle(R.string.help)
                .setSortOrder(R.drawable.view_hamburger_menu_item_help_icon)
                .setClickListener(li -> onHelpSelected(listener, li))
                .build();
    }

    private HamburgerMenuItemViewModel buildSetupItem(HamburgerItemSelectedListener listener) {
        return new HamburgerMenuItemViewModel.Builder()
                .setTitle(R.string.set_up)
                .setSortOrder(R.drawable.view_hamburger_menu_item_setup_icon)
                .setClickListener(li -> onSetupSelected(listener, li))
                .build();
    }

    /**
     * The header shows the account name and email, an avatar chosen from the trimmed customer id,
     * and a divider below.
     */
    private HamburgerMenuHeaderViewModel buildHeaderItem() {
        return new HamburgerMenuHeaderViewModel.Builder()
                .setName(accountManager.getCustomerName())
                .setEmail(accountManager.getUserEmail())
                .setIcon(AvatarView.iconForKey(accountManager.getTrimmedCustomerId()))
                .withDivider()
                .build();
    }

    private int getAccessPointIcon(AccessPoint accessPoint) {
        // Vehicle and barrier types have fixed icons; every other type goes through the device
        // checks in getAccessPointIconRes.
        if ("VEHICLE".equals(accessPoint.getAccessPointType())) {
            return R.drawable.view_hamburger_menu_item_vehicle_icon;
        } else if ("BARRIER".equals(accessPoint.getAccessPointType())) {
            return R.drawable.view_hamburger_menu_item_barrier_icon;
        } else {
            return getAccessPointIconRes(accessPoint);
        }
    }

    /**
     * Package-private. Checks run in priority order: garage setup started, then a box, then a
     * garage door, then a single lock, with the generic device icon when none match. The
     * critically low battery check only switches the garage door and lock icons to their offline
     * variants. For example, a single lock with critically low battery that is online gets the
     * lock offline icon.
     */
    int getAccessPointIconRes(AccessPoint accessPoint) {
        int iconRes = R.drawable.view_hamburger_menu_item_device_icon;
        // All four checks run before the branch, even ones a higher-priority case leaves unused.
        final boolean isGarageDoor = accessPointUtils.hasGarageDoor(accessPoint.getAccessPointId());
        final boolean isSingleLock = accessPointUtils.hasSingleLock(accessPoint);
        final boolean hasBatteryCriticallyLowAndIsOnline = accessPointUtils.hasBatteryCriticallyLowAndIsOnline(accessPoint);
        final boolean isCosmosBox = accessPointUtils.hasBox(accessPoint);

        if (accessPoint.isGarageSetupStarted()) {
            iconRes = R.drawable.view_hamburger_menu_item_garage_door_icon;
        } else if (isCosmosBox) {
            iconRes = R.drawable.view_hamburger_menu_item_box_icon;
        } else if (isGarageDoor) {
            if (hasBatteryCriticallyLowAndIsOnline) {
                iconRes = R.drawable.view_hamburger_menu_item_garage_door_offline_icon;
            } else {
                iconRes = R.drawable.view_hamburger_menu_item_garage_door_icon;
            }
        } else if (isSingleLock) {
            if (hasBatteryCriticallyLowAndIsOnline) {
                iconRes = R.drawable.view_hamburger_menu_item_lock_offline_icon;
            } else {
                iconRes = R.drawable.view_hamburger_menu_item_lock_icon;
            }
        }
        return iconRes;
    }

    private boolean isLastAccessPoint(List<AccessPoint> accessPoints, AccessPoint accessPoint) {
        // Compares with the last entry of the full list, hidden entries included. A row is marked
        // selected when its access point equals that entry, so a hidden last entry leaves the
        // visible rows unselected unless one of them equals it.
        return accessPoint.equals(accessPoints.get(accessPoints.size() - 1));
    }

    /**
     * True when at least one entry is non-null; a null or all-null list gives false.
     */
    private boolean hasAccessPoints(List<AccessPoint> accessPoints) {
        if (accessPoints == null) {
            return false;
        }
        for (AccessPoint accessPoint : accessPoints) {
            if (accessPoint != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each click handler ignores the tapped list item and sends a fixed HamburgerItem, or for
     * access points the item built with that row. Each does nothing when the listener is null.
     */
    private static void onAcceptInviteSelected(HamburgerItemSelectedListener listener, BaseListItem listItem) {
        if (listener != null) {
            listener.onHamburgerItemSelected(HamburgerItem.ACCEPT_INVITE);
        }
    }

    private static void onAccessPointSelected(HamburgerItemSelectedListener listener, HamburgerItem accessPointItem, BaseListItem listItem) {
        if (listener != null) {
            listener.onHamburgerItemSelected(accessPointItem);
        }
    }

    private static void onGuestsSelected(HamburgerItemSelectedListener listener, BaseListItem listItem) {
        if (listener != null) {
            listener.onHamburgerItemSelected(HamburgerItem.GUESTS);
        }
    }

    private static void onServicesSelected(HamburgerItemSelectedListener listener, BaseListItem listItem) {
        if (listener != null) {
            listener.onHamburgerItemSelected(HamburgerItem.SERVICES);
        }
    }

    private static void onHelpSelected(HamburgerItemSelectedListener listener, BaseListItem listItem) {
        if (listener != null) {
            listener.onHamburgerItemSelected(HamburgerItem.HELP);
        }
    }

    private static void onSafeguardsSelected(HamburgerItemSelectedListener listener, BaseListItem listItem) {
        if (listener != null) {
            listener.onHamburgerItemSelected(HamburgerItem.SAFEGUARDS);
        }
    }

    private static void onSettingsSelected(HamburgerItemSelectedListener listener, BaseListItem listItem) {
        if (listener != null) {
            listener.onHamburgerItemSelected(HamburgerItem.SETTINGS);
        }
    }

    private static void onSetupSelected(HamburgerItemSelectedListener listener, BaseListItem listItem) {
        if (listener != null) {
            listener.onHamburgerItemSelected(HamburgerItem.SETUP);
        }
    }
}
