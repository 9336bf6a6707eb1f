/*
 * Abstract base for settings addressed by device type and dsn. Subclasses such as DeviceIdentifier
 * call super.equals and super.hashCode, so these two fields take part in their comparison and
 * hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * Abstract, so objects of it exist only through a subclass.
 */
public abstract class DeviceSetting
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceSetting");
  private String deviceType;
  private String dsn;
  
  public boolean equals(Object object)
  {
    // Accepts any DeviceSetting subclass, so the check here alone lets different subclasses with
    // the same deviceType and dsn pass; DeviceIdentifier narrows this with its own instanceof test
    // before calling in.
    if (!(object instanceof DeviceSetting)) {
      return false;
    }
    DeviceSetting other = (DeviceSetting)object;
    return (Helper.equals(this.deviceType, other.deviceType)) && (Helper.equals(this.dsn, other.dsn));
  }
  
  public int hashCode()
  {
    // Uses this base's class-name constant, and a subclass combines its own constant with this
    // result.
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
