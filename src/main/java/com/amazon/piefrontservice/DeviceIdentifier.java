/*
 * Concrete form of the abstract device setting that adds no fields, so two instances are equal
 * exactly when the parent's deviceType and dsn match.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeviceIdentifier
  extends DeviceSetting
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceIdentifier");
  
  public boolean equals(Object object)
  {
    // Narrows the parent's check to DeviceIdentifier before the parent compares deviceType and
    // dsn.
    if (!(object instanceof DeviceIdentifier)) {
      return false;
    }
    return super.equals(object);
  }
  
  public int hashCode()
  {
    return Helper.hash(super.hashCode(), classNameHashCode);
  }
}
