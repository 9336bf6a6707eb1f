/*
 * Bundles six string values: an access point id, grantee customer and profile ids, owner customer
 * and profile ids, and a schedule id. It is a plain mutable holder with no validation, so any
 * field may be null or empty and each setter simply overwrites. equals and hashCode are built over
 * all six fields, so both must change together when a field is added or removed.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class RequestSharedAccessRequest
  implements ClientOutput, ClientInput
{
  /**
   * Seed for hashCode, derived from the class name and computed once at class load.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.RequestSharedAccessRequest");
  private String accessPointId;
  private String granteeCustomerId;
  private String granteeProfileId;
  private String ownerCustomerId;
  private String ownerProfileId;
  private String scheduleId;
  
  public boolean equals(Object other)
  {
    // A null or differently typed argument fails instanceof and returns false before the cast, so
    // the cast below cannot throw.
    boolean sameType = other instanceof RequestSharedAccessRequest;
    if (!sameType) {
      return false;
    }
    RequestSharedAccessRequest request = (RequestSharedAccessRequest)other;
    // Owner and grantee ids are compared separately. Swapping the owner and grantee values
    // therefore gives an unequal request, unless the swapped values happen to be the same.
    return (Helper.equals(this.accessPointId, request.accessPointId)) && (Helper.equals(this.granteeCustomerId, request.granteeCustomerId)) && (Helper.equals(this.granteeProfileId, request.granteeProfileId)) && (Helper.equals(this.ownerCustomerId, request.ownerCustomerId)) && (Helper.equals(this.ownerProfileId, request.ownerProfileId)) && (Helper.equals(this.scheduleId, request.scheduleId));
  }
  
  public String getAccessPointId()
  {
    return this.accessPointId;
  }
  
  public String getGranteeCustomerId()
  {
    return this.granteeCustomerId;
  }
  
  public String getGranteeProfileId()
  {
    return this.granteeProfileId;
  }
  
  public String getOwnerCustomerId()
  {
    return this.ownerCustomerId;
  }
  
  public String getOwnerProfileId()
  {
    return this.ownerProfileId;
  }
  
  public String getScheduleId()
  {
    return this.scheduleId;
  }
  
  public int hashCode()
  {
    // Fields are passed in declaration order, the same order in which equals checks them.
    return Helper.hash(classNameHashCode, this.accessPointId, this.granteeCustomerId, this.granteeProfileId, this.ownerCustomerId, this.ownerProfileId, this.scheduleId);
  }
  
  public void setAccessPointId(String accessPointId)
  {
    this.accessPointId = accessPointId;
  }
  
  public void setGranteeCustomerId(String granteeCustomerId)
  {
    this.granteeCustomerId = granteeCustomerId;
  }
  
  public void setGranteeProfileId(String granteeProfileId)
  {
    this.granteeProfileId = granteeProfileId;
  }
  
  public void setOwnerCustomerId(String ownerCustomerId)
  {
    this.ownerCustomerId = ownerCustomerId;
  }
  
  public void setOwnerProfileId(String ownerProfileId)
  {
    this.ownerProfileId = ownerProfileId;
  }
  
  public void setScheduleId(String scheduleId)
  {
    this.scheduleId = scheduleId;
  }
}
