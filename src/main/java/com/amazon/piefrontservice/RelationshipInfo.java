/*
 * Data object describing a sharing relationship: device owner name, guest access role, a map of
 * permission names to Boolean flags, relationship id and relationship status. All fields start
 * null and the setters store what they are given. equals compares all five fields with
 * Helper.equals, and hashCode mixes the same five with a class-name seed, keeping the two
 * consistent.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class RelationshipInfo implements ClientOutput,ClientInput {

    private String deviceOwnerName;
    private String guestAccessRole;
    private Map<String, Boolean> guestPermissionsMap;
    private String relationshipId;
    private String relationshipStatus;
    /**
     * Derived once at class load from the fully qualified name and used as the first input to
     * every hash of this type.
     */
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.RelationshipInfo");

    public boolean equals(Object o) {
        if (!(o instanceof RelationshipInfo)) {
            return false;
        }
        RelationshipInfo that = (RelationshipInfo)o;
        // Casts once into a local and requires all five fields to match; a field added to the
        // class must go into both this chain and hashCode.
        return (Helper.equals(this.deviceOwnerName, that.deviceOwnerName))
                && (Helper.equals(this.guestAccessRole, that.guestAccessRole))
                && (Helper.equals(this.guestPermissionsMap, that.guestPermissionsMap))
                && (Helper.equals(this.relationshipId, that.relationshipId))
                && (Helper.equals(this.relationshipStatus, that.relationshipStatus));
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.deviceOwnerName, this.guestAccessRole, this.guestPermissionsMap, this.relationshipId, this.relationshipStatus);
    }

    public String getDeviceOwnerName() {
        return this.deviceOwnerName;
    }

    public String getGuestAccessRole() {
        return this.guestAccessRole;
    }

    public Map<String, Boolean> getGuestPermissionsMap() {
        return this.guestPermissionsMap;
    }

    public String getRelationshipId() {
        return this.relationshipId;
    }

    public String getRelationshipStatus() {
        return this.relationshipStatus;
    }

    public void setDeviceOwnerName(String cust) {
        this.deviceOwnerName = cust;
    }

    public void setGuestAccessRole(String cust) {
        this.guestAccessRole = cust;
    }

    /**
     * The map is stored by reference, so changes the caller makes afterwards are visible here and
     * change equality and hash results.
     */
    public void setGuestPermissionsMap(Map<String, Boolean> cust) {
        this.guestPermissionsMap = cust;
    }

    public void setRelationshipId(String cust) {
        this.relationshipId = cust;
    }

    public void setRelationshipStatus(String cust) {
        this.relationshipStatus = cust;
    }

}
