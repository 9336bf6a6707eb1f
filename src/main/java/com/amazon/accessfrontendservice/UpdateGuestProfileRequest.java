/*
 * Describes a change to a guest profile. It holds the owner and guest profile ids, the guest's
 * name and mobile number, the encrypted customer id, and a list of SharedResource entries. It is a
 * mutable holder with no checks. equals compares all six fields and hashCode hashes the same six
 * after the class-name seed, so the shared-resource list is part of both.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class UpdateGuestProfileRequest implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.UpdateGuestProfileRequest");

    public UpdateGuestProfileRequest()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof UpdateGuestProfileRequest))
        {
            return false;
        }

        UpdateGuestProfileRequest rhs =
            (UpdateGuestProfileRequest) (o);

        // The six fields are compared in alphabetical order. ownerProfileId and guestProfileId are
        // compared separately, so swapping the two ids gives a different request.
        return
            Helper.equals(this.encryptedCustomerId, rhs.encryptedCustomerId)
                && 
            Helper.equals(this.guestMobileNumber, rhs.guestMobileNumber)
                && 
            Helper.equals(this.guestProfileId, rhs.guestProfileId)
                && 
            Helper.equals(this.guestProfileName, rhs.guestProfileName)
                && 
            Helper.equals(this.ownerProfileId, rhs.ownerProfileId)
                && 
            Helper.equals(this.sharedResourceList, rhs.sharedResourceList);
    }

    @Override
    public int hashCode()
    {
        // Same six fields as equals. A field added to one method must be added to the other.
        return Helper.hash(classNameHashCode,
            encryptedCustomerId, guestMobileNumber, guestProfileId, guestProfileName, ownerProfileId, sharedResourceList);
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

    /**
     * Kept as a raw string. No format or length check happens here.
     */
    private String guestMobileNumber;

    public String getGuestMobileNumber()
    {
        return guestMobileNumber;
    }

    public void setGuestMobileNumber(final String guestMobileNumber)
    {
        this.guestMobileNumber = guestMobileNumber;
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

    private String guestProfileName;

    public String getGuestProfileName()
    {
        return guestProfileName;
    }

    public void setGuestProfileName(final String guestProfileName)
    {
        this.guestProfileName = guestProfileName;
    }

    private String ownerProfileId;

    public String getOwnerProfileId()
    {
        return ownerProfileId;
    }

    public void setOwnerProfileId(final String ownerProfileId)
    {
        this.ownerProfileId = ownerProfileId;
    }

    /**
     * The elements are SharedResource, whose equals accepts only SharedResource instances. The
     * list is stored and returned by reference without copying.
     */
    private List<SharedResource> sharedResourceList;

    public List<SharedResource> getSharedResourceList()
    {
        return sharedResourceList;
    }

    public void setSharedResourceList(final List<SharedResource> sharedResourceList)
    {
        this.sharedResourceList = sharedResourceList;
    }


}
