/*
 * Holds the editable runtime and connectivity state of a device. This covers the nested
 * DeviceState, the MAC address, network health and signal grades, feature flags, an API level,
 * ZigBee discovery status, and the connection and pairing status and MAC of a paired "cherry"
 * device. DeviceStateInfo extends this class and calls this equals and hashCode through super, so
 * adding or removing a field here changes equality for both types. Every field is a nullable
 * reference set without validation.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class EditableDeviceStateInfo
implements ClientOutput, ClientInput
{
    /**
     * Class-name seed, hashed once and placed first in hashCode.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.EditableDeviceStateInfo");
    /**
     * Three-state wrapper: null means unknown, which differs from FALSE.
     */
    private Boolean cherryConnected;
    private String cherryMAC;
    private String cherryPairingStatus;
    /**
     * Nested state object; its equality, and so this object's, depends on all three DeviceState
     * fields.
     */
    private DeviceState currentState;
    /**
     * Kept as an opaque Long; no bits are tested or set anywhere here.
     */
    private Long featureFlags;
    private String macAddress;
    /**
     * Stored as given; this class does not interpret individual bits.
     */
    private Long networkHealthBitmap;
    /**
     * Grades are plain Integers with no range check.
     */
    private Integer networkHealthGrade;
    private Integer networkStrengthRSSIGrade;
    private Integer piefsApiLevel;
    private String zigBeeDiscoveryStatus;

    public boolean equals(final Object that) {
        if (!(that instanceof EditableDeviceStateInfo)) {
            return false;
        }
        final EditableDeviceStateInfo castThat = (EditableDeviceStateInfo)that;
        // Compares all 11 fields in the same order hashCode uses; && returns false at the first
        // mismatch.
        return Helper.equals(this.cherryConnected, castThat.cherryConnected) && Helper.equals(this.cherryMAC, castThat.cherryMAC) && Helper.equals(this.cherryPairingStatus, castThat.cherryPairingStatus) && Helper.equals(this.currentState, castThat.currentState) && Helper.equals(this.featureFlags, castThat.featureFlags) && Helper.equals(this.macAddress, castThat.macAddress) && Helper.equals(this.networkHealthBitmap, castThat.networkHealthBitmap) && Helper.equals(this.networkHealthGrade, castThat.networkHealthGrade) && Helper.equals(this.networkStrengthRSSIGrade, castThat.networkStrengthRSSIGrade) && Helper.equals(this.piefsApiLevel, castThat.piefsApiLevel) && Helper.equals(this.zigBeeDiscoveryStatus, castThat.zigBeeDiscoveryStatus);
    }

    public int hashCode() {
        // Uses exactly the fields that equals compares, keeping hashCode consistent with equality
        // for this class and for DeviceStateInfo, which builds on it.
        return Helper.hash(EditableDeviceStateInfo.classNameHashCode, this.cherryConnected, this.cherryMAC, this.cherryPairingStatus, this.currentState, this.featureFlags, this.macAddress, this.networkHealthBitmap, this.networkHealthGrade, this.networkStrengthRSSIGrade, this.piefsApiLevel, this.zigBeeDiscoveryStatus);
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

    public String getZigBeeDiscoveryStatus() {
        return this.zigBeeDiscoveryStatus;
    }

    /**
     * Returns the wrapper, so the result is null when connection status was never set.
     */
    public Boolean isCherryConnected() {
        return this.cherryConnected;
    }

    public void setCherryConnected(final Boolean inCherryConnected) {
        this.cherryConnected = inCherryConnected;
    }

    public void setCherryMAC(final String inCherryMAC) {
        this.cherryMAC = inCherryMAC;
    }

    public void setCherryPairingStatus(final String inCherryPairingStatus) {
        this.cherryPairingStatus = inCherryPairingStatus;
    }

    /**
     * Stores the DeviceState reference itself; later changes to that object through its setters
     * show up here too.
     */
    public void setCurrentState(final DeviceState inCurrentState) {
        this.currentState = inCurrentState;
    }

    public void setFeatureFlags(final Long inFeatureFlags) {
        this.featureFlags = inFeatureFlags;
    }

    public void setMacAddress(final String inMacAddress) {
        this.macAddress = inMacAddress;
    }

    public void setNetworkHealthBitmap(final Long inNetworkHealthBitmap) {
        this.networkHealthBitmap = inNetworkHealthBitmap;
    }

    public void setNetworkHealthGrade(final Integer inNetworkHealthGrade) {
        this.networkHealthGrade = inNetworkHealthGrade;
    }

    public void setNetworkStrengthRSSIGrade(final Integer inNetworkStrengthRSSIGrade) {
        this.networkStrengthRSSIGrade = inNetworkStrengthRSSIGrade;
    }

    public void setPiefsApiLevel(final Integer inPiefsApiLevel) {
        this.piefsApiLevel = inPiefsApiLevel;
    }

    public void setZigBeeDiscoveryStatus(final String inZigBeeDiscoveryStatus) {
        this.zigBeeDiscoveryStatus = inZigBeeDiscoveryStatus;
    }
}
