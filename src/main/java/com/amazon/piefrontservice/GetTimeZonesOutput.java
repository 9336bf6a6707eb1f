/*
 * Response payload that carries a list of this package's TimeZone entries, with equality and
 * hashing based on that list.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GetTimeZonesOutput implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetTimeZonesOutput");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetTimeZonesOutput)) {
      return false;
    }
    GetTimeZonesOutput other = (GetTimeZonesOutput)obj;
    
    return Helper.equals(this.timeZones, other.timeZones);
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.timeZones });
  }
  
  private List<TimeZone> timeZones;
  
  /**
   * Returns the stored list itself, so additions or removals by a caller change this object; the
   * result is null if the setter was never called.
   */
  public List<TimeZone> getTimeZones()
  {
    return this.timeZones;
  }
  
  public void setTimeZones(List<TimeZone> timeZones)
  {
    this.timeZones = timeZones;
  }
}
