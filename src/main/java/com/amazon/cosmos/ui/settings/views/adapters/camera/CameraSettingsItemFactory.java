package com.amazon.cosmos.ui.settings.views.adapters.camera;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.events.AddDeviceEvent;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemTextViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SubheaderListItem;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the camera section of the settings screen for one access point and delegates per-device
 * items by vendor.
 */
public class CameraSettingsItemFactory {
    private static final String logTag = LogUtils.tag(CameraSettingsItemFactory.class);

    private final AccessPointUtils accessPointUtils;

    private final PieSettingsItemFactory pieItemFactory;
    private final ConnectedCameraSettingsFactory connectedCameraFactory;
    private final EventBus eventBus;

    public CameraSettingsItemFactory(
        PieSettingsItemFactory pieItemFactory,
        ConnectedCameraSettingsFactory connectedCameraFactory,
        AccessPointUtils accessPointUtils,
        EventBus eventBus) {

        this.pieItemFactory = pieItemFactory;
        this.connectedCameraFactory = connectedCameraFactory;
        this.accessPointUtils = accessPointUtils;
        this.eventBus = eventBus;
    }

    /**
     * Vendor "PIE" goes to the PIE factory. Every other vendor goes to the connected-camera
     * factory. Edit rights come from the EDIT_CAMERA_SETTINGS capability.
     */
    private List<BaseListItem> buildDeviceItems(AccessPoint accessPoint, CameraDevice device) {
        String deviceVendor = device.getVendorName();
        boolean canEncode = accessPointUtils.hasPermission(accessPoint, "EDIT_CAMERA_SETTINGS");

        if ("PIE".equals(deviceVendor)) {
            return pieItemFactory.buildDeviceItems(accessPoint, PieDevice.fromCameraDevice(device), canEncode);
        }

        return connectedCameraFactory.buildSettingsItems(device, accessPoint);
    }

    /**
     * Create a list of setting items that will be presented in the Settings screen. These may
     * change depending on the type of camera available
     *
     * @param accessPoint object to use when creating the settings
     * @return list of settings items
     */
    public List<BaseListItem> createCameraSettingsItems(AccessPoint accessPoint) {
        List<BaseListItem> items = new ArrayList<>();

        List<CameraDevice> cameraDevices = accessPointUtils.getCameraDevices(accessPoint);
        boolean hasCamera = !CollectionUtils.isEmpty(cameraDevices);
        boolean hasEncodeAccess = accessPointUtils.hasPermission(accessPoint, "EDIT_CAMERA_SETTINGS");

        if (!hasCamera && !hasEncodeAccess) {
            // Hide this section if no camera and no access to add camera
            return items;
        }

        items.add(new SubheaderListItem.Builder().setTitleRes(R.string.network_subheader).build());

        if (!hasCamera && hasEncodeAccess) {
            // Allow the user to add a camera if we have encode access
            items.add(new SettingsItemTextViewModel.Builder()
                .setTextRes(R.string.network_add).setClickable(true)
                .setGoToEvent(AddDeviceEvent.forCamera(accessPoint.getAccessPointId()))
                .build());

        } else {
            // there's a camera, so get its settings
            CameraDevice cameraDevice = cameraDevices.get(0);
            // A null or empty vendor throws IllegalArgumentException out of this method. The
            // partly built list is then discarded, so callers must handle the exception.
            String vendor = cameraDevice.getVendorName();
            if (TextUtilsComppai.isEmpty(vendor)) {
                throw new IllegalArgumentException("Null or empty vendor name was found!");
            }

            items.addAll(buildDeviceItems(accessPoint, cameraDevice));
        }

        return items;
    }
}
