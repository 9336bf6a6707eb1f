/*
 * Holds three nullable string ids, namely an access point id, a Cognito identity id and a customer
 * id, with getters, setters, and equality and hashing over all three.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class AttachIotPolicyRequest implements ClientOutput, ClientInput {
    private static final int classNameHashCode;

    private String accessPointId;

    private String cognitoIdentityId;

    private String customerId;

    static {
        classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.AttachIotPolicyRequest");
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AttachIotPolicyRequest)) {
            return false;
        }
        AttachIotPolicyRequest that = (AttachIotPolicyRequest) obj;
        // Two objects are equal only when all three ids match. The same three fields, in the same
        // order, go into hashCode below.
        if (Helper.equals(this.accessPointId, that.accessPointId) && Helper.equals(this.cognitoIdentityId, that.cognitoIdentityId) && Helper.equals(this.customerId, that.customerId)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, this.accessPointId, this.cognitoIdentityId, this.customerId);
    }

    public String getAccessPointId() {
        return this.accessPointId;
    }

    public String getCognitoIdentityId() {
        return this.cognitoIdentityId;
    }

    public String getCustomerId() {
        return this.customerId;
    }

    /**
     * Setters store the value as given, with no check for null or empty strings, so an instance
     * can be built with any subset of ids set.
     */
    public void setAccessPointId(String accessPointId) {
        this.accessPointId = accessPointId;
    }

    public void setCognitoIdentityId(String cognitoIdentityId) {
        this.cognitoIdentityId = cognitoIdentityId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
