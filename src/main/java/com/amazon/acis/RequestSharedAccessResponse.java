/*
 * Holds six string values: the access point id, the grantee's profile id, name and role, and the
 * owner's customer and profile ids. No constructor logic exists, so a new instance has every field
 * null until setters fill it. granteeRole is kept as free text rather than a fixed set of values.
 * equals and hashCode are derived from all six fields and must be kept in step.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class RequestSharedAccessResponse
  implements ClientOutput, ClientInput
{
  /**
   * Class-name seed mixed into hashCode so the type contributes to every hash. It is computed once
   * at class load.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.RequestSharedAccessResponse");
  private String accessPointId;
  private String granteeProfileId;
  private String granteeProfileName;
  private String granteeRole;
  private String ownerCustomerId;
  private String ownerProfileId;
  
  public boolean equals(Object other)
  {
    // instanceof rejects null and any other class before the cast. That includes the shared-access
    // request type, whose fields overlap with these, because it is not a subclass.
    boolean sameType = other instanceof RequestSharedAccessResponse;
    if (!sameType) {
      return false;
    }
    RequestSharedAccessResponse response = (RequestSharedAccessResponse)other;
    // Every field takes part, so two responses that differ only in granteeProfileName or
    // granteeRole are unequal.
    return (Helper.equals(this.accessPointId, response.accessPointId)) && (Helper.equals(this.granteeProfileId, response.granteeProfileId)) && (Helper.equals(this.granteeProfileName, response.granteeProfileName)) && (Helper.equals(this.granteeRole, response.granteeRole)) && (Helper.equals(this.ownerCustomerId, response.ownerCustomerId)) && (Helper.equals(this.ownerProfileId, response.ownerProfileId));
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public String getGranteeProfileId()
  {
    return this.granteeProfileId;
  }
  
  public String getGranteeProfileName()
  {
    return this.granteeProfileName;
  }
  
  public String getGranteeRole()
  {
    return this.granteeRole;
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
   * Calling any setter changes this value, so do not mutate an instance while it is a key in a
   * HashMap or a member of a HashSet.
   */
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.accessPointId, this.granteeProfileId, this.granteeProfileName, this.granteeRole, this.ownerCustomerId, this.ownerProfileId);
  }
  
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setGranteeProfileId(String granteeProfileId)
  {
    this.granteeProfileId = granteeProfileId;
  }
  
  public void setGranteeProfileName(String granteeProfileName)
  {
    this.granteeProfileName = granteeProfileName;
  }
  
  public void setGranteeRole(String granteeRole)
  {
    this.granteeRole = granteeRole;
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
