/*
 * Request bean for syncing device settings, holding a guest flag and a request token; equals and
 * hashCode both use guest, then requestToken.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SyncDeviceSettingsInput implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SyncDeviceSettingsInput");

    /**
     * Boxed, so it has three states: true, false, and null when unset; isGuest returns it without
     * unboxing.
     */
    private Boolean guest;

    /**
     * Stored as given; the setter does not check for null or empty.
     */
    private String requestToken;

    public boolean equals(Object o) {
        if (!(o instanceof SyncDeviceSettingsInput)) {
            return false;
        }
        SyncDeviceSettingsInput syncDeviceSettingsInput = (SyncDeviceSettingsInput) o;
        return Helper.equals(this.guest, syncDeviceSettingsInput.guest) && Helper.equals(this.requestToken, syncDeviceSettingsInput.requestToken);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.guest, this.requestToken);
    }

    public String getRequestToken() {
        return this.requestToken;
    }

    public Boolean isGuest() {
        return this.guest;
    }

    public void setGuest(Boolean guest) {
        this.guest = guest;
    }

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }
}
