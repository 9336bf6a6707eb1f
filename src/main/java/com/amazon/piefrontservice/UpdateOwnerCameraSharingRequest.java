/*
 * Wraps a single SharedUser named guest for an owner camera sharing update. equals depends on that
 * one field alone, and hashCode on that field plus the class name seed.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UpdateOwnerCameraSharingRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateOwnerCameraSharingRequest");
    private SharedUser guest;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateOwnerCameraSharingRequest)) {
            return false;
        }
        UpdateOwnerCameraSharingRequest rhs = (UpdateOwnerCameraSharingRequest) obj;
        // Equality reduces entirely to how Helper.equals compares the two SharedUser values.
        if (!Helper.equals(this.guest, rhs.guest)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.guest);
    }

    public SharedUser getGuest() {
        return this.guest;
    }

    public void setGuest(SharedUser guest) {
        this.guest = guest;
    }
}
