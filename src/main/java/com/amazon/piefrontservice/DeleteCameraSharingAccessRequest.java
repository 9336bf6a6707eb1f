/*
 * Request value carrying one relationship identifier, with equality and hashing based on that
 * identifier only.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class DeleteCameraSharingAccessRequest implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.DeleteCameraSharingAccessRequest");
  /**
   * This is the only state of the request; equals and hashCode both read it, so any added field
   * must go into both to keep equal objects hashing equally.
   */
  private String relationshipId;
  
  public boolean equals(Object object)
  {
    // Returns false for null or any unrelated type before the cast below, so the cast cannot fail.
    if (!(object instanceof DeleteCameraSharingAccessRequest)) {
      return false;
    }
    DeleteCameraSharingAccessRequest other = (DeleteCameraSharingAccessRequest)object;
    return Helper.equals(this.relationshipId, other.relationshipId);
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.relationshipId);
  }
  
  public String getRelationshipId()
  {
    return this.relationshipId;
  }
  
  public void setRelationshipId(String relationshipId)
  {
    this.relationshipId = relationshipId;
  }
}
