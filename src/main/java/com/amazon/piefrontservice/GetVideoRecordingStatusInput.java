/*
 * Mutable holder of four values: a device type, a dsn, a recording request token and a guest flag.
 * Setters store the values as given and getters return them. Equals compares all four fields, and
 * hashCode combines them in the same order after a class-name constant.
 */
package com.amazon.piefrontservice;

import com.amazon.CoralAndroidClient.ClientBase.ClientInput;
import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Helper;

public class GetVideoRecordingStatusInput implements ClientOutput, ClientInput
{
  private static final int classNameHashCode = Helper.hash("com.amazon.piefrontservice.GetVideoRecordingStatusInput");
  
  public boolean equals(Object obj)
  {
    if (!(obj instanceof GetVideoRecordingStatusInput)) {
      return false;
    }
    GetVideoRecordingStatusInput other = (GetVideoRecordingStatusInput)obj;
    
    // Checks run deviceType, dsn, guest, then recordingRequestToken, each reached only when every
    // earlier one matched.
    return (Helper.equals(this.deviceType, other.deviceType)) && (Helper.equals(this.dsn, other.dsn)) && (Helper.equals(this.guest, other.guest)) && (Helper.equals(this.recordingRequestToken, other.recordingRequestToken));
  }
  
  public int hashCode()
  {
    return Helper.hash(new Object[] {Integer.valueOf(classNameHashCode), this.deviceType, this.dsn, this.guest, this.recordingRequestToken });
  }
  
  private String deviceType;
  private String dsn;
  private String recordingRequestToken;
  /**
   * Nullable Boolean that stays null until setGuest is called, so isGuest() can return null.
   */
  private Boolean guest;
  
  public String getDeviceType()
  {
    return this.deviceType;
  }
  
  public String getDsn()
  {
    return this.dsn;
  }
  
  public String getRecordingRequestToken()
  {
    return this.recordingRequestToken;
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
  
  public void setRecordingRequestToken(String recordingRequestToken)
  {
    this.recordingRequestToken = recordingRequestToken;
  }
}
