/*
 * Holds a geofence-for-privacy-mode setting on top of DeviceSetting, with a feature flag, an
 * inside-geofence flag and a target instance id string. equals checks super.equals first and then
 * the three own fields. hashCode likewise folds super.hashCode() into the class constant and those
 * same fields.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GeofenceForPrivacyModeEnabled extends DeviceSetting
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GeofenceForPrivacyModeEnabled");
  private Boolean geofenceForPrivacyModeEnabled;
  private Boolean insideGeofence;
  /**
   * Id string stored as given, with no format check. It takes part in both equals and hashCode.
   */
  private String targetInstanceId;

  public boolean equals(Object other)
  {
    if (!(other instanceof GeofenceForPrivacyModeEnabled))
      return false;
    GeofenceForPrivacyModeEnabled enabled = (GeofenceForPrivacyModeEnabled)other;
    // All three own fields must match after super.equals. Two settings that agree on both flags
    // but name different targetInstanceId values are unequal.
    return (super.equals(other)) && (Helper.equals(this.geofenceForPrivacyModeEnabled, enabled.geofenceForPrivacyModeEnabled)) && (Helper.equals(this.insideGeofence, enabled.insideGeofence)) && (Helper.equals(this.targetInstanceId, enabled.targetInstanceId));
  }

  public String getTargetInstanceId()
  {
    return this.targetInstanceId;
  }

  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(super.hashCode()), Integer.valueOf(classNameHashCode), this.geofenceForPrivacyModeEnabled, this.insideGeofence, this.targetInstanceId });
  }

  public Boolean isGeofenceForPrivacyModeEnabled()
  {
    return this.geofenceForPrivacyModeEnabled;
  }

  public Boolean isInsideGeofence()
  {
    return this.insideGeofence;
  }

  public void setGeofenceForPrivacyModeEnabled(Boolean geofenceForPrivacyModeEnabled)
  {
    this.geofenceForPrivacyModeEnabled = geofenceForPrivacyModeEnabled;
  }

  public void setInsideGeofence(Boolean insideGeofence)
  {
    this.insideGeofence = insideGeofence;
  }

  public void setTargetInstanceId(String targetInstanceId)
  {
    this.targetInstanceId = targetInstanceId;
  }
}
