/*
 * Pairs an hour and a minute as two primitive ints, comparing and hashing on both after a
 * class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class HourMinute implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.HourMinute");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof HourMinute)) {
      return false;
    }
    HourMinute other = (HourMinute)obj;
    
    // The ints are boxed only so they can be passed to Helper.equals.
    return (Helper.equals(Integer.valueOf(this.hour), Integer.valueOf(other.hour))) && (Helper.equals(Integer.valueOf(this.minute), Integer.valueOf(other.minute)));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), Integer.valueOf(this.hour), Integer.valueOf(this.minute) });
  }
  
  /**
   * Primitives default to 0, so a new instance reads as 0:00 until set, and no setter limits the
   * range; for example, setHour(25) is stored as 25.
   */
  private int hour;
  private int minute;
  
  public int getHour()
  {
    return this.hour;
  }
  
  public int getMinute()
  {
    return this.minute;
  }
  
  public void setHour(int hour)
  {
    this.hour = hour;
  }
  
  public void setMinute(int minute)
  {
    this.minute = minute;
  }
}
