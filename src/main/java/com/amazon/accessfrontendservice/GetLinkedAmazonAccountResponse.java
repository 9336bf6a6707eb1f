/*
 * Response carrying one string, amazonCustomerId, which alone decides equals and hashCode. It
 * pairs with the single-field request above, which carries ringCustomerId.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetLinkedAmazonAccountResponse implements ClientOutput, ClientInput {

    //Class Name Hash Code
    private static final int classNameHashCode = Helper.hash("com.amazon.accessfrontendservice.GetLinkedAmazonAccountResponse");

    private String amazonCustomerId;

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GetLinkedAmazonAccountResponse))
        {
            return false;
        }
        GetLinkedAmazonAccountResponse other = (GetLinkedAmazonAccountResponse)obj;
        // instanceof fails for null and for GetLinkedAmazonAccountRequest alike, so a request and
        // a response holding the same string never compare equal.
        return Helper.equals(amazonCustomerId, other.amazonCustomerId);
    }

    @Override
    public int hashCode()
    {
        return Helper.hash(classNameHashCode, amazonCustomerId);
    }


    public String getAmazonCustomerId() {
        return amazonCustomerId;
    }


    /**
     * Stored unchanged; null is allowed and leaves the field unset.
     */
    public void setAmazonCustomerId(String amazonCustomerId) {
        this.amazonCustomerId = amazonCustomerId;
    }
}
