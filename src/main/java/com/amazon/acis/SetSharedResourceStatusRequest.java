/*
 * Holds the same four fields as the relationship-status request, an encrypted customer id, guest
 * and owner profile ids and a status string, plus an access point id. It is a separate class, not
 * a subclass, so instances of the two never compare equal even when their values match. equals and
 * hashCode read all five fields.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetSharedResourceStatusRequest
  implements ClientOutput, ClientInput
{
  /**
   * Seed for hashCode taken from the class name, which gives this type its own starting value in
   * Helper.hash.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.SetSharedResourceStatusRequest");
  private String accessPointId;
  private String encryptedCustomerId;
  private String guestProfileId;
  private String ownerProfileId;
  /**
   * A free-form string. Nothing here limits it to a set of values or rejects null.
   */
  private String status;
  
  public boolean equals(Object other)
  {
    boolean sameType = other instanceof SetSharedResourceStatusRequest;
    if (!sameType) {
      return false;
    }
    SetSharedResourceStatusRequest request = (SetSharedResourceStatusRequest)other;
    // && stops at the first differing field. A null or foreign argument has already returned false
    // above.
    return (Helper.equals(this.accessPointId, request.accessPointId)) && (Helper.equals(this.encryptedCustomerId, request.encryptedCustomerId)) && (Helper.equals(this.guestProfileId, request.guestProfileId)) && (Helper.equals(this.ownerProfileId, request.ownerProfileId)) && (Helper.equals(this.status, request.status));
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public String getEncryptedCustomerId()
  {
    return this.encryptedCustomerId;
  }
  
  public String getGuestProfileId()
  {
    return this.guestProfileId;
  }
  
  public String getOwnerProfileId()
  {
    return this.ownerProfileId;
  }
  
  public String getStatus()
  {
    return this.status;
  }
  
  public int hashCode()
  {
    // The argument order matches the declaration order, and changing that order would change every
    // hash.
    return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId, this.guestProfileId, this.ownerProfileId, this.status);
  }
  
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setEncryptedCustomerId(String encryptedCustomerId)
  {
    this.encryptedCustomerId = encryptedCustomerId;
  }
  
  public void setGuestProfileId(String guestProfileId)
  {
    this.guestProfileId = guestProfileId;
  }
  
  public void setOwnerProfileId(String ownerProfileId)
  {
    this.ownerProfileId = ownerProfileId;
  }
  
  public void setStatus(String status)
  {
    this.status = status;
  }
}
