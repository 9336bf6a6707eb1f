/*
 * Bundles a list of AccessPointInfo with three identifiers as a mutable request bean filled
 * through setters. It implements both ClientInput and ClientOutput. Equality and hashing both go
 * through Helper over the same four fields, so two requests built with matching values stand in
 * for each other in hash-based collections.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class UpdateSharedAccessRequest implements ClientOutput,
        ClientInput {
    /**
     * Fixed per-class seed built from the fully qualified class name when the class is initialized
     * and fed into Helper.hash first.
     */
    private static final int classNameHashCode = Helper
            .hash("com.amazon.accessfrontendservice.UpdateSharedAccessRequest");

    private List<AccessPointInfo> accessPointInfoList;
    private String inviteeCustomerId;
    private String inviteeProfileId;
    private String inviterProfileId;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateSharedAccessRequest)) {
            return false;
        }
        UpdateSharedAccessRequest o_rhs =
                (UpdateSharedAccessRequest)obj;
        boolean equals = true;
        // The list is compared first; if it differs, the three identifier checks never run because
        // each && short-circuits.
        equals = equals && Helper.equals(accessPointInfoList, o_rhs.accessPointInfoList);
        equals = equals && Helper.equals(inviteeCustomerId, o_rhs.inviteeCustomerId);
        equals = equals && Helper.equals(inviteeProfileId, o_rhs.inviteeProfileId);
        equals = equals && Helper.equals(inviterProfileId, o_rhs.inviterProfileId);
        return equals;
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, which keeps the two methods consistent; the value
        // is recomputed from the current fields on every call.
        return Helper.hash(classNameHashCode, accessPointInfoList, inviteeCustomerId, inviteeProfileId, inviterProfileId);
    }

    public List<AccessPointInfo> getAccessPointInfoList() {
        // Returns the stored list itself, not a copy, so a caller that modifies it also modifies
        // this request.
        return accessPointInfoList;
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


    /**
     * Stores the given reference as is, so null is accepted and the list is not copied.
     */
    public void setAccessPointInfoList(List<AccessPointInfo> accessPointInfoList) {
        this.accessPointInfoList = accessPointInfoList;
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
}
