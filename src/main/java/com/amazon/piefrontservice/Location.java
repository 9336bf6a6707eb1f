/*
 * Value object for a latitude and longitude pair that the Coral client can send and receive.
 * equals and hashCode agree because both use exactly the two coordinates.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

/**
 * A device's position. Both coordinates are null until set and take part in equality.
 */
public class Location implements ClientOutput, ClientInput
{
  /**
   * Hash of the class name, mixed into hashCode as a seed.
   */
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.Location");
  private Double latitude;
  private Double longitude;
  
  public boolean equals(Object object)
  {
    // instanceof also rejects null, and a subclass instance may compare equal when its coordinates
    // match.
    if (!(object instanceof Location)) {
      return false;
    }
    Location other = (Location)object;
    return (Helper.equals(this.latitude, other.latitude)) && (Helper.equals(this.longitude, other.longitude));
  }
  
  public int hashCode()
  {
    return Helper.hash(classNameHashCode, this.latitude, this.longitude);
  }
  
  public void setLatitude(Double latitude)
  {
    this.latitude = latitude;
  }
  
  public void setLongitude(Double longitude)
  {
    this.longitude = longitude;
  }
}
