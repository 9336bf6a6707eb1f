/*
 * Carries a device state update on top of whatever PieDeviceRequest holds: a nested DeviceState, a
 * group of cherry-prefixed fields, network health readings, feature flags, a request token, a
 * timezone offset and status strings. Equality and hashing extend the parent's. equals requires
 * super.equals to pass before it compares the twenty fields of this class, and hashCode feeds
 * super.hashCode into its own hash, so a change to a parent field or a local field changes both
 * results. Setters store values as given, with no checks or conversion.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateDeviceStateRequest extends PieDeviceRequest {
    /**
     * Seed mixed into hashCode right after the parent's hash, computed from the fully qualified
     * class name.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateDeviceStateRequest");
    private String borealisRequestStatus;
    private Boolean cherryConnected;
    private String cherryDSN;
    private String cherryDeviceType;
    private Boolean cherryEndToEndEncryption;
    /**
     * Only primitive field in the class, so it starts at 0 rather than null; a request whose
     * version was never set cannot be told apart, in equals or hashCode, from one explicitly set
     * to 0.
     */
    private long cherryFwVersion;
    private String cherryMAC;
    private Boolean cherryNetworkKeyRotation;
    private Boolean cherryOfflineLockControl;
    private String cherryPairingStatus;
    private DeviceState currentState;
    /**
     * Boxed numeric and Boolean fields like this one stay null until their setter runs, so a
     * request can leave them unset, unlike cherryFwVersion.
     */
    private Long featureFlags;
    private String macAddress;
    private Long networkHealthBitmap;
    private Integer networkHealthGrade;
    private Integer networkStrengthRSSIGrade;
    private Integer piefsApiLevel;
    private String requestToken;
    private String timezoneOffset;
    private String zigBeeDiscoveryStatus;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateDeviceStateRequest)) {
            return false;
        }
        UpdateDeviceStateRequest rhs = (UpdateDeviceStateRequest) obj;
        // The parent comparison runs first with the same obj, so differing parent fields reject
        // the match before any field of this class is checked. cherryFwVersion is boxed with
        // Long.valueOf so it goes through the same Helper.equals call as the object fields; for
        // example two requests with version 5 each pass Long 5 and Long 5.
        if (!(super.equals(obj) && Helper.equals(this.borealisRequestStatus, rhs.borealisRequestStatus) && Helper.equals(this.cherryConnected, rhs.cherryConnected) && Helper.equals(this.cherryDeviceType, rhs.cherryDeviceType) && Helper.equals(this.cherryDSN, rhs.cherryDSN) && Helper.equals(this.cherryEndToEndEncryption, rhs.cherryEndToEndEncryption) && Helper.equals(Long.valueOf(this.cherryFwVersion), Long.valueOf(rhs.cherryFwVersion)) && Helper.equals(this.cherryMAC, rhs.cherryMAC) && Helper.equals(this.cherryNetworkKeyRotation, rhs.cherryNetworkKeyRotation) && Helper.equals(this.cherryOfflineLockControl, rhs.cherryOfflineLockControl) && Helper.equals(this.cherryPairingStatus, rhs.cherryPairingStatus) && Helper.equals(this.currentState, rhs.currentState) && Helper.equals(this.featureFlags, rhs.featureFlags) && Helper.equals(this.macAddress, rhs.macAddress) && Helper.equals(this.networkHealthBitmap, rhs.networkHealthBitmap) && Helper.equals(this.networkHealthGrade, rhs.networkHealthGrade) && Helper.equals(this.networkStrengthRSSIGrade, rhs.networkStrengthRSSIGrade) && Helper.equals(this.piefsApiLevel, rhs.piefsApiLevel) && Helper.equals(this.requestToken, rhs.requestToken) && Helper.equals(this.timezoneOffset, rhs.timezoneOffset) && Helper.equals(this.zigBeeDiscoveryStatus, rhs.zigBeeDiscoveryStatus))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The parent hash comes first, then the class seed, then every field that equals compares.
        // Changing a field after the object is placed in a hash-based collection changes this
        // value, and the collection may then fail to find the object.
        return Helper.hash(super.hashCode(), classNameHashCode, this.borealisRequestStatus, this.cherryConnected, this.cherryDeviceType, this.cherryDSN, this.cherryEndToEndEncryption, Long.valueOf(this.cherryFwVersion), this.cherryMAC, this.cherryNetworkKeyRotation, this.cherryOfflineLockControl, this.cherryPairingStatus, this.currentState, this.featureFlags, this.macAddress, this.networkHealthBitmap, this.networkHealthGrade, this.networkStrengthRSSIGrade, this.piefsApiLevel, this.requestToken, this.timezoneOffset, this.zigBeeDiscoveryStatus);
    }

    public String getBorealisRequestStatus() {
        return this.borealisRequestStatus;
    }

    public String getCherryDSN() {
        return this.cherryDSN;
    }

    public String getCherryDeviceType() {
        return this.cherryDeviceType;
    }

    /**
     * Returns 0 when setCherryFwVersion was never called.
     */
    public long getCherryFwVersion() {
        return this.cherryFwVersion;
    }

    public String getCherryMAC() {
        return this.cherryMAC;
    }

    public String getCherryPairingStatus() {
        return this.cherryPairingStatus;
    }

    public DeviceState getCurrentState() {
        return this.currentState;
    }

    public Long getFeatureFlags() {
        return this.featureFlags;
    }

    public String getMacAddress() {
        return this.macAddress;
    }

    public Long getNetworkHealthBitmap() {
        return this.networkHealthBitmap;
    }

    public Integer getNetworkHealthGrade() {
        return this.networkHealthGrade;
    }

    public Integer getNetworkStrengthRSSIGrade() {
        return this.networkStrengthRSSIGrade;
    }

    public Integer getPiefsApiLevel() {
        return this.piefsApiLevel;
    }

    public String getRequestToken() {
        return this.requestToken;
    }

    public String getTimezoneOffset() {
        return this.timezoneOffset;
    }

    public String getZigBeeDiscoveryStatus() {
        return this.zigBeeDiscoveryStatus;
    }

    /**
     * The Boolean getters use the is prefix but return the boxed value, so callers must expect
     * null when the field was never set.
     */
    public Boolean isCherryConnected() {
        return this.cherryConnected;
    }

    public Boolean isCherryEndToEndEncryption() {
        return this.cherryEndToEndEncryption;
    }

    public Boolean isCherryNetworkKeyRotation() {
        return this.cherryNetworkKeyRotation;
    }

    public Boolean isCherryOfflineLockControl() {
        return this.cherryOfflineLockControl;
    }

    public void setBorealisRequestStatus(String borealisRequestStatus) {
        this.borealisRequestStatus = borealisRequestStatus;
    }

    public void setCherryConnected(Boolean cherryConnected) {
        this.cherryConnected = cherryConnected;
    }

    public void setCherryDSN(String cherryDSN) {
        this.cherryDSN = cherryDSN;
    }

    public void setCherryDeviceType(String cherryDeviceType) {
        this.cherryDeviceType = cherryDeviceType;
    }

    public void setCherryEndToEndEncryption(Boolean cherryEndToEndEncryption) {
        this.cherryEndToEndEncryption = cherryEndToEndEncryption;
    }

    /**
     * Takes a primitive long, so this field cannot be put back to an unset null state; its default
     * is 0.
     */
    public void setCherryFwVersion(long cherryFwVersion) {
        this.cherryFwVersion = cherryFwVersion;
    }

    public void setCherryMAC(String cherryMAC) {
        this.cherryMAC = cherryMAC;
    }

    public void setCherryNetworkKeyRotation(Boolean cherryNetworkKeyRotation) {
        this.cherryNetworkKeyRotation = cherryNetworkKeyRotation;
    }

    public void setCherryOfflineLockControl(Boolean cherryOfflineLockControl) {
        this.cherryOfflineLockControl = cherryOfflineLockControl;
    }

    public void setCherryPairingStatus(String cherryPairingStatus) {
        this.cherryPairingStatus = cherryPairingStatus;
    }

    /**
     * Stores the DeviceState reference as given, so if that object is changed later through
     * another reference, this request's equals and hashCode see the change.
     */
    public void setCurrentState(DeviceState currentState) {
        this.currentState = currentState;
    }

    public void setFeatureFlags(Long featureFlags) {
        this.featureFlags = featureFlags;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setNetworkHealthBitmap(Long networkHealthBitmap) {
        this.networkHealthBitmap = networkHealthBitmap;
    }

    public void setNetworkHealthGrade(Integer networkHealthGrade) {
        this.networkHealthGrade = networkHealthGrade;
    }

    public void setNetworkStrengthRSSIGrade(Integer networkStrengthRSSIGrade) {
        this.networkStrengthRSSIGrade = networkStrengthRSSIGrade;
    }

    public void setPiefsApiLevel(Integer piefsApiLevel) {
        this.piefsApiLevel = piefsApiLevel;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setTimezoneOffset(String timezoneOffset) {
        this.timezoneOffset = timezoneOffset;
    }

    public void setZigBeeDiscoveryStatus(String zigBeeDiscoveryStatus) {
        this.zigBeeDiscoveryStatus = zigBeeDiscoveryStatus;
    }
}
