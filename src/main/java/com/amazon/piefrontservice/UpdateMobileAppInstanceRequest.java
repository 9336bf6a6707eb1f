/*
 * Holds a customer id, an instance id and an untyped list of patch operations for updating a
 * mobile app instance. The list is declared as List<Object>, so nothing here limits the element
 * types it holds. equals and hashCode compare and hash it along with the two ids.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class UpdateMobileAppInstanceRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UpdateMobileAppInstanceRequest");
    private String customerId;
    private String instanceId;
    /**
     * The setter keeps the caller's list and the getter returns that same list, so an element
     * added through either reference changes this request's equality and hash.
     */
    private List<Object> patchOperationList;

    public boolean equals(Object obj) {
        if (!(obj instanceof UpdateMobileAppInstanceRequest)) {
            return false;
        }
        UpdateMobileAppInstanceRequest rhs = (UpdateMobileAppInstanceRequest) obj;
        // Compares the ids before the list; when either id differs, the list is not compared.
        if (!(Helper.equals(this.customerId, rhs.customerId) && Helper.equals(this.instanceId, rhs.instanceId) && Helper.equals(this.patchOperationList, rhs.patchOperationList))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.customerId, this.instanceId, this.patchOperationList);
    }

    public String getCustomerId() {
        return this.customerId;
    }

    public String getInstanceId() {
        return this.instanceId;
    }

    public List<Object> getPatchOperationList() {
        return this.patchOperationList;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public void setPatchOperationList(List<Object> patchOperationList) {
        this.patchOperationList = patchOperationList;
    }
}
