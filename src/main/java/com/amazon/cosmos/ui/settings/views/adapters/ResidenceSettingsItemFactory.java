/*
 * Assembles the full settings list for one access point by delegating to per-device item
 * factories. loadSettingsItems looks up the access point's lock, garage door and box, then fetches
 * its addresses and converts them to an id-to-AddressInfo map. It passes all of this to
 * buildItems, which picks one layout from what is present. Security panel items are zipped in and
 * appended at the end. Permission checks through AccessPointUtils decide which camera and
 * add-device rows appear, and the caller receives an Observable to subscribe to.
 */
package com.amazon.cosmos.ui.settings.views.adapters;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.Box;
import com.amazon.cosmos.devices.model.GarageDoor;
import com.amazon.cosmos.devices.model.LockDevice;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateUtils;
import com.amazon.cosmos.events.AddDeviceEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;
import com.amazon.cosmos.ui.settings.views.adapters.camera.CameraSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.camera.CommonCameraSettingsFactory;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class provide VMs for rendering settings pages of various
 * residences and devices respectively.
 */
public class ResidenceSettingsItemFactory {
    private final String logTag = ResidenceSettingsItemFactory.class.getSimpleName();

    private final AccessPointUtils accessPointUtils;
    private final AddressRepository addressRepository;
    private final CameraSettingsItemFactory cameraSettingsItemFactory;
    private final KitSettingsItemFactory kitSettingsItemFactory;
    private final LockSettingsItemFactory lockSettingsItemFactory;
    private final SecurityPanelSettingsItemFactory securityPanelSettingsItemFactory;
    private final CommonCameraSettingsFactory commonCameraSettingsFactory;
    private final GarageSettingsItemFactory garageSettingsItemFactory;
    private final BoxSettingsItemFactory boxSettingsItemFactory;


    public ResidenceSettingsItemFactory(AccessPointUtils accessPointUtils,
                                        AddressRepository addressRepository,
                                        KitSettingsItemFactory kitSettingsItemFactory,
                                        LockSettingsItemFactory lockSettingsItemFactory,
                                        CameraSettingsItemFactory cameraSettingsItemFactory,
                                        SecurityPanelSettingsItemFactory securityPanelSettingsItemFactory,
                                        CommonCameraSettingsFactory commonCameraSettingsFactory,
                                        GarageSettingsItemFactory garageSettingsItemFactory,
                                        BoxSettingsItemFactory boxSettingsItemFactory) {
        this.accessPointUtils = accessPointUtils;
        this.addressRepository = addressRepository;
        this.kitSettingsItemFactory = kitSettingsItemFactory;
        this.lockSettingsItemFactory = lockSettingsItemFactory;
        this.cameraSettingsItemFactory = cameraSettingsItemFactory;
        this.securityPanelSettingsItemFactory = securityPanelSettingsItemFactory;
        this.commonCameraSettingsFactory = commonCameraSettingsFactory;
        this.garageSettingsItemFactory = garageSettingsItemFactory;
        this.boxSettingsItemFactory = boxSettingsItemFactory;
    }


    /**
     * Returns an empty list unless the user may edit device settings. Otherwise it returns a
     * subheader and one add-device row whose event targets this access point's id.
     */
    private List<BaseListItem> buildAddDeviceItems(AccessPoint accessPoint, EligibilityState state) {
        final List<BaseListItem> listItems = new ArrayList<>();

        if (!accessPointUtils.hasPermission(accessPoint, "EDIT_DEVICE_SETTINGS")) {
            return listItems;
        }

        int subHeaderId = R.string.lock_settings_title_4;
        int addDeviceId = R.string.residence_settings_add_device;

        // When any eligibility benefit is enabled, both strings switch to the residence variants.
        // Otherwise the lock-settings subheader and the default add-device text are kept.
        if (EligibilityStateUtils.isAnyBenefitEnabled(state)) {
            subHeaderId = R.string.residence_settings_sub_header;
            addDeviceId = R.string.residence_settings_add_device_2;
        }

        listItems.add(new SubheaderListItem.Builder()
                .setTitleRes(subHeaderId)
                .build());

        SettingsItemTextViewModel addDeviceItem = new SettingsItemTextViewModel.Builder()
                .setTextRes(addDeviceId)
                .setClickable(true)
                .setGoToEvent(AddDeviceEvent.forLockOrGarage(accessPoint.getAccessPointId())).build();

        listItems.add(addDeviceItem);
        return listItems;
    }

    /**
     * Keeps each address id and replaces the wrapper with its AddressInfo. It is declared to throw
     * Exception so it fits as the Rx map function. An empty input gives an empty map.
     */
    private static Map<String, AddressInfo> toAddressInfoMap(Map<String, AddressInfoWithMetadata> map) throws Exception {
        Map<String, AddressInfo> addressInfoMap = new HashMap<>();
        for (Map.Entry<String, AddressInfoWithMetadata> item : map.entrySet()) {
            addressInfoMap.put(item.getKey(), item.getValue().getAddress());
        }
        return addressInfoMap;
    }

    /**
     * Chooses exactly one layout, checked in this order: address-only access point, lock, garage
     * door, box, none. If both a lock and a garage door exist, the lock layout wins. Returns a
     * source that emits the single list once.
     */
    private ObservableSource<List<BaseListItem>> buildItems(final AccessPoint accessPoint,
                                                            final LockDevice activeLockDevice,
                                                            final EligibilityState eligibilityState,
                                                            final GarageDoor garageDoor,
                                                            final Box box,
                                                            final Map<String, AddressInfo> addressInfoMap) throws Exception {
        final List<BaseListItem> items = new ArrayList<>();
        // Address-only access points get shared-address kit rows and the garage remove rows only,
        // with no camera or device rows.
        if (accessPoint.isAddressOnly()) {
            items.addAll(getKitItemsWithAddresses(accessPoint, addressInfoMap));
            items.addAll(getGarageCommonItems());
            return Observable.just(items);
        }
        if (activeLockDevice != null) {
            LogUtils.debug(logTag, "Lock is selected");
            // Order within the lock layout is kit rows, camera rows, then the lock's own section.
            items.addAll(getLockKitItems(accessPoint, activeLockDevice, eligibilityState, addressInfoMap));
            //Add Camera items
            addCameraItems(items, accessPoint, eligibilityState);

            items.addAll(getLockItems(accessPoint, activeLockDevice, eligibilityState, addressInfoMap));
        } else if (garageDoor != null) {
            LogUtils.debug(logTag, "Garage door is selected");
            items.addAll(getGarageDoorKitItems(accessPoint, garageDoor, eligibilityState, addressInfoMap));
            //Add Camera items
            addCameraItems(items, accessPoint, eligibilityState);

            items.addAll(getGarageItems(accessPoint, garageDoor, AddressInfoUtils.getAddressForAccessPoint(addressInfoMap, accessPoint), eligibilityState));
        } else if (box != null) {
            LogUtils.debug(logTag, "Box is selected");
            // The box layout relies entirely on the box factory and adds no camera items here.
            items.addAll(boxSettingsItemFactory.buildItems(box, accessPoint, addressInfoMap, eligibilityState));
        } else {
            LogUtils.debug(logTag, "Device is missing");
            // With no device, the kit rows and camera rows are followed by the add-device section,
            // whose event targets a lock or garage.
            items.addAll(getKitItems(accessPoint, eligibilityState, addressInfoMap));
            //Add Camera items
            addCameraItems(items, accessPoint, eligibilityState);
            items.addAll(buildAddDeviceItems(accessPoint, eligibilityState));
        }

        return Observable.just(items);
    }

    /**
     * Full camera settings need VIEW_CAMERA_SETTINGS. Without it, VIEW_CAMERA_INFORMATION still
     * yields a single details row, and with neither permission nothing is added.
     */
    void addCameraItems(List<BaseListItem> items, AccessPoint accessPoint, EligibilityState eligibilityState) {
        if (accessPointUtils.hasPermission(accessPoint, "VIEW_CAMERA_SETTINGS")) {
            items.addAll(getCameraItems(accessPoint, eligibilityState));
        } else if (accessPointUtils.hasPermission(accessPoint, "VIEW_CAMERA_INFORMATION")) {
            items.add(commonCameraSettingsFactory.createDetailsItem());
        }
    }

    Observable<List<BaseListItem>> getSecurityPanelItems(AccessPoint accessPoint, EligibilityState eligibilityState) {
        // A null eligibility state, ineligibility or a missing VIEW_SECURITY_PANEL_SETTINGS gives
        // an Observable of one empty list. That still lets the zip in loadSettingsItems emit.
        if (eligibilityState != null && eligibilityState.isSecurityPanelEligible() && accessPointUtils.hasPermission(accessPoint, "VIEW_SECURITY_PANEL_SETTINGS")) {
            return getSecurityPanelSettingsObservable(accessPoint);
        } else {
            return Observable.just(Collections.emptyList());
        }
    }

    public List<BaseListItem> getKitItems(AccessPoint accessPoint, EligibilityState eligibilityState, Map<String, AddressInfo> addressInfoMap) {
        // Passes null as the device, unlike the lock and garage variants below.
        return kitSettingsItemFactory.buildAccessPointItems(accessPoint, null, eligibilityState, AddressInfoUtils.getAddressForAccessPoint(addressInfoMap, accessPoint));
    }

    public List<BaseListItem> getGarageDoorKitItems(AccessPoint accessPoint, GarageDoor garageDoor, EligibilityState eligibilityState, Map<String, AddressInfo> addressInfoMap) {
        return kitSettingsItemFactory.buildAccessPointItems(accessPoint, garageDoor, eligibilityState, AddressInfoUtils.getAddressForAccessPoint(addressInfoMap, accessPoint));
    }

    public List<BaseListItem> getLockKitItems(AccessPoint accessPoint, LockDevice lockDevice, EligibilityState eligibilityState, Map<String, AddressInfo> addressInfoMap) {
        return kitSettingsItemFactory.buildAccessPointItems(accessPoint, lockDevice, eligibilityState, AddressInfoUtils.getAddressForAccessPoint(addressInfoMap, accessPoint));
    }

    public List<BaseListItem> getLockItems(AccessPoint accessPoint, LockDevice lockDevice, EligibilityState eligibilityState, Map<String, AddressInfo> addressInfoMap) {
        // The address for this access point is resolved from the map before being handed to the
        // lock factory, which uses it for its remote-key check.
        return lockSettingsItemFactory.getSettingsItems(accessPoint, lockDevice, AddressInfoUtils.getAddressForAccessPoint(addressInfoMap, accessPoint), eligibilityState);
    }

    public Observable<List<BaseListItem>> loadSettingsItems(AccessPoint accessPoint, EligibilityState eligibilityState) {
        // These three lookups run when this method is called, not when the returned Observable is
        // subscribed, so the layout reflects the devices present at call time.
        final LockDevice activeLockDevice = accessPointUtils.getLockDevice(accessPoint.getAccessPointId());
        final GarageDoor garageDoor = accessPointUtils.getGarageDoor(accessPoint.getAccessPointId());
        final Box box = accessPointUtils.getBox(accessPoint);

        return addressRepository.getAddressesById(CommonConstants.getLocalizedText(), accessPoint.getAddressIdSet(), false)
                .map(ResidenceSettingsItemFactory::toAddressInfoMap)
                .flatMap(pair -> buildItems(accessPoint, activeLockDevice, eligibilityState, garageDoor, box, pair))
                .zipWith(getSecurityPanelItems(accessPoint, eligibilityState),
                        (items, moreItems) -> {
                            // Mutates the list from buildItems instead of copying it, so panel
                            // rows always come last.
                            items.addAll(moreItems);
                            return items;
                        });
    }

    public List<BaseListItem> getCameraItems(AccessPoint accessPoint, EligibilityState eligibilityState) {
        // Only the access point is passed on; the camera rows come wholly from the camera factory.
        return cameraSettingsItemFactory.createCameraSettingsItems(accessPoint);
    }

    public List<BaseListItem> getGarageItems(AccessPoint accessPoint, GarageDoor garageDoor, AddressInfo addressInfo, EligibilityState eligibilityState) {
        return garageSettingsItemFactory.buildSettingsItems(accessPoint, garageDoor, addressInfo, eligibilityState);
    }

    public List<BaseListItem> getGarageCommonItems() {
        // Within this class, this is used by the address-only layout.
        return garageSettingsItemFactory.buildRemoveDoorItems();
    }

    public Observable<List<BaseListItem>> getSecurityPanelSettingsObservable(AccessPoint accessPoint) {
        return securityPanelSettingsItemFactory.getSettingsItems(accessPoint);
    }

    public List<BaseListItem> getKitItemsWithAddresses(AccessPoint accessPoint, Map<String, AddressInfo> addressInfoList) {
        // Gets the whole address map rather than one resolved address, unlike the other kit
        // builders.
        return kitSettingsItemFactory.buildSharedAddressItems(accessPoint, addressInfoList);
    }
}
