/*
 * Holds one friendly-name value that is compared and hashed by content. It is also the base for
 * the device lock-status variant, which adds its own field to both equals and hashCode.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class CustomerEditableLockStatusInfo implements ClientOutput, ClientInput
{
  /**
   * Each class computes its own constant from its full class-name string and passes it into
   * hashCode, so the class identity goes into the hash alongside the field.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.CustomerEditableLockStatusInfo");
  private String friendlyName;
  
  public boolean equals(Object object)
  {
    // The instanceof test is false for null and true for any subclass instance, so a
    // DeviceEditableLockStatusInfo passed here is compared by friendlyName alone.
    if (!(object instanceof CustomerEditableLockStatusInfo)) {
      return false;
    }
    CustomerEditableLockStatusInfo other = (CustomerEditableLockStatusInfo)object;
    return Helper.equals(this.friendlyName, other.friendlyName);
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.friendlyName);
  }
  
  public String getFriendlyName()
  {
    return this.friendlyName;
  }
  
  public void setFriendlyName(String friendlyName)
  {
    this.friendlyName = friendlyName;
  }
}
