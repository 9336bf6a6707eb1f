/*
 * Pairs a device id with a string settings map for a settings update; equals and hashCode both use
 * only these two fields.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class UpdateDeviceSettingsRequest implements ClientOutput, ClientInput
{
  /**
   * Set once in the static block from the class name and used only as the hash seed; it is not
   * part of equals.
   */
  private static final int classNameHashCode;
  private String deviceId;
  private Map<String, String> settings;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.UpdateDeviceSettingsRequest");
  }
  
  public boolean equals(Object object)
  {
    if (!(object instanceof UpdateDeviceSettingsRequest)) {
      return false;
    }
    UpdateDeviceSettingsRequest request = (UpdateDeviceSettingsRequest)object;
    return (Helper.equals(this.deviceId, request.deviceId)) && (Helper.equals(this.settings, request.settings));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.deviceId, this.settings);
  }
  
  public String getDeviceId()
  {
    return this.deviceId;
  }
  
  public Map<String, String> getSettings()
  {
    return this.settings;
  }
  
  public void setDeviceId(String deviceId)
  {
    this.deviceId = deviceId;
  }
  
  /**
   * Keeps the passed map itself, so null is stored as null and edits made by the caller later show
   * through.
   */
  public void setSettings(Map<String, String> settings)
  {
    this.settings = settings;
  }
}
