/*
 * Reports an app instance entering or leaving a geofence, listing the cameras inside it along with
 * a guest flag. The camera list, both flags and the instance ID all feed equals and hashCode, so
 * two requests match only when every one of these agrees.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class CrossGeofenceBoundaryRequest implements ClientOutput, ClientInput {

    /**
     * Holds the caller's list itself, so adding or removing cameras through either reference
     * changes this request and its hash.
     */
    private List<DeviceIdentifier> camerasInGeofence;

    /**
     * Has three states: true, false, or null when never set. Unboxing a null result of
     * isEnteringGeofence throws NullPointerException.
     */
    private Boolean enteringGeofence;

    private Boolean guest;

    private String instanceId;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, camerasInGeofence, enteringGeofence, guest, instanceId);
    }

    public List<DeviceIdentifier> getCamerasInGeofence() {
        return camerasInGeofence;
    }

    public Boolean isEnteringGeofence() {
        return enteringGeofence;
    }

    public Boolean isGuest() {
        return guest;
    }

    public String getInstanceId() {
        return instanceId;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CrossGeofenceBoundaryRequest)) {
            return false;
        }
        CrossGeofenceBoundaryRequest other = (CrossGeofenceBoundaryRequest) obj;
        // The camera list is compared first, so a mismatch there ends the check before the flags
        // and instance ID are read.
        return Helper.equals(camerasInGeofence, other.camerasInGeofence)
                && Helper.equals(enteringGeofence, other.enteringGeofence) && Helper.equals(guest, other.guest)
                && Helper.equals(instanceId, other.instanceId);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.CrossGeofenceBoundaryRequest");
    }

    
    public void setCamerasInGeofence(List<DeviceIdentifier> camerasInGeofence) {
        this.camerasInGeofence = camerasInGeofence;
    }

    
    public void setEnteringGeofence(Boolean enteringGeofence) {
        this.enteringGeofence = enteringGeofence;
    }

    
    public void setGuest(Boolean guest) {
        this.guest = guest;
    }

    
    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

}
