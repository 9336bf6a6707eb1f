/*
 * Request value naming a device by device type and dsn, plus a guest flag, with content-based
 * equality and hashing over those three fields. It has the same fields as DeleteScheduleInput
 * minus the schedule id, but the two types never compare equal, because each checks for its own
 * type first.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeregisterDeviceRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeregisterDeviceRequest");
  private String deviceType;
  private String dsn;
  /**
   * Boxed flag: null means unset, and unboxing a null isGuest() result into boolean throws
   * NullPointerException.
   */
  private Boolean guest;
  
  public boolean equals(Object object)
  {
    if (!(object instanceof DeregisterDeviceRequest)) {
      return false;
    }
    DeregisterDeviceRequest other = (DeregisterDeviceRequest)object;
    return (Helper.equals(this.deviceType, other.deviceType)) && (Helper.equals(this.dsn, other.dsn)) && (Helper.equals(this.guest, other.guest));
  }
  
  public int hashCode()
  {
    // Seeded with this class's own name constant, so even with field values matching another
    // request type, the first value given to Helper.hash differs.
    return Helper.hash(classNameHashCode, this.deviceType, this.dsn, this.guest);
  }
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public String getDsn()
  {
    return this.dsn;
  }
  
  public Boolean isGuest()
  {
    return this.guest;
  }
  
  public void setDeviceType(String deviceType)
  {
    this.deviceType = deviceType;
  }
  
  public void setDsn(String dsn)
  {
    this.dsn = dsn;
  }
  
  public void setGuest(Boolean guest)
  {
    this.guest = guest;
  }
}
