/*
 * Holds one list of results, typed List<Object>, so the element type is not fixed here. The list
 * is stored and returned by reference, and equals and hashCode depend on it alone.
 */
package com.amazon.acis;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class RevokeSecondaryOwnerAccessResponse
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.acis.RevokeSecondaryOwnerAccessResponse");
  /**
   * Null until set, so callers reading it must handle null as well as an empty list.
   */
  private List<Object> revokeSecondaryOwnerAccessResultList;
  
  public boolean equals(Object other)
  {
    boolean sameType = other instanceof RevokeSecondaryOwnerAccessResponse;
    if (!sameType) {
      return false;
    }
    RevokeSecondaryOwnerAccessResponse response = (RevokeSecondaryOwnerAccessResponse)other;
    return Helper.equals(this.revokeSecondaryOwnerAccessResultList, response.revokeSecondaryOwnerAccessResultList);
  }
  
  public List<Object> getRevokeSecondaryOwnerAccessResultList()
  {
    return this.revokeSecondaryOwnerAccessResultList;
  }
  
  public int hashCode()
  {
    // Seeded with the class-name hash, so this single-field type still folds its class into the
    // hash.
    return Helper.hash(classNameHashCode, this.revokeSecondaryOwnerAccessResultList);
  }
  
  public void setRevokeSecondaryOwnerAccessResultList(List<Object> revokeSecondaryOwnerAccessResultList)
  {
    this.revokeSecondaryOwnerAccessResultList = revokeSecondaryOwnerAccessResultList;
  }
}
