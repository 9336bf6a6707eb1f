/*
 * Extends VS_StartSessionInput with a cell account id and an Integer flags value, layering both
 * onto the parent's equality and hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class HM_StartSessionInput extends VS_StartSessionInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.HM_StartSessionInput");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof HM_StartSessionInput)) {
      return false;
    }
    HM_StartSessionInput other = (HM_StartSessionInput)obj;
    // The parent's equals runs first, so the inherited fields must match before the two added
    // fields are compared.
    return (super.equals(obj)) && (Helper.equals(this.cellAccountId, other.cellAccountId)) && (Helper.equals(this.flags, other.flags));
  }
  
  public int hashCode()
  {
    return Helper.hash(super.hashCode(), classNameHashCode, this.cellAccountId, this.flags);
  }
  
  private String cellAccountId;
  /**
   * Boxed Integer, so unset flags are null and unboxing them throws NullPointerException.
   */
  private Integer flags;
  
  public String getCellAccountId()
  {
    return this.cellAccountId;
  }
  
  public Integer getFlags()
  {
    return this.flags;
  }
  
  public void setCellAccountId(String cellAccountId)
  {
    this.cellAccountId = cellAccountId;
  }
  
  public void setFlags(Integer flags)
  {
    this.flags = flags;
  }
}
