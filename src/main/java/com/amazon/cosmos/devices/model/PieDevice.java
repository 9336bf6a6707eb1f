/*
 * Models one camera on top of CameraDevice and keeps most of its properties as strings in the
 * inherited settings map. These cover firmware update state, hub pairing, motion, rotation, audio,
 * infrared and feature flags; the putSetting-based setters write them and the getters parse them
 * back. Static factories build instances from a service DeviceInfo, a front-service DeviceInfo, or
 * another Device or CameraDevice. A lazily built PieDeviceIdentifier (serial number plus device
 * type) keys the phone-side AppSettings entries for audio mute and delete, and stands in for the
 * device id when none is set.
 */
package com.amazon.cosmos.devices.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amazon.accessdevicemanagementservice.DeviceInfo;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.piefrontservice.DeviceState;
import com.amazon.piefrontservice.EditableDeviceInfo;

public class PieDevice extends CameraDevice implements Parcelable {

    public static final String VENDOR_NAME_PIE = "PIE";
    public static final int VIDEO_NORMAL_DEGREES = 0;
    public static final int VIDEO_FLIPPED_DEGREES = 180;
    public static final String CHERRY_PAIRED = "PAIRED";
    /**
     * Plain fields outside the settings map, so copying settings does not carry them: copyOf sets
     * them explicitly, fromCameraDevice and fromDevice leave them false, and they are not part of
     * the parcel.
     */
    private boolean addedInKeyApp;
    private boolean addedInPieApp;

    /**
     * Keys into the inherited settings map. Every value is a string, booleans as "true"/"false"
     * and numbers in decimal, so each getter parses the value on every read.
     */
    private static final String DEVICE_SETTINGS_OTA_UPDATE_PROGRESS = "updateProgress";
    private static final String DEVICE_SETTINGS_CURRENT_STATE = "updateState";
    private static final String DEVICE_SETTINGS_OTA_FAILURE_REASON = "updateFailureReason";
    private static final String DEVICE_SETTINGS_INFRARED_MODE_ON = "infraredModeOn";
    public static final String DEVICE_SETTINGS_CHERRY_CONNECTED = "hubConnectivity";
    public static final String DEVICE_SETTINGS_CHERRY_PAIRING_STATE = "hubPairingStatus";
    public static final String DEVICE_SETTINGS_MOTION_SENSITIVITY = "motionSensitivityLevel";
    public static final String DEVICE_SETTINGS_PRIVACY_MODE_ENABLED = "privacyModeEnabled";
    public static final String DEVICE_SETTINGS_MOTION_SENSITIVITY_DISABLED_BY_USER = "motionSensitivityDisabledByUser";
    public static final String DEVICE_SETTINGS_MOTION_ZONES_ENABLED = "zonesEnabled";
    public static final String DEVICE_SETTINGS_VIEW_ROTATION_DEGREES = "viewRotationDegrees";
    public static final String DEVICE_SETTINGS_FEATURE_FLAGS = "featureFlags";
    public static final String DEVICE_SETTINGS_AUDIO_ENABLED = "audioEnabled";
    public static final String DEVICE_SETTINGS_ENABLED_USER_COUNT = "enabledUserCount";
    /**
     * Key into the extras map rather than settings; getDeviceConnectivityStatus and
     * setDeviceConnectivityStatus use it.
     */
    public static final String EXTRA_ATTR_DEVICE_CONNECTIVITY_STATUS = "deviceConnectivityStatus";

    private static final String TAG = LogUtils.getTag(PieDevice.class);

    /**
     * Transient, so Java serialization skips it. getDeviceIdentifier builds it on first use and
     * then keeps it, so later changes to serial number or device type leave it unchanged; new
     * instances and copies start with it null.
     */
    protected transient PieDeviceIdentifier deviceIdentifier;

    /**
     * Resolved once, when the class is loaded.
     */
    public static final String DEFAULT_DEVICE_TYPE =
            ResourceHelper.getString(R.string.pie_device_text);

    /**
     * Builds the base CameraDevice, then tags it with the default device type and uses the service
     * device id as its serial number. The result is a CameraDevice, not a PieDevice, and this
     * static method hides CameraDevice.createFromDeviceInfo.
     */
    public static CameraDevice createFromDeviceInfo(DeviceInfo fromDevice) {
        CameraDevice device = CameraDevice.createFromDeviceInfo(fromDevice);
        device.setDeviceTypeSetting(DEFAULT_DEVICE_TYPE);
        device.setSerialNumber(fromDevice.getDeviceId());
        return device;
    }

    public PieDevice() {
        vendorName = VENDOR_NAME_PIE;
    }

    /**
     * Reads in exactly the order writeToParcel writes: access point id, address id count then each
     * id, creation timestamp, device id, name, type, thumbnail URL, vendor device id, vendor name.
     * A null timestamp was written as 0, so it comes back as 0.
     */
    protected PieDevice(Parcel in) {
        accessPointId = in.readString();

        int len = in.readInt();
        for (int i=0; i < len; i++) {
            addressIdList.add(in.readString());
        }

        creationTimestamp = in.readLong();
        deviceId = in.readString();
        deviceName = in.readString();
        deviceType = in.readString();
        preSignedThumbnailUrl = in.readString();
        vendorDeviceId = in.readString();
        vendorName = in.readString();
    }

    public void setMotionSensitivityDisabledByUser(boolean disabled) {
        putSetting(DEVICE_SETTINGS_MOTION_SENSITIVITY_DISABLED_BY_USER, Boolean.toString(disabled));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PieDevice> CREATOR = new Parcelable.Creator<PieDevice>() {
        @Override
        public PieDevice createFromParcel(Parcel in) {
            return new PieDevice(in);
        }

        @Override
        public PieDevice[] newArray(int size) {
            return new PieDevice[size];
        }
    };

    /** The per-device settings kept on this phone. */
    private static AppSettings getLocalDeviceStore() {
        return CosmosApplication.getInstance().getAppComponent().getAppSettings();
    }

    /**
     * Clears only the settings kept on this phone under this device's identifier.
     */
    public void delete() {
        getLocalDeviceStore().clearLocalSettings(getDeviceIdentifier());
    }

    /**
     * Compares the given value with the stored string; a null map or missing key compares against
     * null and gives false. The value must be non-null, since equals is called on it.
     */
    private boolean isSettingEqual(final String key, final String value) {
        return value.equals(
                settings != null && settings.containsKey(key)
                        ? settings.get(key).getSettingValue()
                        : null);
    }

    /**
     * Boolean.valueOf is true only for "true" in any letter case, so "TRUE" gives true while
     * "yes", a missing key or a null map give false.
     */
    private boolean getBooleanSetting(final String key) {
        return Boolean.valueOf(
                settings != null && settings.containsKey(key)
                        ? settings.get(key).getSettingValue()
                        : null);
    }

    /**
     * Copies field by field through the setters and returns null for null input. The added-in
     * flags are not carried over and stay false, and the identifier is rebuilt on first use.
     */
    public static PieDevice fromCameraDevice(CameraDevice device) {
        if (device == null) {
            return null;
        }

        PieDevice pieDevice = new PieDevice();
        pieDevice.setAccessPointId(device.getAccessPointId());
        pieDevice.setAddressIdList(device.getAddressIdList());
        pieDevice.setCreationDate(device.getCreationDate());
        pieDevice.setDeviceId(device.getDeviceId());
        pieDevice.setDeviceName(device.getDeviceName());
        pieDevice.setDeviceType(device.getDeviceType());
        pieDevice.setPreSignedThumbnailUrl(device.getPreSignedThumbnailUrl());
        pieDevice.setVendorDeviceId(device.getVendorDeviceId());
        pieDevice.setVendorName(device.getVendorName());
        pieDevice.setVendorDeviceData(device.getVendorDeviceData());
        pieDevice.setSettings(device.getSettings());
        pieDevice.setExtras(device.getExtras());

        return pieDevice;
    }

    /**
     * Same mapping as fromCameraDevice, but the creation time comes from getCreationTimestamp.
     * There is no null check, so a null device throws NullPointerException.
     */
    public static PieDevice fromDevice(Device device) {
        PieDevice pieDevice = new PieDevice();
        pieDevice.setAccessPointId(device.getAccessPointId());
        pieDevice.setAddressIdList(device.getAddressIdList());
        pieDevice.setCreationDate(device.getCreationTimestamp());
        pieDevice.setDeviceId(device.getDeviceId());
        pieDevice.setDeviceName(device.getDeviceName());
        pieDevice.setDeviceType(device.getDeviceType());
        pieDevice.setPreSignedThumbnailUrl(device.getPreSignedThumbnailUrl());
        pieDevice.setVendorDeviceId(device.getVendorDeviceId());
        pieDevice.setVendorName(device.getVendorName());
        pieDevice.setVendorDeviceData(device.getVendorDeviceData());
        pieDevice.setSettings(device.getSettings());
        pieDevice.setExtras(device.getExtras());

        return pieDevice;
    }

    /**
     * Same as fromCameraDevice plus both added-in flags; a null argument throws
     * NullPointerException.
     */
    public static PieDevice copyOf(PieDevice pieDevice) {
        PieDevice newPieDevice = new PieDevice();
        newPieDevice.setAccessPointId(pieDevice.getAccessPointId());
        newPieDevice.setAddressIdList(pieDevice.getAddressIdList());
        newPieDevice.setCreationDate(pieDevice.getCreationDate());
        newPieDevice.setDeviceId(pieDevice.getDeviceId());
        newPieDevice.setDeviceName(pieDevice.getDeviceName());
        newPieDevice.setDeviceType(pieDevice.getDeviceType());
        newPieDevice.setPreSignedThumbnailUrl(pieDevice.getPreSignedThumbnailUrl());
        newPieDevice.setVendorDeviceId(pieDevice.getVendorDeviceId());
        newPieDevice.setVendorName(pieDevice.getVendorName());
        newPieDevice.setVendorDeviceData(pieDevice.getVendorDeviceData());
        newPieDevice.setSettings(pieDevice.getSettings());
        newPieDevice.setExtras(pieDevice.getExtras());
        newPieDevice.setAddedInKeyApp(pieDevice.isAddedInKeyApp());
        newPieDevice.setAddedInPieApp(pieDevice.isAddedInPieApp());

        return newPieDevice;
    }

    /**
     * Each nullable wrapper in the service record gets a fixed default: motion-disabled false,
     * RSSI grade -1, hub connected false, feature flags 0 and both added-in flags false.
     */
    public static PieDevice fromFrontServiceInfo(com.amazon.piefrontservice.DeviceInfo info) {

        PieDevice device = new PieDevice();
        device.setSerialNumber(info.getDsn());
        device.setDeviceTypeSetting(info.getDeviceType());
        // The record is accepted as an EditableDeviceInfo, so applyEditableInfo's per-field
        // defaults apply here as well.
        device.applyEditableInfo(info);
        device.setMotionSensitivityDisabledByUser(info.isMotionSensitivityDisabledByUser() == null ? false : info.isMotionSensitivityDisabledByUser());
        device.setCreationDate(info.getCreationDate());
        device.setFirmwareVersion(info.getDeviceSoftwareVersion());
        device.setHubSerialNumber(info.getCherryDSN());
        device.setHubFirmwareVersion(Long.toString(info.getCherryFwVersion()));

        // With no current state, no state settings are written, and getPieDeviceState later
        // reports its fallback state.
        DeviceState currentState = info.getCurrentState();
        if (currentState != null) {
            device.setPieDeviceState(new PieDeviceState(currentState));
        }

        device.setWifiName(info.getWifiName());
        device.setConnectivityState(info.getDeviceOnlineState());
        device.setNetworkStrengthRssiGrade(info.getNetworkStrengthRSSIGrade() != null ? info.getNetworkStrengthRSSIGrade().intValue() : -1);
        device.setHubConnected(info.isCherryConnected() != null ? info.isCherryConnected().booleanValue() : false);
        device.setHubPairingStatus(info.getCherryPairingStatus());
        device.setFeatureFlags(info.getFeatureFlags() == null ? 0 : info.getFeatureFlags().longValue());
        device.setAddedInKeyApp(info.isAddedInCosmosApp() != null ? info.isAddedInCosmosApp().booleanValue() : false);
        device.setAddedInPieApp(info.isAddedInPieApp() != null ? info.isAddedInPieApp().booleanValue() : false);
        return device;
    }

    /**
     * Applies a new set of values obtained from the PieFrontService.
     */
    public void applyEditableInfo(EditableDeviceInfo editableDeviceInfo) {
        setFriendlyName(editableDeviceInfo.getFriendlyName());
        setWifiName(editableDeviceInfo.getWifiName());
        // Missing values fall back per field: privacy, motion sensitivity, rotation and both
        // added-in flags become off or 0, while infrared mode and audio become on.
        setPrivacyModeEnabled(editableDeviceInfo.isPrivacyModeEnabled() != null ? editableDeviceInfo.isPrivacyModeEnabled().booleanValue() : false);
        setMotionSensitivity(editableDeviceInfo.getMotionSensitivity() != null ? editableDeviceInfo.getMotionSensitivity().intValue() : 0);
        setViewRotationDegrees(editableDeviceInfo.getViewRotationDegrees() != null ? editableDeviceInfo.getViewRotationDegrees().intValue() : 0);
        setInfraredModeOn(editableDeviceInfo.isInfraredModeOn() != null ? editableDeviceInfo.isInfraredModeOn().booleanValue() : true);
        setAudioEnabled(editableDeviceInfo.isAudioEnabled() != null ? editableDeviceInfo.isAudioEnabled().booleanValue() : true);
        setAddedInKeyApp(editableDeviceInfo.isAddedInCosmosApp() != null ? editableDeviceInfo.isAddedInCosmosApp().booleanValue() : false);
        setAddedInPieApp(editableDeviceInfo.isAddedInPieApp() != null ? editableDeviceInfo.isAddedInPieApp().booleanValue() : false);
    }

    @Override
    public String toString() {
        String vendorName = getVendorName();
        String deviceSerialNumber = getSerialNumber();
        String deviceType = getDeviceType();
        String friendlyName = getFriendlyName();
        Object creationDate = getCreationDate();
        String wifiName = getSsid();
        String hubDsn = getHubSerialNumber();
        Object hubVersion = getHubFirmwareVersion();
        String deviceOnlineState = getConnectivityState();
        Object rssiGrade = getSignalStrength();

        // Nullable fields print as "Unknown". getMotionSensitivity and getFeatureFlags parse
        // settings, so a non-numeric stored value makes toString throw NumberFormatException.
        return "PieDevice{" +
            "VendorName=" + (vendorName == null ? "Unknown" : vendorName) +
            ", deviceSerialNumber='" + (deviceSerialNumber == null ? "Unknown" : deviceSerialNumber) +
            ", deviceType=" + (deviceType == null ? "Unknown" : deviceType) +
            ", friendlyName=" + (friendlyName == null ? "Unknown" : friendlyName) +
            ", isPrivacyModeEnabled=" + isPrivacyModeEnabled() +
            ", motionSensitivity=" + getMotionSensitivity() +
            ", creationDate=" + (creationDate == null ? "Unknown" : creationDate) +
            ", pieDeviceState=" + getPieDeviceState() +
            ", wifiName=" + (wifiName == null ? "Unknown" : wifiName) +
            ", hubDsn=" + (hubDsn == null ? "Unknown" : hubDsn) +
            ", hubFirmwareVersion=" + (hubVersion == null ? "Unknown" : hubVersion) +
            ", featureFlags=" + getFeatureFlags() +
            ", isRotateVideoSupported=" + isRotateVideoSupported() +
            ", isVideoRotated=" + isVideoRotated() +
            ", isNightVisionLightsSettingsSupported=" + isNightVisionLightsSettingsSupported() +
            ", isNightVisionLightsEnabled=" + isInfraredModeOn() +
            ", isRecordAudioSettingsSupported=" + isRecordAudioSettingsSupported() +
            ", isRecordAudioEnabled=" + isAudioEnabled() +
            ", deviceOnlineState=" + (deviceOnlineState == null ? "Unknown" : deviceOnlineState) +
            ", isFullDuplexSupported=" + isFullDuplexSupported() +
            ", networkStrengthRSSIGrade=" + (rssiGrade == null ? "Unknown" : rssiGrade) +
            '}';
    }

    /**
     * Starts from state code 4 and replaces it only when a stored state name maps to a code.
     * Progress and failure reason are still applied when the name does not map.
     */
    public PieDeviceState getPieDeviceState() {
        PieDeviceState state = new PieDeviceState(4);

        // Firmware update parameters are read from the 'settings' map.
        if (!CollectionUtils.isNullOrEmptyMap(settings)) {
            // Progress and failure reason are read only when a state name is stored.
            if (settings.containsKey(DEVICE_SETTINGS_CURRENT_STATE)) {
                try {
                    Integer stateCode = PieDeviceState.stateCodeFromName(
                            settings.get(DEVICE_SETTINGS_CURRENT_STATE).getSettingValue());
                    if (stateCode != null) {
                        state = new PieDeviceState(stateCode);
                    }

                    // Progress is parsed before the failure reason is read. A non-numeric progress
                    // is logged, and the state returns with its code but without progress or
                    // failure reason.
                    if (settings.containsKey(DEVICE_SETTINGS_OTA_UPDATE_PROGRESS)) {
                        state.setUpdateProgress(Integer.parseInt(
                                settings.get(DEVICE_SETTINGS_OTA_UPDATE_PROGRESS).getSettingValue()));
                    }

                    if (settings.containsKey(DEVICE_SETTINGS_OTA_FAILURE_REASON)) {
                        state.setFailureReason(
                                settings.get(DEVICE_SETTINGS_OTA_FAILURE_REASON).getSettingValue());
                    }
                } catch (NumberFormatException e) {
                    LogUtils.error(TAG,"Error encountered while parsing Pie device state:", e);
                }
            }
        }

        return state;
    }

    /**
     * Writes state name, progress and failure reason as three settings. Any exception, such as
     * from a null state, is logged and skips the writes that remain.
     */
    public void setPieDeviceState(PieDeviceState state) {
        try {
            putSetting(DEVICE_SETTINGS_CURRENT_STATE, state.getCurrentStateName());
            putSetting(DEVICE_SETTINGS_OTA_UPDATE_PROGRESS, Integer.toString(state.getUpdateProgress()));
            putSetting(DEVICE_SETTINGS_OTA_FAILURE_REASON, state.getFailureReason());
        } catch (Exception e) {
            LogUtils.error(TAG, "Error encountered while parsing PieDevice state: ",  e);
        }
    }

    /**
     * Reads the extras map. It returns null when extras is null or empty or the key is missing.
     */
    public String getDeviceConnectivityStatus(){
        if(!CollectionUtils.isNullOrEmptyMap(extras)
                && extras.containsKey(PieDevice.EXTRA_ATTR_DEVICE_CONNECTIVITY_STATUS)){
            return extras.get(PieDevice.EXTRA_ATTR_DEVICE_CONNECTIVITY_STATUS);
        }
        return null;
    }

    /**
     * A camera just registered carries its status in the extras; a synced one in its connectivity state.
     */
    public boolean isOnline() {
        return "ONLINE".equals(getDeviceConnectivityStatus()) || super.isOnline();
    }

    /** Registered but not yet brought online: the device is still being set up. */
    public boolean isInSetupMode() {
        return getPieDeviceState().getCurrentState() == PieDeviceState.DEVICE_STATE_REGISTERED;
    }

    /** Users the camera is enabled for, from the device settings; 0 when absent. */
    public int getEnabledUserCount() {
        if (!CollectionUtils.isNullOrEmptyMap(settings) && settings.containsKey(DEVICE_SETTINGS_ENABLED_USER_COUNT)) {
            // A value that is not a decimal integer throws NumberFormatException to the caller;
            // nothing here catches it.
            return Integer.parseInt(settings.get(DEVICE_SETTINGS_ENABLED_USER_COUNT).getSettingValue());
        }
        return 0;
    }

    /**
     * 0 when absent; a non-numeric stored value throws NumberFormatException.
     */
    public int getMotionSensitivity() {
        if (!CollectionUtils.isNullOrEmptyMap(settings)
                && settings.containsKey(DEVICE_SETTINGS_MOTION_SENSITIVITY)) {
            return Integer.parseInt(settings.get(DEVICE_SETTINGS_MOTION_SENSITIVITY).getSettingValue());
        }
        return 0;
    }

    /**
     * True for any stored rotation that is not a multiple of 360: 180 or 90 gives true, while 0,
     * 360 or -360 gives false. An unparsable value throws NumberFormatException.
     */
    public boolean isVideoRotated() {
        return !CollectionUtils.isNullOrEmptyMap(settings)
                && settings.containsKey(DEVICE_SETTINGS_VIEW_ROTATION_DEGREES)
                && Integer.parseInt(settings.get(DEVICE_SETTINGS_VIEW_ROTATION_DEGREES)
                                            .getSettingValue()) % 360 != 0;
    }

    public boolean isRecordAudioAllowed() {
        // True while audio is disabled; otherwise the stored record-audio flag decides.
        return !isAudioEnabled() || getLocalDeviceStore().isAudioMuted(getDeviceIdentifier());
    }

    /**
     * When audio is disabled on the device, the stored mute flag is forced true whatever the
     * caller passed; otherwise fromUser is stored. It writes the same per-device AppSettings entry
     * that isAudioPlaybackMuted and isRecordAudioAllowed read.
     */
    public void applyAudioEnabled(boolean fromUser) {
        if (!isAudioEnabled()) {
            fromUser = true;
        }
        getLocalDeviceStore().setAudioMuted(fromUser, getDeviceIdentifier());
    }

    /**
     * Stores 180 or 0, so afterwards isVideoRotated reports exactly the flip.
     */
    public void setVideoFlipped(boolean isFlipped) {
        if (isFlipped) {
            setViewRotationDegrees(VIDEO_FLIPPED_DEGREES);
        } else {
            setViewRotationDegrees(VIDEO_NORMAL_DEGREES);
        }
    }

    public boolean isHubConnected() { return getBooleanSetting(DEVICE_SETTINGS_CHERRY_CONNECTED); }

    /**
     * Needs both a pairing status equal to "PAIRED" (case-sensitive) and a connectivity value of
     * "true" (any case).
     */
    public boolean isHubReady() { return isHubPaired() && isHubConnected(); }

    public boolean isHubPaired() { return isSettingEqual(DEVICE_SETTINGS_CHERRY_PAIRING_STATE, CHERRY_PAIRED); }

    /**
     * Each feature check masks the parsed flags with one bit: night vision lights 1, rotate video
     * 2, record audio settings 4, full duplex 32. For flags 35 (32+2+1), full duplex, rotate and
     * night vision are true, and record audio is false.
     */
    public boolean isFullDuplexSupported() {
        return (getFeatureFlags() & FEATURE_FLAG_FULL_DUPLEX) != 0;
    }

    public boolean isMotionSensitivityDisabledByUser() {
        return getBooleanSetting(DEVICE_SETTINGS_MOTION_SENSITIVITY_DISABLED_BY_USER);
    }

    public boolean isInfraredModeOn() {
        return getBooleanSetting(DEVICE_SETTINGS_INFRARED_MODE_ON);
    }

    public boolean isNightVisionLightsSettingsSupported() {
        return (getFeatureFlags() & FEATURE_FLAG_NIGHT_VISION_LIGHTS_SETTINGS) != 0;
    }

    public boolean isPrivacyModeEnabled() {
        return getBooleanSetting(DEVICE_SETTINGS_PRIVACY_MODE_ENABLED);
    }

    public boolean isAudioEnabled() {
        return getBooleanSetting(DEVICE_SETTINGS_AUDIO_ENABLED);
    }

    public boolean isRecordAudioSettingsSupported() {
        return (getFeatureFlags() & FEATURE_FLAG_RECORD_AUDIO_SETTINGS) != 0;
    }

    public boolean isRotateVideoSupported() {
        return (getFeatureFlags() & FEATURE_FLAG_ROTATE_VIDEO) != 0;
    }

    public boolean isZonesEnabled() {
        return getBooleanSetting(DEVICE_SETTINGS_MOTION_ZONES_ENABLED);
    }

    /**
     * When absent it returns 0, so every feature check is false. The value is stored in decimal
     * via setFeatureFlags, and a non-numeric value throws NumberFormatException out of each
     * feature check.
     */
    public long getFeatureFlags() {
        if (!CollectionUtils.isNullOrEmptyMap(settings)
                && settings.containsKey(DEVICE_SETTINGS_FEATURE_FLAGS)) {
            return Long.parseLong(settings.get(DEVICE_SETTINGS_FEATURE_FLAGS).getSettingValue());
        }
        return 0;
    }

    /**
     * Falls back to the identifier's "serial:type" string when no device id is set, as for devices
     * built by fromFrontServiceInfo.
     */
    @Override
    public String getDeviceId() {
        return deviceId != null
                ? deviceId
                : getIdentifierString();
    }

    @Override
    public boolean equals(Object o){
        if (this == o){
            return true;
        }
        if (!(o instanceof PieDevice)){
            return false;
        }
        if (!super.equals(o)){
            return false;
        }

        PieDevice pieDevice = (PieDevice) o;

        // Compares the cached identifier fields as they stand, and two nulls count as equal.
        final PieDeviceIdentifier id = deviceIdentifier;
        final PieDeviceIdentifier otherId = pieDevice.deviceIdentifier;

        return id != null ? id.equals(otherId) : otherId == null;
    }

    @Override
    public int hashCode() {
        // Mixes in the cached identifier's hash with the usual 31 multiplier, or 0 when it is
        // unbuilt, matching the fields equals compares.
        int result = super.hashCode();

        PieDeviceIdentifier id = deviceIdentifier;
        int identifierHashCode = id != null ? id.hashCode() : 0;

        result = 31 * result + identifierHashCode;
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the core Device fields in the order the Parcel constructor reads them. A null
        // address list is written as count 0 and a null timestamp as 0. Settings, extras and the
        // added-in flags are not in the parcel, so a device rebuilt from it has none of them.
        dest.writeString(accessPointId);

        int len = addressIdList != null ? addressIdList.size() : 0;
        dest.writeInt(len);

        for (int i=0; i < len; i++) {
            dest.writeString(addressIdList.get(i));
        }

        dest.writeLong(creationTimestamp != null ? creationTimestamp.longValue() : 0);
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeString(deviceType);
        dest.writeString(preSignedThumbnailUrl);
        dest.writeString(vendorDeviceId);
        dest.writeString(vendorName);
    }

    /**
     * Whether clips of this camera play without sound; kept per device in the app settings.
     */
    public boolean isAudioPlaybackMuted() {
        return CosmosApplication.getInstance().getAppComponent().getAppSettings().isAudioMuted(getDeviceIdentifier());
    }

    public void setAudioPlaybackMuted(boolean muted) {
        // Writes the same per-device entry that applyAudioEnabled sets and isAudioPlaybackMuted
        // reads.
        CosmosApplication.getInstance().getAppComponent().getAppSettings().setAudioMuted(muted, getDeviceIdentifier());
    }

    /**
     * Built on first call from the serial number and device type setting, then cached. It keys the
     * AppSettings entries, and its toString form backs getIdentifierString and getDeviceId.
     */
    public PieDeviceIdentifier getDeviceIdentifier() {
        if (deviceIdentifier == null) {
            deviceIdentifier = new PieDeviceIdentifier(getSerialNumber(), getDeviceTypeSetting());
        }

        return deviceIdentifier;
    }

    public String getIdentifierString() {
        return getDeviceIdentifier().toString();
    }

    public void setDeviceConnectivityStatus(String deviceConnectivityStatus) {
        // Stored in extras; isOnline treats only the exact text "ONLINE" as online.
        putExtra(EXTRA_ATTR_DEVICE_CONNECTIVITY_STATUS, deviceConnectivityStatus);
    }

    public void setMotionSensitivity(int motionSensitivity) {
        putSetting(DEVICE_SETTINGS_MOTION_SENSITIVITY, Integer.toString(motionSensitivity));
    }

    public void setZonesEnabled(boolean isEnabled) {
        putSetting(DEVICE_SETTINGS_MOTION_ZONES_ENABLED, Boolean.toString(isEnabled));
    }

    public void setInfraredModeOn(boolean isNightVisionLightsEnabled) {
        putSetting(DEVICE_SETTINGS_INFRARED_MODE_ON, Boolean.toString(isNightVisionLightsEnabled));
    }

    public void setPrivacyModeEnabled(boolean isEnabled) {
        putSetting(DEVICE_SETTINGS_PRIVACY_MODE_ENABLED, Boolean.toString(isEnabled));
    }

    public void setAudioEnabled(boolean isEnabled) {
        putSetting(DEVICE_SETTINGS_AUDIO_ENABLED, Boolean.toString(isEnabled));
    }

    public void setViewRotationDegrees(int viewRotationDegrees) {
        putSetting(DEVICE_SETTINGS_VIEW_ROTATION_DEGREES, Integer.toString(viewRotationDegrees));
    }

    public void setHubConnected(boolean isConnected) {
        putSetting(DEVICE_SETTINGS_CHERRY_CONNECTED, Boolean.toString(isConnected));
    }

    public void setHubPairingStatus(String status) {
        putSetting(DEVICE_SETTINGS_CHERRY_PAIRING_STATE, status);
    }

    public void setFeatureFlags(long flags) {
        putSetting(DEVICE_SETTINGS_FEATURE_FLAGS, Long.toString(flags));
    }

    public boolean isAddedInKeyApp() {
        return addedInKeyApp;
    }

    public void setAddedInKeyApp(boolean addedInKeyApp) {
        this.addedInKeyApp = addedInKeyApp;
    }

    public boolean isAddedInPieApp() {
        return addedInPieApp;
    }

    public void setAddedInPieApp(boolean addedInPieApp) {
        this.addedInPieApp = addedInPieApp;
    }

    private static final int FEATURE_FLAG_NIGHT_VISION_LIGHTS_SETTINGS = 1 << 0;
    public static final int FEATURE_FLAG_ROTATE_VIDEO = 1 << 1;
    private static final int FEATURE_FLAG_RECORD_AUDIO_SETTINGS = 1 << 2;
    private static final int FEATURE_FLAG_FULL_DUPLEX = 1 << 5;
}
