/*
 * A NotificationEnabledSetting subtype that adds no fields: equals first requires an instance of
 * this class, then defers to the parent, and hashCode folds a class-name seed into the parent's
 * hash.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class SmokeAlarmNotificationsEnabled extends NotificationEnabledSetting {
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.SmokeAlarmNotificationsEnabled");

  public boolean equals(Object other) {
    if (!(other instanceof SmokeAlarmNotificationsEnabled)) {
      return false;
    }
    return super.equals(other);
  }

  public int hashCode()
  {
    return Helper.hash(super.hashCode(), classNameHashCode);
  }
}
