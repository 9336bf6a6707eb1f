/*
 * Request value naming a schedule to delete on a device identified by device type and dsn, plus a
 * guest flag. All four fields take part in equals and hashCode in the same order, so two inputs
 * with the same values feed the same inputs to the hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteScheduleInput implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeleteScheduleInput");
  private String deviceType;
  private String dsn;
  /**
   * Boxed, so it has three states: true, false and unset (null). Unboxing isGuest() into a
   * primitive boolean throws NullPointerException when it is unset.
   */
  private Boolean guest;
  private String scheduleId;
  
  public boolean equals(Object object)
  {
    if (!(object instanceof DeleteScheduleInput)) {
      return false;
    }
    DeleteScheduleInput other = (DeleteScheduleInput)object;
    // Field order here matches hashCode; a field added to one of the two methods must be added to
    // the other.
    return (Helper.equals(this.deviceType, other.deviceType)) && (Helper.equals(this.dsn, other.dsn)) && (Helper.equals(this.guest, other.guest)) && (Helper.equals(this.scheduleId, other.scheduleId));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.deviceType, this.dsn, this.guest, this.scheduleId);
  }
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public String getDsn()
  {
    return this.dsn;
  }
  
  public String getScheduleId()
  {
    return this.scheduleId;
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
  
  public void setScheduleId(String scheduleId)
  {
    this.scheduleId = scheduleId;
  }
}
