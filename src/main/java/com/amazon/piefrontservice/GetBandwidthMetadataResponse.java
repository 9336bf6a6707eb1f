/*
 * Response bean carrying two connectivity strings, one for the video client and one for the video
 * source. Both strings feed equals and hashCode, with hashCode seeded by a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetBandwidthMetadataResponse
  implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetBandwidthMetadataResponse");
  /**
   * Free-form string with no parsing or range check in this type. Any value, including null, is
   * stored and compared as is.
   */
  private String videoClientConnectivity;
  private String videoSourceConnectivity;

  public boolean equals(Object other)
  {
    if (!(other instanceof GetBandwidthMetadataResponse))
      return false;
    GetBandwidthMetadataResponse response = (GetBandwidthMetadataResponse)other;
    return (Helper.equals(this.videoClientConnectivity, response.videoClientConnectivity)) && (Helper.equals(this.videoSourceConnectivity, response.videoSourceConnectivity));
  }

  public String getVideoClientConnectivity()
  {
    return this.videoClientConnectivity;
  }

  public String getVideoSourceConnectivity()
  {
    return this.videoSourceConnectivity;
  }

  public int hashCode()
  {
    // Hashes the class constant followed by the client and source strings. Swapping the two values
    // between fields changes both equality and, in general, the hash.
    return Helper.hash(new Object[] { Integer.valueOf(classNameHashCode), this.videoClientConnectivity, this.videoSourceConnectivity });
  }

  public void setVideoClientConnectivity(String videoClientConnectivity)
  {
    this.videoClientConnectivity = videoClientConnectivity;
  }

  public void setVideoSourceConnectivity(String videoSourceConnectivity)
  {
    this.videoSourceConnectivity = videoSourceConnectivity;
  }
}
