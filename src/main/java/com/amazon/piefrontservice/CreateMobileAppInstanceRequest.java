/*
 * Bundles a customer ID, a DSN and an EditableMobileAppInstance into a request to create a mobile
 * app instance. The three fields are independent and unchecked. equals and hashCode combine all
 * three, so the nested instance's own equality decides whether two requests match.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CreateMobileAppInstanceRequest implements ClientOutput, ClientInput {

    private String customerId;

    private String dsn;

    /**
     * Held by reference, so changing the nested object after it is set changes this request's
     * hash, which breaks lookup if the request sits in a hash-based collection.
     */
    private EditableMobileAppInstance mobileAppInstance;

    private static final int classNameHashCode;

    @Override
    public int hashCode() {
        return Helper.hash(classNameHashCode, customerId, dsn, mobileAppInstance);
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDsn() {
        return dsn;
    }

    public EditableMobileAppInstance getMobileAppInstance() {
        return mobileAppInstance;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CreateMobileAppInstanceRequest)) {
            return false;
        }
        CreateMobileAppInstanceRequest other = (CreateMobileAppInstanceRequest) obj;
        return Helper.equals(customerId, other.customerId) && Helper.equals(dsn, other.dsn)
                && Helper.equals(mobileAppInstance, other.mobileAppInstance);
    }

    static {
        classNameHashCode = Helper.hash("com.amazon.piefrontservice.CreateMobileAppInstanceRequest");
    }

    
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    
    public void setDsn(String dsn) {
        this.dsn = dsn;
    }

    
    /**
     * Stores the given object without copying it.
     */
    public void setMobileAppInstance(EditableMobileAppInstance mobileAppInstance) {
        this.mobileAppInstance = mobileAppInstance;
    }

}
