package com.amazon.accesscommontypes;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;
import java.util.Map;

/**
 *  The item that describes a permission, for retrieval.
 */

public class SharedResourceBaseItem implements ClientOutput, ClientInput {
    
    /**
     * Equality covers all sixteen fields, including the deprecated permissionList, so two items
     * that differ only in that list are not equal.
     */
    @Override
    public boolean equals(Object object) {
        
        if (! (object instanceof SharedResourceBaseItem)) {
            return false;
        }
        
        SharedResourceBaseItem member = (SharedResourceBaseItem) object;
        
        // Fields are compared one at a time and the first mismatch returns false. The order
        // changes only how much work is done, not the result.
        if (!Helper.equals (accessPointId, member.accessPointId)) {
            return false;
        }
        
        if (!Helper.equals (authCodes, member.authCodes)) {
            return false;
        }
        
        if (!Helper.equals (createTimeStamp, member.createTimeStamp)) {
            return false;
        }
        
        if (!Helper.equals (invitationExpirationTimestamp, member.invitationExpirationTimestamp)) {
            return false;
        }
        
        if (!Helper.equals (lockPadCapability, member.lockPadCapability)) {
            return false;
        }
        
        // permissionList holds Object elements, so its comparison depends on how each element
        // compares.
        if (!Helper.equals (permissionList, member.permissionList)) {
            return false;
        }
        
        // permissions and permissionList are compared separately. Nothing here keeps one in step
        // with the other; that is up to whoever sets them.
        if (!Helper.equals (permissions, member.permissions)) {
            return false;
        }
        
        if (!Helper.equals (pinCodeStatus, member.pinCodeStatus)) {
            return false;
        }
        
        if (!Helper.equals (primeHousehold, member.primeHousehold)) {
            return false;
        }
        
        if (!Helper.equals (resourceId, member.resourceId)) {
            return false;
        }
        
        if (!Helper.equals (resourceType, member.resourceType)) {
            return false;
        }
        
        if (!Helper.equals (roleId, member.roleId)) {
            return false;
        }
        
        if (!Helper.equals (roleName, member.roleName)) {
            return false;
        }
        
        if (!Helper.equals (scheduleList, member.scheduleList)) {
            return false;
        }
        
        // status is compared as plain text; no case or whitespace normalization happens here.
        if (!Helper.equals (status, member.status)) {
            return false;
        }
        
        if (!Helper.equals (timeZone, member.timeZone)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public int hashCode() {
        
        // Must pass the same sixteen fields that equals compares. Adding or dropping one here
        // without the other breaks the rule that equal items hash alike.
        return Helper.hash (classNameHashCode, accessPointId, authCodes, createTimeStamp, invitationExpirationTimestamp, lockPadCapability, permissionList, permissions, pinCodeStatus, primeHousehold, resourceId, resourceType, roleId, roleName, scheduleList, status, timeZone);
    }
    
    /**
     * Per-class seed for hashCode, computed once at class initialization before any instance
     * exists.
     */
    private static final int classNameHashCode =
        Helper.hash ("com.amazon.accesscommontypes.SharedResourceBaseItem");
    
    /**
     *  Access point's index ID
     */
    
    private String accessPointId;
    
    /**
     *  Authorization code for this role for each partner
     */
    
    private Map <String, String> authCodes;
    
    /**
     *  Timestamp of when permission is created.
     */
    
    private Long createTimeStamp;
    
    /**
     *  Timestamp of when this invitation is expired. Attribute is only set when role status is invite. Otherwise, it will remain null.
     */
    
    private Long invitationExpirationTimestamp;
    
    /**
     *  Empty array or alarm nfc
     */
    
    private String lockPadCapability;
    
    /**
     *  Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission. Deprecated. Use permissions instead.
     */
    
    private List <Object> permissionList;
    
    /**
     *  Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission.
     */
    
    private List <String> permissions;
    
    /**
     *  Access status of resource
     */
    
    private String pinCodeStatus;
    
    /**
     *  Indicates whether the PIA is Prime Household member or not.
     */
    
    private Boolean primeHousehold;
    
    /**
     *  Resource ID for the item
     */
    
    private String resourceId;
    
    /**
     *  The type of shared resource.
     */
    
    private String resourceType;
    
    /**
     *  Resource ID of role for the item if exists
     */
    
    private String roleId;
    
    /**
     *  Resource name of role for the item if exists
     */
    
    private String roleName;
    
    /**
     *  Schedule List for resource, period dates whenever user is active,only user in active period can get access to lock
     */
    
    private List <Schedule> scheduleList;
    
    /**
     *  Indicates status of the concerned permission. Value is set to 'accept' when the invitation is accepted otherwise its the same value as specified in createInvite api.
     */
    
    private String status;
    
    /**
     *  Timezone associated with the Schedule, validation and enumeration
     */
    
    private String timeZone;
    
    /**
     *  Get Access point's index ID
     *
     *  @return
     *      Access point's index ID
     */
    
    public String getAccessPointId () {
        
        return accessPointId;
    }
    
    /**
     *  Get Authorization code for this role for each partner
     *
     *  @return
     *      Authorization code for this role for each partner
     */
    
    public Map <String, String> getAuthCodes () {
        
        // Returns the live map, not a copy. Entries put into it change this item's equality and
        // hash, and break lookups if the item is already a key in a hash-based collection.
        return authCodes;
    }
    
    /**
     *  Get Timestamp of when permission is created.
     *
     *  @return
     *      Timestamp of when permission is created.
     */
    
    public Long getCreateTimeStamp () {
        
        // May be null, and unboxing it into long without a check throws NullPointerException. This
        // class fixes no unit for the value.
        return createTimeStamp;
    }
    
    /**
     *  Get Timestamp of when this invitation is expired. Attribute is only set when role status is invite. Otherwise, it will remain null.
     *
     *  @return
     *      Timestamp of when this invitation is expired. Attribute is only set when role status is invite. Otherwise, it will remain null.
     */
    
    public Long getInvitationExpirationTimestamp () {
        
        // Null outside the invite status, per the field description, so unboxing it into long
        // needs a null check first.
        return invitationExpirationTimestamp;
    }
    
    /**
     *  Get Empty array or alarm nfc
     *
     *  @return
     *      Empty array or alarm nfc
     */
    
    public String getLockPadCapability () {
        
        return lockPadCapability;
    }
    
    /**
     *  Get Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission. Deprecated. Use permissions instead.
     *
     *  @return
     *      Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission. Deprecated. Use permissions instead.
     *
     *  @deprecated
     */
    
    @Deprecated
    public List <Object> getPermissionList () {
        
        // Still stored, compared and hashed even though deprecated. Its value affects equality
        // just like any other field.
        return permissionList;
    }
    
    /**
     *  Get Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission.
     *
     *  @return
     *      Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission.
     */
    
    public List <String> getPermissions () {
        
        // Order carries meaning, lowest permission first for role-based permissions, so callers
        // should not sort or reorder the list.
        return permissions;
    }
    
    /**
     *  Get Access status of resource
     *
     *  @return
     *      Access status of resource
     */
    
    public String getPinCodeStatus () {
        
        return pinCodeStatus;
    }
    
    /**
     *  Get Indicates whether the PIA is Prime Household member or not.
     *
     *  @return
     *      Indicates whether the PIA is Prime Household member or not.
     */
    
    public Boolean isPrimeHousehold () {
        
        // Boolean may be null. Writing if (item.isPrimeHousehold()) throws NullPointerException
        // when it was never set.
        return primeHousehold;
    }
    
    /**
     *  Get Resource ID for the item
     *
     *  @return
     *      Resource ID for the item
     */
    
    public String getResourceId () {
        
        return resourceId;
    }
    
    /**
     *  Get The type of shared resource.
     *
     *  @return
     *      The type of shared resource.
     */
    
    public String getResourceType () {
        
        return resourceType;
    }
    
    /**
     *  Get Resource ID of role for the item if exists
     *
     *  @return
     *      Resource ID of role for the item if exists
     */
    
    public String getRoleId () {
        
        return roleId;
    }
    
    /**
     *  Get Resource name of role for the item if exists
     *
     *  @return
     *      Resource name of role for the item if exists
     */
    
    public String getRoleName () {
        
        return roleName;
    }
    
    /**
     *  Get Schedule List for resource, period dates whenever user is active,only user in active period can get access to lock
     *
     *  @return
     *      Schedule List for resource, period dates whenever user is active,only user in active period can get access to lock
     */
    
    public List <Schedule> getScheduleList () {
        
        // Returns the stored list, not a copy. Changes made through it alter this item's equality
        // and hash.
        return scheduleList;
    }
    
    /**
     *  Get Indicates status of the concerned permission. Value is set to 'accept' when the invitation is accepted otherwise its the same value as specified in createInvite api.
     *
     *  @return
     *      Indicates status of the concerned permission. Value is set to 'accept' when the invitation is accepted otherwise its the same value as specified in createInvite api.
     */
    
    public String getStatus () {
        
        return status;
    }
    
    /**
     *  Get Timezone associated with the Schedule, validation and enumeration
     *
     *  @return
     *      Timezone associated with the Schedule, validation and enumeration
     */
    
    public String getTimeZone () {
        
        // Stored as plain text; this class does no time zone validation.
        return timeZone;
    }
    
    /**
     *  Set Access point's index ID
     *
     *  @param accessPointId
     *      Access point's index ID
     */
    
    public void setAccessPointId (String accessPointId) {
        
        this.accessPointId = accessPointId;
    }
    
    /**
     *  Set Authorization code for this role for each partner
     *
     *  @param authCodes
     *      Authorization code for this role for each partner
     */
    
    public void setAuthCodes (Map <String, String> authCodes) {
        
        // Keeps the caller's map itself, so later changes by the caller are visible here.
        this.authCodes = authCodes;
    }
    
    /**
     *  Set Timestamp of when permission is created.
     *
     *  @param createTimeStamp
     *      Timestamp of when permission is created.
     */
    
    public void setCreateTimeStamp (Long createTimeStamp) {
        
        // Any Long, including null or a negative value, is stored unchanged.
        this.createTimeStamp = createTimeStamp;
    }
    
    /**
     *  Set Timestamp of when this invitation is expired. Attribute is only set when role status is invite. Otherwise, it will remain null.
     *
     *  @param invitationExpirationTimestamp
     *      Timestamp of when this invitation is expired. Attribute is only set when role status is invite. Otherwise, it will remain null.
     */
    
    public void setInvitationExpirationTimestamp (Long invitationExpirationTimestamp) {
        
        // No check that the expiry falls after createTimeStamp; the two values are stored
        // independently.
        this.invitationExpirationTimestamp = invitationExpirationTimestamp;
    }
    
    /**
     *  Set Empty array or alarm nfc
     *
     *  @param lockPadCapability
     *      Empty array or alarm nfc
     */
    
    public void setLockPadCapability (String lockPadCapability) {
        
        this.lockPadCapability = lockPadCapability;
    }
    
    /**
     *  Set Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission. Deprecated. Use permissions instead.
     *
     *  @param permissionList
     *      Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission. Deprecated. Use permissions instead.
     *
     *  @deprecated
     */
    
    @Deprecated
    public void setPermissionList (List <Object> permissionList) {
        
        // Setting this does not update permissions, and setting permissions does not update this.
        this.permissionList = permissionList;
    }
    
    /**
     *  Set Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission.
     *
     *  @param permissions
     *      Permission Actions for the item. For role based permissions ordered like role definitions; starting with lowest permission.
     */
    
    public void setPermissions (List <String> permissions) {
        
        this.permissions = permissions;
    }
    
    /**
     *  Set Access status of resource
     *
     *  @param pinCodeStatus
     *      Access status of resource
     */
    
    public void setPinCodeStatus (String pinCodeStatus) {
        
        this.pinCodeStatus = pinCodeStatus;
    }
    
    /**
     *  Set Indicates whether the PIA is Prime Household member or not.
     *
     *  @param primeHousehold
     *      Indicates whether the PIA is Prime Household member or not.
     */
    
    public void setPrimeHousehold (Boolean primeHousehold) {
        
        // Accepts null, which leaves isPrimeHousehold returning null.
        this.primeHousehold = primeHousehold;
    }
    
    /**
     *  Set Resource ID for the item
     *
     *  @param resourceId
     *      Resource ID for the item
     */
    
    public void setResourceId (String resourceId) {
        
        this.resourceId = resourceId;
    }
    
    /**
     *  Set The type of shared resource.
     *
     *  @param resourceType
     *      The type of shared resource.
     */
    
    public void setResourceType (String resourceType) {
        
        this.resourceType = resourceType;
    }
    
    /**
     *  Set Resource ID of role for the item if exists
     *
     *  @param roleId
     *      Resource ID of role for the item if exists
     */
    
    public void setRoleId (String roleId) {
        
        this.roleId = roleId;
    }
    
    /**
     *  Set Resource name of role for the item if exists
     *
     *  @param roleName
     *      Resource name of role for the item if exists
     */
    
    public void setRoleName (String roleName) {
        
        this.roleName = roleName;
    }
    
    /**
     *  Set Schedule List for resource, period dates whenever user is active,only user in active period can get access to lock
     *
     *  @param scheduleList
     *      Schedule List for resource, period dates whenever user is active,only user in active period can get access to lock
     */
    
    public void setScheduleList (List <Schedule> scheduleList) {
        
        // Stores the list reference. Adding schedules through the caller's list later changes this
        // item's equality and hash.
        this.scheduleList = scheduleList;
    }
    
    /**
     *  Set Indicates status of the concerned permission. Value is set to 'accept' when the invitation is accepted otherwise its the same value as specified in createInvite api.
     *
     *  @param status
     *      Indicates status of the concerned permission. Value is set to 'accept' when the invitation is accepted otherwise its the same value as specified in createInvite api.
     */
    
    public void setStatus (String status) {
        
        // Any string is accepted; nothing here checks it against an allowed set of statuses.
        this.status = status;
    }
    
    /**
     *  Set Timezone associated with the Schedule, validation and enumeration
     *
     *  @param timeZone
     *      Timezone associated with the Schedule, validation and enumeration
     */
    
    public void setTimeZone (String timeZone) {
        
        this.timeZone = timeZone;
    }
}
