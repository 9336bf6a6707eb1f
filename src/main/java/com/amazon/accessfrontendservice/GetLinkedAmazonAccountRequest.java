/*
 * Request bean with one field, ringCustomerId, used to look up a linked account; equals and
 * hashCode depend on it alone.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetLinkedAmazonAccountRequest implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetLinkedAmazonAccountRequest");

    private String ringCustomerId;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetLinkedAmazonAccountRequest))
        {
            return false;
        }
        GetLinkedAmazonAccountRequest other = (GetLinkedAmazonAccountRequest)obj;
        // With a single field, two requests are equal exactly when their ringCustomerId values
        // match under Helper.equals.
        return Helper.equals(ringCustomerId, other.ringCustomerId);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, ringCustomerId);
    }


    public String getRingCustomerId() {
        return ringCustomerId;
    }


    /**
     * No validation is done, so null and empty ids are stored as given.
     */
    public void setRingCustomerId(String ringCustomerId) {
        this.ringCustomerId = ringCustomerId;
    }
}
