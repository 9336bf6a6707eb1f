/*
 * Extends the friendly-name lock status with a lockDeviceState string, layering its own comparison
 * and hash on top of the parent's.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeviceEditableLockStatusInfo
  extends CustomerEditableLockStatusInfo
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceEditableLockStatusInfo");
  private String lockDeviceState;
  
  public boolean equals(Object object)
  {
    if (!(object instanceof DeviceEditableLockStatusInfo)) {
      return false;
    }
    DeviceEditableLockStatusInfo other = (DeviceEditableLockStatusInfo)object;
    // super.equals compares friendlyName, and the instanceof check above requires both sides to be
    // this subclass, so both the inherited field and the added field must match.
    return (super.equals(object)) && (Helper.equals(this.lockDeviceState, other.lockDeviceState));
  }
  
  public int hashCode()
  {
    // super.hashCode already folds in the parent's class-name constant and friendlyName; this
    // class's own constant and lockDeviceState are then combined with that result.
    return Helper.hash(super.hashCode(), classNameHashCode, this.lockDeviceState);
  }
  
  public String getLockDeviceState()
  {
    return this.lockDeviceState;
  }
  
  public void setLockDeviceState(String lockDeviceState)
  {
    this.lockDeviceState = lockDeviceState;
  }
}
