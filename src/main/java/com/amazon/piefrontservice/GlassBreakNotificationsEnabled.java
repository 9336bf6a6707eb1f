/*
 * Adds no fields to NotificationEnabledSetting; it only narrows equals to instances of this type
 * and mixes a class-name constant into the parent's hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GlassBreakNotificationsEnabled extends NotificationEnabledSetting
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GlassBreakNotificationsEnabled");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GlassBreakNotificationsEnabled)) {
      return false;
    }
    return super.equals(obj);
  }
  
  public int hashCode()
  {
    return Helper.hash(super.hashCode(), classNameHashCode);
  }
}
