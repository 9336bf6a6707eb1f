/*
 * Single-flag input whose equality and hash depend only on notifyRegistration.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeviceReadyInput
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceReadyInput");
  /**
   * Boxed flag with three states; when unset it is null, and unboxing isNotifyRegistration() into
   * boolean would throw NullPointerException.
   */
  private Boolean notifyRegistration;
  
  public boolean equals(Object object)
  {
    if (!(object instanceof DeviceReadyInput)) {
      return false;
    }
    DeviceReadyInput other = (DeviceReadyInput)object;
    return Helper.equals(this.notifyRegistration, other.notifyRegistration);
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.notifyRegistration);
  }
  
  public Boolean isNotifyRegistration()
  {
    return this.notifyRegistration;
  }
  
  public void setNotifyRegistration(Boolean notifyRegistration)
  {
    this.notifyRegistration = notifyRegistration;
  }
}
