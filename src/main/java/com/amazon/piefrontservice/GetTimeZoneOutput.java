/*
 * Wraps a single TimeZone object as a response payload, with equality and hashing based only on it
 * plus a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetTimeZoneOutput implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetTimeZoneOutput");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetTimeZoneOutput)) {
      return false;
    }
    GetTimeZoneOutput other = (GetTimeZoneOutput)obj;
    
    return Helper.equals(this.timeZone, other.timeZone);
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.timeZone });
  }
  
  /**
   * Resolves to the TimeZone type of this same package, since java.util.TimeZone is not imported
   * and java.lang has no such class.
   */
  private TimeZone timeZone;
  
  public TimeZone getTimeZone()
  {
    return this.timeZone;
  }
  
  public void setTimeZone(TimeZone timeZone)
  {
    this.timeZone = timeZone;
  }
}
