package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A request about one device, named by its device type and serial number (dsn). Requests about a
 * single device extend it and add their own fields.
 */
public class PieDeviceRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.PieDeviceRequest");
  private String deviceType;
  private String dsn;
  
  public boolean equals(Object object)
  {
    if (!(object instanceof PieDeviceRequest)) {
      return false;
    }
    PieDeviceRequest other = (PieDeviceRequest)object;
    return (Helper.equals(this.deviceType, other.deviceType)) && (Helper.equals(this.dsn, other.dsn));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.deviceType, this.dsn);
  }
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public String getDsn()
  {
    return this.dsn;
  }
  
  public void setDeviceType(String deviceType)
  {
    this.deviceType = deviceType;
  }
  
  public void setDsn(String dsn)
  {
    this.dsn = dsn;
  }
}
