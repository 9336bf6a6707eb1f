/*
 * Pairs a list of mobile app instance infos with one DeviceInfo as a mutable response bean. equals
 * and hashCode cover both fields, with hashCode seeded by a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

import java.util.List;

public class GeofenceInfoResponse
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GeofenceInfoResponse");
  /**
   * List held by reference. It is null until setAppInstances runs, so callers iterating
   * getAppInstances must allow for null.
   */
  private List<MobileAppInstanceInfo> appInstances;
  private DeviceInfo deviceInfo;

  public boolean equals(Object other)
  {
    if (!(other instanceof GeofenceInfoResponse))
      return false;
    GeofenceInfoResponse response = (GeofenceInfoResponse)other;
    return (Helper.equals(this.appInstances, response.appInstances)) && (Helper.equals(this.deviceInfo, response.deviceInfo));
  }

  public List<MobileAppInstanceInfo> getAppInstances()
  {
    return this.appInstances;
  }

  public DeviceInfo getDeviceInfo()
  {
    return this.deviceInfo;
  }

  public int hashCode()
  {
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.appInstances, this.deviceInfo });
  }

  /**
   * Stores the caller's list without copying it, so later edits to that list change this
   * response's equals and hashCode.
   */
  public void setAppInstances(List<MobileAppInstanceInfo> appInstances)
  {
    this.appInstances = appInstances;
  }

  public void setDeviceInfo(DeviceInfo deviceInfo)
  {
    this.deviceInfo = deviceInfo;
  }
}
