/*
 * Carries an encrypted customer id, guest and owner profile ids, and a status string. status is
 * free text: no enum or check limits its values, so any string the caller sets is kept as is.
 * equals and hashCode cover all four fields in declaration order.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SetOwnerGuestRelationshipStatusRequest
  implements ClientOutput, ClientInput
{
  /**
   * Class-name seed, computed once at class load and passed first to Helper.hash.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.SetOwnerGuestRelationshipStatusRequest");
  private String encryptedCustomerId;
  private String guestProfileId;
  private String ownerProfileId;
  /**
   * A plain String with no validation. The setter stores whatever it receives, null included.
   */
  private String status;
  
  public boolean equals(Object other)
  {
    boolean sameType = other instanceof SetOwnerGuestRelationshipStatusRequest;
    if (!sameType) {
      return false;
    }
    SetOwnerGuestRelationshipStatusRequest request = (SetOwnerGuestRelationshipStatusRequest)other;
    // Guest and owner ids are compared field to field. A request with the two ids swapped is
    // therefore not equal, unless both ids hold the same value.
    return (Helper.equals(this.encryptedCustomerId, request.encryptedCustomerId)) && (Helper.equals(this.guestProfileId, request.guestProfileId)) && (Helper.equals(this.ownerProfileId, request.ownerProfileId)) && (Helper.equals(this.status, request.status));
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
    return Helper.hash(classNameHashCode, this.encryptedCustomerId, this.guestProfileId, this.ownerProfileId, this.status);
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
