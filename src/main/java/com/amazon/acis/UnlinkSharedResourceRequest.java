/*
 * Carries an access point id, an encrypted customer id and a guest profile id. All three are
 * strings that start null and change only through their setters. equals and hashCode use the same
 * three fields, so adding a field means updating both.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UnlinkSharedResourceRequest
  implements ClientOutput, ClientInput
{
  /**
   * Class-name seed, computed once at class load and passed first to Helper.hash.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.UnlinkSharedResourceRequest");
  private String accessPointId;
  private String encryptedCustomerId;
  private String guestProfileId;
  
  public boolean equals(Object other)
  {
    boolean sameType = other instanceof UnlinkSharedResourceRequest;
    if (!sameType) {
      return false;
    }
    UnlinkSharedResourceRequest request = (UnlinkSharedResourceRequest)other;
    // Compares in declaration order with &&, so any single differing id makes the requests
    // unequal.
    return (Helper.equals(this.accessPointId, request.accessPointId)) && (Helper.equals(this.encryptedCustomerId, request.encryptedCustomerId)) && (Helper.equals(this.guestProfileId, request.guestProfileId));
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
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.accessPointId, this.encryptedCustomerId, this.guestProfileId);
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
}
