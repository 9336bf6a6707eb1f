/*
 * Response carrying a list of device records and a separate list of relationship entries, compared
 * and hashed by both lists.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class DeviceListResponse
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceListResponse");
  private List<DeviceInfo> devices;
  /**
   * Typed as List<Object>, so the compiler does not check what the elements are, and readers must
   * cast each entry themselves.
   */
  private List<Object> relationships;
  
  public boolean equals(Object object)
  {
    if (!(object instanceof DeviceListResponse)) {
      return false;
    }
    DeviceListResponse other = (DeviceListResponse)object;
    // Both lists take part, so equal device lists with different relationship lists do not make
    // the responses equal.
    return (Helper.equals(this.devices, other.devices)) && (Helper.equals(this.relationships, other.relationships));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.devices, this.relationships);
  }
  
  public List<DeviceInfo> getDevices()
  {
    return this.devices;
  }
  
  public List<Object> getRelationships()
  {
    return this.relationships;
  }
  
  /**
   * Stores the caller's list itself, so later changes to that list show up in this response's
   * equals and hashCode, which read the same list.
   */
  public void setDevices(List<DeviceInfo> devices)
  {
    this.devices = devices;
  }
  
  public void setRelationships(List<Object> relationships)
  {
    this.relationships = relationships;
  }
}
