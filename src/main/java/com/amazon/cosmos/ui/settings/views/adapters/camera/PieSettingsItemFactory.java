/*
 * Builds the settings rows for one camera device and wires each switch to a flow that filters
 * non-user changes, confirms if needed, then sends the change. buildDeviceItems picks rows from
 * the canEncode flag and the access point's permissions. The privacy, video-access and rotation
 * switches each call a handler that ignores programmatic changes and disables the switch. It may
 * show a confirmation dialog, then sends the change through a client with the schedulers from
 * SchedulerProvider. On success the switch is re-enabled and the model updated; on failure it is
 * re-enabled, reset from the model's unchanged state and a generic error toast is shown.
 */
package com.amazon.cosmos.ui.settings.views.adapters.camera;

import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.amazon.accessfrontendservice.SetDeviceSettingsResponse;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.devices.model.PieDevice;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.events.GoToCloudCamEvent;
import com.amazon.cosmos.events.HideSpinnerEvent;
import com.amazon.cosmos.events.ShowSpinnerEvent;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.CameraSettingsClient;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemSwitchViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PieSettingsItemFactory {
    private static final String logTag = LogUtils.tag(PieSettingsItemFactory.class);

    private final AccessPointUtils accessPointUtils;
    private final AccessPointStorage accessPointStorage;
    private final AdmsClient admsClient;
    private final CameraSettingsClient cameraSettingsClient;
    private final AlertDialogBuilderFactory alertDialogBuilderFactory;
    private final EventBus eventBus;
    /**
     * Supplies the transformers applied with compose to every request in this class, one kind for
     * Observable calls and one for Completable calls.
     */
    private final SchedulerProvider schedulerProvider;
    private final CommonCameraSettingsFactory commonCameraSettingsFactory;
    private final UIUtils uiUtils;

    public PieSettingsItemFactory(EventBus eventBus,
                                  AccessPointUtils accessPointUtils,
                                  AccessPointStorage accessPointStorage,
                                  AdmsClient admsClient,
                                  CameraSettingsClient cameraSettingsClient,
                                  CommonCameraSettingsFactory commonCameraSettingsFactory,
                                  UIUtils uiUtils,
                                  AlertDialogBuilderFactory alertDialogBuilderFactory,
                                  SchedulerProvider schedulerProvider) {

        this.eventBus = eventBus;
        this.accessPointUtils = accessPointUtils;
        this.accessPointStorage = accessPointStorage;
        this.admsClient = admsClient;
        this.cameraSettingsClient = cameraSettingsClient;
        this.commonCameraSettingsFactory = commonCameraSettingsFactory;
        this.uiUtils = uiUtils;
        this.alertDialogBuilderFactory = alertDialogBuilderFactory;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Declared to throw Exception so the method reference fits the RxJava action given to
     * doFinally in onCameraPowerToggled, which hides the spinner after success and after error
     * alike.
     */
    private void hideSpinner() throws Exception {
        eventBus.post(new HideSpinnerEvent());
    }

    /**
     * Called when the video access setting was changed successfully. Enable the
     * toggle and update the accessPoint object.
     *
     * @param toggle switch to enable again
     */
    private void onVideoAccessUpdated(CompoundButton toggle, AccessPoint accessPoint) throws Exception {
        // The user has already flipped the switch, so isChecked() holds the new value; copying it
        // into the access point and storing it makes later reverts read the new state instead of
        // the old one.
        toggle.setEnabled(true);
        accessPoint.setAccessVideoEnabled(toggle.isChecked());
        accessPointStorage.put(accessPoint);
    }

    /**
     * Failure path for updateVideoAccess: the access point was never changed, so reading its flag
     * restores the pre-click position, e.g. a flip from off to on snaps back to off.
     */
    private static void onVideoAccessUpdateFailed(
            CompoundButton toggle, AccessPoint accessPoint, Throwable throwable) throws Exception {

        LogUtils.warn(logTag, "failed to turn on video access " + throwable);

        toggle.setEnabled(true);

        // Reset the toggle to the current state
        toggle.setChecked(accessPoint.isAccessVideoEnabled());

        Toast.makeText(CosmosApplication.getAppContext(), R.string.error_message_generic, Toast.LENGTH_SHORT).show();
    }

    /**
     * Positive-button handler of the disable dialog; the dialog and button index only match the
     * listener shape and are unused, so it just sends the update.
     */
    private void confirmVideoAccessDisable(AccessPoint accessPoint, CompoundButton toggle, DialogInterface dialogInterface, int which) {
        updateVideoAccess(accessPoint, toggle);
    }

    /**
     * Positive-button handler of the enable dialog; like the disable handler, it sends the same
     * update, which inverts the stored flag.
     */
    private void confirmVideoAccessEnable(AccessPoint accessPoint, CompoundButton toggle, DialogInterface dialogInterface, int which) {
        updateVideoAccess(accessPoint, toggle);
    }

    /**
     * Negative-button handler shared by both video-access dialogs: no request was sent, so the
     * switch is re-enabled and set back to the access point's stored value.
     */
    private static void revertVideoAccessSwitch(CompoundButton toggle, AccessPoint accessPoint,
                                                DialogInterface dialogInterface, int which) {
        toggle.setEnabled(true);
        toggle.setChecked(accessPoint.isAccessVideoEnabled());
    }

    /**
     * Neutral-button handler of the enable dialog; it opens the cloud-usage help page and changes
     * neither the switch nor the setting.
     */
    private void showCloudUsageHelp(DialogInterface dialogInterface, int which) {
        eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_CAMERA_CLOUD_USAGE));
    }

    /**
     * Handle a toggle in the video access setting.
     *
     * @param accessPoint access point UI is controlling
     * @param device      camera device
     * @param toggle      toggle to be updated
     * @param enabled     new state of the toggle
     */
    private void onVideoAccessToggled(
            AccessPoint accessPoint, PieDevice device, CompoundButton toggle, boolean enabled) {

        // If this isn't from a user generated event, it could be coming from a programmatic
        // change of the toggle state. So, we can exit.
        if (!toggle.isPressed()) {
            return;
        }

        // Prevent updating over any un-welcomed toggle state changes
        toggle.setEnabled(false);

        // Three cases follow. If access is off per hasAccessVideoEnabled, no user is enabled and
        // the device is not in setup, a dialog confirms enabling. If isAccessVideoEnabled is true,
        // a dialog confirms disabling. Otherwise the update is sent at once, e.g. access off with
        // two enabled users. The switch stays disabled until a result handler or the cancel button
        // re-enables it.
        if (!accessPoint.hasAccessVideoEnabled() &&
                (device.getEnabledUserCount() == 0) &&
                !device.isInSetupMode()) {
            // Need to confirm the enabling of access
            alertDialogBuilderFactory
                    .newBuilder(toggle.getContext())
                    .setTitle(R.string.camera_settings_enable_cloud_alert_title)
                    .setMessage(R.string.camera_settings_enable_cloud_alert_description)
                    .setPositiveButton(R.string.camera_settings_enable_cloud_alert_button,
                            (d, w) -> confirmVideoAccessEnable(accessPoint, toggle, d, w))
                    .setNegativeButton(R.string.action_text_cancel,
                            (d, w) -> revertVideoAccessSwitch(toggle, accessPoint, d, w))
                    .setNeutralButton(R.string.tooltip_need_help,
                            (d, w) -> showCloudUsageHelp(d, w))
                    .setCancelable(false)
                    .create()
                    .show();

        } else if (accessPoint.isAccessVideoEnabled()) {
            // Need to confirm the removal of access
            alertDialogBuilderFactory
                    .newBuilder(toggle.getContext())
                    .setTitle(R.string.camera_settings_disable_cloud_alert_title)
                    .setMessage(R.string.camera_settings_disable_cloud_alert_description)
                    .setPositiveButton(R.string.camera_settings_disable_cloud_alert_button,
                            (d, w) -> confirmVideoAccessDisable(accessPoint, toggle, d, w))
                    .setNegativeButton(R.string.action_text_cancel,
                            (d, w) -> revertVideoAccessSwitch(toggle, accessPoint, d, w))
                    .setCancelable(false)
                    .create()
                    .show();

        } else {
            // No confirmation needed, update directly
            updateVideoAccess(accessPoint, toggle);
        }
    }

    /**
     * Cancel handler for the rotation dialog; the device was not changed, so its rotated flag
     * restores the switch.
     */
    private static void revertRotationSwitch(
            CompoundButton toggle, PieDevice device, DialogInterface dialogInterface, int which) {
        toggle.setEnabled(true);
        toggle.setChecked(device.isVideoRotated());
    }

    /**
     * Confirm handler for the rotation dialog; the dialog arguments are unused.
     */
    private void confirmRotationChange(
            PieDevice device, CompoundButton toggle, DialogInterface dialogInterface, int which) {
        updateRotation(device, toggle);
    }

    /**
     * The device model is only changed in onRotationUpdated, so after a failure isVideoRotated
     * still holds the pre-click value used to reset the switch.
     */
    private static void onRotationUpdateFailed(CompoundButton toggle, PieDevice device, Throwable throwable) throws Exception {
        LogUtils.error(logTag, "camera rotation update failed: ", throwable);

        toggle.setEnabled(true);

        // Reset the toggle to the current state
        toggle.setChecked(device.isVideoRotated());

        Toast.makeText(CosmosApplication.getAppContext(), R.string.error_message_generic, Toast.LENGTH_SHORT).show();
    }

    private static void onRotationUpdated(
            PieDevice device,
            boolean rotationChecked,
            CompoundButton toggle,
            SetDeviceSettingsResponse response) throws Exception {

        // The response reports a status per setting, and each model field changes only when its
        // own key reports SUCCESS. Example: the device was rotated, so rotationChecked is true and
        // 0 degrees was sent; with viewRotationDegrees SUCCESS the flipped flag becomes false. The
        // zones flag is cleared only when the zonesEnabled key reports SUCCESS. With a null or
        // empty map nothing in the model changes.
        Map<String, String> changeStatusMap = response.getChangeStatusMap();
        if (!CollectionUtils.isMapEmpty(changeStatusMap)) {
            if ("SUCCESS".equals(changeStatusMap.get("viewRotationDegrees"))) {
                device.setVideoFlipped(!rotationChecked);
            }

            if ("SUCCESS".equals(changeStatusMap.get("zonesEnabled"))) {
                device.setZonesEnabled(false);
            }
        }

        // Re-enabled whatever the map held, so a partial result still leaves the switch usable, in
        // the position the user chose.
        toggle.setEnabled(true);
    }

    private void onRotationToggled(
            PieDevice device, CompoundButton toggle, boolean isChecked) {

        // If this isn't from a user generated event, it could be coming from a programmatic
        // change of the toggle state. So, we can exit.
        if (!toggle.isPressed()) {
            return;
        }

        toggle.setEnabled(false);

        // Rotating while zones are on also turns zones off in the same request (see
        // updateRotation), so the user is asked first; without zones the change is sent directly.
        if (device.isZonesEnabled()) {
            alertDialogBuilderFactory
                    .newBuilder(toggle.getContext())
                    .setTitle(R.string.stream_settings_flip_video_title)
                    .setMessage(R.string.stream_settings_flip_video_v2_message)
                    .setPositiveButton(R.string.camera_settings_rotate_video_title,
                            (d, w) -> confirmRotationChange(device, toggle, d, w))
                    .setNegativeButton(R.string.action_text_cancel,
                            (d, w) -> revertRotationSwitch(toggle, device, d, w))
                    .setCancelable(false)
                    .create()
                    .show();

        } else {
            updateRotation(device, toggle);
        }
    }

    /**
     * Click handler of the video quality row; the clicked item is unused and only the navigation
     * event is posted.
     */
    private void openCloudCamSettings(BaseListItem listItem) {
        eventBus.post(new GoToCloudCamEvent());
    }

    /**
     * Reads the rotation state from before the flip and asks for the opposite: rotated sends 0
     * degrees, not rotated sends 180. If zones are on, the same request turns them off.
     * rotationChecked is captured here so onRotationUpdated can set the flipped flag to its
     * opposite on success.
     */
    public void updateRotation(PieDevice device, CompoundButton toggle) {
        boolean rotationChecked = device.isVideoRotated();

        CameraSettingsClient.DeviceSettingsBuilder builder = new CameraSettingsClient.DeviceSettingsBuilder()
                .setViewRotationDegrees(rotationChecked ? 0 : 180);

        if (device.isZonesEnabled()) {
            builder.setZonesEnabled(false);
        }

        cameraSettingsClient.sendDeviceSettings(device.getDeviceId(), builder.build())
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(
                        (response) -> onRotationUpdated(device, rotationChecked, toggle, response),
                        (throwable) -> onRotationUpdateFailed(toggle, device, throwable));
    }

    /**
     * The Boolean tells whether the change was applied; false is handled like an error. The switch
     * shows the camera as on when privacy mode is off, so !isPrivacyModeEnabled() is the position
     * before the click.
     */
    private static void onCameraPowerUpdated(
            CompoundButton toggle, PieDevice device, Boolean isPrivacyModeSet) throws Exception {

        toggle.setEnabled(true);

        if (!isPrivacyModeSet) {
            // The update failed, so reset the switch to the state it had before
            toggle.setChecked(!device.isPrivacyModeEnabled());

            Toast.makeText(CosmosApplication.getAppContext(), R.string.error_message_generic, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same reset as a false result: re-enable, restore the pre-click position from the device's
     * privacy flag and show the generic error toast.
     */
    private static void onCameraPowerUpdateFailed(CompoundButton toggle, PieDevice device, Throwable throwable) throws Exception {

        toggle.setEnabled(true);

        // The update failed, so reset the switch to the state it had before
        toggle.setChecked(!device.isPrivacyModeEnabled());

        Toast.makeText(CosmosApplication.getAppContext(), R.string.error_message_generic, Toast.LENGTH_SHORT).show();
    }

    private void onCameraPowerToggled(
            PieDevice device, CompoundButton toggle, boolean isChecked) {

        // If this isn't from a user generated event, it could be coming from a programmatic
        // change of the toggle state. So, we can exit.
        if (!toggle.isPressed()) {
            return;
        }

        // Prevent updating over any un-welcomed toggle state changes
        toggle.setEnabled(false);

        // flip the value to what was just clicked
        boolean togglePrivacyMode = !device.isPrivacyModeEnabled();
        // Paired with the doFinally below, so the spinner is hidden whether the request succeeds
        // or fails.
        eventBus.post(new ShowSpinnerEvent());

        // Example: privacy mode is off (switch shows camera on), the user turns the switch off, so
        // togglePrivacyMode is true and privacy mode is requested on.
        cameraSettingsClient.setPrivacyMode(device, togglePrivacyMode)
                .compose(schedulerProvider.observableSchedulers())
                .doFinally(this::hideSpinner)
                .subscribe(
                        (isPrivacyModeSet) -> onCameraPowerUpdated(toggle, device, isPrivacyModeSet),
                        (throwable) -> onCameraPowerUpdateFailed(toggle, device, throwable));
    }

    /**
     * Sends the inverse of the stored flag as a string, e.g. currently enabled sends "false". The
     * call is a Completable, so the success handler gets no value and reads the new state from the
     * switch instead.
     */
    private void updateVideoAccess(AccessPoint accessPoint, CompoundButton toggle) {

        Map<String, String> settings = new HashMap<>();
        settings.put("ACCESS_VIDEO_ENABLED", String.valueOf(!accessPoint.isAccessVideoEnabled()));

        admsClient.updateAccessPointSettingsAsync(accessPoint.getAccessPointId(), settings)
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(
                        () -> onVideoAccessUpdated(toggle, accessPoint),
                        (throwable) -> onVideoAccessUpdateFailed(toggle, accessPoint, throwable));
    }

    /**
     * The switch is labelled as the camera itself, so checked means privacy mode is off; turning
     * it off requests privacy mode on.
     */
    private BaseListItem createPrivacySwitchItem(PieDevice device) {

        return new SettingsItemSwitchViewModel.Builder()
                .setTitleRes(R.string.our_devices_camera)
                .setChecked(!device.isPrivacyModeEnabled())
                .setCheckedChangeListener((toggle, newState) -> onCameraPowerToggled(device, toggle, newState))
                .build();
    }

    /**
     * Privacy mode is tested before setup mode, so when both hold the streaming-disabled text
     * wins. The same two conditions disable the row; the subtitle stays null and only the
     * secondary text shows when neither holds.
     */
    private BaseListItem createVideoAccessItem(AccessPoint accessPoint, PieDevice device) {
        CharSequence subtitleText = null;
        // Description override while privacy mode is on or the device is in setup
        if (device.isPrivacyModeEnabled()) {
            String description = ResourceHelper.getString(R.string.camera_settings_cloud_access_desc_streaming_disabled);
            subtitleText = uiUtils.colorText(description, R.color.neutral3_color);

        } else if (device.isInSetupMode()) {
            String description = ResourceHelper.getString(R.string.camera_settings_cloud_access_desc_sound_detector_set_up);
            subtitleText = uiUtils.colorText(description, R.color.neutral3_color);
        }

        return new SettingsItemSwitchViewModel.Builder()
                .setTitleRes(R.string.camera_settings_cloud_access_title)
                .setSecondaryText(ResourceHelper.getString(R.string.camera_settings_cloud_access_desc))
                .setText(subtitleText)
                .setChecked(accessPoint.isAccessVideoEnabled())
                .setDisabled(device.isPrivacyModeEnabled() || device.isInSetupMode())
                .setCheckedChangeListener((toggle, newState) -> onVideoAccessToggled(accessPoint, device, toggle, newState))
                .build();
    }

    /**
     * Checked state mirrors the device's rotated flag, which is also what the revert and failure
     * paths restore.
     */
    private BaseListItem createRotationItem(PieDevice device) {
        return new SettingsItemSwitchViewModel.Builder()
                .setTitleRes(R.string.camera_settings_rotate_video_title)
                .setChecked(device.isVideoRotated())
                .setCheckedChangeListener((toggle, newState) -> onRotationToggled(device, toggle, newState))
                .build();
    }

    /**
     * Rows are added in a fixed order: privacy and video access when canEncode; Wi-Fi when the
     * device is active or VIEW_DEVICE_SETTINGS is granted; video quality when the vendor deeplink
     * permission is held, greyed out without canEncode; rotation when supported and canEncode;
     * details when VIEW_CAMERA_INFORMATION is granted; remove when canEncode. With canEncode false
     * and none of these permissions the list is empty.
     */
    public List<BaseListItem> buildDeviceItems(AccessPoint accessPoint, PieDevice device, boolean canEncode) {
        List<BaseListItem> items = new ArrayList<>();

        if (canEncode) {
            items.add(createPrivacySwitchItem(device));
            items.add(createVideoAccessItem(accessPoint, device));
        }

        if (accessPointUtils.hasActivePieDevice(accessPoint.getAccessPointId()) ||
                accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_SETTINGS")) {

            items.add(commonCameraSettingsFactory.createWifiSettingsItem(device, canEncode));
        }

        if (accessPointUtils.hasPermission(accessPoint, "VIEW_DEVICE_VENDOR_DEEPLINK")) {
            // Video quality item that opens the cloud cam settings
            items.add(new SettingsItemNormalViewModel.Builder()
                    .setTitleRes(R.string.ch_camera_video_quality)
                    .setSummaryRes(R.string.pie_device_cloudcam_video_quality_cloud)
                    .setDisabled(!canEncode)
                    .setClickListener(this::openCloudCamSettings)
                    .setShowsArrow(true)
                    .build());
        }

        if (device.isRotateVideoSupported() && canEncode) {
            items.add(createRotationItem(device));
        }

        if (accessPointUtils.hasPermission(accessPoint, "VIEW_CAMERA_INFORMATION")) {
            items.add(commonCameraSettingsFactory.createDetailsItem());
        }

        if (canEncode) {
            items.add(commonCameraSettingsFactory.createRemoveItem(device));
        }

        return items;
    }
}
