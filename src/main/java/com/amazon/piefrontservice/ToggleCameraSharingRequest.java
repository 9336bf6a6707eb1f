/*
 * Request bean with one optional flag for camera sharing; equality and hash depend only on that
 * flag.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class ToggleCameraSharingRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.ToggleCameraSharingRequest");

    /**
     * Boxed Boolean, where null is a third state distinct from true and false; isSharingEnabled
     * returns it as is, so callers must check for null before unboxing.
     */
    private Boolean sharingEnabled;

    public boolean equals(Object o) {
        if (!(o instanceof ToggleCameraSharingRequest)) {
            return false;
        }
        ToggleCameraSharingRequest toggleCameraSharingRequest = (ToggleCameraSharingRequest) o;
        return Helper.equals(this.sharingEnabled, toggleCameraSharingRequest.sharingEnabled);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.sharingEnabled);
    }

    public Boolean isSharingEnabled() {
        return this.sharingEnabled;
    }

    public void setSharingEnabled(Boolean sharingEnabled) {
        this.sharingEnabled = sharingEnabled;
    }
}
