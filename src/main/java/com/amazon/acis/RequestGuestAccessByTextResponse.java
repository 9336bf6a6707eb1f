/*
 * Holds five string values: the access point id, the guest profile's id and name, and the owner's
 * customer and profile ids. Each field is null until its setter runs. equals and hashCode cover
 * all five fields in the same order, which keeps the rule that equal objects produce equal hashes.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class RequestGuestAccessByTextResponse
  implements ClientOutput, ClientInput
{
  /**
   * Class-name seed, computed once when the class loads and fed first into Helper.hash.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.RequestGuestAccessByTextResponse");
  private String accessPointId;
  private String guestProfileId;
  private String guestProfileName;
  private String ownerCustomerId;
  private String ownerProfileId;
  
  public boolean equals(Object other)
  {
    boolean sameType = other instanceof RequestGuestAccessByTextResponse;
    if (!sameType) {
      return false;
    }
    RequestGuestAccessByTextResponse response = (RequestGuestAccessByTextResponse)other;
    // Compares field by field with &&, so the first differing field ends the check and later
    // fields are not read.
    return (Helper.equals(this.accessPointId, response.accessPointId)) && (Helper.equals(this.guestProfileId, response.guestProfileId)) && (Helper.equals(this.guestProfileName, response.guestProfileName)) && (Helper.equals(this.ownerCustomerId, response.ownerCustomerId)) && (Helper.equals(this.ownerProfileId, response.ownerProfileId));
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public String getGuestProfileId()
  {
    return this.guestProfileId;
  }
  
  public String getGuestProfileName()
  {
    return this.guestProfileName;
  }
  
  public String getOwnerCustomerId()
  {
    return this.ownerCustomerId;
  }
  
  public String getOwnerProfileId()
  {
    return this.ownerProfileId;
  }
  
  /**
   * The hash depends on mutable fields. If a setter is called on an instance already stored as a
   * key in a hash-based collection, the instance stays filed under its old hash and lookups for it
   * will miss.
   */
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.accessPointId, this.guestProfileId, this.guestProfileName, this.ownerCustomerId, this.ownerProfileId);
  }
  
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setGuestProfileId(String guestProfileId)
  {
    this.guestProfileId = guestProfileId;
  }
  
  public void setGuestProfileName(String guestProfileName)
  {
    this.guestProfileName = guestProfileName;
  }
  
  public void setOwnerCustomerId(String ownerCustomerId)
  {
    this.ownerCustomerId = ownerCustomerId;
  }
  
  public void setOwnerProfileId(String ownerProfileId)
  {
    this.ownerProfileId = ownerProfileId;
  }
}
