/*
 * Wraps the capability set returned by an access point update; the set is the only field, so
 * equals and hashCode both rest on it alone, and the getter returns the stored set, not a copy.
 */
package com.amazon.accessdevicemanagementservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.Set;

public class UpdateAccessPointResponse implements ClientOutput, ClientInput
{
  private static final int classNameHashCode;
  private Set<String> accessPointCapabilitySet;
  
  static
  {
    classNameHashCode = Helper.hash("com.amazon.accessdevicemanagementservice.UpdateAccessPointResponse");
  }
  
  public boolean equals(Object object)
  {
    if (!(object instanceof UpdateAccessPointResponse)) {
      return false;
    }
    UpdateAccessPointResponse response = (UpdateAccessPointResponse)object;
    return Helper.equals(this.accessPointCapabilitySet, response.accessPointCapabilitySet);
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.accessPointCapabilitySet);
  }
  
  public Set<String> getAccessPointCapabilitySet()
  {
    return this.accessPointCapabilitySet;
  }
  
  /**
   * Stores the reference as given, so null is kept and later edits by the caller change this
   * response's hash.
   */
  public void setAccessPointCapabilitySet(Set<String> accessPointCapabilitySet)
  {
    this.accessPointCapabilitySet = accessPointCapabilitySet;
  }
}
