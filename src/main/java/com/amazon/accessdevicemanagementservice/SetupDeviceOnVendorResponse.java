/*
 * Holds the vendor key-value data returned by a setup call as a mutable bean: the setter stores
 * the map, the getter hands back that same reference, and equals and hashCode both depend only on
 * that map.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class SetupDeviceOnVendorResponse implements ClientOutput, ClientInput
{
  /**
   * Computed once when the class loads and mixed into every hash, so the hash seed is fixed for
   * this class.
   */
  private static final int classNameHashCode;
  private Map<String, String> vendorData;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.SetupDeviceOnVendorResponse");
  }
  
  public boolean equals(Object object)
  {
    if (!(object instanceof SetupDeviceOnVendorResponse)) {
      return false;
    }
    SetupDeviceOnVendorResponse response = (SetupDeviceOnVendorResponse)object;
    return Helper.equals(this.vendorData, response.vendorData);
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.vendorData);
  }
  
  public Map<String, String> getVendorData()
  {
    return this.vendorData;
  }
  
  public void setVendorData(Map<String, String> vendorData)
  {
    this.vendorData = vendorData;
  }
}
