/*
 * Describes a change to a single access point's sharing: one AccessPointInfo, three identifiers
 * and a shipping option preference, all held in a mutable bean. It implements both ClientInput and
 * ClientOutput. Its equals and hashCode run over the same five fields through Helper. Because
 * hashCode is not cached, changing any field with a setter after the object has been placed in a
 * hash-based set or map changes what later lookups compute.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateSharedResourceAccessRequest implements ClientOutput,
        ClientInput {
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessfrontendservice.UpdateSharedResourceAccessRequest");

    /**
     * A single access point, unlike the list held by UpdateSharedAccessRequest, and compared
     * through Helper as a whole object.
     */
    private AccessPointInfo accessPointInfo;
    private String inviteeCustomerId;
    private String inviteeProfileId;
    private String inviterProfileId;
    private String shipOptionPreference;

    @Override
    public boolean equals(Object obj) {
        // Rejects null and any unrelated type before the cast below, which would otherwise throw
        // ClassCastException.
        if (!(obj instanceof UpdateSharedResourceAccessRequest)) {
            return false;
        }
        UpdateSharedResourceAccessRequest o_rhs =
                (UpdateSharedResourceAccessRequest)obj;
        boolean equals = true;
        equals = equals && Helper.equals(accessPointInfo, o_rhs.accessPointInfo);
        equals = equals && Helper.equals(inviteeCustomerId, o_rhs.inviteeCustomerId);
        equals = equals && Helper.equals(inviteeProfileId, o_rhs.inviteeProfileId);
        equals = equals && Helper.equals(inviterProfileId, o_rhs.inviterProfileId);
        // The fifth and last comparison; it is reached only when the four fields before it all
        // matched.
        equals = equals && Helper.equals(shipOptionPreference, o_rhs.shipOptionPreference);
        return equals;
    }

    @Override
    public int hashCode() {
        // Passes the class seed first, then the five fields in the same order that equals checks
        // them.
        return Helper.hash(classNameHashCode, accessPointInfo, inviteeCustomerId, inviteeProfileId, inviterProfileId, shipOptionPreference);
    }

    public AccessPointInfo getAccessPointInfo() {
        return accessPointInfo;
    }

    public String getInviteeCustomerId() {
        return inviteeCustomerId;
    }

    public String getInviteeProfileId() {
        return inviteeProfileId;
    }

    public String getInviterProfileId() {
        return inviterProfileId;
    }

    public String getShipOptionPreference() {
        return shipOptionPreference;
    }


    /**
     * Holds the given object by reference, so later changes to it through the caller's reference
     * show up in equals and hashCode here.
     */
    public void setAccessPointInfo(AccessPointInfo accessPointInfo) {
        this.accessPointInfo = accessPointInfo;
    }

    public void setInviteeCustomerId(String inviteeCustomerId) {
        this.inviteeCustomerId = inviteeCustomerId;
    }

    public void setInviteeProfileId(String inviteeProfileId) {
        this.inviteeProfileId = inviteeProfileId;
    }

    public void setInviterProfileId(String inviterProfileId) {
        this.inviterProfileId = inviterProfileId;
    }

    public void setShipOptionPreference(String shipOptionPreference) {
        this.shipOptionPreference = shipOptionPreference;
    }
}
