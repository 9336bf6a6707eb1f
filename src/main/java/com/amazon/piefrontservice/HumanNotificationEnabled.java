/*
 * Same shape as its parent NotificationEnabledSetting, but equals first requires an instance of
 * this type, and hashCode folds in a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class HumanNotificationEnabled extends NotificationEnabledSetting
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.HumanNotificationEnabled");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof HumanNotificationEnabled)) {
      return false;
    }
    return super.equals(obj);
  }
  
  public int hashCode()
  {
    return Helper.hash(super.hashCode(), classNameHashCode);
  }
}
