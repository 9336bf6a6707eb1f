/*
 * Returns the customer's primary email as a single string field. The object is mutable, and its
 * equality and hash depend on that one value.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetCustomerContactInfoResponse implements ClientOutput, ClientInput {
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.GetCustomerContactInfoResponse");
    /**
     * Stays null until setPrimaryEmail is called. The getter returns null in that case rather than
     * a default.
     */
    private String primaryEmail;

    public boolean equals(Object other) {
        if(!(other instanceof GetCustomerContactInfoResponse))
            return false;
        GetCustomerContactInfoResponse rhs = (GetCustomerContactInfoResponse) other;
        return Helper.equals(primaryEmail, rhs.primaryEmail);
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public int hashCode() {
        return Helper.hash(classNameHashCode, primaryEmail);
    }

    public void setPrimaryEmail(final String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

}
