/*
 * Holds an access point id, marketplace id and a string settings map for one settings update.
 * equals and hashCode cover these three fields in the same order, with a per-class seed mixed into
 * the hash. Setters store values as given, with no checks, so any field may be null.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Map;

public class UpdateAccessPointSettingsRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode;
  private String accessPointId;
  private String marketplaceId;
  private Map<String, String> settingsMap;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.UpdateAccessPointSettingsRequest");
  }
  
  public boolean equals(Object object)
  {
    if (!(object instanceof UpdateAccessPointSettingsRequest)) {
      return false;
    }
    UpdateAccessPointSettingsRequest request = (UpdateAccessPointSettingsRequest)object;
    // Returns false on the first differing field; a null argument fails the instanceof test above
    // before any field is read.
    return (Helper.equals(this.accessPointId, request.accessPointId)) && (Helper.equals(this.marketplaceId, request.marketplaceId)) && (Helper.equals(this.settingsMap, request.settingsMap));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.accessPointId, this.marketplaceId, this.settingsMap);
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public String getMarketplaceId()
  {
    return this.marketplaceId;
  }
  
  /**
   * Returns the live map; putting entries through it changes this request's hash.
   */
  public Map<String, String> getSettingsMap()
  {
    return this.settingsMap;
  }
  
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setMarketplaceId(String marketplaceId)
  {
    this.marketplaceId = marketplaceId;
  }
  
  public void setSettingsMap(Map<String, String> settingsMap)
  {
    this.settingsMap = settingsMap;
  }
}
