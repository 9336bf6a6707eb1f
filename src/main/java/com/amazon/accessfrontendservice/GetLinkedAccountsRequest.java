/*
 * Request bean carrying the API version, encryptedCustomerId and a vendorName for a
 * linked-accounts lookup. Changing any of the three gives a different value for equals and
 * hashCode. Both methods read the same fields in the same order, with hashCode putting the
 * class-name seed first.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetLinkedAccountsRequest implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetLinkedAccountsRequest");

    private String apiVersion;
    private String encryptedCustomerId;
    /**
     * A free-form string: no check limits it to particular vendor names, and it takes part in
     * equality like the other fields.
     */
    private String vendorName;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetLinkedAccountsRequest))
        {
            return false;
        }
        GetLinkedAccountsRequest other = (GetLinkedAccountsRequest)obj;
        // Instances of a different request class never compare equal here, even with identical
        // field values, because the instanceof test fails first.
        return Helper.equals(apiVersion, other.apiVersion) &&
               Helper.equals(encryptedCustomerId, other.encryptedCustomerId) &&
               Helper.equals(vendorName, other.vendorName);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, apiVersion, encryptedCustomerId, vendorName);
    }


    public String getApiVersion() {
        return apiVersion;
    }


    public String getEncryptedCustomerId() {
        return encryptedCustomerId;
    }


    public String getVendorName() {
        return vendorName;
    }


    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }


    public void setEncryptedCustomerId(String encryptedCustomerId) {
        this.encryptedCustomerId = encryptedCustomerId;
    }


    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
