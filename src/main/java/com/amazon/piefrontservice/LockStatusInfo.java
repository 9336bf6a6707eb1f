/*
 * Extends DeviceEditableLockStatusInfo with nine more lock fields, among them two Long dates, the
 * device type, the dsn, the endpoint and the ZigBee polling period. All nine are null until their
 * setters run. equals first defers to the parent's equals and then compares every field declared
 * here. hashCode likewise starts from super.hashCode(), so the parent's own result takes part in
 * both.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class LockStatusInfo extends DeviceEditableLockStatusInfo
{
    /**
     * Boxed Long, null until setCreationDate runs; nothing here checks it against
     * lastModificationDate.
     */
    private Long creationDate;
    private String deviceType;
    private String dsn;
    private Byte endpoint;
    private Long lastModificationDate;
    private String lockId;
    private String lockModel;
    private String lockState;
    private Integer zigBeePollingPeriod;

    private final static int classNameHashCode = Helper.hash("com.amazon.piefrontservice.LockStatusInfo");
    
    public LockStatusInfo()
	{
    }

    @Override
    public boolean equals(Object other)
	{
		// Checked before super.equals so the cast below cannot fail; a null argument or one that
		// is not a LockStatusInfo returns false.
		if(!(other instanceof LockStatusInfo)) 
		{
		    return false;
		}
		LockStatusInfo instance = (LockStatusInfo)other;
		
	    // Passes the original argument to the parent's equals, so the parent's equals must return
	    // true before any field here is compared.
	    return super.equals(other) &&

	           Helper.equals(creationDate, instance.creationDate) &&

	           Helper.equals(deviceType, instance.deviceType) &&

	           Helper.equals(dsn, instance.dsn) &&

	           Helper.equals(endpoint, instance.endpoint) &&

	           Helper.equals(lastModificationDate, instance.lastModificationDate) &&

	           Helper.equals(lockId, instance.lockId) &&

	           Helper.equals(lockModel, instance.lockModel) &&

	           Helper.equals(lockState, instance.lockState) &&

	           Helper.equals(zigBeePollingPeriod, instance.zigBeePollingPeriod);
    }
    public int hashCode()
    {
    	// super.hashCode() goes first, then the class name hash, then the nine fields in the order
    	// equals compares them. Keeping both lists in step keeps equal objects hashing the same.
    	return Helper.hash(super.hashCode(), classNameHashCode, creationDate, deviceType, dsn, endpoint, lastModificationDate, lockId, lockModel, lockState, zigBeePollingPeriod);
    }
    

    public Long getCreationDate()
     {
        return creationDate;
    }
        
    public String getDeviceType()
     {
        return deviceType;
    }
        
    public String getDsn()
     {
        return dsn;
    }
        
    public Byte getEndpoint()
     {
        return endpoint;
    }
        
    public Long getLastModificationDate()
     {
        return lastModificationDate;
    }
        
    public String getLockId()
     {
        return lockId;
    }
        
    public String getLockModel()
     {
        return lockModel;
    }
        
    public String getLockState()
     {
        return lockState;
    }
        
    public Integer getZigBeePollingPeriod()
     {
        return zigBeePollingPeriod;
    }
        


    public void setCreationDate(Long creationDate)
     {
        this.creationDate = creationDate;
    }


    public void setDeviceType(String deviceType)
     {
        this.deviceType = deviceType;
    }


    public void setDsn(String dsn)
     {
        this.dsn = dsn;
    }


    public void setEndpoint(Byte endpoint)
     {
        this.endpoint = endpoint;
    }


    public void setLastModificationDate(Long lastModificationDate)
     {
        this.lastModificationDate = lastModificationDate;
    }


    public void setLockId(String lockId)
     {
        this.lockId = lockId;
    }


    public void setLockModel(String lockModel)
     {
        this.lockModel = lockModel;
    }


    public void setLockState(String lockState)
     {
        this.lockState = lockState;
    }


    public void setZigBeePollingPeriod(Integer zigBeePollingPeriod)
     {
        this.zigBeePollingPeriod = zigBeePollingPeriod;
    }


}
