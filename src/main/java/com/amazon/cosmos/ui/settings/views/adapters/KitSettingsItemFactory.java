/*
 * Builds settings rows for a residence access point and, in a reduced form, for an address shared
 * with the user. buildAccessPointItems calls private add helpers in a fixed order, and each helper
 * appends to the list it is given, so the order of calls decides the order on screen. Whether a
 * row is visible or editable depends on permission strings checked through AccessPointUtils, on
 * the device type, on the eligibility state, and on feature switches from ServiceConfigurations
 * and from the fragment and activity companions. Rows navigate through GoTo events that the host
 * handles, except the video-unavailable row, which posts on the EventBus when clicked.
 */
package com.amazon.cosmos.ui.settings.views.adapters;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.extensions.AccessPointExtensionsKt;
import com.amazon.cosmos.delivery.VideoUnavailableDeliveryOption;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.Device;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.events.settings.GoToBuildingCodeSettingsEvent;
import com.amazon.cosmos.events.settings.GoToVideoUnavailableDeliverySettingsEvent;
import com.amazon.cosmos.events.settings.residence.GoToLockNotificationsSettingsEvent;
import com.amazon.cosmos.events.settings.residence.GoToResidenceGroupNameEvent;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementActivity;
import com.amazon.cosmos.ui.settings.events.GoToDeviceAddressEvent;
import com.amazon.cosmos.ui.settings.events.GoToUpdateOutsidePhotoSettingsEvent;
import com.amazon.cosmos.ui.settings.events.GoToUpdatePackagePlacementEvent;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemWithImageViewModel;
import com.amazon.cosmos.ui.settings.views.adapters.camera.CommonCameraSettingsFactory;
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Builder class to build a list of list items for the Settings page based on if the argument
 * is a Garage Door or an Access Point
 */

public class KitSettingsItemFactory {
    private final AccessPointUtils accessPointUtils;
    private final EventBus eventBus;
    /**
     * Supplies the camera Wi-Fi row that addCameraItem appends.
     */
    private final CommonCameraSettingsFactory cameraSettingsFactory;
    private final UIUtils uiUtils;
    /**
     * Provides the delivery-instruction and package-placement feature switches, each of which is
     * checked alongside a companion isEnabled flag.
     */
    private final ServiceConfigurations serviceConfigurations;

    public KitSettingsItemFactory(EventBus eventBus, AccessPointUtils
            accessPointUtils, CommonCameraSettingsFactory cameraSettingsFactory, UIUtils uiUtils,
                                  ServiceConfigurations serviceConfigurations) {
        this.eventBus = eventBus;
        this.accessPointUtils = accessPointUtils;
        this.cameraSettingsFactory = cameraSettingsFactory;
        this.uiUtils = uiUtils;
        this.serviceConfigurations = serviceConfigurations;
    }

    /**
     * Shows the small image URL over the given placeholder drawable. The event is created with
     * whether the user holds ALL permission.
     */
    private void addOutsidePhotoItem(final AccessPoint accessPoint,
                                     final List<BaseListItem> viewModels,
                                     final int placeHolderImageRes) {
        viewModels.add(new SettingsItemWithImageViewModel.Builder()
                .setTitleRes(R.string.settings_outside_photo_title)
                .setClickable(true)
                .setGoToEvent(new GoToUpdateOutsidePhotoSettingsEvent(
                        accessPointUtils.hasPermission(
                                accessPoint, "ALL")))
                .setVisible(true)
                .setImageUrl(accessPoint.getImageUrlSmall())
                .setImageRes(placeHolderImageRes)
                .build());
    }

    /**
     * Appends the address row, then the optional video-unavailable delivery row, then the optional
     * building code row, in that order.
     */
    private void addAddressAndCodeItems(List<BaseListItem> viewList,
                                        AccessPoint accessPoint,
                                        AddressInfo addressInfo,
                                        EligibilityState eligibilityState) {

        // Passing true for both flags makes the address row navigable, with an arrow, and
        // highlighted.
        addAddressItem(addressInfo, true, true, viewList);

        final boolean hasSingleVehicle = accessPointUtils.hasSingleVehicleById(accessPoint.getAccessPointId());
        final boolean hasSingleLock = accessPointUtils.hasSingleLockById(accessPoint.getAccessPointId());
        final boolean hasSingleGarageDoor = accessPointUtils.hasSingleGarageDoorById(accessPoint.getAccessPointId());

        // A single device of one type overrides the access point's own access type, checked as
        // garage door first, then lock, then vehicle. For example, when hasSingleLockById and
        // hasSingleVehicleById both hold, the type becomes IN_HOME.
        String defaultAccessType = accessPoint.getAccessType();

        if (hasSingleGarageDoor) {
            defaultAccessType = "IN_GARAGE";
        } else if (hasSingleLock) {
            defaultAccessType = "IN_HOME";
        } else if (hasSingleVehicle) {
            defaultAccessType = "IN_VEHICLE";
        }

        // A null eligibility state counts as supported here, so the building code check does not
        // fail just because eligibility data is absent.
        final boolean inSupportedGeoState =
                eligibilityState != null ? eligibilityState.isInSupportedGeoState() : true;

        // Add Video Unavailable Delivery if the access point has it and the user's state
        // is vehicle enabled.
        if (accessPoint.hasVideoUnavailableDelivery()
                && EligibilityStateUtils.isServiceVehicleEnabled(eligibilityState)) {
            // Only the DELIVER_WITHOUT_VIDEO preference chooses between the two
            // deliver-without-video labels based on garage doors. Any other preference, including
            // null, since equals is called on the constant, shows the default fallback.
            final VideoUnavailableDeliveryOption videoUnavailableDeliveryOption =
                    "DELIVER_WITHOUT_VIDEO".equals(accessPoint.getVideoUnavailableDeliveryPreference())
                            ? getVideoUnavailableOption(accessPoint)
                            // Fallback to no video option if no preference is set
                            : VideoUnavailableDeliveryOption.Companion.getDEFAULT_FALLBACK();
            final SettingsItemNormalViewModel.Builder builder = new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.setting_label_video_unavailable_list)
                    .setSummaryRes(videoUnavailableDeliveryOption.getLabelResId());

            // Editing requires both the flagged state and ALL permission. Without either, the row
            // is marked disabled.
            final boolean isEditable = accessPointUtils.isPointFlagged(accessPoint)
                    && accessPointUtils.hasPermission(accessPoint, "ALL");

            viewList.add(builder
                        .setDisabled(!isEditable)
                        .setClickListener(listItem -> onVideoUnavailableDeliveryClicked(accessPoint, listItem))
                        .highlight()
                        .build());
        }

        String locationAccessCode;

        // With either switch on, the code comes from the access point's customer access
        // instructions. Otherwise it is the address's gate code, or an empty string when
        // addressInfo is null.
        if (serviceConfigurations.isApDeliveryInstructionsEnabled() || DeliveryInstructionsFragment.Companion.isEnabled()) {
            locationAccessCode = AccessPointExtensionsKt.getCustomerAccessInstructions(accessPoint);
        } else {
            locationAccessCode = addressInfo != null ? addressInfo.getGateCode() : "";
        }

        // In the case where the user has NOT opt in the TOS or they are NOT from supported shipping countries,
        // we will not show the Building code
        if (AddressInfoUtils.isEligible(addressInfo, "RESIDENCE", defaultAccessType, inSupportedGeoState)) {
            // The summary shows the code chosen above, and the event carries the access point id.
            viewList.add(new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.access_settings_list_item_code)
                    .setSummary(locationAccessCode)
                    .setGoToEvent(new GoToBuildingCodeSettingsEvent(accessPoint.getAccessPointId()))
                    .highlight()
                    .build());
        }
    }

    /**
     * isAccessSettings chooses between a navigable row with an arrow and a disabled row without
     * one. isShareAllowed only controls the highlight.
     */
    private void addAddressItem(AddressInfo addressInfo,
                                boolean isAccessSettings,
                                boolean isShareAllowed,
                                List<BaseListItem> viewList) {
        SettingsItemNormalViewModel.Builder addressSettingsItem =
                new SettingsItemNormalViewModel.Builder()
                        .setTitle(ResourceHelper.getString(R.string.settings_list_item_address))
                        .setSummary(getAddressText(addressInfo))
                        .setHighlighted(isShareAllowed);

        if (isAccessSettings) {
            viewList.add(addressSettingsItem
                    .setGoToEvent(new GoToDeviceAddressEvent())
                    .setShowsArrow(true)
                    .build());
        } else {
            viewList.add(addressSettingsItem
                    .setShowsArrow(false)
                    .setDisabled(true)
                    .build());
        }
    }

    /**
     * A true isBeforeSettings argument disables the row. buildAccessPointItems passes true when
     * the user lacks ALL permission, and buildSharedAddressItems always passes false.
     */
    private void addResidenceGroupNameItem(AccessPoint accessPoint,
                                           List<BaseListItem> baseListItemList,
                                           boolean isBeforeSettings) {
        baseListItemList.add(new SettingsItemNormalViewModel.Builder()
            .setTitleRes(R.string.settings_residence_settings_item_device_name)
            .setSummary(accessPoint.getAccessPointName())
            .setDisabled(isBeforeSettings)
            .setHighlighted(true)
            .setGoToEvent(new GoToResidenceGroupNameEvent())
            .build());
    }

    /**
     * Nothing is added when the list has no camera or when isLockReady is true for the access
     * point id. Otherwise whether the user holds EDIT_CAMERA_SETTINGS is passed to the camera
     * factory.
     */
    private void addCameraItem(AccessPoint accessPoint, List<BaseListItem> baseListItemList) {
        List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevices(accessPoint);

        // Only the first camera is shown
        if (!cameraDevices.iterator().hasNext() ||
            accessPointUtils.isLockReady(accessPoint.getAccessPointId())) {
            return;
        }

        CameraDevice lockCamera = cameraDevices.iterator().next();
        baseListItemList.add(
            cameraSettingsFactory.createWifiSettingsItem(lockCamera,
                accessPointUtils.hasPermission(
                accessPoint, "EDIT_CAMERA_SETTINGS")));
    }

    /**
     * Adds the row with no condition of its own, so callers decide when it appears.
     */
    private void addLockNotificationsItem(List<BaseListItem> baseListItemList) {
        baseListItemList.add(
            new SettingsItemTextViewModel.Builder()
                .setTextRes(R.string.settings_list_item_lock_notifications)
                .setClickable(true)
                .setEnabled(true)
                .setVisible(true)
                .setGoToEvent(new GoToLockNotificationsSettingsEvent())
                .build());
    }

    /**
     * Uses the package placement thumbnail URL and sets no placeholder drawable, unlike the
     * outside photo row.
     */
    private void addPackagePlacementItem(AccessPoint accessPoint,
                                         List<BaseListItem> viewModels) {
        viewModels.add(new SettingsItemWithImageViewModel.Builder()
                .setTitleRes(R.string.settings_list_item_update_package_placement_title)
                .setSubtitleRes(R.string.settings_list_item_update_package_placement_subtitle)
                .setClickable(true)
                .setGoToEvent(new GoToUpdatePackagePlacementEvent())
                .setVisible(true)
                .setImageUrl(accessPoint.getPackagePlacementThumbnailUrl())
                .build());
    }

    /**
     * A null address yields the not-set string tinted dove gray, so the address row always has a
     * summary.
     */
    private CharSequence getAddressText(AddressInfo addressInfo) {
        if (addressInfo != null) {
            return AddressInfoUtils.getNameAndAddressText(addressInfo);
        } else {
            return uiUtils.colorizeText(
                    ResourceHelper.getString(R.string.settings_address_not_set), R.color.dove_gray);
        }
    }
    /**
     * The primary deliver-without-video option is used when hasSingleGarageDoor holds for the
     * access point, and the alternative option otherwise.
     */
    private VideoUnavailableDeliveryOption getVideoUnavailableOption(AccessPoint accessPoint){
        boolean hasSingleGarageDoor = accessPointUtils.hasSingleGarageDoor(accessPoint);
        if (hasSingleGarageDoor) {
            return VideoUnavailableDeliveryOption.Companion.getDELIVER_WITHOUT_VIDEO();
        } else {
            return VideoUnavailableDeliveryOption.Companion.getDELIVER_WITHOUT_VIDEO_ALT();
        }

    }

    /**
     * Row order is group name, address and codes, outside photo, package placement, camera, then
     * lock notifications. For example, a user with the shared-settings permission but without ALL,
     * viewing a non-garage device, gets a disabled group name row, the address rows, the outside
     * photo, a camera row if one qualifies, and lock notifications. Package placement is left out
     * because it needs a GarageDoor and ALL.
     */
    public List<BaseListItem> buildAccessPointItems(final AccessPoint accessPoint,
                                                    Device device,
                                                    EligibilityState eligibilityState,
                                                    AddressInfo addressInfo) {
        final List<BaseListItem> baseListItems = new ArrayList<>();
        // This shared-settings view permission gates the group name, outside photo and camera
        // rows.
        final boolean isBeforeSettings =
                accessPointUtils.hasPermission(accessPoint, "VIEW_ACCESS_POINT_SETTINGS_SHARED");

        if (isBeforeSettings) {
            addResidenceGroupNameItem(
                accessPoint,
                baseListItems,
                !accessPointUtils.hasPermission(accessPoint, "ALL"));
        }
        addAddressAndCodeItems(
            baseListItems,
            accessPoint,
            addressInfo,
            eligibilityState);
        // The placeholder depends on the device type: the closed garage door drawable for a
        // GarageDoor, and another background otherwise.
        if (device != null && isBeforeSettings) {
            addOutsidePhotoItem(
                    accessPoint, baseListItems,
                    (device instanceof GarageDoor ? R.drawable.bkg_land_gara_door_closed
                            : R.drawable.bkg_land_active_active));
        }

        // Holding ALL counts as a non-guest here. Package placement also needs a GarageDoor and
        // either feature switch.
        final boolean nonGuestUser =
                accessPointUtils.hasPermission(accessPoint, "ALL");

        if (device instanceof GarageDoor && nonGuestUser &&
                ((serviceConfigurations.isPackagePlacementPhotoEnabled()
                        || PackagePlacementActivity.Companion.isEnabled()))) {
            addPackagePlacementItem(accessPoint, baseListItems);
        }

        // instanceof is false for null, so with no device but with the shared permission the
        // camera row is still attempted.
        if (!(device instanceof GarageDoor) && isBeforeSettings) {
            addCameraItem(accessPoint, baseListItems);
        }

        // Lock notifications are tied only to a device being present, regardless of its type or
        // the user's permissions.
        if (device != null) {
            addLockNotificationsItem(baseListItems);
        }

        return baseListItems;
    }

    /**
     * For an address shared with the user, this adds an enabled group name row and a read-only,
     * unhighlighted address row looked up from the map for this access point. No code, photo,
     * camera or notification rows are added.
     */
    public List<BaseListItem> buildSharedAddressItems(AccessPoint accessPoint,
                                                      Map<String, AddressInfo> addressInfoMap) {
        final List<BaseListItem> baseListItems = new ArrayList<>();

        AddressInfo addressInfo = AddressInfoUtils.getAddressForAccessPoint(addressInfoMap, accessPoint);

        addResidenceGroupNameItem(accessPoint, baseListItems, false);
        addAddressItem(addressInfo, false, false, baseListItems);

        return baseListItems;
    }

    /**
     * Posts the navigation event on the shared bus, keyed by the access point id captured when the
     * row was built.
     */
    private void onVideoUnavailableDeliveryClicked(AccessPoint accessPoint, BaseListItem listItem) {
        eventBus.post(new GoToVideoUnavailableDeliverySettingsEvent(accessPoint.getAccessPointId()));
    }

}
