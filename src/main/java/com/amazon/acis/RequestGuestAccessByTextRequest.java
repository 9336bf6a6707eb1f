/*
 * Carries three string values, accessPointId, mobileNumber and virtualKey, as a mutable value
 * object with value-based equality. Every field starts null and changes only through its setter.
 * equals and hashCode read exactly the same three fields, so a field added later has to go into
 * both, or equal objects could hash differently.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class RequestGuestAccessByTextRequest
  implements ClientOutput, ClientInput
{
  /**
   * Computed once at class load from the class name and passed first to Helper.hash, so the type
   * itself is part of every hash.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.RequestGuestAccessByTextRequest");
  private String accessPointId;
  private String mobileNumber;
  private String virtualKey;
  
  public boolean equals(Object other)
  {
    // instanceof is false for null, so equals(null) returns false here without reading any field.
    boolean sameType = other instanceof RequestGuestAccessByTextRequest;
    if (!sameType) {
      return false;
    }
    RequestGuestAccessByTextRequest request = (RequestGuestAccessByTextRequest)other;
    return (Helper.equals(this.accessPointId, request.accessPointId)) && (Helper.equals(this.mobileNumber, request.mobileNumber)) && (Helper.equals(this.virtualKey, request.virtualKey));
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public String getMobileNumber()
  {
    return this.mobileNumber;
  }
  
  public String getVirtualKey()
  {
    return this.virtualKey;
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.accessPointId, this.mobileNumber, this.virtualKey);
  }
  
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setMobileNumber(String mobileNumber)
  {
    this.mobileNumber = mobileNumber;
  }
  
  public void setVirtualKey(String virtualKey)
  {
    this.virtualKey = virtualKey;
  }
}
