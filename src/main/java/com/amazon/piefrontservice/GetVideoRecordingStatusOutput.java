/*
 * Wraps a single status string as a response payload, with equals and hashCode based only on that
 * string and a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVideoRecordingStatusOutput implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetVideoRecordingStatusOutput");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetVideoRecordingStatusOutput)) {
      return false;
    }
    GetVideoRecordingStatusOutput other = (GetVideoRecordingStatusOutput)obj;
    
    // A null or non-instance argument fails the instanceof check and returns false.
    return Helper.equals(this.videoRecordingStatus, other.videoRecordingStatus);
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.videoRecordingStatus });
  }
  
  /**
   * Any string is accepted unchanged, and the field is null until setVideoRecordingStatus runs.
   */
  private String videoRecordingStatus;
  
  public String getVideoRecordingStatus()
  {
    return this.videoRecordingStatus;
  }
  
  public void setVideoRecordingStatus(String videoRecordingStatus)
  {
    this.videoRecordingStatus = videoRecordingStatus;
  }
}
