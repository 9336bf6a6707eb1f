/*
 * Response pairing one device record with one relationship record. Equality and hashing cover
 * both, so two responses match only when both parts match.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeviceInfoResponse
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeviceInfoResponse");
  /**
   * Both parts are held by reference and stay null until set; the setters store the given objects
   * without copying them.
   */
  private DeviceInfo device;
  private RelationshipInfo relationship;
  
  public boolean equals(Object object)
  {
    if (!(object instanceof DeviceInfoResponse)) {
      return false;
    }
    DeviceInfoResponse other = (DeviceInfoResponse)object;
    return (Helper.equals(this.device, other.device)) && (Helper.equals(this.relationship, other.relationship));
  }
  
  public int hashCode()
  {
    // Class-name constant first, then device, then relationship, in the same order equals compares
    // them.
    return Helper.hash(classNameHashCode, this.device, this.relationship);
  }
  
  public DeviceInfo getDevice()
  {
    return this.device;
  }
  
  public RelationshipInfo getRelationship()
  {
    return this.relationship;
  }
  
  public void setDevice(DeviceInfo device)
  {
    this.device = device;
  }
  
  public void setRelationship(RelationshipInfo relationship)
  {
    this.relationship = relationship;
  }
}
