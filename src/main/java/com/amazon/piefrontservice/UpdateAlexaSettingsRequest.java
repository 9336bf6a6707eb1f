/*
 * Request bean carrying a customer id, a guest flag and a list of patch operations. Fields are set
 * through setters, and equals and hashCode cover customerId, guest and patchOperationList in that
 * order.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class UpdateAlexaSettingsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateAlexaSettingsRequest");
    private String customerId;

    private Boolean guest;

    /**
     * Typed as List<Object>, so this class does not constrain what a patch operation is; the list
     * is stored and returned by reference, so changes to it after setting are visible here.
     */
    private List<Object> patchOperationList;

    public boolean equals(Object o) {
        if (!(o instanceof UpdateAlexaSettingsRequest)) {
            return false;
        }
        UpdateAlexaSettingsRequest updateAlexaSettingsRequest = (UpdateAlexaSettingsRequest) o;
        return Helper.equals(this.customerId, updateAlexaSettingsRequest.customerId) && Helper.equals(this.guest, updateAlexaSettingsRequest.guest) && Helper.equals(this.patchOperationList, updateAlexaSettingsRequest.patchOperationList);
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.customerId, this.guest, this.patchOperationList);
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public List<Object> getPatchOperationList() {
        return this.patchOperationList;
    }

    public Boolean isGuest() {
        return this.guest;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setGuest(Boolean guest) {
        this.guest = guest;
    }

    public void setPatchOperationList(List<Object> patchOperationList) {
        this.patchOperationList = patchOperationList;
    }
}
