/*
 * Holds a customer id, a guest flag and an untyped patch operation list for a user settings
 * update. The getters and setters read and write these fields directly, and equals and hashCode
 * use all three.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class UpdateUserSettingsRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateUserSettingsRequest");
    private String customerId;
    /**
     * Boxed Boolean, so isGuest can return null when setGuest was never called.
     */
    private Boolean guest;
    private List<Object> patchOperationList;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateUserSettingsRequest)) {
            return false;
        }
        UpdateUserSettingsRequest rhs = (UpdateUserSettingsRequest) obj;
        // All three fields must match; evaluation stops at the first one that differs.
        if (!(Helper.equals(this.customerId, rhs.customerId) && Helper.equals(this.guest, rhs.guest) && Helper.equals(this.patchOperationList, rhs.patchOperationList))) {
            return false;
        }
        return true;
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
