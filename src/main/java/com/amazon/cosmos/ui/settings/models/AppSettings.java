package com.amazon.cosmos.ui.settings.models;

import com.amazon.cosmos.devices.model.PieDeviceIdentifier;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.VolumeMuteStateObserver;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * A class to get and set the application settings.
 */
public class AppSettings {
    private static final String TAG = LogUtils.getTag(AppSettings.class);
    private static final String AUDIO_MUTED = "AUDIO_MUTED";
    private static final String NOTIFICATIONS_ON_MOTION_ENABLED = "NOTIFICATIONS_ON_MOTION_ENABLED";
    private static final String NOTIFICATIONS_ON_HUMAN_ENABLED = "NOTIFICATIONS_ON_HUMAN_ENABLED";
    private static final String SELECTED_ACCESS_POINT_ID = "SELECTED_ACCESS_POINT_ID";

    private static final String PRIVACY_MODE_IN_GEOFENCE_ENABLED = "PRIVACY_MODE_IN_GEOFENCE_ENABLED";
    private static final String NOTIFICATIONS_BLOCKED_WHEN_IN_GEOFENCE = "NOTIFICATIONS_BLOCKED_WHEN_IN_GEOFENCE";
    private static final String ADDRESS = "ADDRESS";
    private static final String DEFAULT_ADDRESS = "";
    public static int uniqueOTALogPullJobId = 23366;

    private static final boolean DEFAULT_MOTION_NOTIFICATIONS_ENABLED = true;
    private static final boolean DEFAULT_HUMAN_NOTIFICATIONS_ENABLED = true;


    private final PersistentStorageManager storageManager;
    private final EventBus eventBus;
    /**
     * Package-private and set by field injection after construction, not by the constructor.
     * isAudioMuted dereferences it for devices with no stored state, so it must be injected before
     * then.
     */
    VolumeMuteStateObserver volumeMuteStateObserver;

    public AppSettings(PersistentStorageManager storageManager, EventBus eventBus) {
        this.storageManager = storageManager;
        this.eventBus = eventBus;
    }

    /**
     * Resets the mute state for a device.
     *
     * @param device the device for reset
     */
    public void clearMuteState(PieDeviceIdentifier device) {
        String key = buildSettingKey(AUDIO_MUTED, device);
        storageManager.remove(key);
    }

    /**
     * Clears the local settings for a device.
     *
     * @param device the device for clear
     */
    public void clearLocalSettings(PieDeviceIdentifier device) {
        clearMuteState(device);

        LogUtils.debug(TAG, String.format(Locale.US, "Cleared local settings for %s",
                LogUtils.sanitize(device.toString())));
    }

    /**
     * Gets the mute status for playback of a device.
     *
     * @param device the device to check
     * @return If the device is muted
     */
    public boolean isAudioMuted(PieDeviceIdentifier device) {
        // If a muted state was saved for the device(DSN), return it.
        String key = buildSettingKey(AUDIO_MUTED, device);
        // A stored value always wins; the false default is never used because contains2 was
        // checked first.
        if (storageManager.contains(key)) {
            return storageManager.getBoolean(key, false);
        }

        // If this is the first time for the device(DSN), then record if we are muted at the system
        // volume level and return that for now.
        boolean isMuted = volumeMuteStateObserver.isMuted();
        storageManager.putBoolean(key, isMuted);
        return isMuted;
    }

    /**
     * Sets the mute status for playback of a device.
     *
     * @param isMuted the new mute status
     * @param device the device to update
     */
    public void setAudioMuted(boolean isMuted, PieDeviceIdentifier device) {
        // Compares through isAudioMuted, which may itself seed storage. Only a real change writes
        // and posts CHANGED_EVENT, so repeating the current value posts nothing.
        if (isAudioMuted(device) != isMuted) {
            LogUtils.debug(TAG, String.format("Updating mute audio playback for %s to %b",
                    device.toDisplayString(true), isMuted));

            String key = buildSettingKey(AUDIO_MUTED, device);
            storageManager.putBoolean(key, isMuted);
            eventBus.post(CameraDeviceStorage.CHANGED_EVENT);
        }
    }

    /**
     * Per-device key, for example AUDIO_MUTED with DSN "X1" and type "CAM" gives
     * "AUDIO_MUTED_X1_CAM"; the same DSN with another type gets its own entry.
     */
    public static String buildSettingKey(String key, PieDeviceIdentifier device) {
        return key + "_" + device.getDsn() + "_" + device.getDeviceType();
    }

    public String getSelectedAccessPointId() {
        // Returns null until an access point has been selected.
        return storageManager.getString(SELECTED_ACCESS_POINT_ID, null);
    }

    public void setSelectedAccessPointId(String selectedAccessPointId) {
        storageManager.putString(SELECTED_ACCESS_POINT_ID, selectedAccessPointId);
    }

}
