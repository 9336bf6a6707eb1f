package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/** The handle pin code change notification request object.
 */
public class HandlePinCodeChangeNotificationRequest implements ClientOutput, ClientInput
{
    /* Class name hash code */
    private static final int classNameHashCode = Helper.hash("com.amazon.acis.HandlePinCodeChangeNotificationRequest");

    /* The access point ID for which pin code was changed */
    private String accessPointId;
    
    /* The type of change that occurred */
    private String changeType;
    
    /* The status of the pin code change operation. */
    private Boolean isSuccess;
    
    /* The lock slot number */
    private String lockSlotNumber;
    
    /* The owner customer id */
    private String ownerCustomerId;
   
    /* The pin code */
    private String pinCode;
    
    /* The user profile id */
    private String userProfileId;
    
    /* The user profile name */ 
    private String userProfileName;
    
    /**
     * All eight fields take part, including isSuccess and pinCode. Two notifications that differ
     * only in outcome are not equal.
     */
    @Override
    public boolean equals(Object object)
    {
        if (object instanceof HandlePinCodeChangeNotificationRequest == false)
            return false;

        HandlePinCodeChangeNotificationRequest obj = (HandlePinCodeChangeNotificationRequest) object;
        return Helper.equals(accessPointId, obj.accessPointId) && Helper.equals(changeType, obj.changeType)
                && Helper.equals(isSuccess, obj.isSuccess) && Helper.equals(lockSlotNumber,obj.lockSlotNumber)
                && Helper.equals(ownerCustomerId, obj.ownerCustomerId) && Helper.equals(pinCode, obj.pinCode)
                && Helper.equals(userProfileId, obj.userProfileId) && Helper.equals(userProfileName,obj.userProfileName);
    }

    @Override
    public int hashCode()
    {
        // Hashes the same eight fields that equals compares. A new field must go into both
        // methods.
        return Helper.hash(classNameHashCode, accessPointId, changeType, isSuccess, lockSlotNumber, ownerCustomerId, pinCode,
                userProfileId,userProfileName);
    }

       /**
     * @return Get the access point ID
     */
    public String getAccessPointId()
    {
        return accessPointId;
    }
     /**
     * @return Get the type of change that occurred
     */
    public String getChangeType()
    {
        return changeType;
    }
     /**
     * @return Get the status of the pin code change operation.
     */
    public Boolean isIsSuccess()
    {
        // The result is a boxed Boolean with three states: true, false, or null when never set.
        // Unboxing a null into a boolean throws NullPointerException.
        return isSuccess;
    }
     /**
     * @return Get the lock slot number
     */
    public String getLockSlotNumber()
    {
        // The slot number is kept as text, not parsed, so no range or format is checked here.
        return lockSlotNumber;
    }
     /**
     * @return Get the owner customer id
     */
    public String getOwnerCustomerId()
    {
        return ownerCustomerId;
    }
     /**
     * @return Get pin code 
     */
    public String getPinCode()
    {
        // The pin code is held and returned as a plain String, and it also feeds equals and
        // hashCode.
        return pinCode;
    }
     /**
     * @return Get the user profile id
     */
    public String getUserProfileId()
    {
        return userProfileId;
    }
     /**
     * @return Get user profile name
     */
    public String getUserProfileName()
    {
        return userProfileName;
    }
    /**
     * @param accessPointId
     *      Set the access point ID for which pin code was changed
     */
    public void setAccessPointId(String accessPointId)
    {
        this.accessPointId = accessPointId;
    }
     /**
     * @param changeType
     *      Set the type of change that occurred
     */
    public void setChangeType(String changeType)
    {
        // The change type is free text. No set of allowed values is enforced here.
        this.changeType = changeType;
    }
     /**
     * @param isSuccess
     *      Set the status of the pin code change operation.
     */
    public void setIsSuccess(Boolean isSuccess)
    {
        // Null is accepted and left as the unset state.
        this.isSuccess = isSuccess;
    }
     /**
     * @param lockSlotNumber
     *      Set the lock slot number
     */
    public void setLockSlotNumber(String lockSlotNumber)
    {
        this.lockSlotNumber = lockSlotNumber;
    }
     /**
     * @param ownerCustomerId
     *      Set the owner customer id
     */
    public void setOwnerCustomerId(String ownerCustomerId)
    {
        this.ownerCustomerId = ownerCustomerId;
    }
     /**
     * @param pinCode
     *      Set pin code 
     */
    public void setPinCode(String pinCode)
    {
        this.pinCode = pinCode;
    }
     /**
     * @param userProfileId
     *      Set the user profile id
     */
    public void setUserProfileId(String userProfileId)
    {
        this.userProfileId = userProfileId;
    }
     /**
     * @param userProfileName
     *      Set user profile name
     */
    public void setUserProfileName(String userProfileName)
    {
        this.userProfileName = userProfileName;
    }
}
