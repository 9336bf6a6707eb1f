/*
 * Carries an access point id, an encrypted customer id, an owner profile id and a list of
 * secondary owner profile ids. The list is held by reference: the setter stores the caller's list
 * and the getter hands back that same list. Any later change to the list through either path
 * therefore alters this object's equals and hashCode results. All four fields are null until set.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class RevokeSecondaryOwnerAccessRequest
  implements ClientOutput, ClientInput
{
  /**
   * Class-name seed for hashCode, evaluated once at class load.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.RevokeSecondaryOwnerAccessRequest");
  private String accessPointId;
  private String encryptedCustomerId;
  private String ownerProfileId;
  /**
   * May be null or empty. Nothing here bounds its size or checks it for duplicate ids.
   */
  private List<String> secondaryOwnerProfileIdList;
  
  public boolean equals(Object other)
  {
    boolean sameType = other instanceof RevokeSecondaryOwnerAccessRequest;
    if (!sameType) {
      return false;
    }
    RevokeSecondaryOwnerAccessRequest request = (RevokeSecondaryOwnerAccessRequest)other;
    // The list is passed whole to Helper.equals, so its comparison rules, such as whether order
    // matters, come from that helper and the list type rather than from this class.
    return (Helper.equals(this.accessPointId, request.accessPointId)) && (Helper.equals(this.encryptedCustomerId, request.encryptedCustomerId)) && (Helper.equals(this.ownerProfileId, request.ownerProfileId)) && (Helper.equals(this.secondaryOwnerProfileIdList, request.secondaryOwnerProfileIdList));
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public String getEncryptedCustomerId()
  {
    return this.encryptedCustomerId;
  }
  
  public String getOwnerProfileId()
  {
    return this.ownerProfileId;
  }
  
  public List<String> getSecondaryOwnerProfileIdList()
  {
    return this.secondaryOwnerProfileIdList;
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId, this.ownerProfileId, this.secondaryOwnerProfileIdList);
  }
  
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setEncryptedCustomerId(String encryptedCustomerId)
  {
    this.encryptedCustomerId = encryptedCustomerId;
  }
  
  public void setOwnerProfileId(String ownerProfileId)
  {
    this.ownerProfileId = ownerProfileId;
  }
  
  public void setSecondaryOwnerProfileIdList(List<String> secondaryOwnerProfileIdList)
  {
    this.secondaryOwnerProfileIdList = secondaryOwnerProfileIdList;
  }
}
