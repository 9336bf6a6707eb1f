/*
 * Holds one geofence-for-notification setting on top of DeviceSetting: a flag for the feature and
 * a flag for whether the device is inside the geofence. equals and hashCode first defer to
 * DeviceSetting and then add these two Boolean fields.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GeofenceForNotificationEnabled extends DeviceSetting
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GeofenceForNotificationEnabled");
  private Boolean geofenceForNotificationEnabled;
  private Boolean insideGeofence;

  /**
   * Requires the other object to be this type, then for super.equals to agree, then for both own
   * fields to match. Inherited state therefore counts toward equality.
   */
  public boolean equals(Object other)
  {
    if (!(other instanceof GeofenceForNotificationEnabled))
      return false;
    GeofenceForNotificationEnabled enabled = (GeofenceForNotificationEnabled)other;
    return (super.equals(other)) && (Helper.equals(this.geofenceForNotificationEnabled, enabled.geofenceForNotificationEnabled)) && (Helper.equals(this.insideGeofence, enabled.insideGeofence));
  }

  public Boolean isGeofenceForNotificationEnabled()
  {
    return this.geofenceForNotificationEnabled;
  }

  public Boolean isInsideGeofence()
  {
    return this.insideGeofence;
  }

  public int hashCode()
  {
    // Folds super.hashCode() in first, then the class-name constant and the two flags, so
    // inherited state and own fields both shape the result.
    return Helper.hash(new Object[] { Integer.valueOf(super.hashCode()), Integer.valueOf(classNameHashCode), this.geofenceForNotificationEnabled, this.insideGeofence });
  }

  public void setGeofenceForNotificationEnabled(Boolean geofenceForNotificationEnabled)
  {
    this.geofenceForNotificationEnabled = geofenceForNotificationEnabled;
  }

  public void setInsideGeofence(Boolean insideGeofence)
  {
    this.insideGeofence = insideGeofence;
  }
}
