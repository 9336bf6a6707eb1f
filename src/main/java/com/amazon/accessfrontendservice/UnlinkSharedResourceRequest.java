/*
 * Names the link to remove: an access point id, the encrypted customer id and a guest profile id,
 * all plain strings that start null. The class holds them without any validation. equals and
 * hashCode both use all three fields, the hash seeded with the class-name hash, so two requests
 * for the same access point, customer and guest compare equal.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UnlinkSharedResourceRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.UnlinkSharedResourceRequest");

    public UnlinkSharedResourceRequest()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof UnlinkSharedResourceRequest))
        {
            return false;
        }

        UnlinkSharedResourceRequest rhs =
            (UnlinkSharedResourceRequest) (o);

        // All three ids must match. A request that differs only in guestProfileId is not equal.
        return
            Helper.equals(this.accessPointId, rhs.accessPointId)
                && 
            Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId)
                && 
            Helper.equals(this.guestProfileId, rhs.guestProfileId);
    }

    @Override
    public int hashCode()
    {
        // This field list must stay identical to the one in equals, in the same order.
        return Helper.hash(classNameHashCode,
            accessPointId, encryptedCustomerId, guestProfileId);
    }

    private String accessPointId;

    public String getAccessPointId()
    {
        return accessPointId;
    }

    public void setAccessPointId(final String accessPointId)
    {
        // The value is stored as given; null or empty ids are not rejected here.
        this.accessPointId = accessPointId;
    }

    private String encryptedCustomerId;

    public String getEncryptedCustomerId()
    {
        return encryptedCustomerId;
    }

    public void setEncryptedCustomerId(final String encryptedCustomerId)
    {
        this.encryptedCustomerId = encryptedCustomerId;
    }

    private String guestProfileId;

    public String getGuestProfileId()
    {
        return guestProfileId;
    }

    public void setGuestProfileId(final String guestProfileId)
    {
        this.guestProfileId = guestProfileId;
    }


}
