/*
 * Wraps a single AddressInfo to be checked and corrected; equals and hashCode depend only on that
 * address, plus a class seed for the hash.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class ValidateAndCorrectAddressRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode;
  private AddressInfo address;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.ValidateAndCorrectAddressRequest");
  }
  
  public boolean equals(Object object)
  {
    if (!(object instanceof ValidateAndCorrectAddressRequest)) {
      return false;
    }
    ValidateAndCorrectAddressRequest request = (ValidateAndCorrectAddressRequest)object;
    // A null argument already returned false at the instanceof test, so the cast above cannot
    // fail.
    return Helper.equals(this.address, request.address);
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.address);
  }
  
  public AddressInfo getAddress()
  {
    return this.address;
  }
  
  /**
   * Stores the given AddressInfo object itself, null included; later changes to that object are
   * visible through getAddress.
   */
  public void setAddress(AddressInfo address)
  {
    this.address = address;
  }
}
