/*
 * Request bean naming a device by type and dsn, plus a guest flag. All three fields feed equals
 * and hashCode, with hashCode seeded by a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetBandwidthMetadataRequest
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetBandwidthMetadataRequest");
  private String deviceType;
  /**
   * Kept as a plain string with no validation. Both it and deviceType are compared in equals, so
   * two requests with the same dsn but different types are unequal.
   */
  private String dsn;
  private Boolean guest;

  public boolean equals(Object other)
  {
    if (!(other instanceof GetBandwidthMetadataRequest))
      return false;
    GetBandwidthMetadataRequest request = (GetBandwidthMetadataRequest)other;
    return (Helper.equals(this.deviceType, request.deviceType)) && (Helper.equals(this.dsn, request.dsn)) && (Helper.equals(this.guest, request.guest));
  }

  public String getDeviceType()
  {
    return this.deviceType;
  }

  public String getDsn()
  {
    return this.dsn;
  }

  public int hashCode()
  {
    // Class constant first, then deviceType, dsn and guest, matching the order used in equals.
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.deviceType, this.dsn, this.guest });
  }

  public Boolean isGuest()
  {
    return this.guest;
  }

  public void setDeviceType(String deviceType)
  {
    this.deviceType = deviceType;
  }

  public void setDsn(String dsn)
  {
    this.dsn = dsn;
  }

  public void setGuest(Boolean guest)
  {
    this.guest = guest;
  }
}
