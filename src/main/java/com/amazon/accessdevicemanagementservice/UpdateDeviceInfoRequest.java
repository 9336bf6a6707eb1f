/*
 * Holds a device id, a display name and a string map of vendor device data for a device info
 * update. Getters and setters pass values straight through; equals and hashCode both use exactly
 * these three fields, which keeps the equal-implies-same-hash rule.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class UpdateDeviceInfoRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode;
  private String deviceId;
  private String deviceName;
  /**
   * Stored by reference; the caller and this request share one map, so entries added later change
   * the hash.
   */
  private Map<String, String> vendorDeviceData;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.UpdateDeviceInfoRequest");
  }
  
  public boolean equals(Object object)
  {
    // null and objects of other classes return false here, before the cast could fail.
    if (!(object instanceof UpdateDeviceInfoRequest)) {
      return false;
    }
    UpdateDeviceInfoRequest request = (UpdateDeviceInfoRequest)object;
    return (Helper.equals(this.deviceId, request.deviceId)) && (Helper.equals(this.deviceName, request.deviceName)) && (Helper.equals(this.vendorDeviceData, request.vendorDeviceData));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.deviceId, this.deviceName, this.vendorDeviceData);
  }
  
  public String getDeviceId()
  {
    return this.deviceId;
  }
  
  public String getDeviceName()
  {
    return this.deviceName;
  }
  
  public Map<String, String> getVendorDeviceData()
  {
    return this.vendorDeviceData;
  }
  
  public void setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;
  }
  
  public void setDeviceName(String deviceName)
  {
    this.deviceName = deviceName;
  }
  
  public void setVendorDeviceData(Map<String, String> vendorDeviceData)
  {
    this.vendorDeviceData = vendorDeviceData;
  }
}
