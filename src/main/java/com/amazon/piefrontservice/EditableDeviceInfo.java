/*
 * Holds the user-editable settings of a device: naming and address, Wi-Fi, location, geofence
 * apps, audio, infrared, privacy mode, motion sensitivity and zones, clip settings, face
 * recognition, and which apps added the device. It is a mutable client input/output bean in which
 * every field is a nullable wrapper or reference, so null means "not set". equals and hashCode
 * each cover all 18 fields in the same order. A new field therefore needs a getter, a setter and
 * an entry in both methods, or equal objects could hash differently.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class EditableDeviceInfo
implements ClientOutput, ClientInput
{
    /**
     * Class-specific seed that goes first into hashCode.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.EditableDeviceInfo");
    /**
     * Boolean wrappers like this one have three states: null, TRUE and FALSE. Callers that unbox
     * the value in a condition get a NullPointerException when it is unset.
     */
    private Boolean addedInCosmosApp;
    private Boolean addedInPieApp;
    private String address;
    /**
     * Stored and returned by reference, so a caller's later changes to this list are seen by
     * equals and hashCode.
     */
    private List<String> appsInGeofence;
    private Boolean audioEnabled;
    /**
     * Nested object compared and hashed as a whole through Helper, so its own equals and hashCode
     * decide whether two instances match.
     */
    private ClipSettings clipSettings;
    private Boolean familiarFacesEnabled;
    private String friendlyName;
    private Boolean infraredModeOn;
    private Location location;
    private Boolean mobileAppsUsingGeofence;
    private Boolean motionClipOverrideEnabled;
    /**
     * No range is enforced here; any Integer, or null, is accepted by the setter.
     */
    private Integer motionSensitivity;
    /**
     * Elements are typed only as Object, so nothing here constrains what a zone entry is. Equality
     * of the list depends on the element types' own equals.
     */
    private List<Object> motionZones;
    private Boolean privacyModeEnabled;
    /**
     * Set independently of privacyModeEnabled; nothing here ties a reason to the flag being on, or
     * clears the reason when the flag is turned off.
     */
    private String privacyModeReason;
    /**
     * Unchecked Integer; values outside any expected rotation range are stored as given.
     */
    private Integer viewRotationDegrees;
    private String wifiName;

    public boolean equals(final Object that) {
        if (!(that instanceof EditableDeviceInfo)) {
            return false;
        }
        final EditableDeviceInfo castThat = (EditableDeviceInfo)that;
        // Field order here matches hashCode. The comparison stops at the first field that differs.
        return Helper.equals(this.addedInCosmosApp, castThat.addedInCosmosApp) && Helper.equals(this.addedInPieApp, castThat.addedInPieApp) && Helper.equals(this.address, castThat.address) && Helper.equals(this.appsInGeofence, castThat.appsInGeofence) && Helper.equals(this.audioEnabled, castThat.audioEnabled) && Helper.equals(this.clipSettings, castThat.clipSettings) && Helper.equals(this.familiarFacesEnabled, castThat.familiarFacesEnabled) && Helper.equals(this.friendlyName, castThat.friendlyName) && Helper.equals(this.infraredModeOn, castThat.infraredModeOn) && Helper.equals(this.location, castThat.location) && Helper.equals(this.mobileAppsUsingGeofence, castThat.mobileAppsUsingGeofence) && Helper.equals(this.motionClipOverrideEnabled, castThat.motionClipOverrideEnabled) && Helper.equals(this.motionSensitivity, castThat.motionSensitivity) && Helper.equals(this.motionZones, castThat.motionZones) && Helper.equals(this.privacyModeEnabled, castThat.privacyModeEnabled) && Helper.equals(this.privacyModeReason, castThat.privacyModeReason) && Helper.equals(this.viewRotationDegrees, castThat.viewRotationDegrees) && Helper.equals(this.wifiName, castThat.wifiName);
    }

    public int hashCode() {
        // Passes the same 18 fields that equals compares, so instances that compare equal produce
        // the same hash.
        return Helper.hash(EditableDeviceInfo.classNameHashCode, this.addedInCosmosApp, this.addedInPieApp, this.address, this.appsInGeofence, this.audioEnabled, this.clipSettings, this.familiarFacesEnabled, this.friendlyName, this.infraredModeOn, this.location, this.mobileAppsUsingGeofence, this.motionClipOverrideEnabled, this.motionSensitivity, this.motionZones, this.privacyModeEnabled, this.privacyModeReason, this.viewRotationDegrees, this.wifiName);
    }

    public String getAddress() {
        return this.address;
    }

    public List<String> getAppsInGeofence() {
        return this.appsInGeofence;
    }

    public ClipSettings getClipSettings() {
        return this.clipSettings;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public Location getLocation() {
        return this.location;
    }

    public Integer getMotionSensitivity() {
        return this.motionSensitivity;
    }

    public List<Object> getMotionZones() {
        return this.motionZones;
    }

    public String getPrivacyModeReason() {
        return this.privacyModeReason;
    }

    public Integer getViewRotationDegrees() {
        return this.viewRotationDegrees;
    }

    public String getWifiName() {
        return this.wifiName;
    }

    /**
     * The is-prefixed getters return the Boolean wrapper rather than a primitive, so they can
     * return null.
     */
    public Boolean isAddedInCosmosApp() {
        return this.addedInCosmosApp;
    }

    public Boolean isAddedInPieApp() {
        return this.addedInPieApp;
    }

    public Boolean isAudioEnabled() {
        return this.audioEnabled;
    }

    public Boolean isFamiliarFacesEnabled() {
        return this.familiarFacesEnabled;
    }

    public Boolean isInfraredModeOn() {
        return this.infraredModeOn;
    }

    public Boolean isMobileAppsUsingGeofence() {
        return this.mobileAppsUsingGeofence;
    }

    public Boolean isMotionClipOverrideEnabled() {
        return this.motionClipOverrideEnabled;
    }

    public Boolean isPrivacyModeEnabled() {
        return this.privacyModeEnabled;
    }

    public void setAddedInCosmosApp(final Boolean inAddedInCosmosApp) {
        this.addedInCosmosApp = inAddedInCosmosApp;
    }

    public void setAddedInPieApp(final Boolean inAddedInPieApp) {
        this.addedInPieApp = inAddedInPieApp;
    }

    public void setAddress(final String inAddress) {
        this.address = inAddress;
    }

    public void setAppsInGeofence(final List<String> inAppsInGeofence) {
        this.appsInGeofence = inAppsInGeofence;
    }

    public void setAudioEnabled(final Boolean inAudioEnabled) {
        this.audioEnabled = inAudioEnabled;
    }

    public void setClipSettings(final ClipSettings inClipSettings) {
        this.clipSettings = inClipSettings;
    }

    public void setFamiliarFacesEnabled(final Boolean inFamiliarFacesEnabled) {
        this.familiarFacesEnabled = inFamiliarFacesEnabled;
    }

    public void setFriendlyName(final String inFriendlyName) {
        this.friendlyName = inFriendlyName;
    }

    public void setInfraredModeOn(final Boolean inInfraredModeOn) {
        this.infraredModeOn = inInfraredModeOn;
    }

    public void setLocation(final Location inLocation) {
        this.location = inLocation;
    }

    public void setMobileAppsUsingGeofence(final Boolean inMobileAppsUsingGeofence) {
        this.mobileAppsUsingGeofence = inMobileAppsUsingGeofence;
    }

    public void setMotionClipOverrideEnabled(final Boolean inMotionClipOverrideEnabled) {
        this.motionClipOverrideEnabled = inMotionClipOverrideEnabled;
    }

    public void setMotionSensitivity(final Integer inMotionSensitivity) {
        this.motionSensitivity = inMotionSensitivity;
    }

    /**
     * Replaces the list reference instead of merging into the current list; passing null clears
     * the zones.
     */
    public void setMotionZones(final List<Object> inMotionZones) {
        this.motionZones = inMotionZones;
    }

    public void setPrivacyModeEnabled(final Boolean inPrivacyModeEnabled) {
        this.privacyModeEnabled = inPrivacyModeEnabled;
    }

    public void setPrivacyModeReason(final String inPrivacyModeReason) {
        this.privacyModeReason = inPrivacyModeReason;
    }

    public void setViewRotationDegrees(final Integer inViewRotationDegrees) {
        this.viewRotationDegrees = inViewRotationDegrees;
    }

    public void setWifiName(final String inWifiName) {
        this.wifiName = inWifiName;
    }
}
