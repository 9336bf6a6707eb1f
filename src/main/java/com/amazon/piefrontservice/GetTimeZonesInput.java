/*
 * Request payload with a region filter string and a guest flag, both compared in equals and mixed
 * into hashCode after a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetTimeZonesInput implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetTimeZonesInput");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetTimeZonesInput)) {
      return false;
    }
    GetTimeZonesInput other = (GetTimeZonesInput)obj;
    
    return (Helper.equals(this.filterByRegion, other.filterByRegion)) && (Helper.equals(this.guest, other.guest));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.filterByRegion, this.guest });
  }
  
  /**
   * Passed through unchanged, and null until setFilterByRegion is called.
   */
  private String filterByRegion;
  /**
   * Nullable wrapper, so callers that unbox isGuest() must handle the unset case or get a
   * NullPointerException.
   */
  private Boolean guest;
  
  public String getFilterByRegion()
  {
    return this.filterByRegion;
  }
  
  public Boolean isGuest()
  {
    return this.guest;
  }
  
  public void setFilterByRegion(String filterByRegion)
  {
    this.filterByRegion = filterByRegion;
  }
  
  public void setGuest(Boolean guest)
  {
    this.guest = guest;
  }
}
