/*
 * Pairs an owner name with a relationship id for a guest camera sharing update. Both fields are
 * plain settable strings, and equals and hashCode use exactly these two.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateGuestCameraSharingRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateGuestCameraSharingRequest");
    private String ownerName;
    private String relationshipId;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateGuestCameraSharingRequest)) {
            return false;
        }
        UpdateGuestCameraSharingRequest rhs = (UpdateGuestCameraSharingRequest) obj;
        // Both strings must match; when ownerName differs, relationshipId is not compared.
        if (!(Helper.equals(this.ownerName, rhs.ownerName) && Helper.equals(this.relationshipId, rhs.relationshipId))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the class name seed with the same two fields that equals compares.
        return Helper.hash(classNameHashCode, this.ownerName, this.relationshipId);
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public String getRelationshipId() {
        return this.relationshipId;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
}
