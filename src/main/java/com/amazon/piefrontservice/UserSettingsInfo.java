/*
 * Adds creation and last-modification values and an initialized flag to the fields inherited from
 * EditableUserSettingsInfo. Equality and hashing are layered on the parent: equals first requires
 * super.equals to hold, and hashCode feeds in the parent's hash along with this class's own
 * fields.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class UserSettingsInfo
  extends EditableUserSettingsInfo
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.UserSettingsInfo");
  
  private Long creationDate;
  
  private Long lastModificationDate;
  
  private Boolean settingsInitialized;
  
  public boolean equals(Object o)
  {
    boolean result = false;
    if (!(o instanceof UserSettingsInfo)) {
      return false;
    }
    o = (UserSettingsInfo)o;
    // super.equals runs first, so the parent's comparison decides before any field of this class
    // is read; all four checks must hold.
    if ((super.equals(o)) && (Helper.equals(this.creationDate, ((UserSettingsInfo)o).creationDate)) && (Helper.equals(this.lastModificationDate, ((UserSettingsInfo)o).lastModificationDate)) && (Helper.equals(this.settingsInitialized, ((UserSettingsInfo)o).settingsInitialized))) {
      result = true;
    }
    return result;
  }
  
  public int hashCode()
  {
    // The parent's hash goes first, then this class's name hash, then the three own fields.
    return Helper.hash(new Object[] { Integer.valueOf(super.hashCode()), Integer.valueOf(classNameHashCode), this.creationDate, this.lastModificationDate, this.settingsInitialized });
  }
  
  public Long getCreationDate()
  {
    return this.creationDate;
  }
  
  public Long getLastModificationDate()
  {
    return this.lastModificationDate;
  }
  
  /**
   * Returns the boxed value as stored, null when never set; unboxing it directly to boolean would
   * throw NullPointerException.
   */
  public Boolean isSettingsInitialized()
  {
    return this.settingsInitialized;
  }
  
  public void setCreationDate(Long creationDate)
  {
    this.creationDate = creationDate;
  }
  
  public void setLastModificationDate(Long lastModificationDate)
  {
    this.lastModificationDate = lastModificationDate;
  }
  
  public void setSettingsInitialized(Boolean settingsInitialized)
  {
    this.settingsInitialized = settingsInitialized;
  }
}
