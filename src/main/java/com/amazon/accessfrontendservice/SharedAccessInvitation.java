/*
 * Describes one invitation to shared access. It records the access point it covers (id, name,
 * access type and an AddressInfo), who sent and who receives it (inviter name and profile id,
 * invitee profile id), whether a lock device is present, and a list of permission strings. It is a
 * plain mutable holder: all nine fields start null and are set one at a time. equals and hashCode
 * cover the same nine fields in the same order. The nested AddressInfo and the permission list are
 * passed to Helper as whole objects.
 */
package com.amazon.accessfrontendservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class SharedAccessInvitation implements ClientOutput, ClientInput
{
    private static final int classNameHashCode = 
        Helper.hash("com.amazon.accessfrontendservice.SharedAccessInvitation");

    public SharedAccessInvitation()
    {
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof SharedAccessInvitation))
        {
            return false;
        }

        SharedAccessInvitation rhs =
            (SharedAccessInvitation) (o);

        // All nine fields must match. The chain runs in alphabetical field order and stops at the
        // first mismatch; the order changes only how soon a mismatch ends the check, not the
        // result.
        return
            Helper.equals(this.accessPointId, rhs.accessPointId)
                && 
            Helper.equals(this.accessPointName, rhs.accessPointName)
                && 
            Helper.equals(this.accessType, rhs.accessType)
                && 
            Helper.equals(this.addressInfo, rhs.addressInfo)
                && 
            Helper.equals(this.hasLockDevice, rhs.hasLockDevice)
                && 
            Helper.equals(this.inviteeProfileId, rhs.inviteeProfileId)
                && 
            Helper.equals(this.inviterName, rhs.inviterName)
                && 
            Helper.equals(this.inviterProfileId, rhs.inviterProfileId)
                && 
            Helper.equals(this.permissions, rhs.permissions);
    }

    @Override
    public int hashCode()
    {
        // Same nine fields as equals, after the class-name seed. Keep both lists in step when
        // adding a field, or equal invitations could hash differently.
        return Helper.hash(classNameHashCode,
            accessPointId, accessPointName, accessType, addressInfo, hasLockDevice, inviteeProfileId, inviterName, inviterProfileId, permissions);
    }

    private String accessPointId;

    public String getAccessPointId()
    {
        return accessPointId;
    }

    public void setAccessPointId(final String accessPointId)
    {
        this.accessPointId = accessPointId;
    }

    private String accessPointName;

    public String getAccessPointName()
    {
        return accessPointName;
    }

    public void setAccessPointName(final String accessPointName)
    {
        this.accessPointName = accessPointName;
    }

    private String accessType;

    public String getAccessType()
    {
        return accessType;
    }

    public void setAccessType(final String accessType)
    {
        this.accessType = accessType;
    }

    /**
     * Reference to a separate AddressInfo object. The setter stores it as is, so changes made to
     * it later through another reference also change this invitation.
     */
    private AddressInfo addressInfo;

    public AddressInfo getAddressInfo()
    {
        return addressInfo;
    }

    public void setAddressInfo(final AddressInfo addressInfo)
    {
        this.addressInfo = addressInfo;
    }

    private Boolean hasLockDevice;

    /**
     * Null means the flag was never set. Unboxing it into a primitive boolean then throws
     * NullPointerException, so check for null first.
     */
    public Boolean isHasLockDevice()
    {
        return hasLockDevice;
    }

    public void setHasLockDevice(final Boolean hasLockDevice)
    {
        this.hasLockDevice = hasLockDevice;
    }

    private String inviteeProfileId;

    public String getInviteeProfileId()
    {
        return inviteeProfileId;
    }

    public void setInviteeProfileId(final String inviteeProfileId)
    {
        this.inviteeProfileId = inviteeProfileId;
    }

    private String inviterName;

    public String getInviterName()
    {
        return inviterName;
    }

    public void setInviterName(final String inviterName)
    {
        this.inviterName = inviterName;
    }

    private String inviterProfileId;

    public String getInviterProfileId()
    {
        return inviterProfileId;
    }

    public void setInviterProfileId(final String inviterProfileId)
    {
        this.inviterProfileId = inviterProfileId;
    }

    /**
     * Permission names as plain strings. The list is stored and returned by reference without
     * copying, and it may be null.
     */
    private List<String> permissions;

    public List<String> getPermissions()
    {
        return permissions;
    }

    public void setPermissions(final List<String> permissions)
    {
        this.permissions = permissions;
    }


}
