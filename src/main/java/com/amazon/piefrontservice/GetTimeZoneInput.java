/*
 * Request payload holding a zone id string and a guest flag, both of which feed equals and
 * hashCode.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetTimeZoneInput implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetTimeZoneInput");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetTimeZoneInput)) {
      return false;
    }
    GetTimeZoneInput other = (GetTimeZoneInput)obj;
    
    // Guest is compared before zoneId, the same order hashCode uses.
    return (Helper.equals(this.guest, other.guest)) && (Helper.equals(this.zoneId, other.zoneId));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.guest, this.zoneId });
  }
  
  private String zoneId;
  /**
   * A Boolean wrapper, so it is null until set, and unboxing the result of isGuest in a condition
   * then throws NullPointerException.
   */
  private Boolean guest;
  
  public String getZoneId()
  {
    return this.zoneId;
  }
  
  public Boolean isGuest()
  {
    return this.guest;
  }
  
  public void setGuest(Boolean guest)
  {
    this.guest = guest;
  }
  
  public void setZoneId(String zoneId)
  {
    this.zoneId = zoneId;
  }
}
